package animation.lottie;

import java.util.ArrayList;

public final class LookupKey {
	public final ArrayList items;
	public final char symbol;
	public final String key;
	public final String label;
	public final double ratio;

	public LookupKey(ArrayList items, char symbol, double ratio, String label, String key) {
		super();
		this.items = items;
		this.symbol = symbol;
		this.ratio = ratio;
		this.label = label;
		this.key = key;
	}

	@Override
	public final int hashCode() {
		// items and ratio take no part in the hash.
		return LookupKey.combineHash(this.symbol, this.key, this.label);
	}

	/**
	 * Adds symbol * 31 to first's hash, multiplies by 31, then adds second's hash; a null string
	 * throws NullPointerException.
	 */
	public static int combineHash(char symbol, String first, String second) {
		int hash = (first.hashCode() + symbol * 31) * 31;
		return second.hashCode() + hash;
	}
}
