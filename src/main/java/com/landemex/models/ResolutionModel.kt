/*
 * Density names; the declaration order puts HDPI before MDPI, so ordinals don't rank density.
 */
package com.landemex.models

enum class ResolutionModel {
    HDPI,
    MDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI
}
