/*
 * Holds one credential as a name and value pair.
 */
package com.landemex.models

data class AssociateProviderCredentialModel(
    val name: String,
    val value: String
)
