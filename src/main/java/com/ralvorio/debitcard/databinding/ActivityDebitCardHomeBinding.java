package com.ralvorio.debitcard.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.a;

public final class ActivityDebitCardHomeBinding implements a {
    /**
     * Neither layout is stored, so instances hold no view references.
     */
    private ActivityDebitCardHomeBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
    }
}
