/*
 * Holds one system notice with an enabled flag and separate Chinese and English title and content.
 */
package com.taltedex.international.bean;

public class SystemNoticeBean {
    public int noticeId;
    public boolean enabled;
    public String title_zh;
    public String title_en;
    public String content_zh;
    public String content_en;
}
