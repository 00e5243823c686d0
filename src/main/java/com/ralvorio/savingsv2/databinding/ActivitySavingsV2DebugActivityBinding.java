/*
 * View binding for a debug layout. The private constructor receives a ComposeView navigation bar
 * and a FragmentContainerView navigation container, but stores only the generic root View, which
 * getRoot returns.
 */
package com.ralvorio.savingsv2.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySavingsV2DebugActivityBinding implements ViewBinding {
    private final View rootView;

    private ActivitySavingsV2DebugActivityBinding(View rootView, ComposeView navigationBar, 
                                                  FragmentContainerView navigationContainer) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
