package com.ralvorio.referrals.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookPastReferralsBinding implements ViewBinding {

    /**
     * Neither view passed in is kept, and the binding exposes no fields.
     */
    private ItemAddressBookPastReferralsBinding(ConstraintLayout constraintLayout, ImageView imageView) {
    }
}
