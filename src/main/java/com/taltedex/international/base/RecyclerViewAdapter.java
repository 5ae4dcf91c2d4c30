/*
 * Turns a list of any element type into rows that all use one layout. Each row's view is inflated
 * from layoutId and then passed, with its element and position, to dataBindItemView, which
 * subclasses override to fill it in.
 */
package com.taltedex.international.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的通用列表: 每行用 layoutId 创建, 由 dataBindItemView 绑定该行的数据。
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutId;
    private final List<?> list;

    public RecyclerViewAdapter(int layoutId, List<?> list) {
        this.layoutId = layoutId;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; binding
        // only needs the row view.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        dataBindItemView(holder.itemView, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    /** item 为该行对应的列表元素 */
    public void dataBindItemView(View itemView, Object item, int position) {
    }
}
