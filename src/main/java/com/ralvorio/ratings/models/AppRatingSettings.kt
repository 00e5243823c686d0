/*
 * Serializable settings holding an enabled flag and minimum versions kept as strings.
 */
package com.ralvorio.ratings.models

import kotlinx.serialization.Serializable

@Serializable
data class AppRatingSettings(
    val enabled: Boolean,
    val minAppVersion: String,
    val minVersionAndroid: String,
)
