/*
 * Extension helpers that pick an option out of a list by its transfer method, using the first
 * match or null.
 */
@file:JvmName("TransferSpeedOptionModelKt")

package com.ralvorio.cashout.lsfee.data

import com.ralvorio.network.nativeapi.model.ActivationRequest

/**
 * Returns a copy of the first Instant option with extras replaced, leaving the list unchanged.
 */
fun List<TransferSpeedOptionModel>.copyInstantOptionWithExtras(
        extras: Int?
): TransferSpeedOptionModel? = find { it
        .transferMethod == ActivationRequest.UserTransferSpeedPreference.Instant }?.copy(extras = extras)

fun List<TransferSpeedOptionModel>.findStandardOption(): TransferSpeedOptionModel? =
        find { it.transferMethod == ActivationRequest.UserTransferSpeedPreference.Standard }
