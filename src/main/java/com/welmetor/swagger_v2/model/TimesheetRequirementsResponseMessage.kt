/*
 * Gson-mapped response holding an OAuth URL, page title, page content and credential types, all
 * four declared non-null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TimesheetRequirementsResponseMessage (

        @SerializedName("OAuthUrl")
        val oauthUrl: String,

        @SerializedName("PageContent")
        val pageContent: String,

        @SerializedName("PageTitle")
        val pageTitle: String,

        @SerializedName("CredentialTypes")
        val credentialTypes: List<CredentialType>
)
