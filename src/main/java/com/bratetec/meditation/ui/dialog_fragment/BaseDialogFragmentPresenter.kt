/*
 * Base for dialog presenters: holds three disposables and calls initInject from its constructor,
 * before any subclass property is initialized.
 */
package com.bratetec.meditation.ui.dialog_fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseDialogFragmentPresenter {
    var disposable: Disposable = CompositeDisposable()
    var disposable2: Disposable = CompositeDisposable()
    var disposable3: Disposable = CompositeDisposable()

    init {
        initInject()
    }

    abstract fun initInject()
}
