/*
 * Loads a key=value settings file into an ordered map when constructed. It prefers the app's
 * external files directory and falls back to internal storage. Once construction has filled
 * entries and fixed configFile, the native methods a to e query and update settings through them.
 */
package app.misc;

import android.content.Context;

import apk.apkvision.games.nativelib.NativeStrings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class ConfigStore {

    static {
        NativeStrings.registerNatives(24, ConfigStore.class);
    }

    public final File configFile;
    /**
     * Keeps keys in file order. A repeated key keeps the later value but stays in its first
     * position, because LinkedHashMap.put does not reorder existing keys.
     */
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public ConfigStore(Context context) {
        File externalDir = context.getExternalFilesDir(null);

        // getExternalFilesDir returns null when shared storage is unavailable, so the file then
        // lives in internal storage.
        if (externalDir == null) externalDir = context.getFilesDir();
        configFile = new File(externalDir, NativeStrings.get(1608));

        entries.clear();
        // Reads "key=value" lines, skipping lines that start with the comment prefix
        try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                final int indexEquals = line.indexOf('=');
                // A value above zero skips lines with no '=' as well as lines whose key would be
                // empty, such as "=x". Only the first '=' splits the line, so "a = b=c" yields key
                // "a" and value "b=c".
                if (indexEquals > 0) {
                    final String key = line.substring(0, indexEquals).trim();

                    // The prefix test runs on the whole trimmed line, so an indented comment line
                    // is skipped as well. Comment lines without '=' have already been dropped by
                    // the check above.
                    if (!line.trim().startsWith(NativeStrings.get(1609))) {
                        entries.put(key, line.substring(indexEquals + 1).trim());
                    }
                }
            }
        } catch (final IOException ignored) {
        }
    }

    public final native boolean a(String key);

    public final native int b(String key, int def);

    public final native void c();

    public final native void d(String key, int value);

    public final native void e(String key, boolean value);
}
