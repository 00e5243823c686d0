/*
 * Supplies GetPublicUserGuidUseCase to QuickCashComponent, built from HomeRepository and
 * LoggerManager.
 */
package com.ralvorio.quickcash.di

import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
internal object QuickCashModule {

    /**
     * QuickCashScope keeps one instance for the life of each component.
     */
    @QuickCashScope
    @Provides
    fun providePublicUserGuidUseCase(
        homeRepository: HomeRepository,
        loggerManager: LoggerManager
    ) = GetPublicUserGuidUseCase(
        homeRepository,
        loggerManager
    )
}
