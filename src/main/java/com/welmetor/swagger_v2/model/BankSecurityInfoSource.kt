/*
 * Enumerates the two origins serialized by Gson, each constant carrying its wire string in value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class BankSecurityInfoSource(val value: String) {

        @SerializedName(value = "fromLearnMore")
        FromLearnMore("fromLearnMore"),

        @SerializedName(value = "fromHelpButton")
        FromHelpButton("fromHelpButton");
}
