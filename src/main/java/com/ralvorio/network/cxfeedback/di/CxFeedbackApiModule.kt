package com.ralvorio.network.cxfeedback.di

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxfeedback.api.CxFeedbackApi
import com.ralvorio.network.cxfeedback.api.CxFeedbackApiImpl
import okhttp3.OkHttpClient

/**
 * Unlike CxChatApiModule, this object is public; each providesFeedbackApi call returns a new
 * CxFeedbackApiImpl.
 */
object CxFeedbackApiModule {

    /**
     * Provide an instance of the CxFeedbackApi interface.
     */
    fun providesFeedbackApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer,
    ): CxFeedbackApi = CxFeedbackApiImpl(baseUrl, client, serializer)
}
