/*
 * Maps each local TransferType to the DomainTransferType of the same name; the JvmName makes Java
 * callers see this as TransferTypeKt.
 */
@file:JvmName("TransferTypeKt")

package com.ralvorio.savingsv2.transfersuccess.model

import com.ralvorio.kmp.savingsv2.model.DomainTransferType

/**
 * Maps Android local TransferType to KMP DomainTransferType
 */
fun TransferType.toDomainTransferType(): DomainTransferType {
    // An exhaustive when expression, so a new TransferType constant will not compile until it is
    // mapped here.
    return when (this) {
        TransferType.WITHDRAWAL -> DomainTransferType.WITHDRAWAL
        TransferType.DEPOSIT -> DomainTransferType.DEPOSIT
        TransferType.LIGHTNING_SPEED -> DomainTransferType.LIGHTNING_SPEED
    }
}
