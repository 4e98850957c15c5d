// The example host: does the framework's part for one view and prints its menu item as JSON.
package example;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.config.base.globalconfig.GlobalYConfigFactory;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.menuitem.MenuItemController;
import com.zoho.yali.core.menuitem.MenuItemHandlerFormatValidator;
import com.zoho.yali.core.menuitem.model.json.MenuItemModelWriter;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.model.VMWriterContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.everit.json.schema.Schema;
import org.everit.json.schema.ValidationException;
import org.everit.json.schema.loader.SchemaLoader;
import org.json.JSONObject;

/**
 * Runs as a command: the first argument names the view and any further ones are the user's roles.
 * Exit status 2 means no view was given, and 1 means the configuration failed the schema.
 */
public class MenuItemExample {

    /**
     * The host's schema: each menu item's handler class name must be a MenuItemHandler.
     */
    private static final String SCHEMA = """
            {"properties": {"menu-item": {"additionalProperties": {"properties": {"handler": {"properties": {
                "class-name": {"type": "string", "format": "menu-item-handler"}}}}}}}}
            """;

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: example/run VIEW [ROLE...]");
            System.exit(2);
        }
        // The format validator is registered on the loader so that the schema's
        // "menu-item-handler" format checks each handler class name.
        Schema schema = SchemaLoader.builder().schemaJson(new JSONObject(SCHEMA))
                .addFormatValidator(new MenuItemHandlerFormatValidator()).build().load().build();
        try {
            // Checks the same file that menuitem.config names, so a bad handler class name stops
            // the run before any view is built.
            schema.validate(new JSONObject(Files.readString(Path.of(System.getProperty(GlobalYConfigFactory.CONFIG_PROPERTY)))));
        } catch (ValidationException e) {
            e.getAllMessages().forEach(System.err::println);
            System.exit(1);
        }
        // Roles are static state that the controller's authorization reads, so they must be set
        // before the model is built. With only VIEW given, the user has no roles.
        UserInfoUtil.setRoles(Arrays.copyOfRange(args, 1, args.length));

        ViewContext viewContext = new ViewContext(args[0]);
        ViewModel viewModel = new ViewModel(viewContext, new UicontrolConfig());
        MenuItemController controller = new MenuItemController(new UicontrolConfig());
        // validate is false for a view that names no menu item, and the model then stays empty.
        if (controller.validate(viewContext)) {
            controller.getCustomisedViewModel(viewModel, new DSContext());
        }

        JsonGenerator generator = new JsonFactory().createGenerator(System.out).useDefaultPrettyPrinter();
        VMWriterContext context = new VMWriterContext();
        // The writer finds the generator under this key and writes a "menuItem" field, so the host
        // opens and closes the enclosing object.
        context.put("JSONGENERATOR", generator);
        generator.writeStartObject();
        for (ViewModel menuItemModel : viewModel.getSubViewModels()) {
            new MenuItemModelWriter().write(menuItemModel, context, System.out);
        }
        generator.writeEndObject();
        // The generator is flushed, not closed, because Jackson's close would by default also
        // close System.out, which the println below still needs.
        generator.flush();
        System.out.println();
    }
}
