/*
 * Binds a view whose root is a RelativeLayout to its single required progress bar. If that child
 * cannot be found, it throws a NullPointerException carrying the child's resource name.
 */
package com.ralvorio.intercepts.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragInterceptBusyLoadingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ProgressBar progressBar;

    /**
     * The RelativeLayout root comes from the cast in bind.
     */
    private FragInterceptBusyLoadingBinding(RelativeLayout relativeLayout, ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.progressBar = progressBar;
    }

    public static FragInterceptBusyLoadingBinding bind(View view) {
        // The same ID is used for the lookup and for the error message, so no separate id variable
        // is needed. A view that is not a RelativeLayout passes the lookup but then fails the cast
        // with a ClassCastException.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131361919);
        if (progressBar != null) {
            return new FragInterceptBusyLoadingBinding((RelativeLayout) view, progressBar);
        }
        String resourceName = view.getResources().getResourceName(2131361919);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
