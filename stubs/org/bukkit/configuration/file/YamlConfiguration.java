// Stand-in for Bukkit's YamlConfiguration; each path is one flat key.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> values = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try(Reader reader = new FileReader(file)) {
            Map<String, Object> loaded = new Yaml().load(reader);
            if(loaded != null) {
                config.values.putAll(loaded);
            }
        } catch(IOException e) {
            // a missing file is an empty configuration
        }
        return config;
    }

    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public int getInt(String path) {
        // A non-numeric value throws ClassCastException here, whereas Bukkit returns 0.
        return ((Number) values.getOrDefault(path, 0)).intValue();
    }

    public double getDouble(String path) {
        return ((Number) values.getOrDefault(path, 0)).doubleValue();
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void save(File file) throws IOException {
        // Unlike Bukkit, parent folders are not created first.
        try(Writer writer = new FileWriter(file)) {
            new Yaml().dump(values, writer);
        }
    }
}
