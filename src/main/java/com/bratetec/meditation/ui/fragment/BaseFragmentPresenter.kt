/*
 * Base presenter that holds disposable containers and runs initInject at construction.
 */
package com.bratetec.meditation.ui.fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragmentPresenter {

    var disposable: Disposable = CompositeDisposable()
    var disposable2: Disposable = CompositeDisposable()
    val disposable3: Disposable = CompositeDisposable()

    // ====================== Initialization ======================
    init {
        // This runs before a subclass's own properties are initialized, so overrides must not read
        // them.
        initInject()
    }

    abstract fun initInject()
}
