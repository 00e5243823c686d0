/*
 * Dagger factory whose get() builds a new FetchPayPeriodMaxExtraRowListItemUseCase from the
 * employee-boost row use case, the early-pay row use case and a row-item comparator, fetching each
 * from its provider.
 */
package com.ralvorio.payperiodmax.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Comparator;

public final class FetchPayPeriodMaxExtraRowListItemUseCase_Factory implements Factory {
    public final Provider fetchEarlyPayRowItemUseCase;
    public final Provider fetchEmployeeBoostRowItemUseCase;
    public final Provider rowItemComparator;

    /**
     * Employee boost comes before early pay here; the order matches the get() call, and a swap
     * would compile but fail at the casts.
     */
    public FetchPayPeriodMaxExtraRowListItemUseCase_Factory(Provider fetchEmployeeBoostRowItemUseCase2, Provider fetchEarlyPayRowItemUseCase2, Provider rowItemComparator2) {
        this.fetchEmployeeBoostRowItemUseCase = fetchEmployeeBoostRowItemUseCase2;
        this.fetchEarlyPayRowItemUseCase = fetchEarlyPayRowItemUseCase2;
        this.rowItemComparator = rowItemComparator2;
    }

    @Override
    public Object get() {
        // The comparator is cast only to raw Comparator, so any Comparator the provider yields is
        // accepted without checking what it compares.
        return new FetchPayPeriodMaxExtraRowListItemUseCase((FetchEmployeeBoostExtraRowItemUseCase) this.fetchEmployeeBoostRowItemUseCase.get(), (FetchEarlyPayExtraRowItemUseCase) this.fetchEarlyPayRowItemUseCase.get(), (Comparator) this.rowItemComparator.get());
    }
}
