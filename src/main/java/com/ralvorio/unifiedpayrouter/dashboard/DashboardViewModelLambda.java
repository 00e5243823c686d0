/*
 * Supplies, on each invoke, a new DashboardFragment$viewModel$2$1 object bound to the fragment
 * captured at construction.
 */
package com.ralvorio.unifiedpayrouter.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardViewModelLambda implements Function0<Object> {
    public final DashboardFragment fragment;

    public DashboardViewModelLambda(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DashboardFragment.Companion companion = DashboardFragment.Companion;
        return new DashboardFragment$viewModel$2$1(this.fragment);
    }
}
