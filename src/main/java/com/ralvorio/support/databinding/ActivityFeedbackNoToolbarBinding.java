/*
 * View binding for the toolbar-less feedback layout. inflate builds it with no parent and without
 * attaching, requires a FrameLayout under the same id the toolbar variant checks, and keeps only
 * the LinearLayout root.
 */
package com.ralvorio.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackNoToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ActivityFeedbackNoToolbarBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.rootView = linearLayout;
    }

    public static ActivityFeedbackNoToolbarBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558485, null, false);
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362419);
        if (frameLayout != null) {
            return new ActivityFeedbackNoToolbarBinding((LinearLayout) inflate, frameLayout);
        }
        // Reached only when the frame lookup returns null; the message carries that id's resource
        // name. If the root is not a LinearLayout, the cast above throws ClassCastException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362419)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
