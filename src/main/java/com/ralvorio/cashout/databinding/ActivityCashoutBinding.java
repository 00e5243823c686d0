/*
 * Wraps a FragmentContainerView root for ViewBinding users. With a private constructor and no
 * inflate or bind method, no code in this class creates an instance.
 */
package com.ralvorio.cashout.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCashoutBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    /**
     * Only the first argument is kept, as the root.
     */
    private ActivityCashoutBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
