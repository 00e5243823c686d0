package com.ralvorio.savings.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.a;

public final class ItemWithdrawJarBinding implements a {

    /**
     * The private constructor discards the root, title and info views.
     */
    private ItemWithdrawJarBinding(ConstraintLayout rootView, TextView title, TextView info) {
    }
}
