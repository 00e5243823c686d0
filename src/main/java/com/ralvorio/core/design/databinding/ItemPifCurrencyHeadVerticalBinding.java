/*
 * Holds the AppCompatImageView that is the root of the vertical currency head item; getRoot
 * returns it, and the constructor's second image view is not kept.
 */
package com.ralvorio.core.design.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemPifCurrencyHeadVerticalBinding implements ViewBinding {
    private final AppCompatImageView rootView;

    private ItemPifCurrencyHeadVerticalBinding(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        this.rootView = appCompatImageView;
    }

    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }
}
