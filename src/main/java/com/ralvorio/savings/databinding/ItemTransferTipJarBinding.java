/*
 * Wraps a selectable transfer row rooted in a ConstraintLayout; a RadioButton and two TextViews
 * reach the constructor, which stores only the root for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTransferTipJarBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private ItemTransferTipJarBinding(ConstraintLayout rootView, RadioButton radioButton, TextView tvTitle, TextView tvBalance) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
