/*
 * Translates a card status that may be null into the app's verification status. Null, NoCard and
 * Error all become None, so callers can't tell them apart.
 */
@file:JvmName("DebitCardStatusMapperKt")

package com.ralvorio.cashout.lsfee.data

import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel

fun CardStatusModel?.toVerificationStatus(): DebitCardVerificationStatus {
    return when (this) {
        null -> DebitCardVerificationStatus.None
        CardStatusModel.Pending -> DebitCardVerificationStatus.Processing
        CardStatusModel.Approved -> DebitCardVerificationStatus.Verified
        CardStatusModel.Rejected -> DebitCardVerificationStatus.Rejected
        CardStatusModel.NoCard -> DebitCardVerificationStatus.None
        CardStatusModel.Error -> DebitCardVerificationStatus.None
    }
}
