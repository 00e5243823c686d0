package com.ralvorio.referrals.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPastReferralsFooterLoadingBinding implements ViewBinding {

    /**
     * Neither view passed in is kept, and the binding exposes no fields.
     */
    private ItemPastReferralsFooterLoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
    }
}
