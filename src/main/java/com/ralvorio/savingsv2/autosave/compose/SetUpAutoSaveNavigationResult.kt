/*
 * Enumerates the three navigation results a SetUpAutoSaveModel can carry.
 */
package com.ralvorio.savingsv2.autosave.compose

// Navigation result enum
enum class SetUpAutoSaveNavigationResult {
    VERIFY_WORKPLACE,
    LINK_BANK_ACCOUNT,
    CONTINUE
}
