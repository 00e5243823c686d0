/*
 * Bundles a jar's name, its balance as preformatted text, the closure reason, and the title,
 * description, button and warning strings for a closure prompt.
 */
package com.ralvorio.savingsv2.jarclosure.domain.model

data class JarClosureData(
    val jarName: String,
    val jarBalance: String,
    val closureReason: ClosureReason,
    val title: String,
    val description: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
    val warningMessage: String
)
