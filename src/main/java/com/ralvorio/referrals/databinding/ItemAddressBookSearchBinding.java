package com.ralvorio.referrals.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookSearchBinding implements ViewBinding {

    /**
     * Neither view passed in is kept, and the binding exposes no fields.
     */
    private ItemAddressBookSearchBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText) {
    }
}
