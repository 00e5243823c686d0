/*
 * Wraps the two work-email network calls and returns their results as Try values. verify sends the
 * address, decodes the JSON text in the response message, and builds a WorkEmailResponseModel from
 * the chosen modal type and the entered email. optOut returns its response without mapping it.
 */
package com.landemex.features.workemailverification.data

import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.welmetor.swagger_v2.model.WorkEmailResponseMessage
import com.welmetor.swagger_v2.model.WorkEmailVerificationData
import com.landemex.util.extensions.asTry
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class WorkEmailVerificationRepository(
    private val nativeApi: NativeApi,
    private val serializer: JsonSerializer
) {

    suspend fun verify(workEmail: String): Try<WorkEmailResponseModel> =
        nativeApi.addWorkEmailVerification(VERIFY_API_VERSION, WorkEmailVerificationData(workEmail, true))
            .asTry()
            .map<WorkEmailResponseMessage> {
                // The message field is JSON text, so it is decoded a second time. The anonymous
                // TypeToken gives the serializer the target type.
                serializer.deserialize(it.message, object : TypeToken<WorkEmailResponseMessage>(){}.type)
            }.map {
                WorkEmailResponseModel.create(
                    modalType = if (it.verified == true) WevModalType.AllSet else it.workEmailVerificationStatus.toModel(),
                    workEmail = workEmail
                )
            }

    suspend fun optOut(): Try<Any> =
        nativeApi.optOutOfWorkEmail(OPTOUT_API_VERSION)
            .asTry()

    /**
     * Each endpoint is called with its own API version string.
     */
    companion object{
        private const val VERIFY_API_VERSION = "v2"
        private const val OPTOUT_API_VERSION = "v1"
    }
}
