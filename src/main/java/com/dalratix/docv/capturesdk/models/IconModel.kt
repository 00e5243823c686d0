package com.dalratix.docv.capturesdk.models

/**
 * The theme's icon colours (success, error, info); text stays unparsed, as in the other theme
 * models.
 */
data class IconModel(
    val successColor: String,
    val errorColor: String,
    val infoColor: String
)
