/*
 * Inflates a search input layout, adds it to the given TextInputEmployerSearch, and binds its
 * input layout, icon and separator. The lookups run in that order. The first missing view breaks
 * out of the labeled block, and the exception names its id. Here the root is the inflated
 * ConstraintLayout rather than the container it was added to.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.core.design.widgets.TextInputEmployerSearch;
import androidx.viewbinding.ViewBindings;

public final class WidgetEmployerSearchInputFieldBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RalvorioTextInputLayout inputLayout;

    public final ImageView icon;

    public final View separator;

    private WidgetEmployerSearchInputFieldBinding(ConstraintLayout root,
                                                  RalvorioTextInputLayout inputLayout,
                                                  ImageView icon,
                                                  View separator) {
        this.rootView = root;
        this.inputLayout = inputLayout;
        this.icon = icon;
        this.separator = separator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetEmployerSearchInputFieldBinding inflate(LayoutInflater inflater, TextInputEmployerSearch root) {
        // Inflating with attachToRoot false returns the inflated view itself, not the parent, so
        // the lookups and the cast below operate on it. root's layout parameters still apply when
        // the view is created.
        View view = inflater.inflate(2131559108, root, false);
        // Attaching happens before the lookups, so the view is already in the container even if
        // the binding then throws.
        root.addView(view);
        int id;
        missingId:
        {
            id = 2131362979;
            RalvorioTextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
            if (inputLayout != null) {
                id = 2131363725;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = 2131364254;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        return new WidgetEmployerSearchInputFieldBinding((ConstraintLayout) view, inputLayout, icon, separator);
                    }
                }
            }
        }
        // The name is read through the inflated view, which shares resources with the container.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
