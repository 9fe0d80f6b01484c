// Stand-in for the vendor (vivo) OAID client's content observer (vendor OAID service, not served).
package vms;

import android.database.ContentObserver;
import android.os.Handler;

public class IdObserver extends ContentObserver {
    public IdStore store;
    public int type;

    public IdObserver(Handler handler) {
        super(handler);
    }
}
