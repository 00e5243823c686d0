/*
 * Holds one test contact read from JSON through Gson's SerializedName keys, and turns it into
 * values the Android ContactsContract API can take. The type helpers upper-case a free-text label
 * and map it to a ContactsContract type constant. An unknown or missing label falls back to a
 * fixed default rather than failing. withLastName returns a new instance with last-name
 * placeholders filled in, so one JSON template can give many contacts without changing the
 * original.
 */
package com.ralvorio.referrals.debug

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Data class representing a test contact deserialized from JSON.
 */
data class TestContact(
    @SerializedName("displayName")
    val displayName: String,
    
    @SerializedName("givenName")
    val givenName: String,
    
    @SerializedName("familyName")
    val familyName: String?,
    
    @SerializedName("phone")
    val phone: String,
    
    @SerializedName("phoneType")
    val phoneType: String = "MOBILE",
    
    @SerializedName("email")
    val email: String? = null,
    
    @SerializedName("emailType")
    val emailType: String? = null,
    
    @SerializedName("relationType")
    val relationType: String? = null,
    
    @SerializedName("relationName")
    val relationName: String? = null,
    
    @SerializedName("birthday")
    val birthday: String? = null,
    
    @SerializedName("organization")
    val organization: String? = null,
    
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("postalAddress")
    val postalAddress: String? = null,
    
    @SerializedName("postalType")
    val postalType: String? = null,
    
    @SerializedName("note")
    val note: String? = null,
    
    @SerializedName("nickname")
    val nickname: String? = null,
    
    @SerializedName("starred")
    val starred: Boolean = false,
    
    @SerializedName("sendToVoicemail")
    val sendToVoicemail: Boolean = false,
    
    @SerializedName("customRingtone")
    val customRingtone: String? = null,
    
    @SerializedName("photoAsset")
    val photoAsset: String? = null
) {
    /**
     * Get the email type constant for Android ContactsContract.
     */
    fun getEmailTypeCode(): Int {
        // Kotlin's uppercase() does not depend on the locale, so "work" and "Work" both give
        // TYPE_WORK. A null emailType goes to the else branch, as does an unknown label such as
        // "MOBILE", and both give TYPE_HOME.
        return when (emailType?.uppercase()) {
            "WORK" -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_WORK
            "HOME" -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_HOME
            "OTHER" -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_OTHER
            else -> android.provider.ContactsContract.CommonDataKinds.Email.TYPE_HOME
        }
    }
    
    /**
     * Get the phone type constant for Android ContactsContract.
     */
    fun getPhoneTypeCode(): Int {
        // phoneType cannot be null, so uppercase() is called on it directly. Any label outside the
        // four listed, for example "FAX", gives TYPE_MOBILE, the same as the declared default
        // "MOBILE".
        return when (phoneType.uppercase()) {
            "MOBILE" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            "HOME" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_HOME
            "WORK" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            "OTHER" -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
            else -> android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
        }
    }
    
    /**
     * Get the postal address type constant for Android ContactsContract.
     */
    fun getPostalTypeCode(): Int {
        // A null postalType or an unknown label gives TYPE_HOME, the same fallback used for email
        // types.
        return when (postalType?.uppercase()) {
            "WORK" -> android.provider.ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK
            "HOME" -> android.provider.ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME
            "OTHER" -> android.provider.ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER
            else -> android.provider.ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME
        }
    }
    
    /**
     * Get the relation type constant for Android ContactsContract.
     */
    fun getRelationTypeCode(): Int {
        // Labels must match the constant's suffix exactly after upper-casing, underscores
        // included: "domestic_partner" matches, but "domestic partner" gets no match. A null or
        // unmatched label returns 0 instead of one of the named Relation constants, so callers get
        // a plain number in that case.
        return when (relationType?.uppercase()) {
            "ASSISTANT" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_ASSISTANT
            "BROTHER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_BROTHER
            "CHILD" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_CHILD
            "DOMESTIC_PARTNER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_DOMESTIC_PARTNER
            "FATHER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_FATHER
            "FRIEND" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_FRIEND
            "MANAGER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_MANAGER
            "MOTHER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_MOTHER
            "PARENT" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_PARENT
            "PARTNER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_PARTNER
            "REFERRED_BY" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_REFERRED_BY
            "RELATIVE" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_RELATIVE
            "SISTER" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_SISTER
            "SPOUSE" -> android.provider.ContactsContract.CommonDataKinds.Relation.TYPE_SPOUSE
            else -> 0
        }
    }
    
    /**
     * Create a copy of the contact with the last name placeholders filled.
     */
    fun withLastName(lastName: String): TestContact {
        // The lower-cased name is computed once here and captured by the local extension below.
        // This spares each replace call from lower-casing it again.
        val lastNameLower = lastName.lowercase()
        
        // Helper function to replace placeholders
        fun String.fillLastNamePlaceholders(): String {
            // "{lastName}" is replaced first, and this cannot touch "{lastNameLower}" because the
            // two tokens differ before the closing brace. With lastName "Ortega",
            // "a.{lastNameLower}" becomes "a.ortega" and "{givenName} {lastName}" keeps
            // "{givenName}". Only displayName, familyName and email are passed through this. A
            // null familyName or email stays null through the safe calls.
            return this
                .replace("{lastName}", lastName)
                .replace("{lastNameLower}", lastNameLower)
        }
        
        // Fill placeholders in the display name, family name and email
        return copy(
            displayName = displayName.fillLastNamePlaceholders(),
            familyName = familyName?.fillLastNamePlaceholders(),
            email = email?.fillLastNamePlaceholders()
        )
    }
}
