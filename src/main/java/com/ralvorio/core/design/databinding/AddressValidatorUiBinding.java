/*
 * Holds the root view of an address validator layout for the ViewBinding contract; getRoot returns
 * exactly the view passed first to the private constructor, and the two input layout arguments are
 * not stored.
 */
package com.ralvorio.core.design.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioAutoCompleteTextInputLayout;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class AddressValidatorUiBinding implements ViewBinding {
    private final View rootView;

    private AddressValidatorUiBinding(View view, RalvorioTextInputLayout ralvorioTextInputLayout, RalvorioAutoCompleteTextInputLayout ralvorioAutoCompleteTextInputLayout) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
