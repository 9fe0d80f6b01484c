// Stand-in for the ALog SDK's stack trace text (ByteDance ALog, not served).
package trace;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Traces {
    public static String stackToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
