/*
 * A name and URL pair held as two plain strings, with value-based equality.
 */
package com.ralvorio.data.ddupgrade.models

data class DomainRalvorioAccountDepositFormMetadata(
    val name: String,
    val url: String
)
