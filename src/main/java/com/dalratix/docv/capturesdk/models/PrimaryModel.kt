/*
 * Groups primary styling values, held as strings, with nested ButtonModel and IconModel settings.
 */
package com.dalratix.docv.capturesdk.models

/**
 * As a data class, its equality, hashCode and copy use all eight constructor properties.
 */
data class PrimaryModel(
    val color: String,
    val backgroundColor: String,
    val boundingBoxColor: String,
    val fontFamily: String,
    val button: ButtonModel,
    val progressBarColor: String,
    val imageThemeColor: String,
    val icon: IconModel,
)
