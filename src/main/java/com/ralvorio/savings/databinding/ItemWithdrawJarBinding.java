/*
 * Wraps a withdraw row rooted in a ConstraintLayout; its title and info TextViews are only
 * constructor parameters, and getRoot returns the stored root.
 */
package com.ralvorio.savings.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawJarBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private ItemWithdrawJarBinding(ConstraintLayout rootView, TextView title, TextView info) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
