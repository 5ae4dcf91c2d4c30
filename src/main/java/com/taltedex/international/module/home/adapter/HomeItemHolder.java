/*
 * View holder for one menu item row; the constructor looks up the title, the count badge, the icon
 * and the clickable background container, which HomeMenuAdapter fills and wires at bind time.
 */
package com.taltedex.international.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.international.R;

public class HomeItemHolder extends RecyclerView.ViewHolder {
    public TextView tv_title,tv_red;
    public ImageView iv_icon;
    public ConstraintLayout ll_bg;
    public HomeItemHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_red = itemView.findViewById(R.id.tv_red);
        iv_icon = itemView.findViewById(R.id.iv_icon);
        ll_bg = itemView.findViewById(R.id.ll_bg);
    }
}
