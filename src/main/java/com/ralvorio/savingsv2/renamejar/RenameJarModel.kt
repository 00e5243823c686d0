/*
 * Holds the rename form state: typed name, validity flag, optional error text.
 */
package com.ralvorio.savingsv2.renamejar

data class RenameJarModel(
    val jarNewName: String,
    val isJarNameValid: Boolean = true,
    val errors: String? = null
)
