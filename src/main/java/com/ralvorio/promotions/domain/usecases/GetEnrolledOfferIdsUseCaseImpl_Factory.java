/*
 * Supplies GetEnrolledOfferIdsUseCaseImpl for dagger: each get() wraps whatever
 * OffersEnrollmentRepository the stored Provider returns in a new use case.
 * PromotionsRepositoryImpl_Factory takes the same repository type.
 */
package com.ralvorio.promotions.domain.usecases;

import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEnrolledOfferIdsUseCaseImpl_Factory implements Factory {
    public final Provider repositoryProvider;

    public GetEnrolledOfferIdsUseCaseImpl_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new GetEnrolledOfferIdsUseCaseImpl((OffersEnrollmentRepository) this.repositoryProvider.get());
    }
}
