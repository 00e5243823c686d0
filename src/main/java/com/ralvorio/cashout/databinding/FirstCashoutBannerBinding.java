/*
 * Binds a first cashout banner from its ConstraintLayout root, checking for an ImageView and two
 * TextViews in turn. The two texts are kept as title and message, and the image is checked but not
 * stored.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FirstCashoutBannerBinding implements ViewBinding {
    public final TextView bannerMessage;
    public final TextView bannerTitle;
    public final ConstraintLayout rootView;

    /**
     * bannerTitle takes the first text argument and bannerMessage the second, so their order at
     * the call in bind decides which view is which.
     */
    private FirstCashoutBannerBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.bannerTitle = textView;
        this.bannerMessage = textView2;
    }

    public static FirstCashoutBannerBinding bind(View view) {
        // The three IDs are checked one after another, and i is advanced before each lookup so the
        // throw names the first one missing.
        int i = 2131362741;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362741);
        if (imageView != null) {
            i = 2131362742;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362742);
            if (textView != null) {
                i = 2131362743;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362743);
                if (textView2 != null) {
                    // The root is cast only after all three children are found.
                    return new FirstCashoutBannerBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
