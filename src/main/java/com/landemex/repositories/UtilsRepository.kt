/*
 * Declares several backend calls: user status, page-visit updates, controller data for an entry
 * point, image upload, configuration and app ratings. Each returns a Try. The four calls that
 * return Unit give only success or failure, and NativeApiUtilsRepository implements all six over
 * NativeApi.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.AppRating
import com.welmetor.swagger_v2.model.ConfigurationResponse
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.welmetor.swagger_v2.model.ImageUpload
import com.welmetor.swagger_v2.model.PageVisitedRequest
import com.ralvorio.core.Try

interface UtilsRepository {

    suspend fun getUserStatus(): Try<Unit>
    suspend fun updatePageVisitTable(pageVisitedRequest: PageVisitedRequest): Try<Unit>
    suspend fun getControllerData(entryPoint: String): Try<ControllerResponseMessage>
    suspend fun uploadImage(imageData: ImageUpload): Try<Unit>
    suspend fun getConfiguration(): Try<ConfigurationResponse>
    suspend fun postAppRatings(appRating: AppRating): Try<Unit>
}
