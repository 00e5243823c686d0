/*
 * View binding whose getRoot returns the ConstraintLayout passed first to its private constructor.
 * That root is the only value held as a field.
 */
package com.ralvorio.settings.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActSettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
