/*
 * Lists the setup states read from JSON; Gson matches each constant by its SerializedName string.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class MoneyManagerSetupStatus(private val value: String) {
    @SerializedName("HIDE_SETUP")
    HIDESETUP("HIDE_SETUP"),

    @SerializedName("SHOW_SETUP")
    SHOWSETUP("SHOW_SETUP"),

    @SerializedName("SETUP_COMPLETE")
    SETUPCOMPLETE("SETUP_COMPLETE")
}
