/*
 * Carries the message of an error held in the categorized home state.
 */
package com.ralvorio.home.categorized.ui

data class CategorizedHomeError(
    val message: String,
)
