/*
 * Supplies a device identifier through one of several vendor-specific lookups chosen by the
 * constructor's type, and resolves a reporting host over HTTPS. resolveDomain fetches a JSON reply
 * and hands it to parseResponse, which stores the answer in the static domain field and persists
 * it to shared preferences. getUrl runs that resolve on every call and then builds a URL from the
 * static domain. isDomainDisabled reads an online config switch once and caches it in domainFlag.
 * The OAID callbacks write their outcome into OaidStore.
 */
package app.stats;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import app.AppState;
import identifier.ReflectionIdentifier;
import listener.ResultListener;
import oaid.OaidCallback;
import oaid.OaidStore;
import store.PreferenceHelper;
import app.telemetry.OnlineConfig;
import util.IdServiceConnection;
import util.StreamUtils;
import vms.IdObserver;
import vms.IdStore;

public final class BufferPool implements ChannelProvider, ResultListener, OaidCallback {
    /**
     * A value of -1 means the config has not been read yet. The first isDomainDisabled call sets
     * it to 0 or 1, and later calls reuse that value.
     */
    public static volatile int domainFlag = -1;
    /**
     * Only parseResponse writes this field, and only with a non-empty answer. Until a resolve
     * succeeds it stays empty, so getUrl returns "".
     */
    public static volatile String domain = "";
    /**
     * Selects the lookup in getChannel: 0, 1 or 2 pick a specific provider, and any other value
     * falls through to the reflection-based default.
     */
    public final int type;
    /**
     * Filled lazily by resolveDomain from ResolverHolder.resolver, without synchronization.
     */
    public static BufferPool instance;

    public BufferPool(int type) {
        this.type = type;
    }

