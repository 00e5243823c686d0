package com.ralvorio.core.design.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemPifCurrencyHeadVerticalBinding implements ViewBinding {
    /**
     * Both image views are passed in and discarded, and the class has no fields.
     */
    private ItemPifCurrencyHeadVerticalBinding(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
    }
}
