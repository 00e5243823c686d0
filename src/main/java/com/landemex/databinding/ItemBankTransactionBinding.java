/*
 * Holds a ConstraintLayout root for getRoot(). The private constructor also takes an ImageView and
 * three TextViews but keeps none of them, so this binding exposes no child views at all.
 */
package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBankTransactionBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ItemBankTransactionBinding(ConstraintLayout rootView, ImageView imageTransType,
            TextView textDescription, TextView textDate, TextView textAmount) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
