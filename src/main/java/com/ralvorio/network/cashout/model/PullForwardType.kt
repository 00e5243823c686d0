/*
 * Lists the pull-forward types exchanged as JSON strings.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Pull Forward  Types
 */
enum class PullForwardType(private val value: String) {

    @SerializedName("CONTROL")
    CONTROL("CONTROL"),

    /**
     * The SerializedName string, not the constant name, is the wire value, so USENEXTDAYLIMIT
     * reads and writes USE_NEXT_DAY_LIMIT.
     */
    @SerializedName("USE_NEXT_DAY_LIMIT")
    USENEXTDAYLIMIT("USE_NEXT_DAY_LIMIT"),

    @SerializedName("DONT_USE_NEXT_DAY_LIMIT")
    DONTUSENEXTDAYLIMIT("DONT_USE_NEXT_DAY_LIMIT");

}
