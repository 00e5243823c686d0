/*
 * Dagger factory whose get() builds a new FetchPayPeriodMaxScreenModelUseCase from a
 * HomeRepository plus the extra-row list, pay-period display and base-max influence summary use
 * cases, fetching each from its provider on every call.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPayPeriodMaxScreenModelUseCase_Factory implements Factory {
    public final Provider fetchBaseMaxInfluenceSummary;
    public final Provider fetchPayPeriodDisplay;
    public final Provider fetchPayPeriodMaxExtraRowListItem;
    public final Provider homeRepository;

    /**
     * The repository comes first, then the three use cases; this order must stay the same as in
     * the get() call.
     */
    public FetchPayPeriodMaxScreenModelUseCase_Factory(Provider homeRepository2, Provider fetchPayPeriodMaxExtraRowListItem2, Provider fetchPayPeriodDisplay2, Provider fetchBaseMaxInfluenceSummary2) {
        this.homeRepository = homeRepository2;
        this.fetchPayPeriodMaxExtraRowListItem = fetchPayPeriodMaxExtraRowListItem2;
        this.fetchPayPeriodDisplay = fetchPayPeriodDisplay2;
        this.fetchBaseMaxInfluenceSummary = fetchBaseMaxInfluenceSummary2;
    }

    @Override
    public Object get() {
        // Each provider result is cast to its concrete use-case class, so a binding of another
        // type fails here.
        return new FetchPayPeriodMaxScreenModelUseCase((HomeRepository) this.homeRepository.get(), (FetchPayPeriodMaxExtraRowListItemUseCase) this.fetchPayPeriodMaxExtraRowListItem.get(), (FetchPayPeriodDisplayUseCase) this.fetchPayPeriodDisplay.get(), (FetchBaseMaxInfluenceSummaryUseCase) this.fetchBaseMaxInfluenceSummary.get());
    }
}
