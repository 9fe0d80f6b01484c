// Stand-in for the ALog SDK's pooled log record (ByteDance ALog, not served).
package records;

public class LogRecord {
    public static final Object poolLock = new Object();
    public static LogRecord pool;
    public static int poolSize;

    public int level;
    public String tag;
    public String message;
    public Throwable throwable;
    public long threadId;
    public long timestamp;
    public LogRecord next;
}
