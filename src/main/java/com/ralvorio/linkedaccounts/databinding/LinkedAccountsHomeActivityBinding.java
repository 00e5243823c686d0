package com.ralvorio.linkedaccounts.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.a;

public final class LinkedAccountsHomeActivityBinding implements a {
    /**
     * Neither container view is stored, so the binding holds no fields.
     */
    private LinkedAccountsHomeActivityBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    }
}
