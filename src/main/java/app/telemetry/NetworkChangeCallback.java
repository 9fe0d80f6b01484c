/*
 * Reports network changes to Hub: an available network sends code 32803 at once with the current
 * Sdk config, and a lost network sends it after a 2000 ms delay together with 768.
 */
package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final Context context;

    public NetworkChangeCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        Context context = this.context;
        // Sdk.instance is looked up on each event, so the config at that moment is what gets sent.
        Hub.send(context, 32803, core.Sdk.instance(context).config, null);
    }

    @Override
    public final void onLost(Network network) {
        Context context = this.context;
        Hub.sendDelayed(context, 768, 32803, core.Sdk.instance(context).config, null, 2000L);
    }
}
