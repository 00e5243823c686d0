/*
 * Wraps a RelativeLayout for the ViewBinding interface. Its private constructor takes that layout,
 * two VertChainGlueViewTop views, an ImageView, a TextView and another RelativeLayout. It records
 * the first argument as the root, which getRoot then returns.
 */
package com.ralvorio.cashout.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.ui.VertChainGlueViewTop;

public final class PifVertLayoutMeBinding implements ViewBinding {
    private final RelativeLayout rootView;


    private PifVertLayoutMeBinding(
            @NonNull RelativeLayout meLayout,
            @NonNull VertChainGlueViewTop vertChainGlueViewTop,
            @NonNull VertChainGlueViewTop vertChainGlueViewBottom,
            @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull RelativeLayout meLayout1) {
        this.rootView = meLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
