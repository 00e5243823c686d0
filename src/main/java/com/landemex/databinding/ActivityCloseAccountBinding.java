package com.landemex.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * Binding whose root is a LinearLayout, with a toolbar and a FrameLayout named container as
 * fields.
 */
public final class ActivityCloseAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RalvorioToolbar toolbar;

    /**
     * Arguments are stored as given, and nothing here checks them for null.
     */
    public ActivityCloseAccountBinding(
            @NonNull
            LinearLayout rootView,  @NonNull
                                    FrameLayout container, @NonNull
                                                           RalvorioToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
