/*
 * An abstract byte channel: subclasses supply read and write, readAll loops over read until a
 * requested count arrives, and the buffer accessors return defaults that mean no buffer is
 * exposed. Static reflection helpers load classes, invoke methods and read
 * android.os.SystemProperties by name. detectRom uses the property readers to fill the shared
 * romBrand and romVersion fields.
 */
package app.stats;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public abstract class ByteTransport {
    public static final BufferPool pool = new BufferPool(4);
    
     /**
      * Both fields start empty and change only in detectRom. romVersion can become null, because
      * detectRom reads every version through getSystemPropertyOrNull.
      */
     public static String romBrand = "";
     public static String romVersion = "";

    
    public abstract void write(byte[] buffer, int offset, int length) throws TransportException;

    
    /**
     * readAll treats a return of zero or a negative count as the remote side having closed.
     */
    public abstract int read(byte[] buffer, int offset, int length) throws TransportException;

    /**
     * Always fills buffer from index 0, asking read for the remaining length - total bytes, so on
     * success it returns exactly length. For example, a length of 10 with reads of 6 and then 0
     * throws "tried to read 10 bytes, but only got 6 bytes". A length of zero or less returns 0
     * without reading.
     */
    public int readAll(byte[] buffer, int length) throws TransportException {
        int total = 0;
        while (total < length) {
            int read = read(buffer, total, length - total);
            if (read <= 0) {
                StringBuilder readErrorBuilder = new StringBuilder();
                readErrorBuilder.append("Cannot read. Remote side has closed. Tried to read ");
                readErrorBuilder.append(length);
                readErrorBuilder.append(" bytes, but only got ");
                readErrorBuilder.append(total);
                readErrorBuilder.append(" bytes. (This is often indicative of an internal error on the server side. Please check your server logs.)");
                throw new TransportException(readErrorBuilder.toString());
            }
            total += read;
        }
        return total;
    }

    
    /**
     * This null, together with position 0 and -1 bytes remaining below, is the base class's way of
     * saying that no internal buffer is available.
     */
    public byte[] getBuffer() {
        return null;
    }

    
    public int getBufferPosition() {
        return 0;
    }

    
    public int getBytesRemaining() {
        return -1;
    }

    /**
     * Does nothing here, so a timeout takes effect only where a subclass overrides this.
     */
    public void setTimeout(int timeout) {
    }

    /**
     * Tries the thread's context class loader first, or this class's own loader when the thread
     * has none, and initializes the class on load. Any failure, including an error from a static
     * initializer, triggers one retry with this class's loader. If that also fails, the result is
     * null and no exception is thrown.
     */
    public static Class loadClass(String className) {
        Class loadedClass = null;
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader == null) {
            contextClassLoader = ByteTransport.class.getClassLoader();
        }
        try {
            return Class.forName(className, true, contextClassLoader);
        } catch (Throwable ignored) {
            try {
                loadedClass = Class.forName(className, true, ByteTransport.class.getClassLoader());
                return loadedClass;
            } catch (Throwable ignoredAgain) {
                return null;
            }
        }
    }

    /**
     * Returns null when either name is empty, the class cannot be loaded, the class itself
     * declares no method with exactly these parameter types (getDeclaredMethod does not search
     * superclasses), or the call throws. Call errors are printed, not rethrown. A void method also
     * yields null, so null does not tell success from failure. Pass a null target for static
     * methods.
     */
    public static Object invokeMethod(String className, Object target, String methodName, Class[] parameterTypes, Object[] args) {
        Method method;
        Object result = null;
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
            method = null;
        } else {
            Class clazz = loadClass(className);
            if (clazz != null) {
                try {
                    method = clazz.getDeclaredMethod(methodName, parameterTypes);
                } catch (Throwable ignored) {
                    method = null;
                }
            } else {
                method = null;
            }
        }
        if (method != null) {
            try {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                result = method.invoke(target, args);
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
        return result;
    }

    
    /**
     * Calls the static SystemProperties.get reflectively and returns the empty string on any
     * failure. getSystemPropertyOrNull below differs only in returning null instead.
     */
    public static String getSystemProperty(String key) {
        String fallback = "";
        try {
            return (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{key});
        } catch (Throwable ignored) {
            return fallback;
        }
    }

    public static String getSystemPropertyOrNull(String key) {
        try {
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            return (String) propertiesClass.getDeclaredMethod("get", new Class[]{String.class}).invoke(propertiesClass, new Object[]{key});
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Fills romBrand and romVersion from the device manufacturer and its system properties.
    public static void detectRom(String manufacturer) {
        // Any throwable inside is swallowed, so the fields keep their earlier values or are left
        // partly updated.
        try {
            if (!TextUtils.isEmpty(manufacturer)) {
                // Stripping spaces and uppercasing makes "One Plus" and "oneplus" both ONEPLUS.
                // Null or empty input becomes "" and falls to the default Android branch.
                manufacturer = manufacturer.replaceAll(" ", "").toUpperCase();
            } else {
                manufacturer = "";
            }
            
            int brandIndex = -1;
            // The hash only picks a candidate case. Each case still checks equals, so a string
            // whose hash collides leaves brandIndex at -1 and is treated as plain Android.
            switch (manufacturer.hashCode()) {
                case -1881642058:
                    if (manufacturer.equals("REALME")) {
                        brandIndex = 4;
                        break;
                    }
                    break;
                case -1706170181:
                    if (manufacturer.equals("XIAOMI")) {
                        brandIndex = 2;
                        break;
                    }
                    break;
                case -602397472:
                    if (manufacturer.equals("ONEPLUS")) {
                        brandIndex = 7;
                        break;
                    }
                    break;
                case 2432928:
                    if (manufacturer.equals("OPPO")) {
                        brandIndex = 5;
                        break;
                    }
                    break;
                case 2634924:
                    if (manufacturer.equals("VIVO")) {
                        brandIndex = 6;
                        break;
                    }
                    break;
                case 68924490:
                    if (manufacturer.equals("HONOR")) {
                        brandIndex = 1;
                        break;
                    }
                    break;
                case 77852109:
                    if (manufacturer.equals("REDMI")) {
                        brandIndex = 3;
                        break;
                    }
                    break;
                case 2141820391:
                    if (manufacturer.equals("HUAWEI")) {
                        brandIndex = 0;
                        break;
                    }
                    break;
            }
            
            // Every branch sets both fields and returns, so the last detection fully replaces the
            // previous one unless an exception interrupts it.
            switch (brandIndex) {
                case 0:
                    // A non-empty OS brand from BuildEx marks HarmonyOS
                    boolean harmony = false;
                    // If loading BuildEx or calling getOsBrand fails, harmony stays false and the
                    // device is reported as EMUI.
                    try {
                        Class buildEx = Class.forName("com.huawei.system.BuildEx");
                        harmony = !TextUtils.isEmpty((String) buildEx.getMethod("getOsBrand", new Class[0]).invoke(buildEx, new Object[0]));
                    } catch (Throwable ignored) {
                    }
                    if (harmony) {
                        romVersion = getSystemPropertyOrNull("hw_sc.build.platform.version");
                        romBrand = "HarmonyOS";
                        return;
                    }
                    romBrand = "EMUI";
                    romVersion = getSystemPropertyOrNull("ro.build.version.emui");
                    return;
                case 1:
                    // Honor reports MagicUI only when ro.build.version.magic is non-empty.
                    // Otherwise it is treated like Huawei EMUI.
                    if (!TextUtils.isEmpty(getSystemPropertyOrNull("ro.build.version.magic"))) {
                        romBrand = "MagicUI";
                        romVersion = getSystemPropertyOrNull("ro.build.version.magic");
                        return;
                    }
                    romBrand = "EMUI";
                    romVersion = getSystemPropertyOrNull("ro.build.version.emui");
                    return;
                case 2:
                case 3:
                    romBrand = "MIUI";
                    romVersion = getSystemPropertyOrNull("ro.miui.ui.version.name");
                    return;
                case 4:
                case 5:
                    romBrand = "ColorOS";
                    romVersion = getSystemPropertyOrNull("ro.build.version.opporom");
                    return;
                case 6:
                    romBrand = "Funtouch";
                    romVersion = getSystemPropertyOrNull("ro.vivo.os.version");
                    return;
                case 7:
                    romBrand = "HydrogenOS";
                    // OnePlus reports HydrogenOS when ro.rom.version is set. Otherwise the brand
                    // switches to ColorOS with the ro.build.version.oplusrom value.
                    String version = getSystemPropertyOrNull("ro.rom.version");
                    if (TextUtils.isEmpty(version)) {
                        romBrand = "ColorOS";
                        version = getSystemPropertyOrNull("ro.build.version.oplusrom");
                    }
                    romVersion = version;
                    return;
                default:
                    romBrand = "Android";
                    romVersion = Build.VERSION.RELEASE;
                    return;
            }
        } catch (Throwable ignored) {
        }
    }
}
