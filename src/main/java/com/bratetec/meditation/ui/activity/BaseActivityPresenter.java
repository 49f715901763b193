/*
 * Base for activity presenters. It holds one replaceable Disposable for the presenter's
 * subscriptions, and the constructor calls initInject() before any subclass field initializer has
 * run.
 */
package com.bratetec.meditation.ui.activity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * initInject() runs from this constructor, before any subclass property is set.
 */
public abstract class BaseActivityPresenter {
    /**
     * Starts as an empty CompositeDisposable, so callers get a non-null value until setDisposable
     * replaces it.
     */
    private Disposable disposable = new CompositeDisposable();

    public BaseActivityPresenter() {
        initInject();
    }

    public abstract void initInject();

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }
}
