/*
 * Wraps the language list under content; CacheManager stores this shape as JSON.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

public class LanguageResponse {
    public ArrayList<LanguageBean> content;
}
