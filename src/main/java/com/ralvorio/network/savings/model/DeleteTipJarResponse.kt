/*
 * Response to deleting a tip jar. Every field is nullable and defaults to null, so a caller must
 * handle any of them being absent.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class DeleteTipJarResponse(@SerializedName("tipJars") val tipJars:List<SavingsTipJarDetails>? = null,
                                @SerializedName("transferWithdrawalSavingsTransaction") val transferWithdrawalSavingsTransaction: SavingsTransaction? = null,
                                @SerializedName("transferDepositSavingsTransaction") val transferDepositSavingsTransaction: SavingsTransaction? = null
)
