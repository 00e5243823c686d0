package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.a;

public final class ReferralExplainerStepsBinding implements a {

    /**
     * None of the four views passed in is kept, and the binding exposes no fields.
     */
    private ReferralExplainerStepsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
    }
}
