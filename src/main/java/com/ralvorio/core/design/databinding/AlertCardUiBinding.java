package com.ralvorio.core.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AlertCardUiBinding implements ViewBinding {
    /**
     * Stores none of its constructor arguments, so instances expose no views.
     */
    private AlertCardUiBinding(View view, ImageView imageView, TextView textView, TextView textView2) {
    }
}
