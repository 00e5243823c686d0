/*
 * Supplies the view-jar screen's user-facing strings as configurable properties that implement
 * ViewJarConfigVars. Each property delegates to Configurable and passes three arguments in the
 * same order: the text, a key prefixed with view_jar_, and the DynamicContent source type. The key
 * string decides which configuration entry a property reads, so renaming a property leaves its
 * lookup unchanged, while editing the key changes it.
 */
package com.ralvorio.savingsv2.viewjar.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ViewJarConfigVarsImpl : ViewJarConfigVars {
    override val renameJar by Configurable(
        "Rename Jar",
        "view_jar_rename_jar",
        ConfigurationSourceType.DynamicContent
    )
    override val autosaveOn by Configurable(
        "Autosave: On",
        "view_jar_autosave_on",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The %s is a format placeholder, so callers must format this text with exactly one argument
     * before showing it.
     */
    override val jarClosureConfirmationToast by Configurable(
        "Your %s Jar is closed",
        "view_jar_jar_closure_confirmation",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Unlike the other entries, this text is a full sentence rather than a short label.
     */
    override val renameJarError by Configurable(
        "Please try again later or contact customer support if the problem continues.",
        "view_jar_rename_jar_error",
        ConfigurationSourceType.DynamicContent
    )
    override val withdraw by Configurable(
        "Withdraw",
        "view_jar_withdraw",
        ConfigurationSourceType.DynamicContent
    )
    override val editAutosave by Configurable(
        "Edit autosave",
        "view_jar_edit_autosave",
        ConfigurationSourceType.DynamicContent
    )
    override val deposit by Configurable(
        "Deposit",
        "view_jar_deposit",
        ConfigurationSourceType.DynamicContent
    )
    override val autosaveOff by Configurable(
        "Autosave: Off",
        "view_jar_autosave_off",
        ConfigurationSourceType.DynamicContent
    )
    override val closeJar by Configurable(
        "Close Jar",
        "view_jar_close_jar",
        ConfigurationSourceType.DynamicContent
    )
}
