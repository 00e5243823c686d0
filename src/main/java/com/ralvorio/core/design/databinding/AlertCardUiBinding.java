/*
 * Keeps the root view of an alert card layout so getRoot can return it; the image and text view
 * arguments are accepted but not stored.
 */
package com.ralvorio.core.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AlertCardUiBinding implements ViewBinding {
    private final View rootView;

    private AlertCardUiBinding(View view, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
