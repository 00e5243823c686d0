/*
 * Maps the notification center's interfaces to their implementations for Dagger. The two data
 * bindings carry NotificationCenterScope, so within one component every injection of the storage
 * or the repository receives the same instance. The two use case bindings are unscoped, so a new
 * instance is created for each injection.
 */
package com.ralvorio.notificationcenter.di

import com.ralvorio.notificationcenter.data.BrazeContentCardsStorage
import com.ralvorio.notificationcenter.data.BrazeContentCardsStorageImpl
import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl
import com.ralvorio.notificationcenter.domain.GetInterceptMessageOverrideUseCase
import com.ralvorio.notificationcenter.domain.GetInterceptMessageOverrideUseCaseImpl
import com.ralvorio.notificationcenter.domain.GetInterceptsUseCase
import com.ralvorio.notificationcenter.domain.GetInterceptsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class NotificationCenterBindingModule {
    /**
     * Scoped, so every class in the same component instance shares one cards storage.
     */
    @Binds
    @NotificationCenterScope
    abstract fun bindBrazeContentCardsStorage(
        impl: BrazeContentCardsStorageImpl,
    ): BrazeContentCardsStorage

    @Binds
    @NotificationCenterScope
    abstract fun bindNotificationRepository(
        notificationCenterRepository: NotificationRepositoryImpl,
    ): NotificationRepository

    /**
     * Unscoped: each consumer gets its own use case instance.
     */
    @Binds
    abstract fun bindGetInterceptsUseCase(
        getInterceptsUseCase: GetInterceptsUseCaseImpl,
    ): GetInterceptsUseCase

    @Binds
    abstract fun bindGetInterceptMessageOverrideUseCase(
        getInterceptMessageOverrideUseCase: GetInterceptMessageOverrideUseCaseImpl
    ): GetInterceptMessageOverrideUseCase
}
