/*
 * Carries the optional bypass_approvals flag for a batch mutation, which is null unless set.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollBatchMutateInternalOptions(
    @SerializedName("bypass_approvals") val bypassApprovals: Boolean? = null
)
