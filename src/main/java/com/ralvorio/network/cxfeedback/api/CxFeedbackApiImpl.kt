/*
 * Builds each feedback call as a RequestConfig and sends it through the inherited ApiClient
 * request function. Create is a POST to /feedback carrying the request object as its body. Update
 * is a PATCH to /feedback/{id} carrying the FeedbackSubmit as its body. Fetch is a GET to the same
 * path with no body. All three parse the reply as a nullable FeedbackResponse.
 */
package com.ralvorio.network.cxfeedback.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxfeedback.model.CreateFeedbackRequest
import com.ralvorio.network.cxfeedback.model.FeedbackResponse
import com.ralvorio.network.cxfeedback.model.FeedbackSubmit
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

class CxFeedbackApiImpl(baseUrl : String, client : OkHttpClient, serializer : JsonSerializer) : ApiClient(baseUrl, client, serializer), CxFeedbackApi {

    override suspend fun createFeedback(createFeedbackRequest: CreateFeedbackRequest?): FeedbackResponse? {
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/feedback",
            mutableMapOf(),
            mutableMapOf()
        )

        val localVariableBody = createFeedbackRequest
        val localVariableType = object : TypeToken<FeedbackResponse?>() {}.type
        return request<CreateFeedbackRequest?, FeedbackResponse?>(localVariableConfig, localVariableBody, localVariableType)
    }

    override suspend fun updateFeedbackSurvey(id: String?, feedbackSubmit: FeedbackSubmit?): FeedbackResponse? {
        val localVariableConfig = RequestConfig(
            RequestMethod.PATCH,
            "/feedback/{id}".replace("{" + "id" + "}", id.toString()),
            mutableMapOf(),
            mutableMapOf()
        )

        val localVariableBody = feedbackSubmit
        val localVariableType = object : TypeToken<FeedbackResponse?>() {}.type
        return request<FeedbackSubmit?, FeedbackResponse?>(localVariableConfig, localVariableBody, localVariableType)
    }

    override suspend fun getFeedbackSurvey(id: String?): FeedbackResponse? {
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/feedback/{id}".replace("{" + "id" + "}", id.toString()),
            mutableMapOf(),
            mutableMapOf()
        )

        // A GET carries no payload, so the body type is left as Any? with a null value.
        val localVariableBody = null
        val localVariableType = object : TypeToken<FeedbackResponse?>() {}.type
        return request<Any?, FeedbackResponse?>(localVariableConfig, localVariableBody, localVariableType)
    }
}
