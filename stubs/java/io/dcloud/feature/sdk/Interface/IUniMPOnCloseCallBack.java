/** Stand-in for the uni mini-program SDK's IUniMPOnCloseCallBack (not served by any registry here): told which mini program was closed. */
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
