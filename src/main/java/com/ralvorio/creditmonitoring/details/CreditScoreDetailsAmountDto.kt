/*
 * Parcelable wrapper for one credit score, so it can travel in bundles or intents.
 */
package com.ralvorio.creditmonitoring.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class CreditScoreDetailsAmountDto(val score: Int) : Parcelable
