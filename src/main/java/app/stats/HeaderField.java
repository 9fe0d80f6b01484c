/*
 * Maps header field constants to their string keys and builds a reverse lookup from key to
 * constant.
 */
package app.stats;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;

public enum HeaderField {
	VERSION("version"), ADDRESS("address"), SIGNATURE("signature"), SERIAL_NUM("serial_num"), TS_SECS("ts_secs"), LENGTH("length"), ENTITY("entity"), GUID("guid"), CHECKSUM("checksum"), CODEX("codex");
	
	public final String key;

	/**
	 * Filled from every constant in the static block. Keys not present return null from get.
	 */
	public static final HashMap<String, HeaderField> lookup;
	static{
		lookup = new HashMap<String, HeaderField>();
		Iterator<HeaderField> iterator = EnumSet.allOf(HeaderField.class).iterator();
		while (iterator.hasNext()) {
			HeaderField field = iterator.next();
			lookup.put(field.key, field);
		}
	}

	private HeaderField(String key) {
		this.key = key;
	}
}
