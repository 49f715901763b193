package com.bratetec.meditation.ui.activity;

/**
 * What activity presenters may call on their screen.
 */
public interface BaseActivityListener {
    BaseAppCompatActivity getBaseActivity();
}
