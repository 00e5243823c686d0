/*
 * Inflates a layout whose root view is a FrameLayout and wraps it as a view binding that exposes
 * only that root.
 */
package com.ralvorio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActSettingsNoToolbarBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ActSettingsNoToolbarBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
    }

    public static ActSettingsNoToolbarBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add
        // getRoot to a container itself. A null result throws NullPointerException naming
        // rootView.
        View inflate = layoutInflater.inflate(2131558452, null, false);
        if (inflate != null) {
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) inflate;
            return new ActSettingsNoToolbarBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
