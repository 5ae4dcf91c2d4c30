/*
 * Collects the server base address and the relative endpoint paths used for the app's HTTP
 * requests. The base address is read once, when the class loads, from the system property
 * server.url and falls back to the built-in address otherwise. The default base ends with a slash
 * and the paths have none, so joining a base and a path leaves exactly one separator between them.
 */
package com.taltedex.international.common;

/**
 * @desc: url常量
 */
public class UrlConstant {
    //HTTP_HOST, 系统属性 server.url 可指向其它服务器
    public static final String HTTP_PRO = System.getProperty("server.url", "https://app.vendor.example/");

    public static final String getToken = "login/uuid";

    public static final String getAccountsInfo = "users/getAccountsInfo";

    public static final String systemNotice = "notice/systemNoticeInfo";

    public static final String getBanner = "carouselShow/findByEnabled";

    /**
     * Holds the same path as findUserFootMenuTree further down, so both names refer to one
     * endpoint and must be changed together.
     */
    public static final String getBottomItem = "menus/findUserFootMenuTree";

    public static final String getAppMenu = "menus/findUserAppMenuTree";

    //切换账号
    public static final String switchAccount = "users/switchAccount";

    //获取语言类型
    public static final String getLanguagesList = "languages/findPage";

    //保存语言类型
    public static final String saveLanguage = "users/saveLanguage";

    //获取用户信息
    public static final String getUserInfo = "users/findOne";

    //获取设置菜单树
    public static final String findSettingMenuTree = "menus/findSettingMenuTree";

    //用户认证
    public static final String userAuthentication = "authentication";

    //获取菜单通知数目
    public static final String getAppMenuNoteCount = "menus/findUserAppMenuNoteCount";

    //用户菜单
    public static final String findUserAppMenus = "menus/findUserAppMenus";

    public static final String getAibtn = "upgrade/getaibtn";

    //首页底部 菜单
    public static final String findUserFootMenuTree = "menus/findUserFootMenuTree";

    //标记系统通知已读
    public static final String readSystemNotice = "notice/setRead";
}
