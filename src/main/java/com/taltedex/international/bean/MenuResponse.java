/*
 * Holds the home menu reply: two top task menu lists and the grouped menus.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

public class MenuResponse {
    public ArrayList<Menu> topTaskMenus;
    public ArrayList<Menu> topTaskMenusII;
    public ArrayList<MenuChildRoot> menus;
}
