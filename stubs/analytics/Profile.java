// Stand-in for the analytics SDK's signed-in profile (Umeng analytics, not served): the account
// as {provider, uid} and the profile property setters.
package analytics;

import android.content.Context;

public class Profile {
    public static final String[] account = new String[2];

    public static String[] getAccount(Context context) {
        return account;
    }

    public static void setMobile(String mobile) {
    }

    public static void setEmail(String email) {
    }

    public static void setProperty(String key, Object value) {
    }
}
