/*
 * Adapter base shared by paged lists. getItemViewType maps a null item to VIEW_PROG and anything
 * else to VIEW_ITEM. Subclasses inflate and bind the rows, calling super.onBindViewHolder so the
 * load-more check runs. The list is held by reference, so the owner can change it and then notify
 * the adapter.
 */
package com.bratetec.meditation.ui.base_recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A null item is shown as a progress row. Binding the last row asks the listener for more.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<?>> {
    protected static final int VIEW_PROG = 0;
    protected static final int VIEW_ITEM = 1;

    protected final LayoutInflater mLayoutInflater;
    private final List<T> mItems;
    private final BaseRecyclerListener mListener;

    public BaseRecyclerAdapter(List<T> items, Context context, BaseRecyclerListener listener) {
        this.mItems = items;
        this.mListener = listener;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        // This fires on every bind of the last position, including rebinds. For example, with 20
        // items binding position 19 calls onLoadMore(19), so the listener must ignore repeated
        // requests.
        if (position == getItemCount() - 1 && mListener != null) {
            mListener.onLoadMore(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the progress row that the presenter appends while it fetches the next
        // page.
        return mItems.get(position) == null ? VIEW_PROG : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return mItems == null ? 0 : mItems.size();
    }
}
