/*
 * Binds an inflated dialog tree. bind requires five children below the given ConstraintLayout, and
 * the constructor keeps only the CTAButton and the first ImageView as public fields next to the
 * root. A missing child stops the remaining lookups at once with a NullPointerException naming
 * that child's resource.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogAutosavePaydayIncorrectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CTAButton confirmButton;
    public final ImageView iconView;

    /**
     * The second ImageView and both TextViews are checked by bind but not stored, so they can be
     * reached only through getRoot.
     */
    private DialogAutosavePaydayIncorrectBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.confirmButton = ctaButton;
        this.iconView = imageView;
    }

    public static DialogAutosavePaydayIncorrectBinding bind(View view) {
        // Holds the failing ID. For example, if the button and both images are found but
        // 2131363987 is missing, i becomes 2131363987 and 2131363988 is never searched.
        int i;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362129);
        if (ctaButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362906);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362914);
                if (imageView2 != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363987);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363988);
                        if (textView2 != null) {
                            return new DialogAutosavePaydayIncorrectBinding((ConstraintLayout)view, ctaButton, imageView, imageView2, textView, textView2);
                        }
                        i = 2131363988;
                    } else {
                        i = 2131363987;
                    }
                } else {
                    i = 2131362914;
                }
            } else {
                i = 2131362906;
            }
        } else {
            i = 2131362129;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
