package app.cache;

import app.rest.ContextProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Response bodies kept as files, one per URL, in the directory the provider names. */
public final class DiskCache {
    public final ContextProvider directory;

    public DiskCache(ContextProvider directory) {
        this.directory = directory;
    }

    private File file(String key) {
        return new File(directory.get(), Integer.toHexString(key.hashCode()));
    }

    public synchronized String get(String key) {
        File file = file(key);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, String body) {
        File file = file(key);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // A body that cannot be cached is simply fetched again next time.
        }
    }
}
