/*
 * Server answer on whether an earlier KYC result can be reused.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class KycReuseResponse(@SerializedName("canKycBeReused") val canKycBeReused: Boolean)
