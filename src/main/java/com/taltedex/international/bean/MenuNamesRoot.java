/*
 * Pairs a display name with the language it belongs to.
 */
package com.taltedex.international.bean;

/** 菜单在某一语言下的名称 */
public class MenuNamesRoot {
    public String name;
    public LanguageBean language;
}
