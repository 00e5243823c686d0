/*
 * Campaign preference entry mapped from JSON by Gson. @SerializedName pins each JSON key and @Keep
 * stops shrinking tools from renaming or removing the class. The email and push defaults are
 * nullable, so an entry can leave either one unset.
 */
package com.ralvorio.notificationcenter.prefs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationPreferenceConfig(@SerializedName("campaignName") val campaignName: String,
                                        @SerializedName("title") val title: String,
                                        @SerializedName("desc") val desc: String,
                                        @SerializedName("emailDefault") val emailDefault: Boolean?,
                                        @SerializedName("pushDefault") val pushDefault: Boolean?)
