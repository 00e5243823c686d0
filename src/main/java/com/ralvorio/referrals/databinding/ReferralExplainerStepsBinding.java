package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReferralExplainerStepsBinding implements ViewBinding {

    /**
     * None of the four views passed in is kept, and the binding exposes no fields.
     */
    private ReferralExplainerStepsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
    }
}
