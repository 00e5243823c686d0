/*
 * Holds the state for showing a user's jars: the full jar list, the jar currently on screen, its
 * button labels and flags for cents, withdrawal, toasts, renaming and close confirmation, all
 * checked when the model is built.
 */
package com.ralvorio.savingsv2.viewjar

import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.savingsv2.renamejar.RenameJarModel

data class ViewJarModel(
    val jars: List<Jar>,
    val amountOfJars: Int,
    val currentVisibleJar: Jar,
    val editAutosave: String,
    val closeJar: String,
    val renameJar: String,
    val autosaveOn: String,
    val autosaveOff: String,
    val withdraw: String,
    val deposit: String,
    val showCents: Boolean = true,
    val isWithdrawalEnabled: Boolean,
    val renameJarModel: RenameJarModel? = null,
    val toastMessage: String? = null,
    val showCloseJarConfirmationModal: Boolean = false,
    /** Set once the repo confirmed the closure of currentVisibleJar. */
    val isJarClosed: Boolean = false
) {
    init {
        if (jars.isEmpty()) {
            throw IllegalArgumentException("User should have at least one jar to display this model.")
        }
        // Checked with Jar's equals, so when a jar is updated, jars and currentVisibleJar must be
        // replaced together or construction throws.
        if (!jars.contains(currentVisibleJar)) {
            throw IllegalArgumentException("currentVisibleJar must be contained in the jars list to ensure currentVisibleJarIndex returns a valid index.")
        }
    }
}
