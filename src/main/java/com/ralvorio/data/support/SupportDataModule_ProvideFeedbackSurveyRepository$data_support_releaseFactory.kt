/*
 * Supplies a CxFeedbackSurveyRepository through Dagger's Factory interface, taking a CxFeedbackApi
 * and a LoggerManager from their providers and passing both into CxFeedbackSurveyRepositoryImpl.
 */
package com.ralvorio.data.support

import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepositoryImpl
import com.ralvorio.network.cxfeedback.api.CxFeedbackApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory`(
    @JvmField val cxFeedbackApiProvider: Provider<CxFeedbackApi>,
    @JvmField val loggingProvider: Provider<LoggerManager>
) : Factory<CxFeedbackSurveyRepository> {

    override fun get(): CxFeedbackSurveyRepository {
        // Each get() asks both providers again and constructs a new repository, so no instance is
        // kept between calls.
        val cxFeedbackApi = this.cxFeedbackApiProvider.get()
        val loggingProvider = this.loggingProvider.get()
        val supportDataModule = SupportDataModule
        // checkNotNullFromProvides throws on null, but a constructor call cannot yield null, so
        // this check always passes.
        return Preconditions.checkNotNullFromProvides(CxFeedbackSurveyRepositoryImpl(cxFeedbackApi, loggingProvider))
    }
}
