/*
 * Binds an inflated ConstraintLayout holding an image, title and body texts and an action
 * CTAButton. bind requires seven children in a fixed order, from the image first to guideline3
 * last, and throws on the first one missing. The three guidelines must exist but are not kept as
 * fields.
 */
package com.ralvorio.support.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class FragmentFeedbackSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;
    public final CTAButton actionButton;
    public final TextView bodyText;
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order. textView becomes bodyText and textView2 becomes
     * titleText, so swapping those two arguments still compiles but puts each text in the other's
     * field.
     */
    private FragmentFeedbackSuccessBinding(ConstraintLayout constraintLayout, ImageView imageView, Guideline guideline, CTAButton cTAButton, Guideline guideline2, TextView textView, TextView textView2, Guideline guideline3) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.actionButton = cTAButton;
        this.bodyText = textView;
        this.titleText = textView2;
    }

    public static FragmentFeedbackSuccessBinding bind(View view) {
        // The image id comes from the imported R class, while the guideline and title ids come
        // from a second R class named in full; the rest are numeric literals. i is updated before
        // each lookup so a failure can name the right view.
        int i = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            i = com.appboy.R.id.left;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, com.appboy.R.id.left);
            if (guideline != null) {
                // This id and the one used for the body text equal the ids FragmentFeedbackBinding
                // uses for its submit button and description text.
                i = 2131363527;
                CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363527);
                if (cTAButton != null) {
                    i = com.appboy.R.id.right;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, com.appboy.R.id.right);
                    if (guideline2 != null) {
                        i = 2131363880;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                        if (textView != null) {
                            i = com.appboy.R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.appboy.R.id.title);
                            if (textView2 != null) {
                                i = 2131364237;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, 2131364237);
                                if (guideline3 != null) {
                                    return new FragmentFeedbackSuccessBinding((ConstraintLayout) view, imageView, guideline, cTAButton, guideline2, textView, textView2, guideline3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here with i still set to that child's id, so the message names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
