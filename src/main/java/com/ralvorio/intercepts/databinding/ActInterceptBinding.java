/*
 * Inflates a layout whose root is a LinearLayout and binds its one required progress bar. If that
 * child is absent, it throws a NullPointerException that names the missing resource.
 */
package com.ralvorio.intercepts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActInterceptBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final LinearLayout rootView;

    /**
     * The second LinearLayout receives the same root view and is not stored.
     */
    private ActInterceptBinding(LinearLayout rootView, LinearLayout linearLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static ActInterceptBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is left detached, so the caller must
        // add getRoot to a container itself.
        View inflate = inflater.inflate(2131558443, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int id = 2131363147;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131363147);
        if (progressBar != null) {
            return new ActInterceptBinding(linearLayout, linearLayout, progressBar);
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
