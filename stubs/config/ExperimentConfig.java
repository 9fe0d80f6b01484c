// Stand-in for the analytics SDK's experiment settings (Umeng analytics, not served): whether an
// experiment is active, its group and the report policy it sets.
package config;

import android.content.Context;

public class ExperimentConfig {
    private static ExperimentConfig instance;
    public boolean active;
    public String group;
    public int policy = -1;

    public static synchronized ExperimentConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ExperimentConfig();
        }
        return instance;
    }
}
