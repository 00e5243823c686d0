package com.ralvorio.referrals.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookLoadingBinding implements ViewBinding {

    /**
     * The root layout passed in is not kept, and the binding has no fields.
     */
    private ItemAddressBookLoadingBinding(ConstraintLayout constraintLayout) {
    }
}
