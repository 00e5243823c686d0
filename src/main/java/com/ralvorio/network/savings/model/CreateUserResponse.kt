/*
 * Response to user creation, holding the user's savings settings and a tip jar's details.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(@SerializedName("savingsUserSettings") val savingsUserSettings: SavingsUserSettings,
                              @SerializedName("newTipTar") val newTipTar: SavingsTipJarDetails
)
