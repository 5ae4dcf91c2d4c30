/** Stand-in for EasyFloat's OnInvokeView (not served by any registry here): receives the inflated float view to set it up. */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
