/*
 * Holds a button's visual style, with colors, font, border, shadow and width all kept as strings.
 */
package com.dalratix.docv.capturesdk.models

data class ButtonStyleModel(
    val color: String,
    val backgroundColor: String,
    val fontSize: String,
    val fontWeight: String,
    val borderRadius: String,
    val borderColor: String,
    val borderWidth: String,
    val shadow: String,
    val width: String
)
