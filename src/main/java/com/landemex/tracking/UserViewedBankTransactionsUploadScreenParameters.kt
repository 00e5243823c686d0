/*
 * Holds the parameters of a "user viewed bank transactions upload screen" event. Here screenName
 * is optional and defaults to null, and Gson writes it as the entry's annotated string, such as
 * "Image Preview".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
* User viewed bank transactions upload screen
* @param screenName the screen that was viewed
*/
data class UserViewedBankTransactionsUploadScreenParameters (
    @SerializedName("screenName")
    val screenName: UserViewedBankTransactionsUploadScreenParameters.ScreenName? = null
): LoggingParamsBase
{
    @Suppress("EnumEntryName")
    enum class ScreenName(val value: kotlin.String){
        /**
         * Only these three exact strings have entries.
         */
        @SerializedName("Screenshot Tutorial") ScreenshotTutorial("Screenshot Tutorial"),
        @SerializedName("Image Preview") ImagePreview("Image Preview"),
        @SerializedName("Success") Success("Success");
    }

}
