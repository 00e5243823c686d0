/*
 * Holds a coordinate pair as BigDecimal, keeping the decimal digits exactly as given.
 */
package com.landemex.features.settings.employer.data

import java.math.BigDecimal

data class LatLongDataModel(
    val latitude: BigDecimal,
    val longitude: BigDecimal
)
