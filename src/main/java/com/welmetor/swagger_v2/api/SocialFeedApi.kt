package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.FlagMessageRequest
import com.welmetor.swagger_v2.model.FlagMessageResponse
import com.welmetor.swagger_v2.model.GivePropsRequest
import com.welmetor.swagger_v2.model.GivePropsResponse
import com.welmetor.swagger_v2.model.SocialFeedHealthResponse
import com.welmetor.swagger_v2.model.SocialFeedResponse

/**
 * Every timeStamp is an optional Long in UTC milliseconds. flagMessage and giveProps name their
 * argument request, not body. Like SavingsApi, each result is a nullable payload inside
 * ApiResponse, and getHealth() clashes with SavingsApi.getHealth() in any class that implements
 * both.
 */
interface SocialFeedApi {
    /**
     * Flag a message
     * @param request
     * @return [ApiResponse<FlagMessageResponse>]
     */
    suspend fun flagMessage(request: FlagMessageRequest): ApiResponse<FlagMessageResponse?>

    /**
     * pings the social feed service and returns extra information
     * pings the social feed service and returns extra information
     * @return [ApiResponse<SocialFeedHealthResponse>]
     */
    suspend fun getHealth(): ApiResponse<SocialFeedHealthResponse?>

    /**
     * Fetch a list of private messages from the community feed
     * Get social feed for internal use from earn
     * @param timeStamp Optional timestamp to get results before (UTCMilliseconds)
     * @return [ApiResponse<SocialFeedResponse>]
     */
    suspend fun getPrivateFeed(timeStamp: kotlin.Long?): ApiResponse<SocialFeedResponse?>

    /**
     * Fetch a list of public messages from the ralvorio feed
     * Get social feed for internal use from earn
     * @param timeStamp Optional timestamp to get results before (UTCMilliseconds)
     * @return [ApiResponse<SocialFeedResponse>]
     */
    suspend fun getPublicFeed(timeStamp: kotlin.Long?): ApiResponse<SocialFeedResponse?>

    /**
     * Fetch a list of the latest public messages from the given feeds
     * Get the latest messages from ralvorio (earn) and given feed sources
     * @param timeStamp Optional timestamp to get results before (UTCMilliseconds)
     * @return [ApiResponse<SocialFeedResponse>]
     */
    suspend fun getPublicFeedAll(timeStamp: kotlin.Long?): ApiResponse<SocialFeedResponse?>

    /**
     * Fetch a list of the latest public messages from the given feed source
     * Get the latest messages from ralvorio (earn) and given feed sources
     * @param feedSource Name of the feed from which to fetch the message
     * @param timeStamp Optional timestamp to get results before (UTCMilliseconds)
     * @return [ApiResponse<SocialFeedResponse>]
     */
    suspend fun getPublicFeedSource(feedSource: kotlin.String, timeStamp: kotlin.Long?): ApiResponse<SocialFeedResponse?>

    /**
     * Give props to a message
     * Give props to a message
     * @param request
     * @return [ApiResponse<GivePropsResponse>]
     */
    suspend fun giveProps(request: GivePropsRequest): ApiResponse<GivePropsResponse?>

}
