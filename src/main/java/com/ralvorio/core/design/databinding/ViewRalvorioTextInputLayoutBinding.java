/*
 * Inflates a layout into the given RalvorioTextInputLayout and requires a TextInputEditText child,
 * which it exposes as editText. The caller's layout serves as the root returned by getRoot. If the
 * child is missing, a NullPointerException names its id.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

public final class ViewRalvorioTextInputLayoutBinding implements ViewBinding {
    private final View rootView;

    public final TextInputEditText editText;

    private ViewRalvorioTextInputLayoutBinding(View rootView,
                                             TextInputEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewRalvorioTextInputLayoutBinding inflate(LayoutInflater inflater, RalvorioTextInputLayout root) {
        // Attaches the inflated children to root, so the lookup below searches inside the caller's
        // layout.
        inflater.inflate(2131559076, root);
        int id;
        missingId:
        {
            // This is the same id the auto-complete binding looks up, so both layouts give their
            // inner field one id.
            id = 2131363974;
            TextInputEditText editText = ViewBindings.findChildViewById(root, id);
            if (editText != null) {
                return new ViewRalvorioTextInputLayoutBinding(root, editText);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
