/*
 * View binding that keeps only its root view and returns it from getRoot. Its constructor is
 * private, so instances can only be built from within this class.
 */
package com.ralvorio.unifiedpayrouter.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityUnifiedPayRouterBinding implements ViewBinding {
    private final View rootView;

    private ActivityUnifiedPayRouterBinding(View rootView, ComposeView composeView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
