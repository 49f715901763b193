// Small stand-in for the Skeleton library (com.ethanhua:skeleton), which is not served here.
// show() swaps in an adapter that inflates a placeholder layout for a fixed number of rows;
// hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {
    static final int ROW_COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final PlaceholderAdapter placeholderAdapter;

    RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        // This stub fixes the row count at ROW_COUNT, while the Skeleton library's builder lets
        // callers set it and defaults to 10.
        placeholderAdapter = new PlaceholderAdapter(builder.layoutRes, ROW_COUNT);
    }

    public void show() {
        if (recyclerView.getAdapter() != placeholderAdapter) {
            recyclerView.setAdapter(placeholderAdapter);
        }
    }

    public void hide() {
        if (recyclerView.getAdapter() != actualAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        final RecyclerView recyclerView;
        RecyclerView.Adapter<?> adapter;
        int layoutRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;

        PlaceholderAdapter(int layoutRes, int count) {
            this.layoutRes = layoutRes;
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This stub inflates rows plain, while the Skeleton library wraps each placeholder row
            // in a shimmer layout by default.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // placeholder rows carry no data
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
