/*
 * Account completeness states; Gson maps each JSON string to a constant through its
 * SerializedName, which matches the constructor value.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

enum class BankAccountCompleteness(private val value: String) {
    @SerializedName("complete")
    Complete("complete"),

    @SerializedName("anRequired")
    AnRequired("anRequired"),

    @SerializedName("rnRequired")
    RnRequired("rnRequired"),

    @SerializedName("anRnRequired")
    AnRnRequired("anRnRequired");
}
