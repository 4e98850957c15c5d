package com.zoho.yali.core.menuitem.model.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.zoho.yali.core.menuitem.MenuItemModel;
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
        // Output goes through the shared generator taken from the context, not through out. The
        // caller must already have an object open, since a named field is written.
        JsonGenerator jGenerator = (JsonGenerator) context.get("JSONGENERATOR");
        try {
            jGenerator.writeObjectFieldStart("menuItem");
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
        jGenerator.writeBooleanField("disabled", menuItemModel.isDisabled());
        // Unlike writeIfNotNull, these calls write an explicit JSON null rather than omitting the
        // key.
        jGenerator.writeStringField("menuItemId", menuItemModel.id());
        jGenerator.writeStringField("displayName", menuItemModel.displayName());
        writeIfNotNull(jGenerator, "imageSrc", menuItemModel.imageSource());
        jGenerator.writeStringField("actionSource", menuItemModel.actionSource());
        if (menuItemModel.properties() != null) {
            jGenerator.writeObjectFieldStart("renderingAttr");
            writeJSON(menuItemModel.properties(), jGenerator);
            jGenerator.writeEndObject();
        }
        // Only leaf items carry action link fields; an item with children gets a nested
        // "menuItems" array instead.
        if (!menuItemModel.getSubViewModels().isEmpty()) {
            jGenerator.writeArrayFieldStart("menuItems");
            for (ViewModel subModel : menuItemModel.getSubViewModels()) {
                jGenerator.writeStartObject();
                // Every sub-view model must be a MenuItemModel, or the cast throws
                // ClassCastException.
                writeMenuItemModel(jGenerator, (MenuItemModel) subModel);
                jGenerator.writeEndObject();
            }
            jGenerator.writeEndArray();
        } else {
            jGenerator.writeStringField("actionLink", menuItemModel.link());
            writeIfNotNull(jGenerator, "linkParams", menuItemModel.linkParams());
            writeIfNotNull(jGenerator, "confirmString", menuItemModel.confirmMessage());
            writeIfNotNull(jGenerator, "atleastSelectOneRow", menuItemModel.atLeastSelectOneMsg());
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
                // Non-string values are copied verbatim, relying on their toString being valid
                // JSON text, such as nested objects, arrays, numbers or booleans.
                jGenerator.writeRawValue(String.valueOf(value));
            }
        }
    }
}
