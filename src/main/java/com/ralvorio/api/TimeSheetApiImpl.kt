/*
 * Sends one chunk of a time-sheet photo as a multipart form POST to /timesheet. uploadPhotoChunk
 * fills the form from the request, adds fixed fields and the JPEG bytes, builds auth and device
 * headers from ApiModule.networkInterface, and passes the config, body and response type to the
 * inherited requestResponse. The requestBody override lets that prebuilt multipart body through
 * when the media type is multipart/form-data and sends all other content to the base class.
 */
package com.ralvorio.api

import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.model.UploadTimeSheetRequest
import com.ralvorio.model.UploadTimeSheetResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class TimeSheetApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), TimeSheetApi {

    override suspend fun requestBody(content: Any?, mediaType: String?): RequestBody =
        // A multipart body is already encoded, so pass it through unchanged.
        if (mediaType == "multipart/form-data" && content is MultipartBody) {
            content
        } else {
            super.requestBody(content, mediaType)
        }

    override suspend fun uploadPhotoChunk(request: UploadTimeSheetRequest): ApiResponse<UploadTimeSheetResponse> {
        // totalNum and partNo go as decimal text, and OS, isPartial and eventTypeId are fixed
        // values. The filestream part is named after the text following the last File.separator in
        // fullPath, so /x/y/p.jpg gives p.jpg. With no separator, lastIndexOf returns -1 and the
        // whole path is used.
        val multiPartFormData = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", request.userId)
            .addFormDataPart("latitude", request.latitude)
            .addFormDataPart("longitude", request.longitude)
            .addFormDataPart("locationMethod", request.locationMethod)
            .addFormDataPart("deviceID", request.deviceID)
            .addFormDataPart("OS", "android")
            .addFormDataPart("isPartial", "1")
            .addFormDataPart("totalNum", request.totalNum.toString())
            .addFormDataPart("partNo", request.partNo.toString())
            .addFormDataPart("tokenId", request.tokenId)
            .addFormDataPart("eventTypeId", "1")
            .addFormDataPart("filestream", request.fullPath.substring(request.fullPath.lastIndexOf(File.separator) + 1), request.imageData.toRequestBody("image/jpeg".toMediaType()))
            .build()
        val method = RequestMethod.POST
        val body = multiPartFormData
        val urlQueryParams: Map<String, String> = emptyMap()
        val path = "/timesheet"
        // The Content-Type value is the same string that the requestBody override compares its
        // media type against.
        val headers = mutableMapOf(
            "Authorization" to "Bearer " + ApiModule.networkInterface.accessToken,
            "DeviceID" to ApiModule.networkInterface.keyInstallationId,
            "version" to ApiModule.networkInterface.versionName,
            "os" to "android",
            "Content-Type" to "multipart/form-data",
        )
        val requestConfig =
            RequestConfig(
                method,
                path,
                headers,
                urlQueryParams
            )
        // An anonymous TypeToken subclass keeps the generic response type available at runtime for
        // deserialization.
        val returnType = object : TypeToken<UploadTimeSheetResponse>() {}.type
        return this.requestResponse(requestConfig, body, returnType)
    }
}
