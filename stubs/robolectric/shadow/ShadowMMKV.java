package shadow;

import android.content.Context;
import android.content.SharedPreferences;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for MMKV's native device library (libmmkv.so, built for Android's bionic only, so the
 * JVM host cannot load it): under Robolectric the real MMKV classes run, and their native store
 * calls land here, each MMKV id kept in a SharedPreferences file of the same name.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final List<String> IDS = new ArrayList<>();

    private static synchronized long handle(String id) {
        if (!IDS.contains(id)) IDS.add(id);
        return IDS.indexOf(id) + 1;
    }

    private static SharedPreferences store(long handle) {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("mmkv_" + IDS.get((int) handle - 1), Context.MODE_PRIVATE);
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
                                         MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath,
                                        long expectedCapacity) {
        return handle(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return store(handle).edit().putString(key, value).commit();
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return store(handle).getString(key, defaultValue);
    }
}
