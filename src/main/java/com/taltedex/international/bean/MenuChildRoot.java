/*
 * Groups child menus under one set of per-language group names.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

/** 首页菜单分组 */
public class MenuChildRoot {
    public ArrayList<MenuNamesRoot> names;
    public ArrayList<Menu> childMenus;
}
