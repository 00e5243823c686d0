/*
 * Parcelable snapshot of a bank connection. Only name, id and challenges must be given; every
 * other field defaults to null.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeBankDataModel(
    val bankName: String,
    val bankId: String,
    val challenges: List<ChallengeDataModel>,
    val connectionStatusModel: ConnectionStatusModel? = null,
    val bankConnectionId: String? = null,
    val providerId: String? = null,
    val url: String? = null
) : Parcelable
