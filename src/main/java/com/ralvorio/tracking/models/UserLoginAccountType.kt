/*
 * Two login account types; Gson writes each as the text in its annotation.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public enum class UserLoginAccountType(private val value: String) {
    @SerializedName("Email")
    Email("Email"),

    @SerializedName("Phone")
    Phone("Phone");
}
