/*
 * Points the shared home-strings loading at the cashout override URL from HomeStringConfigVars and
 * passes the application context to the base class. It keeps the default null
 * localFallbackRawResId, so a failed download or parse ends in Failure rather than bundled
 * strings.
 */
package com.ralvorio.data.home.strings

import android.content.Context
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.home.di.HomeDataScope
import com.ralvorio.platform.services.logger.LoggerManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HomeDataScope
internal class CashoutLinkedHomeStringDataSource @Inject constructor(
    private val context: Context,
    private val homeStringsDataModel: HomeStringConfigVars,
    override val serializer: JsonSerializer,
    override val loggerManager: LoggerManager,
    override val legacyCallbacks: LegacyCallbacks,
    @IoDispatcher override val ioDispatcher: CoroutineDispatcher
) : AbstractHomeStringsDataSource(context.applicationContext) {

    /**
     * The getter re-reads the config on each access, and fetchStrings captures it once per fetch.
     */
    override val stringsUrl: String
        get() = homeStringsDataModel.cashoutAbcOverrideUrl
}
