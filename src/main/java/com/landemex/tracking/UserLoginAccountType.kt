/*
 * Lists the account kinds a login can use; Gson writes each constant as its value string, for
 * example "Email and Phone".
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class UserLoginAccountType(val value: String) {

    @SerializedName("Email")
    Email("Email"),

    @SerializedName("Phone")
    Phone("Phone"),

    @SerializedName("Email and Phone")
    EmailAndPhone("Email and Phone")
}
