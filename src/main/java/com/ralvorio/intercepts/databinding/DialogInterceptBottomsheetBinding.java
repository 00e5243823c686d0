/*
 * Binds an inflated view, whose root must be a ConstraintLayout, to nine typed children: two
 * CTAButtons, a Group, an AlphaTouchImageView and five TextViews. bind looks up the children in a
 * fixed order and stops at the first one that is missing, reporting that child's resource name in
 * a NullPointerException. A binding is built only when all nine are found, so every public field
 * of a returned binding is non-null.
 */
package com.ralvorio.intercepts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class DialogInterceptBottomsheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView actionText;
    public final TextView bodyText;
    public final CTAButton cancelButton;
    public final AlphaTouchImageView closeImage;
    public final CTAButton confirmButton;
    public final Group group;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView footerText;

    /**
     * The argument order differs from the field order. The first CTAButton becomes confirmButton
     * and the second becomes cancelButton. The five TextViews map in sequence to title, subtitle,
     * body, action and footer text.
     */
    private DialogInterceptBottomsheetBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, CTAButton ctaButton2, Group group, AlphaTouchImageView alphaTouchImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.confirmButton = ctaButton;
        this.cancelButton = ctaButton2;
        this.group = group;
        this.closeImage = alphaTouchImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.bodyText = textView3;
        this.actionText = textView4;
        this.footerText = textView5;
    }

    /**
     * The passed view must itself be a ConstraintLayout. If it is not, the cast at construction
     * throws a ClassCastException even after every child lookup has succeeded.
     */
    public static DialogInterceptBottomsheetBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, if both buttons are found but the Group is missing, id holds
        // the Group's ID and the message names that resource.
        int id = 2131362134;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362134);
        if (ctaButton != null) {
            id = 2131362140;
            CTAButton ctaButton2 = (CTAButton) ViewBindings.findChildViewById(view, 2131362140);
            if (ctaButton2 != null) {
                id = 2131362821;
                Group group = (Group) ViewBindings.findChildViewById(view, 2131362821);
                if (group != null) {
                    id = 2131362906;
                    AlphaTouchImageView alphaTouchImageView = (AlphaTouchImageView) ViewBindings.findChildViewById(view, 2131362906);
                    if (alphaTouchImageView != null) {
                        id = 2131363839;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363839);
                        if (textView != null) {
                            id = 2131363840;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363840);
                            if (textView2 != null) {
                                id = 2131363841;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363841);
                                if (textView3 != null) {
                                    id = 2131363958;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363958);
                                    if (textView4 != null) {
                                        id = 2131363985;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363985);
                                        if (textView5 != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views, which is the precondition for the non-null
                                            // public fields.
                                            return new DialogInterceptBottomsheetBinding((ConstraintLayout) view, ctaButton, ctaButton2, group, alphaTouchImageView, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch of the nested checks falls through to this point. getResourceName
        // throws Resources.NotFoundException if the ID is unknown to the view's resources, and
        // that exception would replace the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
