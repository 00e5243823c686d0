/*
 * View binding whose only kept state is the root view. getRoot returns the view given to the
 * private constructor, so instances can only be built from within this class.
 */
package com.ralvorio.unifiedpayrouter.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityEarlyPayEnableBinding implements ViewBinding {
    private final View rootView;

    private ActivityEarlyPayEnableBinding(View rootView, ComposeView firstComposeView, ComposeView secondComposeView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
