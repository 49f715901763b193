package com.bratetec.meditation.ui.base_recyclerview;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a paged list: loadData() fetches currentPage (from 1), addItems() appends a page (or replaces
 * the list on page 1), and while isLoadMore a progress row at the end fetches the next page.
 */
public abstract class BaseRecyclerViewPresenter<T> implements BaseRecyclerListener {
    private final List<T> items = new ArrayList<>();
    private int currentPage = 1;
    private boolean loadMore = false;
    private boolean loading = false;
    private BaseRecyclerAdapter<T> adapter;
    private Disposable disposable = new CompositeDisposable();
    @Nullable
    private final SwipeRefreshLayout swipeRefreshLayout;

    public BaseRecyclerViewPresenter() {
        this(null);
    }

    public BaseRecyclerViewPresenter(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::onRefreshWithoutIndicator);
        }
    }

    public void initData() {
        onRefreshWithoutIndicator();
    }

    public void loadData() {
        loading = true;
    }

    public void onRefreshWithoutIndicator() {
        currentPage = 1;
        loadData();
    }

    /**
     * Page 1 replaces the list; later pages are appended after the progress row is removed.
     */
    public void addItems(List<T> list) {
        loading = false;
        if (currentPage == 1) {
            items.clear();
        }
        items.remove(null);
        items.addAll(list);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called while the list binds its last row, so the change is posted to run after that pass.
     */
    @Override
    public void onLoadMore(int position) {
        if (!loadMore || loading || items.contains(null)) return;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            items.add(null);
            if (adapter != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
            currentPage++;
            loadData();
        });
    }

    @Override
    public <E> void onClickItem(E item) {
    }

    public List<T> getItems() {
        return items;
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }
}
