package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookTextBinding implements ViewBinding {

    /**
     * Neither view passed in is kept, and the binding exposes no fields.
     */
    private ItemAddressBookTextBinding(ConstraintLayout constraintLayout, TextView textView) {
    }
}
