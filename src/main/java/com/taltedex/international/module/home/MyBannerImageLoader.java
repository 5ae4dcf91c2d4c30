/*
 * Hands each banner path to Glide, which loads it into the ImageView it is given. Each path must
 * be a String, or the cast throws.
 */
package com.taltedex.international.module.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class MyBannerImageLoader extends ImageLoader {

    private Integer placeholderId;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load((String)path).into(imageView);
    }
}