    public static String buildUrl(String host, String path) {
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) ? "https://" + host + "/" + path : "";
    }

    // Queries the resolve service and hands the response to the shared instance.
    public static void resolveDomain() {
        // The shared instance is obtained before the request so the reply has a receiver for
        // parseResponse.
        if (instance == null) {
            instance = ResolverHolder.resolver;
        }

        BufferPool resolver = instance;
        HttpsURLConnection connection = null;

        try {
            connection = (HttpsURLConnection) (new URL("https://resolve.umeng.com/resolve")).openConnection();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the TLS context fall back to the platform defaults.
            sslContext.init(null, null, new SecureRandom());
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
            connection.setHostnameVerifier(VerifierFactory.create());
            // The connect and read timeouts of 15 seconds each bound how long one resolve can
            // block. getUrl holds its lock for that whole time.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("GET");
            // Any status other than 200 is ignored, so the domain keeps its previous value.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                byte[] bytes = StreamUtils.readBytes(inputStream);
                try {
                    // A body of zero or one byte becomes "", which parseResponse ignores. The
                    // bytes are decoded with the platform default charset.
                    String response = bytes != null && bytes.length > 1 ? new String(bytes) : "";
                    if (resolver != null) {
                        resolver.parseResponse(response);
                    }
                } finally {
                    StreamUtils.close(inputStream);
                }
            }
        } catch (Throwable e) {

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public String getChannel(Context context) {
        // Each case returns null when the identifier cannot be read.
        switch (this.type) {
            case 0: {
                String id = null;
                if (context != null) {
                    // Only the first row of the provider's cursor is read.
                    Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            id = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
                        }

                        // The cursor is closed whether or not a row was found.
                        cursor.close();
                    }
                }

                return id;
            }
            case 1: {
                IdServiceConnection connection = new IdServiceConnection(3);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                // Once bound, the service is always unbound in finally.
                boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                String id = null;
                if (bound) {
                    try {
                        IdInterface service = IdServiceStub.asInterface(connection.getService());
                        id = service.getId();
                    } catch (Exception e) {
                    } finally {
                        context.unbindService(connection);
                    }
                }

                return id;
            }
            case 2: {
                String id = null;
                // This path needs a context, a store instance and a positive support check before
                // any query runs.
                if (context != null && IdStore.getInstance(context) != null && IdStore.isSupported()
                        && IdStore.getInstance(context) != null) {
                    String cachedId = IdStore.cachedId;
                    // A cached id is returned at once, but it is still reported through
                    // notifyResult.
                    if (cachedId != null) {
                        IdStore.notifyResult(0, cachedId);
                        id = IdStore.cachedId;
                    } else {
                        Object lock = IdStore.lock;
                        synchronized (lock) {
                            // The query is issued inside the lock, and the thread then waits at
                            // most 2000 ms on that same lock for it to complete.
                            IdStore.queryId(0);
                            long startTime = SystemClock.uptimeMillis();
                            try {
                                lock.wait(2000L);
                            } catch (InterruptedException e) {
                                Log.e("VMS_SDK_Client", "queryId: lock error");
                            }

                            // An elapsed time of 2000 ms or more means the wait ran to its
                            // timeout. This is only logged, and the code goes on with whatever
                            // cachedId holds, possibly null.
                            if (SystemClock.uptimeMillis() - startTime >= 2000L) {
                                Log.d("VMS_SDK_Client", "query timeout");
                            }
                        }

                        // Double-checked under the IdStore class lock, so only one observer is
                        // registered on the provider URI, including its descendants.
                        if (IdStore.observer == null) {
                            Context storeContext = IdStore.context;
                            synchronized (IdStore.class) {
                                if (IdStore.observer == null) {
                                    IdStore store = IdStore.instance;
                                    IdObserver observer = new IdObserver(null);
                                    observer.store = store;
                                    observer.type = 0;
                                    IdStore.observer = observer;
                                    storeContext.getContentResolver().registerContentObserver(
                                            Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, IdStore.observer);
                                }
                            }
                        }

                        // After the wait, the current cachedId is reported and returned even when
                        // it is still null.
                        IdStore.notifyResult(0, IdStore.cachedId);
                        id = IdStore.cachedId;
                    }
                }

                return id;
            }
            default: {
                String id = null;
                // Reflection needs the provider class, the provider object and the method to all
                // be set. The result is cast to String, and any invocation or cast exception is
                // logged with id left null.
                if (context != null && ReflectionIdentifier.providerClass != null && ReflectionIdentifier.provider != null) {
                    Object provider = ReflectionIdentifier.provider;
                    if (provider != null) {
                        Method method = ReflectionIdentifier.oaidMethod;
                        if (method != null) {
                            try {
                                Object result = method.invoke(provider, context);
                                if (result != null) {
                                    id = (String) result;
                                }
                            } catch (Exception e) {
                                Log.e("IdentifierManager", "invoke exception!", e);
                            }
                        }
                    }
                }

                return id;
            }
        }
    }

    /**
     * Each call does a blocking network resolve while holding this instance's lock. If the resolve
     * fails, a domain from an earlier success is reused. An empty path returns "" without any
     * network call.
     */
    public synchronized String getUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        resolveDomain();
        String resolvedDomain = domain;
        return !TextUtils.isEmpty(resolvedDomain) ? "https://" + resolvedDomain + "/" + path : "";
    }

    /**
     * Only JSON with Status 0 and a non-empty Answer is accepted. For example,
     * {"Status":0,"Answer":"h"} sets domain to "h" and commits it under "cache_domain".
     */
    public void parseResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("Status") && object.getInt("Status") == 0 && object.has("Answer")) {
                    String answer = object.optString("Answer");
                    if (!TextUtils.isEmpty(answer)) {
                        // The in-memory domain is set before persisting, so a failure in the
                        // preference write still leaves it updated.
                        domain = answer;
                        SharedPreferences preferences = PreferenceHelper.getPreferences(AppState.instance.appContext);
                        if (preferences != null) {
                            preferences.edit().putString("cache_domain", domain).commit();
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Returns false only when the "cj_domain" config equals "1", ignoring case. Any other value,
     * including the default "0", reads as disabled.
     */
    public synchronized boolean isDomainDisabled() {
        if (domainFlag < 0) {
            String value = OnlineConfig.getValue(AppState.instance.appContext, "cj_domain", "0");
            if ("1".equalsIgnoreCase(value)) {
                domainFlag = 1;
            } else {
                domainFlag = 0;
            }
        }

        return domainFlag <= 0;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // A successful lookup overwrites any earlier stored OAID.
        OaidStore.oaid = oaid;
    }

    @Override
    public void onOAIDGetError(Exception e) {
        // An error stores an empty string, replacing any earlier value.
        OaidStore.oaid = "";
    }
}
