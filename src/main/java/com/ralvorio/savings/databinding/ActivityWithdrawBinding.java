/*
 * Holds typed references to the views of an inflated layout so that callers need no lookups of
 * their own. inflate builds the view tree from a layout resource without a parent and then looks
 * up fifteen required children one after another. When all fifteen exist, it passes them to the
 * private constructor. The constructor keeps the LinearLayout root and twelve of the children in
 * public final fields. getRoot hands the root back so the caller can attach it. A missing child
 * ends inflate with a NullPointerException instead of returning a partly filled binding.
 */
package com.ralvorio.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    public final CTAButton actionButton;
    public final RalvorioTextInputLayout amountInput;
    public final TextView amountText;
    public final ConstraintLayout contentLayout;
    public final TextView detailText;
    public final TextView errorText;
    public final ImageView firstIcon;
    public final Group group;
    /**
     * The inflated view, cast to LinearLayout. Unlike the other bindings in this package, it is
     * public, and it is the same object that getRoot returns.
     */
    public final LinearLayout rootView;
    public final CTAButton secondaryButton;
    public final ImageView secondIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Private, so instances come only from inflate, which has already checked every argument for
     * null. The barrier, imageView2 and toolbar must exist for inflate to succeed, but no field
     * keeps them, so callers can reach them only by searching from the root.
     */
    private ActivityWithdrawBinding(LinearLayout rootView, Barrier barrier, CTAButton actionButton, Group group, ImageView firstIcon, ImageView imageView2, ImageView secondIcon, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView amountText, TextView detailText, CTAButton secondaryButton, RalvorioTextInputLayout amountInput, TextView errorText, Toolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.group = group;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
        this.amountInput = amountInput;
        this.errorText = errorText;
    }

    /**
     * Each call inflates a new tree and returns a new binding, and nothing is cached between
     * calls. The fields therefore always refer to the views of the tree that this call built.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the layout's root comes back detached, and no
        // container supplies LayoutParams for its layout_ attributes. The caller has to add
        // getRoot() to a window or view group itself.
        View inflate = layoutInflater.inflate(2131558519, null, false);
        // id is set to each ID just before that ID is looked up, so when a lookup returns null the
        // chain falls through with id naming that view. For example, if 2131362059 resolves but
        // 2131362141 does not, id is 2131362141 at the throw.
        int id = 2131362059;
        // Each lookup casts straight to the expected widget type. A view that exists under the ID
        // but has a different class raises ClassCastException here rather than the
        // NullPointerException below.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, 2131362059);
        if (barrier != null) {
            id = 2131362141;
            CTAButton actionButton = (CTAButton) ViewBindings.findChildViewById(inflate, 2131362141);
            if (actionButton != null) {
                id = 2131362818;
                Group group = (Group) ViewBindings.findChildViewById(inflate, 2131362818);
                if (group != null) {
                    id = 2131362900;
                    ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362900);
                    if (firstIcon != null) {
                        id = 2131362910;
                        // Required like the others even though no field keeps it. If a layout
                        // drops this ID, inflate fails here, with id set to 2131362910.
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362910);
                        if (imageView2 != null) {
                            id = 2131362925;
                            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362925);
                            if (secondIcon != null) {
                                id = 2131363083;
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363083);
                                if (contentLayout != null) {
                                    id = 2131363953;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131363953);
                                    if (titleText != null) {
                                        id = 2131363978;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflate, 2131363978);
                                        if (subtitleText != null) {
                                            id = 2131363982;
                                            TextView amountText = (TextView) ViewBindings.findChildViewById(inflate, 2131363982);
                                            if (amountText != null) {
                                                id = 2131363983;
                                                TextView detailText = (TextView) ViewBindings.findChildViewById(inflate, 2131363983);
                                                if (detailText != null) {
                                                    id = 2131363984;
                                                    CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(inflate, 2131363984);
                                                    if (secondaryButton != null) {
                                                        id = 2131364045;
                                                        RalvorioTextInputLayout amountInput = (RalvorioTextInputLayout) ViewBindings.findChildViewById(inflate, 2131364045);
                                                        if (amountInput != null) {
                                                            id = 2131364047;
                                                            TextView errorText = (TextView) ViewBindings.findChildViewById(inflate, 2131364047);
                                                            if (errorText != null) {
                                                                id = 2131364107;
                                                                // The Toolbar is the last requirement checked. It is
                                                                // only passed on to the constructor, which does not
                                                                // store it.
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131364107);
                                                                if (toolbar != null) {
                                                                    // The cast of the root to LinearLayout runs only
                                                                    // after every child has been found. A layout whose
                                                                    // root is another type would fail at this point with
                                                                    // ClassCastException.
                                                                    return new ActivityWithdrawBinding((LinearLayout)inflate, barrier, actionButton, group, firstIcon, imageView2, secondIcon, contentLayout, titleText, subtitleText, amountText, detailText, secondaryButton, amountInput, errorText, toolbar);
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
                    }
                }
            }
        }
        // Only the first absent view in lookup order is reported, even if later ones are also
        // absent.
        // The message carries the resource name of that ID. Reordering the lookups changes which
        // name appears when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns the same LinearLayout on every call, because rootView is final and set once in the
     * constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
