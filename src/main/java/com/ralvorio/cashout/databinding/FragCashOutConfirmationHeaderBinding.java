/*
 * Wraps a confirmation header layout rooted at a ConstraintLayout for the ViewBinding interface.
 * The private constructor takes the root followed by the layout's child views, including two
 * barriers and a RecyclerView, and stores the root, which getRoot returns. No public view fields
 * are kept.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragCashOutConfirmationHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    private FragCashOutConfirmationHeaderBinding(ConstraintLayout rootLayout, TextView titleText,
         Barrier startBarrier, Barrier endBarrier, ImageView iconImage, View dividerView,
         TextView subtitleText, TextView amountText, TextView feeText,  ImageButton closeButton,
         RecyclerView itemsList,  TextView noteText) {
        this.rootView = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
