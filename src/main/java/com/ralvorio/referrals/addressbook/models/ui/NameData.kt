/*
 * Immutable structured name for a contact; the four main name parts must be passed but may be
 * null, and the rest default to null.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class NameData(
        val lookupKey: String,
        val contactId: String,
        val displayName: String?,
        val givenName: String?,
        val middleName: String?,
        val familyName: String?,
        val prefix: String? = null,
        val suffix: String? = null,
        val phoneticGivenName: String? = null,
        val phoneticMiddleName: String? = null,
        val phoneticFamilyName: String? = null,
)
