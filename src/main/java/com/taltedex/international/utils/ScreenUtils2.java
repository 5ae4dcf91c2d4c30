package com.taltedex.international.utils;

/** 与 ScreenUtils 相同 */
public class ScreenUtils2 extends ScreenUtils {
}
