package com.ralvorio.savingsv2.viewjar.config

/**
 * Labels of the view jar screen; the implementation reads them from dynamic content.
 */
interface ViewJarConfigVars {
    val renameJar: String
    val autosaveOn: String
    val autosaveOff: String

    /** Takes the jar name as its one %s argument. */
    val jarClosureConfirmationToast: String
    val renameJarError: String
    val withdraw: String
    val editAutosave: String
    val deposit: String
    val closeJar: String
}
