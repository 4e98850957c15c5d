/*
 * Streams a tree of menu item view models as JSON through a Jackson JsonGenerator taken from the
 * writer context. write opens one named object field, fills it through the recursive writer and
 * closes it, turning any IOException into VMStreamingException. Each item emits its flags and
 * labels and any rendering attributes copied from an org.json object. It then emits either an
 * array of child items or, for a leaf, its link and optional messages.
 */
package com.zoho.yali.core.menuitem.model.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zoho.yali.core.menuitem.MenuItemModel;
import com.zoho.yali.core.menuitem.MenuItemResponseConstants;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.model.VMStreamingException;
import com.zoho.yali.core.view.model.VMWriterContext;
import com.zoho.yali.core.view.model.ViewModelWriter;

import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;

public class MenuItemModelWriter implements ViewModelWriter {

    @Override
    public void write(ViewModel vm, VMWriterContext context, OutputStream out) throws VMStreamingException {
        // The generator is shared through the context; this writer neither flushes nor closes it,
        // and never writes to out directly.
        JsonGenerator jGenerator = (JsonGenerator) context.get("JSONGENERATOR");
        try {
            jGenerator.writeObjectFieldStart(MenuItemResponseConstants.MENU_ITEM);
            // Every view model handed here must be a MenuItemModel, or the cast throws
            // ClassCastException.
            writeMenuItemModel(jGenerator, (MenuItemModel) vm);
            jGenerator.writeEndObject();
        } catch (IOException e) {
            throw new VMStreamingException(e.getMessage(), e);
        }
    }

    /**
     * To write the JSON model of Menu item in recursively.
     */
    protected void writeMenuItemModel(JsonGenerator jGenerator, MenuItemModel menuItemModel) throws IOException {
        jGenerator.writeBooleanField(MenuItemResponseConstants.DISABLED, menuItemModel.isDisabled());
        jGenerator.writeStringField(MenuItemResponseConstants.MENU_ITEM_ID, menuItemModel.id());
        jGenerator.writeStringField(MenuItemResponseConstants.DISPLAY_NAME, menuItemModel.displayName());
        writeIfNotNull(jGenerator, MenuItemResponseConstants.IMAGE_SRC, menuItemModel.imageSource());
        jGenerator.writeStringField(MenuItemResponseConstants.ACTION_SOURCE, menuItemModel.actionSource());
        if (menuItemModel.properties() != null) {
            jGenerator.writeObjectFieldStart(MenuItemResponseConstants.RENDERING_ATTR);
            writeJSON(menuItemModel.properties(), jGenerator);
            jGenerator.writeEndObject();
        }
        // Children and link fields are mutually exclusive: an item with two sub-models gets a
        // two-object array and no action link.
        if (!menuItemModel.getSubViewModels().isEmpty()) {
            jGenerator.writeArrayFieldStart(MenuItemResponseConstants.MENU_ITEMS);
            for (ViewModel subModel : menuItemModel.getSubViewModels()) {
                jGenerator.writeStartObject();
                writeMenuItemModel(jGenerator, (MenuItemModel) subModel);
                jGenerator.writeEndObject();
            }
            jGenerator.writeEndArray();
        } else {
            // Unlike the optional fields below, the link is always written, so a null link comes
            // out as JSON null.
            jGenerator.writeStringField(MenuItemResponseConstants.ACTION_LINK, menuItemModel.link());
            writeIfNotNull(jGenerator, MenuItemResponseConstants.LINK_PARAMS, menuItemModel.linkParams());
            writeIfNotNull(jGenerator, MenuItemResponseConstants.CONFIRM_STRING, menuItemModel.confirmMessage());
            writeIfNotNull(jGenerator, MenuItemResponseConstants.ATLEAST_SELECT_ONE_ROW, menuItemModel.atLeastSelectOneMsg());
        }
    }

    private void writeIfNotNull(JsonGenerator jGenerator, String key, String value) throws IOException {
        if (value != null) {
            jGenerator.writeStringField(key, value);
        }
    }

    private void writeJSON(JSONObject json, JsonGenerator jGenerator) throws IOException {
        for (String keyName : json.keySet()) {
            jGenerator.writeFieldName(keyName);
            Object value = json.get(keyName);
            if (value instanceof String) {
                jGenerator.writeString((String)value);
            } else {
                // Non-string values such as numbers, booleans or nested JSONObject and JSONArray
                // are written as their own JSON text, unquoted.
                jGenerator.writeRawValue(String.valueOf(value));
            }
        }
    }
}
