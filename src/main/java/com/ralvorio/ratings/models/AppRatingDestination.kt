/*
 * Pairs a nullable routing type with a weight; both parcelable and serializable.
 */
package com.ralvorio.ratings.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppRatingDestination(
    val type: RoutingType?,
    val weight: Double
) : Parcelable
