/*
 * Dagger factory that builds a new CxChatbotServiceImpl on each get call, taking every dependency
 * from its provider at that moment.
 */
package com.ralvorio.data.support

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.cxchatbot.api.CxChatbotApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Holds Provider references rather than instances, so each dependency is resolved only when get
 * runs.
 */
public class `SupportDataModule_ProvideCxChatbotService$data_support_releaseFactory`(
  private val cxChatbotApiProvider: Provider<CxChatbotApi>,
  private val messageStoreProvider: Provider<CxChatbotMessageStore>,
  private val clockProvider: Provider<ClockProvider>,
  private val trackingManagerProvider: Provider<TrackingManager>,
  private val loggerManagerProvider: Provider<LoggerManager>,
  private val scopeProvider: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<CxChatbotService> {
  public override fun `get`(): CxChatbotService {
    // Arguments are read in constructor parameter order. checkNotNullFromProvides throws on null,
    // which a constructor call never returns, so this check always passes.
    return Preconditions.checkNotNullFromProvides(CxChatbotServiceImpl(cxChatbotApiProvider.get(),
        messageStoreProvider.get(), clockProvider.get(), trackingManagerProvider.get(),
        loggerManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get()))
  }
}
