/*
 * Groups three display strings: a label, a description and button text.
 */
package com.ralvorio.jobchange.ui.model

data class JobChangeCompletedModel(
    val label: String,
    val description: String,
    val buttonText: String,
)
