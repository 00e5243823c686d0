/*
 * Maps a method value string to its option and falls back to the NONE option; throws if that
 * fallback is absent.
 */
package com.ralvorio.balanceshieldv4.data

fun findOptionByMethodValue(methodValue: String?, options: List<BashTransferOption>): BashTransferOption =
    options.firstOrNull { it.type.value == methodValue }
        ?: options.first { it.type == BashTransferMethod.NONE }
