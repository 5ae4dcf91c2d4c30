/** Stand-in for the Alibaba push SDK's CPushMessage (not served by any registry here): a pushed message's title. */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title;

    public CPushMessage(String title, String content) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
