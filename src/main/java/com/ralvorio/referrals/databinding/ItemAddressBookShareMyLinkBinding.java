package com.ralvorio.referrals.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ItemAddressBookShareMyLinkBinding implements ViewBinding {

    /**
     * Neither view passed in is kept, and the binding exposes no fields.
     */
    private ItemAddressBookShareMyLinkBinding(ConstraintLayout constraintLayout, CTAButton ctaButton) {
    }
}
