/*
 * Maps each deep-link interface to its implementation with @Binds, so the component can hand out
 * interfaces while Dagger builds the concrete classes. Nothing here has a body; Dagger generates
 * the delegation. Each implementation must itself be obtainable from the graph, typically through
 * an injectable constructor. The two LinkGenerator bindings differ only in their type argument,
 * and that is enough for Dagger to keep them apart.
 */
package com.ralvorio.deeplink.di

import com.ralvorio.deeplink.data.ShortLinkRepository
import com.ralvorio.deeplink.data.ShortLinkRepositoryImpl
import com.ralvorio.deeplink.data.datasource.ShortLinkDataSource
import com.ralvorio.deeplink.data.datasource.ShortLinkDataSourceImpl
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationConfigCacheStorage
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationConfigCacheStoring
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationConfigLoader
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationConfigLoading
import com.ralvorio.deeplink.entry.point.migration.DeeplinkEntryPointMigrationRemoteProviding
import com.ralvorio.deeplink.entry.point.migration.OptimizelyDeeplinkEntryPointMigrationRemoteProvider
import com.ralvorio.deeplink.ui.generators.LinkGenerator
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkGenerator
import dagger.Binds
import dagger.Module

@Module
interface DeepLinkBindingModule {

    /**
     * Requests for LinkGenerator<AdjustLinkConfig> resolve here; a raw or differently
     * parameterised LinkGenerator request finds no binding.
     */
    @Binds
    fun bindAdjustLinkGenerator(impl: AdjustLinkGenerator): LinkGenerator<AdjustLinkConfig>

    @Binds
    fun bindShortLinkGenerator(impl: ShortLinkGenerator): LinkGenerator<ShortLinkConfig>

    @Binds
    fun bindShortLinkRepository(shortLinkRepositoryImpl: ShortLinkRepositoryImpl): ShortLinkRepository

    @Binds
    fun bindShortLinkDataSource(shortLinkDataSourceImpl: ShortLinkDataSourceImpl): ShortLinkDataSource

    /**
     * Three migration-config interfaces follow; consumers depend on the interfaces, so swapping an
     * implementation only means changing the parameter type here.
     */
    @Binds
    fun bindEntryPointMigrationRemoteProvider(
        impl: OptimizelyDeeplinkEntryPointMigrationRemoteProvider
    ): DeeplinkEntryPointMigrationRemoteProviding

    @Binds
    fun bindEntryPointMigrationCacheStorage(
        impl: DeeplinkEntryPointMigrationConfigCacheStorage
    ): DeeplinkEntryPointMigrationConfigCacheStoring

    @Binds
    fun bindEntryPointMigrationConfigLoader(
        impl: DeeplinkEntryPointMigrationConfigLoader
    ): DeeplinkEntryPointMigrationConfigLoading
}
