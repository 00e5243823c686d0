/*
 * View binding for the legacy savings layout. inflate inflates it without a parent and requires an
 * app bar, a frame layout, tabs and a toolbar, checked in that order. It either builds the binding
 * or throws an exception naming the first child that is absent. Only the root and the toolbar are
 * stored.
 */
package com.ralvorio.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySavingsLegacyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    /**
     * The app bar, frame layout and tab layout are checked during inflate but not kept, so callers
     * can reach them only through the root view.
     */
    private ActivitySavingsLegacyBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, FrameLayout frameLayout, TabLayout tabLayout, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
    }

    public static ActivitySavingsLegacyBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558498, (ViewGroup) null, false);
        // id starts as the app bar's id, so if the app bar is missing, control falls through to
        // the throw with that id unchanged.
        int id = 2131361992;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361992);
        if (appBarLayout != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362419);
            if (frameLayout != null) {
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131363908);
                if (tabLayout != null) {
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131364107);
                    if (toolbar != null) {
                        return new ActivitySavingsLegacyBinding((ConstraintLayout) inflate, appBarLayout, frameLayout, tabLayout, toolbar);
                    }
                    // Each branch records the id of the lookup that failed before control reaches
                    // the single throw below.
                    id = 2131364107;
                } else {
                    id = 2131363908;
                }
            } else {
                id = 2131362419;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
