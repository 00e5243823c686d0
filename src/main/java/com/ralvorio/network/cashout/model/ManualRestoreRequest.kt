package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of cashouts guids that were requested as manual cashout restores
 */
data class ManualRestoreRequest(

        @SerializedName("cashoutGuids")
        val cashoutGuids: List<String>
)
