/*
 * Sets up the shared AbstractHomeStringsDataSource base for the main home strings. It points the
 * base at the URL held in HomeStringConfigVars and at a bundled raw resource. It also overrides
 * the base's serializer, logger, callbacks and IO dispatcher properties with the injected ones.
 */
package com.ralvorio.data.home.strings

import android.content.Context
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.home.R
import com.ralvorio.data.home.di.HomeDataScope
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineDispatcher

@HomeDataScope
class MainHomeStringDataSource(
    private val context: Context,
    private val homeStringsDataModel: HomeStringConfigVars,
    override val serializer: JsonSerializer,
    override val loggerManager: LoggerManager,
    override val legacyCallbacks: LegacyCallbacks,
    @IoDispatcher override val ioDispatcher: CoroutineDispatcher,
) : AbstractHomeStringsDataSource(
        context.applicationContext,
) {
    private val getLocalFileNameForTests = "cdn_home_string_for_tests_v2.json"
    /**
     * This getter reads the configured value on every access instead of capturing it at
     * construction.
     */
    override val stringsUrl
        get() = homeStringsDataModel.homeStringsUrl
    override val localFallbackRawResId: Int =
        R.raw.cdn_home_string_v2
}
