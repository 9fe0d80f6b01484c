// Stand-in for the vendor OAID services' service connection (vendor OAID service, not served):
// keeps the binder once the service connects.
package util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class IdServiceConnection implements ServiceConnection {
    public final int type;
    private IBinder service;

    public IdServiceConnection(int type) {
        this.type = type;
    }

    public IBinder getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
