/*
 * Wraps a FrameLayout as a view binding. The constructor accepts two image views but stores only
 * the root, which getRoot returns.
 */
package com.ralvorio.core.design.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class RoundPulseViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    private RoundPulseViewBinding(FrameLayout rootView,
                                  ImageView chevron2,
                                  ImageView chevron3) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
