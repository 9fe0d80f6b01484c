// Stand-in for the GDT ad SDK's reward listener (Tencent GDT, not served; only what the adapters call).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
