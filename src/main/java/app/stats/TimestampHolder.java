package app.stats;

/**
 * Mutable holder for one long timestamp, zero until set.
 */
public final class TimestampHolder {
	public long timestamp;
	
	public TimestampHolder() {}
}
