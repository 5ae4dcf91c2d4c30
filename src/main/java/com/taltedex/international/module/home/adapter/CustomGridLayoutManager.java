/*
 * Grid layout manager that reports no scrolling in either direction, so a RecyclerView using it
 * does not scroll its own content.
 */
package com.taltedex.international.module.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager with scrolling disabled in both directions.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Returning false stops the RecyclerView from handling vertical drags.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
