package com.ralvorio.debitcard.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityDebitCardHomeBinding implements ViewBinding {
    /**
     * Neither layout is stored, so instances hold no view references.
     */
    private ActivityDebitCardHomeBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
    }
}
