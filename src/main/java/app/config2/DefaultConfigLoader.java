/*
 * Implements the loader by returning a new empty HashMap on each call.
 */
package app.config2;

import java.util.HashMap;
import java.util.Map;

public class DefaultConfigLoader implements ConfigLoader
{
    @Override
    public Map<String, String> load(String path) {
        Map<String, String> config = new HashMap<>();
        // The path argument is not consulted, so every call yields an independent, modifiable,
        // empty map.
        return config;
    }
}
