/*
 * View holder for a section header row; it looks up the title text and icon views once, so binding
 * code can set them directly.
 */
package com.taltedex.international.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.international.R;

public class HeaderHolder extends RecyclerView.ViewHolder{
    public TextView tv_groupTitle;
    public ImageView iv_groupIcon;

    public HeaderHolder(View itemView) {
        super(itemView);
        initView();
    }
    /**
     * Runs from the constructor after super, which has already set itemView.
     */
    private void initView() {
        tv_groupTitle = itemView.findViewById(R.id.tv_home_header_title);
        iv_groupIcon = itemView.findViewById(R.id.iv_home_header);
    }
}
