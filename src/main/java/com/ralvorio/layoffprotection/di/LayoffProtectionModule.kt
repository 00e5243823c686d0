/*
 * Dagger module that builds GetPublicUserGuidUseCase from the graph's HomeRepository and
 * LoggerManager; with no scope annotation, each request gets a new instance.
 */
package com.ralvorio.layoffprotection.di

import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.logger.LoggerManager

import dagger.Module
import dagger.Provides

@Module
internal object LayoffProtectionModule {

    @Provides
    fun provideGetPublicUserGuidUseCase(
        homeRepository: HomeRepository,
        loggerManager: LoggerManager
    ): GetPublicUserGuidUseCase = GetPublicUserGuidUseCase(homeRepository, loggerManager)
}
