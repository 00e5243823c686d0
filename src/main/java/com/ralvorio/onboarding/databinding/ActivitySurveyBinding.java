/*
 * Inflates the survey activity layout and wraps its root ConstraintLayout as a ViewBinding.
 * inflate() checks that the required FrameLayout child exists before building the binding, so a
 * layout without it fails at inflation rather than later.
 */
package com.ralvorio.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySurveyBinding
implements ViewBinding {
    public final ConstraintLayout rootView;

    private ActivitySurveyBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
    }

    public static ActivitySurveyBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // detached, and the caller must attach it.
        View view = layoutInflater.inflate(2131558512, null, false);
        // J2.a looks up a child view by id, returning null when absent.
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131362419);
        if (frameLayout == null) {
            // The id is turned into its resource name so the exception names the missing child
            // readably.
            String resourceName = view.getResources().getResourceName(2131362419);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivitySurveyBinding((ConstraintLayout)view, frameLayout);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
