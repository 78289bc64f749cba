/*
 * Loads the key/value pairs of build.prop in the system root directory into a Properties object
 * once, at construction, and then answers each lookup by delegating straight to it.
 */
package app.storage;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class PhotoRecoverView {
    public final Properties properties;


    public PhotoRecoverView() throws IOException {
        this.properties = new Properties();
        File file = new File(Environment.getRootDirectory(),"build.prop");
        // A missing or unreadable file throws IOException out of the constructor, so no instance
        // exists without loaded properties; the finally block closes the stream even when load
        // fails.
        FileInputStream in = new FileInputStream(file);
        try {
            this.properties.load(in);
        } finally {
            in.close();
        }
    }
    
    public static PhotoRecoverView open() throws IOException {
        return new PhotoRecoverView();
    }

    /**
     * Returns null when the key is absent or its value is not a String.
     */
    public String getValue(String key) {
        return this.properties.getProperty(key);
    }

    public Enumeration<Object> getKeys() {
        return this.properties.keys();
    }

    public boolean isEmpty() {
        return this.properties.isEmpty();
    }

    /**
     * keySet, values and entrySet return live views, so removing entries through them changes the
     * loaded properties for every later lookup.
     */
    public Set<Object> getKeySet() {
        return this.properties.keySet();
    }

    public Collection<Object> getValues() {
        return this.properties.values();
    }

    public String getValueOrDefault(String key, String defaultValue) {
        return this.properties.getProperty(key, defaultValue);
    }

    public int size() {
        return this.properties.size();
    }

    public boolean containsValue(Object value) {
        return this.properties.containsValue(value);
    }

    public boolean hasKey(Object key) {
        return this.properties.containsKey(key);
    }

    public Set<Map.Entry<Object, Object>> getEntries() {
        return this.properties.entrySet();
    }
}
