package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.a;

public final class ViewTipSuccessBinding implements a {

    /**
     * The private constructor keeps neither the success views nor the container.
     */
    private ViewTipSuccessBinding(LinearLayout rootView, ImageView ivSuccess, TextView tvSuccess, LinearLayout llSuccessContainer) {
    }
}
