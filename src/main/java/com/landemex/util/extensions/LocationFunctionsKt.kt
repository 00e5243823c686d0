package com.landemex.util.extensions

import android.location.Location

/**
 * Determines if a Location is valid based on lat and long range
 *
 * @return true if a Location is valid, false if the Location has an invalid lat and long range
 */
fun Location.isLocationValid(): Boolean {
    return isLongValid() && isLatValid()
}

/**
 * Determines if a Location is valid based on lat range
 *
 * @return true if a Location is valid, false if the Location has an invalid lat range
 */
fun Location.isLatValid(): Boolean {
    // The bound is inclusive: 90.0 passes and 90.1 fails. NaN also fails, because comparisons with
    // NaN are false.
    return Math.abs(latitude) <= 90
}

/**
 * Determines if a Location is valid based on long range
 *
 * @return true if a Location is valid, false if the Location has an invalid long range
 */
fun Location.isLongValid(): Boolean {
    // The bound is inclusive: -180.0 passes and 180.5 fails.
    return Math.abs(longitude) <= 180
}
