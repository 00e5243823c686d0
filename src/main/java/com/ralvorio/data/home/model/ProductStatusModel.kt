package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so both status types must be parcelable too.
 */
@Parcelize
data class ProductStatusModel(
    val depositAccountProductStatus: DepositAccountProductStatus,
    val cardProductStatus: CardProductStatus
) : Parcelable
