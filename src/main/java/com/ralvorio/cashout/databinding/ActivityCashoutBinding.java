package com.ralvorio.cashout.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCashoutBinding implements ViewBinding {
    /**
     * Both arguments are dropped, so this binding exposes no views.
     */
    private ActivityCashoutBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    }
}
