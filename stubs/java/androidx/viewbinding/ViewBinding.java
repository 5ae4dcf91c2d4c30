/** Stand-in for androidx ViewBinding (not served by any registry here): a binding exposes its root view. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
