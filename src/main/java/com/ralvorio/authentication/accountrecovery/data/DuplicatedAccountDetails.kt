/*
 * Gson model of the details nested in DuplicatedAccount as recoveryAccountDetails, mapping
 * snake_case JSON names onto camelCase properties.
 */
package com.ralvorio.authentication.accountrecovery.data

import com.google.gson.annotations.SerializedName

/**
 * Only lastLoginOn is nullable. It stays an unparsed String, as do the phone and email values next
 * to their verified flags.
 */
data class DuplicatedAccountDetails(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("obfuscated_phone")
    val obfuscatedPhone: String,
    @SerializedName("phone_number_verified")
    val phoneNumberVerified: Boolean,
    @SerializedName("obfuscated_email")
    val obfuscatedEmail: String,
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("public_user_id")
    val publicUserId: String,
    @SerializedName("public_user_guid")
    val publicUserGuid: String,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("last_login_on")
    val lastLoginOn: String?
)
