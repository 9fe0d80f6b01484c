// Stand-in for the analytics SDK's envelope file helpers (Umeng common, not served). Envelopes
// lie one folder down under the root folder; a pending file's name is its one-letter type
// followed by its encoded route.
package envelope;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import util.StreamUtils;

public class EnvelopeFiles {
    public static final Object lock = new Object();

    public static File nextFile(Context context) {
        File[] routes = new File(context.getFilesDir(), EnvelopeConfig.rootDir).listFiles();
        if (routes != null) {
            for (File route : routes) {
                File[] files = route.listFiles();
                if (files != null && files.length > 0) {
                    return files[0];
                }
            }
        }
        return null;
    }

    public static byte[] readBytes(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            return StreamUtils.readBytes(in);
        }
    }

    public static String decodeName(String name) {
        return name.length() > 1 ? name.substring(1) : "";
    }

    public static void deleteDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        directory.delete();
    }
}
