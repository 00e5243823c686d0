/*
 * Maps a fetched speed option model into the Parcelable TransferSpeedOption shown on the screen.
 */
@file:JvmName("TransferSpeedOptionsStateKt")

package com.ralvorio.cashout.redesign.transfermethods

import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest

/**
 * Missing feeCents gives zero for both fees; only the Instant method takes enabled from
 * isLightningSpeedEnabled, and any other method is always enabled.
 */
fun TransferSpeedOptionModel.toTransferSpeedOption(): TransferSpeedOption = TransferSpeedOption(
    title = title,
    subtitle = detail,
    standardFee = feeCents?.standardFee ?: Cents(0),
    actualFee = feeCents?.actualFee ?: Cents(0),
    enabled = if (transferMethod == ActivationRequest.UserTransferSpeedPreference.Instant) {
        isLightningSpeedEnabled
    } else {
        true
    },
    shouldShowDiscountedFeeText = shouldShowDiscountedFeeText,
    extras = extras
)
