// Stand-in for the analytics SDK's report policy holder (Umeng common, not served): the
// wifi-only strategy (policy 5).
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

import report.ReportStrategy;

public class ReportPolicy {
    public static class ReportWifiOnly extends ReportStrategy {
        public final Context context;

        public ReportWifiOnly(Context context) {
            this.context = context;
        }
    }
}
