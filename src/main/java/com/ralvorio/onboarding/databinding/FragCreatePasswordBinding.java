/*
 * Binds the create-password fragment layout by looking up eight required children of an already
 * inflated view in a fixed order. It exposes six of them plus the NestedScrollView root. bind()
 * fails fast: the first child that is not found stops the lookups and throws a
 * NullPointerException naming that child's resource. CreatePasswordClickHandler reads textInput
 * from this binding when submit is pressed.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragCreatePasswordBinding
implements ViewBinding {
    /**
     * The constructor maps arguments by position, so headline, icon, termsCheckbox, submit and
     * textInput follow the lookup order in bind(); reordering either side changes which view each
     * field holds.
     */
    public final TextView headline;
    public final ImageView icon;
    private final NestedScrollView rootView;
    public final CTAButton submit;
    public final CheckBox termsCheckbox;
    public final RalvorioTextInputLayout textInput;
    public final TextView title;

    /**
     * The title field receives the view found at R.id.title. The view at 2131363973 and the Space
     * are only checked for presence.
     */
    private FragCreatePasswordBinding(NestedScrollView nestedScrollView, TextView textView, ImageView imageView, CheckBox checkBox, CTAButton cTAButton, RalvorioTextInputLayout ralvorioTextInputLayout, Space space, TextView textView2, TextView textView3) {
        this.rootView = nestedScrollView;
        this.headline = textView;
        this.icon = imageView;
        this.termsCheckbox = checkBox;
        this.submit = cTAButton;
        this.textInput = ralvorioTextInputLayout;
        this.title = textView3;
    }

    /**
     * The view passed in becomes the root through a cast to NestedScrollView. It must therefore be
     * the inflated layout's root; any other type throws ClassCastException, but only after all
     * eight lookups succeed.
     */
    public static FragCreatePasswordBinding bind(View view) {
        // n holds the id of the view being looked up, for the error message.
        int n = 2131361963;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131361963);
        if (textView != null) {
            n = 2131362028;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362028);
            if (imageView != null) {
                n = 2131362230;
                CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, 2131362230);
                if (checkBox != null) {
                    n = 2131363168;
                    CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363168);
                    if (cTAButton != null) {
                        n = 2131363378;
                        RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout)ViewBindings.findChildViewById(view, 2131363378);
                        if (ralvorioTextInputLayout != null) {
                            n = 2131363843;
                            Space space = (Space)ViewBindings.findChildViewById(view, 2131363843);
                            if (space != null) {
                                n = 2131363973;
                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131363973);
                                if (textView2 != null) {
                                    n = R.id.title;
                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                    if (textView3 != null) {
                                        return new FragCreatePasswordBinding((NestedScrollView)view, textView, imageView, checkBox, cTAButton, ralvorioTextInputLayout, space, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with n still holding that lookup's id.
        // Example: if the checkbox is missing, the headline and icon lookups have already passed,
        // so n is 2131362230 and the message names that resource. Later children are never
        // checked.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
