/*
 * Inflates an auto-complete layout directly into the given RalvorioAutoCompleteTextInputLayout and
 * binds the inner MaterialAutoCompleteTextView. The caller's layout becomes the binding root, so
 * getRoot returns that parent rather than a separately inflated view. If the inner view is
 * missing, a NullPointerException names the id.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioAutoCompleteTextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ViewRalvorioAutoCompleteTextInputLayoutBinding implements ViewBinding {
    private final View rootView;

    public final MaterialAutoCompleteTextView autoCompleteTextView;

    private ViewRalvorioAutoCompleteTextInputLayoutBinding(View rootView,
                                                         MaterialAutoCompleteTextView autoCompleteTextView) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewRalvorioAutoCompleteTextInputLayoutBinding inflate(LayoutInflater inflater, RalvorioAutoCompleteTextInputLayout root) {
        // The two-argument inflate attaches the inflated views to root, so the lookup below
        // searches root's children. Calling this again on the same root adds another copy of those
        // children.
        inflater.inflate(2131559074, root);
        int id;
        missingId:
        {
            id = 2131363974;
            MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(root, id);
            if (autoCompleteTextView != null) {
                return new ViewRalvorioAutoCompleteTextInputLayoutBinding(root, autoCompleteTextView);
            }
        }
        // Reached only when the lookup returned null; the missing id's resource name goes into the
        // exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
