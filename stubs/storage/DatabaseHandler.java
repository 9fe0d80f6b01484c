// Stand-in for the adapter SDK's local file and database handler type (not served).
package storage;

import java.io.File;

public interface DatabaseHandler {
    boolean handleFile(File file, int optionIndex);

    boolean deleteDatabase(String tableName);
}
