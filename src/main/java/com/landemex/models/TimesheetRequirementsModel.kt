/*
 * Timesheet setup data: an OAuth URL, page text and title, and the credential types to collect.
 */
package com.landemex.models

data class TimesheetRequirementsModel(
        val oauthUrl: String,
        val pageContent: String,
        val pageTitle: String,
        val credentialTypes: List<CredentialTypeModel>
)
