/*
 * Describes one category tab, whose analyticsId defaults to an empty string.
 */
package com.ralvorio.offerslistpreview.compose.models

data class CategoryTab(
    val id: String,
    val label: String,
    val analyticsId: String = ""
)
