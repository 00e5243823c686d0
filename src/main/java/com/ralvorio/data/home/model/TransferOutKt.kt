/*
 * Adds status and origin checks to TransferOut, compiled into the Java class TransferOutKt.
 */
@file:JvmName("TransferOutKt")

package com.ralvorio.data.home.model

/**
 * Any failed, cancelled, collecting, collected or unknown status returns false.
 */
fun TransferOut.isInProgress(): Boolean =
    transferOutStatus in arrayOf(
        TransferOutStatus.Created,
        TransferOutStatus.Fulfilling,
        TransferOutStatus.Fulfilled
    )

fun TransferOut.isTransferInToDda(): Boolean =
    transferOutOrigin == TransferOutOrigin.TransferInToDda
