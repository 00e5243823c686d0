/*
 * One institution logo entry: an optional url and resolution string.
 */
package com.ralvorio.data.bankorchestration.models

data class BankOrchestrationImage(
    val url: String? = null,
    val resolution: String? = null,
)
