package com.ralvorio.referrals.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookSpaceBinding implements ViewBinding {

    /**
     * The view passed in is not kept, and the binding has no fields.
     */
    private ItemAddressBookSpaceBinding(View view) {
    }
}
