/*
 * Implements the social-feed endpoints on top of ApiClient, and each method follows the same fixed
 * path. It builds a query map and a header map, then wraps them with an HTTP method and path in a
 * RequestConfig. It picks a body (the request object for POSTs, null for GETs) and a Gson runtime
 * type for the reply, and hands all of this to the inherited request function. The header values
 * are read from ApiModule.networkInterface on every call, so each request carries the token and
 * device values current at that moment. The class keeps no state of its own between calls, so the
 * methods need no particular order.
 */
package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.welmetor.swagger_v2.model.FlagMessageRequest
import com.welmetor.swagger_v2.model.FlagMessageResponse
import com.welmetor.swagger_v2.model.GivePropsRequest
import com.welmetor.swagger_v2.model.GivePropsResponse
import com.welmetor.swagger_v2.model.SocialFeedHealthResponse
import com.welmetor.swagger_v2.model.SocialFeedResponse
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * The constructor arguments go straight to ApiClient, which owns the base URL, the OkHttp client
 * and the serializer used by every call below. The class is open, so its methods can be
 * overridden.
 */
open class SocialFeedApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
  ApiClient(baseUrl, client, serializer), SocialFeedApi {
    /**
     * Sends a POST whose body is the given FlagMessageRequest, and expects a FlagMessageResponse
     * back.
     */
    override suspend fun flagMessage(request: FlagMessageRequest): ApiResponse<FlagMessageResponse> {
      // This endpoint takes no query parameters, so an empty map is passed rather than null.
      val queryParams = emptyMap<String, List<String>>()
      
      // The same four headers are built in every method here. Authorization is the literal prefix
      // Bearer followed by the access token, and os is always the fixed string android.
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      val requestConfig = RequestConfig(
          method = RequestMethod.POST,
          path = "/external/message/flagmessage",
          headers = headers,
          query = queryParams,
      )
      
      // The caller's request object is sent unchanged as the body, and its type is the first type
      // argument of the call below.
      val localVariableBody = request
      
      // The anonymous TypeToken subclass keeps the full generic type at runtime despite erasure,
      // so ApiClient can deserialize the reply into FlagMessageResponse.
      val returnType = object : TypeToken<FlagMessageResponse>() {}.type
      // The parameter named request is a plain value, so this call with type arguments resolves to
      // the inherited ApiClient function.
      return request<FlagMessageRequest, FlagMessageResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
  
    /**
     * Sends a GET with no body and no query parameters, and expects a SocialFeedHealthResponse.
     */
    override suspend fun getHealth(): ApiResponse<SocialFeedHealthResponse> {
      val queryParams = emptyMap<String, List<String>>()
      
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      val requestConfig = RequestConfig(
          method = RequestMethod.GET,
          path = "/external/health/socialfeedhealth",
          headers = headers,
          query = queryParams,
      )
      
      // GET calls send no body, so null is paired with Unit as the request type argument.
      val localVariableBody = null
      
      val returnType = object : TypeToken<SocialFeedHealthResponse>() {}.type
      return request<Unit, SocialFeedHealthResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
  
    /**
     * Sends a GET for the private feed, with an optional timeStamp query parameter.
     */
    override suspend fun getPrivateFeed(timeStamp: Long?): ApiResponse<SocialFeedResponse> {
      // A null timeStamp leaves the parameter out, so the query carries timeStamp=<value> only
      // when a value is given.
      val queryParams = timeStamp?.let { mapOf<String, List<String>>("timeStamp" to listOf(it.toString())) } ?: emptyMap()
      
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      // For example, a timeStamp of 1700 gives the query map timeStamp to the list of 1700 as
      // text, and the path stays fixed.
      val requestConfig = RequestConfig(
          method = RequestMethod.GET,
          path = "/external/privatefeed/getPrivateFeed",
          headers = headers,
          query = queryParams,
      )
      
      val localVariableBody = null
      
      val returnType = object : TypeToken<SocialFeedResponse>() {}.type
      return request<Unit, SocialFeedResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
  
    /**
     * Sends a GET for the public feed on the non-v2 path.
     */
    override suspend fun getPublicFeed(timeStamp: Long?): ApiResponse<SocialFeedResponse> {
      // This uses the same timeStamp rule as getPrivateFeed, so a null value is left out.
      val queryParams = timeStamp?.let { mapOf<String, List<String>>("timeStamp" to listOf(it.toString())) } ?: emptyMap()
      
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      val requestConfig = RequestConfig(
          method = RequestMethod.GET,
          path = "/external/publicfeed/getPublicFeed",
          headers = headers,
          query = queryParams,
      )
      
      val localVariableBody = null
      
      val returnType = object : TypeToken<SocialFeedResponse>() {}.type
      return request<Unit, SocialFeedResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
  
    /**
     * Sends a GET to the v2 public-feed path, building the timeStamp query the same way as the
     * other feed calls.
     */
    override suspend fun getPublicFeedAll(timeStamp: Long?): ApiResponse<SocialFeedResponse> {
      val queryParams = timeStamp?.let { mapOf<String, List<String>>("timeStamp" to listOf(it.toString())) } ?: emptyMap()
      
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      val requestConfig = RequestConfig(
          method = RequestMethod.GET,
          path = "/external/v2/public-feed",
          headers = headers,
          query = queryParams,
      )
      
      val localVariableBody = null
      
      val returnType = object : TypeToken<SocialFeedResponse>() {}.type
      return request<Unit, SocialFeedResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
  
    /**
     * Sends a GET for one feed source. feedSource goes into the path, while timeStamp stays an
     * optional query parameter.
     */
    override suspend fun getPublicFeedSource(feedSource: String,timeStamp: Long?): ApiResponse<SocialFeedResponse> {
      val queryParams = timeStamp?.let { mapOf<String, List<String>>("timeStamp" to listOf(it.toString())) } ?: emptyMap()
      
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      val requestConfig = RequestConfig(
          method = RequestMethod.GET,
          path = "/external/v2/public-feed/{feedSource}".replace("{" + "feedSource" + "}", feedSource.toString()),
          headers = headers,
          query = queryParams,
      )
      
      val localVariableBody = null
      
      val returnType = object : TypeToken<SocialFeedResponse>() {}.type
      return request<Unit, SocialFeedResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
  
    /**
     * Sends a POST whose body is the given GivePropsRequest. It is built the same way as
     * flagMessage, differing only in path and model types.
     */
    override suspend fun giveProps(request: GivePropsRequest): ApiResponse<GivePropsResponse> {
      val queryParams = emptyMap<String, List<String>>()
      
      val headers: MutableMap<String, String> =
        mutableMapOf(
            "Authorization" to "Bearer ${ApiModule.networkInterface.accessToken}",
            "DeviceID" to ApiModule.networkInterface.keyInstallationId.toString(),
            "version" to ApiModule.networkInterface.versionName.toString(),
            "os" to "android",
          )
      
      val requestConfig = RequestConfig(
          method = RequestMethod.POST,
          path = "/external/message/giveprops",
          headers = headers,
          query = queryParams,
      )
      
      val localVariableBody = request
      
      // The runtime type tells ApiClient to deserialize the reply as GivePropsResponse, which must
      // match the second type argument below.
      val returnType = object : TypeToken<GivePropsResponse>() {}.type
      return request<GivePropsRequest, GivePropsResponse>(
          requestConfig,
          localVariableBody,
          returnType,
      )
    }
}
