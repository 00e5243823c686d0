/*
 * Implements UtilsRepository by passing each call to the generated NativeApi client and wrapping
 * its response with asTry. Three of the calls that return Unit drop the response through flatMap
 * into an empty Try: getUserStatus, updatePageVisitTable and postAppRatings. uploadImage returns
 * the wrapped result as it is. Only postAppRatings also runs isResponseOk before dropping the
 * response.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.AppRating
import com.welmetor.swagger_v2.model.ConfigurationResponse
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.welmetor.swagger_v2.model.ImageUpload
import com.welmetor.swagger_v2.model.PageVisitedRequest
import com.ralvorio.core.Try

class NativeApiUtilsRepository(
        private val api: NativeApi) : UtilsRepository {

    override suspend fun getUserStatus(): Try<Unit> = api
            .getUserStatus()
            .asTry()
            .flatMap {
                // The empty Try block replaces the successful response value with Unit, which
                // matches the interface signature.
                Try { }
            }

    override suspend fun updatePageVisitTable(pageVisitedRequest: PageVisitedRequest): Try<Unit> = api
            .updatePageVisitTable(pageVisitedRequest = pageVisitedRequest)
            .asTry()
            .flatMap {
                Try { }
            }

    override suspend fun getControllerData(entryPoint: String): Try<ControllerResponseMessage> = api
            .getControllerData(entryPoint = entryPoint)
            .asTry()

    override suspend fun uploadImage(imageData: ImageUpload): Try<Unit> = api
            .uploadImage(imageData = imageData)
            .asTry()

    override suspend fun getConfiguration(): Try<ConfigurationResponse> = api
            .getConfiguration()
            .asTry()

    /**
     * isResponseOk comes before flatMap, so its check applies before the value is dropped.
     */
    override suspend fun postAppRatings(appRating: AppRating): Try<Unit> = api
            .postAppRatings(appRating = appRating)
            .asTry()
            .isResponseOk()
            .flatMap { Try { } }
}
