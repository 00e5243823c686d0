package com.ralvorio.settings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an already inflated view, cast to ConstraintLayout, to its address input widget and submit
 * button. It throws as soon as either child is absent.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AddressInputWidget addressInput;
    public final CTAButton submitButton;

    private FragmentEditAddressBinding(ConstraintLayout constraintLayout, AddressInputWidget addressInputWidget, CTAButton cTAButton) {
        this.rootView = constraintLayout;
        this.addressInput = addressInputWidget;
        this.submitButton = cTAButton;
    }

    public static FragmentEditAddressBinding bind(View view) {
        // i tracks the id currently being resolved, so the NullPointerException message gives the
        // resource name of the first child not found.
        int i = 2131361952;
        AddressInputWidget addressInputWidget = (AddressInputWidget) ViewBindings.findChildViewById(view, 2131361952);
        if (addressInputWidget != null) {
            i = 2131364219;
            CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131364219);
            if (cTAButton != null) {
                // The cast assumes the bound view is itself the ConstraintLayout root. Any other
                // root type throws ClassCastException here.
                return new FragmentEditAddressBinding((ConstraintLayout) view, addressInputWidget, cTAButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
