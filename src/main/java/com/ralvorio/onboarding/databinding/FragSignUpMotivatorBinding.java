/*
 * Binds the sign-up motivator fragment layout. bind() looks up eleven children of an already
 * inflated view, one at a time in a fixed id order, and builds the binding with the
 * ConstraintLayout root only when every lookup succeeds. The first missing child ends the lookups
 * and raises a NullPointerException whose message names that child's resource. Callers reach the
 * disclaimer text and the continue button through the public fields.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

/**
 * Only motivatorDisclaimer and continueButton are exposed. The other nine child views must still be present,
 * because bind() rejects the layout without them.
 */
public final class FragSignUpMotivatorBinding
implements ViewBinding {
    public final CTAButton continueButton;
    private final ConstraintLayout rootView;
    public final TextView motivatorDisclaimer;

    /**
     * The remaining nine arguments are discarded.
     */
    private FragSignUpMotivatorBinding(ConstraintLayout constraintLayout, TextView textView, CTAButton cTAButton, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = constraintLayout;
        this.motivatorDisclaimer = textView;
        this.continueButton = cTAButton;
    }

    /**
     * The view passed in becomes the root through a cast to ConstraintLayout, so it must be the
     * inflated layout's root itself rather than a parent container. Otherwise ClassCastException
     * is thrown, but only after all eleven lookups pass.
     */
    public static FragSignUpMotivatorBinding bind(View view) {
        // n holds the id of the view being looked up, for the error message.
        int n = 2131363265;
        // The disclaimer is looked up first, so a layout missing it reports that id even if later
        // children are also gone.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131363265);
        if (textView != null) {
            n = 2131363527;
            CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363527);
            if (cTAButton != null) {
                n = 2131363775;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131363775);
                if (textView2 != null) {
                    n = 2131363776;
                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131363776);
                    if (imageView != null) {
                        n = 2131363777;
                        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131363777);
                        if (imageView2 != null) {
                            n = 2131363778;
                            ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, 2131363778);
                            if (imageView3 != null) {
                                n = 2131363779;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131363779);
                                if (textView3 != null) {
                                    n = 2131363780;
                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, 2131363780);
                                    if (textView4 != null) {
                                        n = 2131363781;
                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(view, 2131363781);
                                        if (textView5 != null) {
                                            n = 2131363782;
                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(view, 2131363782);
                                            if (textView6 != null) {
                                                n = 2131363783;
                                                TextView textView7 = (TextView)ViewBindings.findChildViewById(view, 2131363783);
                                                if (textView7 != null) {
                                                    // Arguments go to the constructor by position. The
                                                    // first TextView becomes motivatorDisclaimer and the
                                                    // CTAButton becomes continueButton, so reordering
                                                    // the lookups or the parameters changes which views
                                                    // those fields hold.
                                                    return new FragSignUpMotivatorBinding((ConstraintLayout)view, textView, cTAButton, textView2, imageView, imageView2, imageView3, textView3, textView4, textView5, textView6, textView7);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // n holds the id set just before the failing lookup. Example: if the third image view is
        // absent, n is 2131363778 and every earlier lookup succeeded, so the message names that
        // resource. Ids after it are never checked, so one failure can hide others.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
