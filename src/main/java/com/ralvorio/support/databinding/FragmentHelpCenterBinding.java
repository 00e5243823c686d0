/*
 * Binds an inflated ConstraintLayout to an alert card, a button, a FrameLayout and a RecyclerView
 * of articles. bind needs all four children, checks them in that order, and throws naming the
 * first one missing.
 */
package com.ralvorio.support.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.AlertCard;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragmentHelpCenterBinding implements ViewBinding {
    public final AlertCard alertCard;
    public final RecyclerView articleList;
    public final CTAButton button;
    /**
     * Despite its name, rootView is the child FrameLayout found by id, not the binding root.
     * getRoot returns root, which is the view passed to bind.
     */
    public final FrameLayout rootView;
    private final ConstraintLayout root;

    private FragmentHelpCenterBinding(ConstraintLayout constraintLayout, AlertCard alertCard2, CTAButton cTAButton, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.alertCard = alertCard2;
        this.button = cTAButton;
        this.rootView = frameLayout;
        this.articleList = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static FragmentHelpCenterBinding bind(View view) {
        // i is set before each lookup, so a missing alert card, button, frame or list is reported
        // under its own id. A view found under one of these ids but of another type fails its cast
        // with ClassCastException.
        int i = 2131361964;
        AlertCard alertCard2 = (AlertCard) ViewBindings.findChildViewById(view, 2131361964);
        if (alertCard2 != null) {
            i = 2131362414;
            CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362414);
            if (cTAButton != null) {
                i = 2131363324;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363324);
                if (frameLayout != null) {
                    i = 2131363557;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363557);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout only after all four children have
                        // been found.
                        return new FragmentHelpCenterBinding((ConstraintLayout) view, alertCard2, cTAButton, frameLayout, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
