/*
 * Wraps banner entries under content; CacheManager stores and restores this shape as JSON.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;

public class BannerResponse {
    public ArrayList<BannerContent> content;
}
