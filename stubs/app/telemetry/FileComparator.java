// Stand-in for the analytics SDK's envelope file order (Umeng common, not served): by name.
package app.telemetry;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File> {
    public final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
