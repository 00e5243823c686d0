/*
 * Gson model for one configured preference entry. @Keep protects it from code shrinking, and
 * @SerializedName fixes the JSON keys.
 */
package com.ralvorio.data.notificationpreferences.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationPreferenceConfig(
    @SerializedName("campaignName")
    val campaignName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("emailDefault")
    val emailDefault: Boolean?,
    @SerializedName("pushDefault")
    val pushDefault: Boolean?
)
