/*
 * Builds the no-default tip dial view model by combining the integer passed to create with
 * analytics, a currency repository and a cached fee repository. Those three come from the wrapped
 * factory's providers.
 */
package com.ralvorio.cashout.tip.nodefault.ui;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.repositories.PifCurrencyRepository;
import com.ralvorio.cashout.tip.nodefault.analytics.TipDialNoDefaultAnalytics;

public final class TipDialNoDefaultViewModel_Factory_Impl implements TipDialNoDefaultViewModel.Factory {
    public final TipDialNoDefaultViewModel_Factory factory;

    public TipDialNoDefaultViewModel_Factory_Impl(TipDialNoDefaultViewModel_Factory tipDialNoDefaultViewModel_Factory) {
        this.factory = tipDialNoDefaultViewModel_Factory;
    }

    @Override // com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel.Factory
    public final TipDialNoDefaultViewModel create(int i) {
        TipDialNoDefaultViewModel_Factory tipDialNoDefaultViewModel_Factory = this.factory;
        // The providers are read again on every call. The caller's integer goes last in the
        // constructor, after the three injected dependencies.
        return new TipDialNoDefaultViewModel((TipDialNoDefaultAnalytics) tipDialNoDefaultViewModel_Factory.analyticsProvider.get(), (PifCurrencyRepository) tipDialNoDefaultViewModel_Factory.repositoryProvider.get(), (LsFeeCachedDataRepository) tipDialNoDefaultViewModel_Factory.cachedDataRepositoryProvider.get(), i);
    }
}
