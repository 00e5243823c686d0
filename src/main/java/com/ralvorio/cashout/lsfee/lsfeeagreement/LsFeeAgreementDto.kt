/*
 * Carries the agreement sheet's title and body text as a Parcelable so it can travel in fragment
 * arguments.
 */
package com.ralvorio.cashout.lsfee.lsfeeagreement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LsFeeAgreementDto(
    val title: String,
    val content: String
) : Parcelable
