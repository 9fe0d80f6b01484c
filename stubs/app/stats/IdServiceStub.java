// Stand-in for a vendor device id service's binder stub (vendor OAID service, not served): only a
// local binder that is already an IdInterface can be used.
package app.stats;

import android.os.IBinder;

public class IdServiceStub {
    public static IdInterface asInterface(IBinder binder) {
        return binder instanceof IdInterface ? (IdInterface) binder : null;
    }
}
