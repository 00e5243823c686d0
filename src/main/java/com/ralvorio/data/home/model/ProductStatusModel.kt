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

/**
 * A null status counts as no deposit account; otherwise the deposit account must be enrolled.
 */
fun hasDepositAccount(productStatus: ProductStatusModel?): Boolean =
    productStatus?.depositAccountProductStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled
