/*
 * Exposes only its LinearLayout root through getRoot(). The private constructor also takes two
 * TextViews but keeps neither, so no child view can be reached through this binding.
 */
package com.landemex.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IncludeCoreConvoBinding implements ViewBinding {

    private final LinearLayout rootView;

    private IncludeCoreConvoBinding(LinearLayout rootView, TextView textView2, TextView textView3) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
