/*
 * Function0 that builds the fragment's paginated list adapter through the injector's adapter
 * factory. It wires in a cancel callback bound to the same fragment.
 */
package com.ralvorio.savings.bankactivity;

import com.ralvorio.savings.di.InjectorProviderKt;

import kotlin.jvm.functions.Function0;

public final class PaginatedAdapterProvider implements Function0 {
    public final /* synthetic */ BankActivityFragment fragment;

    public /* synthetic */ PaginatedAdapterProvider(BankActivityFragment bankActivityFragment) {
        this.fragment = bankActivityFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BankActivityFragment.Companion companion = BankActivityFragment.Companion;
        // Each invocation creates a new adapter and a new callback object.
        return InjectorProviderKt.getInjector(this.fragment).getBankActivityPaginatedAdapterFactory().create(new BankActivityFragment$paginatedListAdapter$2$1(this.fragment));
    }
}
