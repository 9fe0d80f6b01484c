// Stand-in for the GDT ad SDK's download dialog button listener (Tencent GDT, not served; only what the adapters call).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
