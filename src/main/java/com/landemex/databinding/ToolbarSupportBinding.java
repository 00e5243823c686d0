/*
 * Wraps a ConstraintLayout root for getRoot(). The private constructor takes only that root, so no
 * child views are exposed.
 */
package com.landemex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarSupportBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ToolbarSupportBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
