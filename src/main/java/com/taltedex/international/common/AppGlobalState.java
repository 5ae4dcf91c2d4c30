/*
 * Holds app-wide UI state in one lazily created instance, reached through getInstance; at present
 * that state is a single flag recording whether the system notice has been shown.
 */
package com.taltedex.international.common;

/**
 * @desc: 记录APP全局状态
 */
public class AppGlobalState {
    private static AppGlobalState instance;
    /**
     * Starts false in each new process, because the state lives only in a static instance and is
     * never saved.
     */
    private boolean haveShowSystemNotice = false;

    // 私有化构造函数
    private AppGlobalState() {
    }

    // 获取全局实例的方法
    public static AppGlobalState getInstance() {
        if (instance == null) {
            synchronized (AppGlobalState.class) {
                if (instance == null) {
                    instance = new AppGlobalState();
                }
            }
        }
        return instance;
    }

    public boolean getHaveShowSystemNotice() {
        return haveShowSystemNotice;
    }

    public void setHaveShowSystemNotice(boolean haveShowSystemNotice) {
        this.haveShowSystemNotice = haveShowSystemNotice;
    }
}
