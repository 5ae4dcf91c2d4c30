/** Stand-in for the uni mini-program SDK's IDCUniMPPreInitCallback (not served by any registry here): told when initialisation is done. */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
