// Stand-in for the framework's writer context: what the host hands the writers by key, such as "JSONGENERATOR".
package com.zoho.yali.core.view.model;

import java.util.HashMap;

public class VMWriterContext extends HashMap<String, Object> {
}
