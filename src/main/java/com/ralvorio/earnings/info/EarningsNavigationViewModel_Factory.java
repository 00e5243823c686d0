/*
 * Dagger Factory for EarningsNavigationViewModel, holding one untyped provider per constructor
 * dependency. Each get call asks all five providers for a value, casts each to its expected type,
 * and passes them to a new view model in constructor order. A wrongly bound provider surfaces only
 * as a ClassCastException at get time. Because get builds a new object on every call, any sharing
 * of the view model is left to whatever wraps this factory.
 */
package com.ralvorio.earnings.info;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.earnings.info.EarningsInfoRepository;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.earnings.info.data.EarningsRepository;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsNavigationViewModel_Factory implements Factory {
    public final Provider earningsInfoRepository;
    public final Provider workEmailVerificationRepository;
    public final Provider earningsRepository;
    public final Provider flowDataSource;
    public final Provider workEmailResponseMapper;

    public EarningsNavigationViewModel_Factory(Provider earningsInfoRepository, Provider workEmailVerificationRepository,
            Provider earningsRepository, Provider flowDataSource, Provider workEmailResponseMapper) {
        this.earningsInfoRepository = earningsInfoRepository;
        this.workEmailVerificationRepository = workEmailVerificationRepository;
        this.earningsRepository = earningsRepository;
        this.flowDataSource = flowDataSource;
        this.workEmailResponseMapper = workEmailResponseMapper;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // Each provider is queried exactly once per get, so providers that create new objects give
        // every view model its own dependencies.
        EarningsInfoRepository earningsInfoRepository = (EarningsInfoRepository) this.earningsInfoRepository.get();
        WorkEmailVerificationRepository workEmailVerificationRepository = (WorkEmailVerificationRepository) this.workEmailVerificationRepository.get();
        EarningsRepository earningsRepository = (EarningsRepository) this.earningsRepository.get();
        FlowDataSource flowDataSource = (FlowDataSource) this.flowDataSource.get();
        WorkEmailResponseMapper workEmailResponseMapper = (WorkEmailResponseMapper) this.workEmailResponseMapper.get();
        // The order of arguments mirrors the constructor assigned in the fields above; keep both
        // in step when adding or removing a dependency.
        return new EarningsNavigationViewModel(earningsInfoRepository, workEmailVerificationRepository, earningsRepository, flowDataSource, workEmailResponseMapper);
    }
}
