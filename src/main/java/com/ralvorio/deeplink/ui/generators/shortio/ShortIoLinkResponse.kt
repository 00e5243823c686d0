/*
 * Holds the JSON body returned for a created short link; Gson maps each field by its property name
 * except the domain id. The companion adds two static helpers: a null-or-empty string check and a
 * one-to-one mapping from work email statuses to WevStatus.
 */
package com.ralvorio.deeplink.ui.generators.shortio

import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus
import com.google.gson.annotations.SerializedName

data class ShortIoLinkResponse(
    var originalURL: String,
    var path: String,
    var title: String,
    var tags: List<String>?,
    var expiresAt: Int?,
    var expiredURL: String?,
    var iphoneURL: String?,
    var androidURL: String?,
    var cloaking: Boolean?,
    var redirectType: Int?,
    @SerializedName("DomainId") var domainId: Int,
    var idString: String,
    var hasPassword: String?,
    var shortURL: String,
    var createdAt: String
) {
    companion object {
        @JvmStatic
        fun isNullOrEmpty(str: String?): Boolean {
            // Returns true for null and for "", false for any other string, including whitespace.
            return str == null || str.isEmpty()
        }

        @JvmStatic
        fun toModel(status: WorkEmailStatus): WevStatus =
            when (status) {
                WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
                WorkEmailStatus.Verified -> WevStatus.Verified
                WorkEmailStatus.Pending -> WevStatus.Pending
                WorkEmailStatus.Error -> WevStatus.Error
                WorkEmailStatus.OptOut -> WevStatus.OptOut
                WorkEmailStatus.Blocked -> WevStatus.Blocked
            }
    }
}
