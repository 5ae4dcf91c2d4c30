/*
 * Describes one home menu entry with per-language names, an icon, a target path and a count.
 * toString prints only the id, name and noteCount.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

/** 首页菜单, url 为小程序页面路径 */
public class Menu {
    public long menuId;
    public String name;
    public ArrayList<MenuNamesRoot> names;
    public String icon;
    public String url;
    public int noteCount;

    @Override
    public String toString() {
        return "Menu{menuId=" + menuId + ", name='" + name + "', noteCount=" + noteCount + '}';
    }
}
