/*
 * Enumerates four settings sub-screens and is public, unlike the internal models beside it.
 */
package com.ralvorio.settings.home.models

enum class SettingsScreen {
    PROFILE,
    LINKED_ACCOUNT,
    WORK_INFO,
    EMPLOYER_PARTNERSHIP
}
