// Stand-in for androidx.viewbinding (the ViewBinding library is not served): the type that every
// generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
