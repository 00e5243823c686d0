/*
 * Bundles a jar name field's text, error text, placeholder and tri-state validity flag.
 */
package com.ralvorio.savingsv2.common.compose.jarname

data class JarNameParameters(
    val jarName: String,
    val errors: String? = null,
    val placeholder: String = "",
    val isJarNameValid: Boolean? = null,
)
