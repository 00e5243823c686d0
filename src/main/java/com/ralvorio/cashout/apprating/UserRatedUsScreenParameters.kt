/*
 * Defines the Gson-serialized parameters of a rated-us logging event. It holds the screen name,
 * rating and screen context, each nullable and defaulting to null.
 */
package com.ralvorio.cashout.apprating

import com.ralvorio.tracking.models.LoggingParamsBase
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so callers can supply them only through the constructor.
 */
data class UserRatedUsScreenParameters(
    @SerializedName("screenName")
    private val screenName: UserViewedScreenParameters.ScreenName? = null,
    
    @SerializedName("rating")
    private val rating: Int? = null,
    
    @SerializedName("screenContext")
    private val screenContext: AppRatingScreenContext? = null,
) : LoggingParamsBase
