/*
 * Supplies the help-article cache data source through Dagger's Factory interface. get() reads four
 * providers (shared preferences, logger, clock and file-cache factory) and passes the values, in
 * that order, into the file-backed RalvoRioHelpArticleFileCacheDataSourceImpl. The returned type
 * is the RalvoRioHelpArticleCacheDataSource interface, so callers see only getAll and setAll.
 */
package com.ralvorio.data.support

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.support.helparticle.RalvoRioHelpArticleCacheDataSource
import com.ralvorio.data.support.helparticle.RalvoRioHelpArticleFileCacheDataSourceImpl
import com.ralvorio.data.support.helparticle.FileCacheDataSourceFactory
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `SupportDataModule_ProvideRalvoRioHelpArticleLocalCache$data_support_releaseFactory`(
    @JvmField val sharedPrefsRepositoryProvider: Provider<SharedPrefsRepository>,
    @JvmField val loggingProvider: Provider<LoggerManager>,
    @JvmField val clockProvider: Provider<ClockProvider>,
    @JvmField val fileCacheDataSourceFactoryProvider: Provider<FileCacheDataSourceFactory>
) : Factory<RalvoRioHelpArticleCacheDataSource> {

    /**
     * Nothing is cached in this factory; each call fetches fresh values from all four providers
     * and builds a new data source.
     */
    override fun get(): RalvoRioHelpArticleCacheDataSource {
        val sharedPrefsRepository = this.sharedPrefsRepositoryProvider.get()
        val loggingProvider = this.loggingProvider.get()
        val clockProvider = this.clockProvider.get()
        val fileCacheDataSourceFactory = this.fileCacheDataSourceFactoryProvider.get()
        val supportDataModule = SupportDataModule
        // Every cache instance built here uses the same file name and preference key, so any two
        // instances read and write the same stored data.
        return Preconditions.checkNotNullFromProvides(RalvoRioHelpArticleFileCacheDataSourceImpl(sharedPrefsRepository, loggingProvider, clockProvider, fileCacheDataSourceFactory))
    }
}
