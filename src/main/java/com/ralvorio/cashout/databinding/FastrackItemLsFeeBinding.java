/*
 * Binds a fee list item laid out in a ConstraintLayout, finding four text views and a
 * LottieAnimationView before it builds the binding. The root view is passed to the constructor
 * twice, once unused and once as layout, which getRoot returns. Lookups mix three ID sources:
 * numeric IDs, io.smooch.ui.R for the animation and com.appboy.R for the last text.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class FastrackItemLsFeeBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    /**
     * The same object as the view passed to bind, and the value getRoot returns.
     */
    public final ConstraintLayout layout;
    public final TextView fourthText;
    public final TextView thirdText;
    public final TextView firstText;
    public final TextView freeTextview;


    /**
     * Fields follow argument position, not parameter names. firstText gets the view at 2131362712,
     * freeTextview the one at 2131362777, thirdText the one at 2131363889, and fourthText the
     * com.appboy title.
     */
    private FastrackItemLsFeeBinding(
            ConstraintLayout constraintLayout,
            TextView subtitleView,
            TextView titleView,
            LottieAnimationView imageView,
            ConstraintLayout constraintLayout2,
            TextView textView4,
            TextView textView5) {
        this.firstText = subtitleView;
        this.freeTextview = titleView;
        this.animationView = imageView;
        this.layout = constraintLayout2;
        this.thirdText = textView4;
        this.fourthText = textView5;
    }

    public static FastrackItemLsFeeBinding bind(View view) {
        int i = 2131362712;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362712);
        if (textView != null) {
            i = 2131362777;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362777);
            if (textView2 != null) {
                // R here is io.smooch.ui.R from the imports, not this module's, so the animation
                // view must carry that ID.
                i = R.id.image;
                LottieAnimationView imageView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    // Cast before the last two lookups. A root of another type throws
                    // ClassCastException here, before those two children are checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = 2131363889;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363889);
                    if (subtitleView != null) {
                        // If this lookup fails, the message uses the com.appboy resource name,
                        // since i now holds that ID.
                        i = com.appboy.R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.appboy.R.id.title);
                        if (title != null) {
                            // The first constructor argument is unused, so only the copy passed as
                            // layout matters.
                            return new FastrackItemLsFeeBinding(constraintLayout, textView, textView2, imageView, constraintLayout, subtitleView, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return layout;
    }
}
