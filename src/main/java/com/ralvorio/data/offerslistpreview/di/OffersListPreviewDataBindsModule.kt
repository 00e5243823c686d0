/*
 * Wires the offers list preview data layer into Dagger by mapping each domain interface to its
 * implementation, so the component and its consumers depend only on the interfaces. The repository
 * binding is the only scoped binding in this module. One repository instance lives per component,
 * and the get, activate and reset use cases all receive it, so the state it holds is shared among
 * them.
 */
package com.ralvorio.data.offerslistpreview.di

import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVars
import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVarsImpl
import com.ralvorio.data.offerslistpreview.data.cache.OffersListPreviewDiskCache
import com.ralvorio.data.offerslistpreview.data.cache.OffersListPreviewDiskCacheImpl
import com.ralvorio.data.offerslistpreview.data.repositories.OffersListPreviewRepositoryImpl
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCase
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCaseImpl
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCaseImpl
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCase
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface OffersListPreviewDataBindsModule {

    /**
     * Scoping this binding caches one repository per component, so every use case bound below is
     * handed the same instance.
     */
    @OffersListPreviewDataScope
    @Binds
    fun bindsOffersListPreviewRepository(
        impl: OffersListPreviewRepositoryImpl
    ): OffersListPreviewRepository

    /**
     * The remaining bindings carry no scope annotation here.
     */
    @Binds
    fun bindsOffersListPreviewConfigVars(impl: OffersListPreviewConfigVarsImpl): OffersListPreviewConfigVars

    @Binds
    fun bindsOffersListPreviewCacheDataSource(
        impl: OffersListPreviewDiskCacheImpl,
    ): OffersListPreviewDiskCache

    @Binds
    fun bindsGetOffersListPreviewUseCase(
        impl: GetOffersListPreviewUseCaseImpl,
    ): GetOffersListPreviewUseCase

    @Binds
    fun bindsActivateOffersListPreviewUseCase(
        impl: ActivateOffersListPreviewUseCaseImpl,
    ): ActivateOffersListPreviewUseCase

    @Binds
    fun bindsResetOffersListPreviewStateUseCase(
        impl: ResetOffersListPreviewStateUseCaseImpl,
    ): ResetOffersListPreviewStateUseCase
}
