package com.landemex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has only a private constructor, so instances can come only from inside this class.
 */
public final class ToolbarSupportBinding implements ViewBinding {

    private ToolbarSupportBinding(ConstraintLayout rootView) {}
}
