package com.ralvorio.savings.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySavingsKycBinding implements ViewBinding {
    /**
     * Private constructor taking two fragment container views, the first being the root type
     * getRoot declares.
     */
    private ActivitySavingsKycBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public FragmentContainerView getRoot() {
        return null;
    }
}
