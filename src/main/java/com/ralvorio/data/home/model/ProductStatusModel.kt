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

/**
 * Enrolled in either product, the deposit account or the card; a null status counts as neither.
 */
fun ProductStatusModel?.isProductEnrolled(): Boolean =
    hasDepositAccount(this) || this?.cardProductStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled
