/*
 * Metro binding container that maps the promotions data layer's implementations onto their
 * interfaces, so injected callers receive the concrete repository, mapper and cache classes.
 */
package com.ralvorio.promotions.data.di

import com.ralvorio.promotions.data.OffersEnrollmentRepositoryImpl
import com.ralvorio.promotions.data.PromotionsRepositoryImpl
import com.ralvorio.promotions.data.cache.OffersEnrollmentCache
import com.ralvorio.promotions.data.cache.OffersEnrollmentCacheImpl
import com.ralvorio.promotions.data.mappers.LayoutMapper
import com.ralvorio.promotions.data.mappers.LayoutMapperImpl
import com.ralvorio.promotions.domain.di.PromotionScope
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import com.ralvorio.promotions.domain.repository.PromotionsRepository
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds

@BindingContainer
internal abstract class PromotionsDataModule {

    @Binds
    internal abstract fun providesPromotionsRepository(promotionsRepositoryImpl: PromotionsRepositoryImpl): PromotionsRepository

    @Binds
    @PromotionScope
    internal abstract fun providesOffersEnrollmentRepository(repository: OffersEnrollmentRepositoryImpl): OffersEnrollmentRepository

    @Binds
    internal abstract fun providesLayoutMapper(layoutMapperImpl: LayoutMapperImpl): LayoutMapper

    /**
     * Scoped with PromotionScope so one cache instance, and thus one enrollment map, is shared by
     * everything in that scope; unscoped, each consumer would get its own cache starting at
     * Loading.
     */
    @Binds
    @PromotionScope
    internal abstract fun providesOffersEnrollmentCache(impl: OffersEnrollmentCacheImpl): OffersEnrollmentCache
}
