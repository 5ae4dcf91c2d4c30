/*
 * Holds the img value of one banner entry, as listed in BannerResponse.
 */
package com.taltedex.international.bean;

public class BannerContent {
    public String img;
}
