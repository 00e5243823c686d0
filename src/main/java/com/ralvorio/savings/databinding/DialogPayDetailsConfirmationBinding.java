/*
 * Binds an inflated ConstraintLayout tree to typed fields. bind checks ten children in a fixed
 * order and reports the first missing one by resource name in a NullPointerException. When all ten
 * exist, the private constructor keeps the root, the CTAButton, the first ImageView and three of
 * the six TextViews.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogPayDetailsConfirmationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CTAButton confirmButton;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView valueText;

    /**
     * labelText, valueText and noteText come from the first, second and fourth TextViews, whose
     * IDs in bind are 2131363387, 2131363388 and 2131363391. The second ImageView, the inner
     * ConstraintLayout and the third, fifth and sixth TextViews are checked but not kept.
     */
    private DialogPayDetailsConfirmationBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.confirmButton = ctaButton;
        this.iconView = imageView;
        this.labelText = textView;
        this.valueText = textView2;
        this.noteText = textView4;
    }

    public static DialogPayDetailsConfirmationBinding bind(View view) {
        // i takes the ID of the first failed lookup. For example, if only 2131363389 is missing, i
        // is 2131363389, and 2131363391 and the later IDs are never checked.
        int i;
        // The IDs 2131362129 and 2131362906 are also the first two lookups in
        // DialogAutosavePaycheckBinding and DialogAutosavePaydayIncorrectBinding, and 2131363388,
        // 2131364007 and 2131364008 are shared with the former. Renaming one of these resources
        // affects every binding that looks it up.
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362129);
        if (ctaButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362906);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362923);
                if (imageView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363386);
                    if (constraintLayout != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363387);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363388);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363389);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363391);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364007);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364008);
                                            if (textView6 != null) {
                                                // The root cast to ConstraintLayout comes after all
                                                // ten lookups. A layout with another root type
                                                // passes every null check and then throws
                                                // ClassCastException here.
                                                return new DialogPayDetailsConfirmationBinding((ConstraintLayout)view, ctaButton, imageView, imageView2, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                            }
                                            i = 2131364008;
                                        } else {
                                            i = 2131364007;
                                        }
                                    } else {
                                        i = 2131363391;
                                    }
                                } else {
                                    i = 2131363389;
                                }
                            } else {
                                i = 2131363388;
                            }
                        } else {
                            i = 2131363387;
                        }
                    } else {
                        i = 2131363386;
                    }
                } else {
                    i = 2131362923;
                }
            } else {
                i = 2131362906;
            }
        } else {
            i = 2131362129;
        }
        // The message carries the resource name of i, not the number, so it stays readable even
        // though the IDs are numeric literals.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
