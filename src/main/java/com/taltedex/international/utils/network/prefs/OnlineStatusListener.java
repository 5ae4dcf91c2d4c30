/*
 * Callbacks for online and offline changes, a separate type from
 * HorsemanPrefs.OnlineStatusListener.
 */
package com.taltedex.international.utils.network.prefs;

public interface OnlineStatusListener {
    void online();
    void offline();
}
