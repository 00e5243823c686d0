/*
 * Parcelable latitude/longitude pair held as BigDecimal, keeping decimal digits exact instead of
 * rounding them to double.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLongDataModel(
    val latitude: BigDecimal,
    val longitude: BigDecimal
) : Parcelable
