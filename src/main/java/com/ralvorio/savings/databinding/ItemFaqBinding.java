package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.a;

public final class ItemFaqBinding implements a {

    /**
     * The private constructor keeps neither the question nor the answer text.
     */
    private ItemFaqBinding(LinearLayout rootView, TextView tvQuestion, TextView tvAnswer) {
    }
}
