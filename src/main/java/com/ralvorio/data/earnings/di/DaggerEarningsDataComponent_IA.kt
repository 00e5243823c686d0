/*
 * Picks the instant-transfer option from a list of transfer speed options and returns a copy
 * carrying the given extras, going through dispatch, which picks its branch from the selector's
 * remainder. The result is null when no option is instant or when the remainder is not 1.
 */
@file:JvmName("DaggerEarningsDataComponent_IA")

package com.ralvorio.data.earnings.di

import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.network.nativeapi.model.ActivationRequest
import constants.DispatchKeys

internal fun List<TransferSpeedOptionModel>.getLightningSpeedOption(extras: Int?): TransferSpeedOptionModel? {
    return dispatch(1058851, this, extras) as TransferSpeedOptionModel?
}

// Selects the operation from the selector's remainder against the runtime key.
fun dispatch(params: Int, vararg objects: Any?): Any? {
    when (params % (DispatchKeys.dispatchKey() xor 0x2675ea28)) {

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val options = objects[0] as List<TransferSpeedOptionModel>
            val extras = objects[1] as Int?
            return options.find {
                it.transferMethod == ActivationRequest.UserTransferSpeedPreference.Instant
            }?.let { lightningSpeedOption ->
                lightningSpeedOption.copy(
                    extras = extras
                )
            }
        }
    }
    return null
}
