/*
 * Parcelable pair of an account name and its last four digits.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManualAccount(
    val name: String,
    val lastFour: String,
) : Parcelable
