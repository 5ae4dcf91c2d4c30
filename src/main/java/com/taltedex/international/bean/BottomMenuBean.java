package com.taltedex.international.bean;

import java.util.ArrayList;

/** 底部菜单项, code 为 APP_FOOT_HOME 或 APP_FOOT_SETTING */
public class BottomMenuBean {
    public String code;
    public ArrayList<MenuNamesRoot> names;
}
