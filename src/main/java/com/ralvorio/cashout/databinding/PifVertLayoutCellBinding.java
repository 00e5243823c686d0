/*
 * Wraps a FrameLayout so it can be used through the ViewBinding interface. The private constructor
 * receives the root followed by two VertChainGlueViewTop views, a RelativeLayout, an ImageView,
 * two TextViews and a second FrameLayout. It stores the first argument as the root, which getRoot
 * returns.
 */
package com.ralvorio.cashout.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.ui.VertChainGlueViewTop;

public final class PifVertLayoutCellBinding implements ViewBinding {
    private final FrameLayout rootView;


    private PifVertLayoutCellBinding(
            @NonNull FrameLayout containerLayout,
            @NonNull VertChainGlueViewTop vertChainGlueViewTop,
            @NonNull RelativeLayout contentLayout,
            @NonNull VertChainGlueViewTop vertChainGlueViewBottom,
            @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull FrameLayout containerLayout1) {
        this.rootView = containerLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
