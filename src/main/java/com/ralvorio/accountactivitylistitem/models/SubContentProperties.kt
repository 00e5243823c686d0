/*
 * Groups optional sub description and sub balance text with a highlight flag.
 */
package com.ralvorio.accountactivitylistitem.models

internal data class SubContentProperties(
    val subDescription: String?,
    val subBalance: String?,
    val isSubDescriptionHighlighted: Boolean
)
