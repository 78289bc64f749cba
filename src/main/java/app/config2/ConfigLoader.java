/*
 * Declares one operation that turns a path string into a map of string settings.
 */
package app.config2;

import java.util.Map;

public interface ConfigLoader {
    public Map<String, String> load(String path);
}
