/*
 * View binding for the add-tip confirm layout. inflate builds the layout, checks that its fragment
 * container and toolbar children exist, and keeps the root layout and the toolbar for callers.
 */
package com.ralvorio.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddTipConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    /**
     * The fragment container must exist at inflate time but is not stored, so afterwards only the
     * root and the toolbar can be reached through fields.
     */
    private ActivityAddTipConfirmBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
    }

    public static ActivityAddTipConfirmBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root view goes.
        View inflate = layoutInflater.inflate(2131558462, (ViewGroup) null, false);
        // id tracks the child currently being checked, so the exception can name the first view
        // that is missing.
        int id = 2131362419;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362419);
        if (fragmentContainerView != null) {
            id = 2131364107;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131364107);
            if (toolbar != null) {
                return new ActivityAddTipConfirmBinding((ConstraintLayout) inflate, fragmentContainerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
