/*
 * Request body that names the tip jar to delete by its Long id.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class DeleteTipJarRequest(@SerializedName("deletedTipJarId") val deletedTipJarId: Long
)
