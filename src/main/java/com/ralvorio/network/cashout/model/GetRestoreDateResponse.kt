/*
 * Response pairing two Long restore date values under the achRestoreDate and lsRestoreDate keys.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class GetRestoreDateResponse(
        @SerializedName("achRestoreDate")
        val achRestoreDate: Long,
        @SerializedName("lsRestoreDate")
        val lsRestoreDate: Long
)
