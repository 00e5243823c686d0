/*
 * Implements AddDebitCardViewModel.Factory by joining injected dependencies with values chosen per
 * call. Each create call fetches four use cases, two data sources and the view model monitor from
 * the delegate's providers. The template type and the event tracker factory come from the caller.
 */
package com.ralvorio.debitcard.viewmodel;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType;
import com.ralvorio.debitcard.monitor.DebitCardViewModelMonitor;
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerFactory;
import com.ralvorio.debitcard.usecase.AddDebitCardUseCase;
import com.ralvorio.debitcard.usecase.FetchDebitCardScreenModelUseCase;
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase;
import com.ralvorio.debitcard.usecase.GetDebitCardBankInfoUseCase;

public final class AddDebitCardViewModel_Factory_Impl implements AddDebitCardViewModel.Factory {
    public final AddDebitCardViewModel_Factory delegateFactory;

    public AddDebitCardViewModel_Factory_Impl(AddDebitCardViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AddDebitCardViewModel create(DebitCardTemplateType templateType, DebitCardEventTrackerFactory eventTrackerFactory) {
        // The caller's values sit seventh and eighth in this constructor call, tracker factory
        // before template type, with the monitor last. This differs from create's own parameter
        // order, so both must stay in step with the AddDebitCardViewModel constructor.
        return new AddDebitCardViewModel((AddDebitCardUseCase) delegateFactory.useCaseProvider.get(), (FetchDebitCardScreenModelUseCase) delegateFactory.screenModelUseCaseProvider.get(), (GetDebitCardBankInfoUseCase) delegateFactory.bankInfoUseCaseProvider.get(), (FetchDebitCardTemplateConfigUseCase) delegateFactory.templateConfigUseCaseProvider.get(), (AppEventRepository) delegateFactory.appEventRepositoryProvider.get(), (HomeDataSourceLocalCache) delegateFactory.localCacheProvider.get(), eventTrackerFactory, templateType, (DebitCardViewModelMonitor) delegateFactory.monitorProvider.get());
    }
}
