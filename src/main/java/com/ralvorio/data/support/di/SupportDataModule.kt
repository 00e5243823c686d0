/*
 * Dagger module that builds the support data objects: the Sunco state source, a chat service over
 * CxChatApi, a feedback survey repository over CxFeedbackApi and the logger, a coroutine scope on
 * the Default dispatcher, the clock provider and SupportUtils. Providers marked @SupportDataScope
 * yield one instance per component, so their state and coroutine scope are shared by everything
 * that component serves.
 */
package com.ralvorio.data.support.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.support.SupportUtils
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepositoryImpl
import com.ralvorio.data.support.sunco.SuncoStateDataSource
import com.ralvorio.data.support.sunco.SuncoStateDataSourceImpl
import com.ralvorio.data.support.sunco.ZendeskChatService
import com.ralvorio.data.support.sunco.ZendeskChatServiceImpl
import com.ralvorio.network.cxchat.api.CxChatApi
import com.ralvorio.network.cxfeedback.api.CxFeedbackApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object SupportDataModule {

    @SupportDataScope
    @Provides
    @JvmName("provideSupportUtils\$data_support_release")
    internal fun provideSupportUtils(): SupportUtils = SupportUtils

    /**
     * Unscoped, so each request reads the top-level clockProvider again.
     */
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider

    @SupportDataScope
    @Provides
    fun provideHomeCoroutineScope(): CoroutineScope =
        ComposeHelpers.createCoroutineScope(Dispatchers.Default)


    /**
     * Scoped so every consumer reads and writes one shared state holder.
     */
    @SupportDataScope
    @Provides
    @JvmName("provideSuncoStateDataSource\$data_support_release")
    internal fun provideSuncoStateDataSource(): SuncoStateDataSource = SuncoStateDataSourceImpl()

    @SupportDataScope
    @Provides
    @JvmName("provideZendeskChatService\$data_support_release")
    internal fun provideZendeskChatService(cxChatApi: CxChatApi): ZendeskChatService {
        return ZendeskChatServiceImpl(cxChatApi)
    }

    @SupportDataScope
    @Provides
    @JvmName("provideFeedbackSurveyRepository\$data_support_release")
    internal fun provideFeedbackSurveyRepository(
        cxFeedbackApi: CxFeedbackApi,
        logging: LoggerManager
    ): CxFeedbackSurveyRepository {
        return CxFeedbackSurveyRepositoryImpl(cxFeedbackApi, logging)
    }
}
