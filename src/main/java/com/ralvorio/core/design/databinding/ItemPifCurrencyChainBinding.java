package com.ralvorio.core.design.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.a;

public final class ItemPifCurrencyChainBinding implements a {
    /**
     * Both image views are passed in and discarded, and the class has no fields.
     */
    private ItemPifCurrencyChainBinding(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
    }
}
