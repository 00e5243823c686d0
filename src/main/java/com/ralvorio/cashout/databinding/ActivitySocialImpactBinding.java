/*
 * Inflates or binds the social impact screen and keeps its content frame and toolbar alongside the
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required child in
 * turn and fails on the first one that is missing.
 */
package com.ralvorio.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.cashout.R;
import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivitySocialImpactBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.content_view, and always non-null once bind returns.
     */
    public final FrameLayout contentView;

    public final RalvorioToolbar toolbar;

    private ActivitySocialImpactBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
        this.contentView = frameLayout;
        this.toolbar = ralvorioToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySocialImpactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySocialImpactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the view is added at most once, by the addView
        // below when attachToParent is set. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_social_impact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing child therefore throws while the view is already
        // in the parent.
        return bind(root);
    }

    public static ActivitySocialImpactBinding bind(View view) {
        // id tracks the lookup in progress, so the exception names the first missing view: the
        // content view, or the toolbar if the content view was found.
        int id = R.id.content_view;
        FrameLayout contentView = ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            id = R.id.toolbar;
            RalvorioToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new ActivitySocialImpactBinding((ConstraintLayout) view, contentView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
