package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Bukkit stand-in (stubs/): a YAML file's keys over the defaults shipped in the jar.
public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaultsIn) {
        this.file = file;
        try (defaultsIn) {
            defaults.putAll(new Yaml().load(defaultsIn));
            if (file.exists())
                values.putAll(new Yaml().load(Files.readString(file.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String key) {
        // Keys are read flat here, unlike Bukkit, where a dot in the path steps into a nested
        // section.
        return values.containsKey(key) ? values.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public FileConfiguration options() {
        return this;
    }

    // With true, save writes the default keys that the file lacks too.
    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    /**
     * Takes no file here, unlike Bukkit's save, which needs a File or a path.
     */
    public void save() {
        Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        out.putAll(values);
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(out));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
