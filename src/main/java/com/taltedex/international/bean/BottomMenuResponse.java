/*
 * Wraps the bottom menu items under content; CacheManager stores this shape as JSON.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

public class BottomMenuResponse {
    public ArrayList<BottomMenuBean> content;
}
