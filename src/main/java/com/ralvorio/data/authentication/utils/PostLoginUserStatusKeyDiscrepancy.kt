/*
 * Compares a post-login response with a user-status response by turning each into a Gson JSON tree
 * and keeping only top-level primitive or null fields, keyed by lowercase name. Nested objects and
 * arrays are dropped, so only scalar fields are compared, and each is compared as a string. Each
 * post-login field whose user-status value differs or is missing is reported. A separate lookup
 * table maps these lowercase keys to UserIdentity accessors, so a caller can read the identity's
 * value for a reported key.
 */
package com.ralvorio.data.authentication.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvorio.data.authentication.identity.UserIdentity
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.StatusMessageResponse

class PostLoginUserStatusKeyDiscrepancy {

    private val gson: Gson = Gson()

    /**
     * This nested type is separate from the package-level KeyDiscrepancy with the same fields, and
     * getKeyDiscrepancies returns this nested one.
     */
    data class KeyDiscrepancy(
        val key: String,
        val postLoginKeyValue: String?,
        val userStatusKeyValue: String?,
    )

    /**
     * Top-level plain fields of the post-login response whose value the user status lacks or holds
     * differently, by lowercase key.
     */
    fun getKeyDiscrepancies(
        postLogin: AuthenticationV3ResponseMessage,
        userStatus: StatusMessageResponse,
    ): List<KeyDiscrepancy> {
        val postLoginFields = plainFields(gson.toJsonTree(postLogin))
        val userStatusFields = plainFields(gson.toJsonTree(userStatus))
        return postLoginFields.mapNotNull { (key, value) ->
            val userStatusValue = userStatusFields[key]
            // A key absent from the user status reads as null here, so a non-null post-login value
            // counts as a discrepancy while a null one does not; keys present only in the user
            // status are never reported.
            if (userStatusValue == value) null else KeyDiscrepancy(key, value, userStatusValue)
        }
    }

    /**
     * The key is lowercased to match plainFields keys; the result is null for an unmapped key or
     * when the identity field itself is null.
     */
    fun findPotentialIdTokenMatches(key: String, identity: UserIdentity): String? =
        fieldExtractors[key.lowercase()]?.invoke(identity)

    /**
     * Numbers and booleans become strings through asString, so 5 and "5" compare equal; a
     * non-object tree yields an empty map, and keys differing only in case collapse to the later
     * entry.
     */
    private fun plainFields(tree: JsonElement): Map<String, String?> =
        (tree as? JsonObject)?.entrySet()
            ?.filter { it.value.isJsonPrimitive || it.value.isJsonNull }
            ?.associate { it.key.lowercase() to if (it.value.isJsonNull) null else it.value.asString }
            ?: emptyMap()

    companion object {

        // Keys are lowercase to line up with plainFields output; the two timestamp entries turn
        // their values into strings with toString.
        val fieldExtractors: Map<String, (UserIdentity) -> String?> = mapOf(
            "firstname" to UserIdentity::firstName,
            "lastname" to UserIdentity::lastName,
            "username" to UserIdentity::userName,
            "email" to UserIdentity::email,
            "userid" to UserIdentity::userId,
            "name" to UserIdentity::name,
            "phonenumber" to UserIdentity::phoneNumber,
            "publicuserguid" to UserIdentity::publicUserGuid,
            "primarycontacttype" to UserIdentity::primaryContactType,
            "secondarycontacttype" to UserIdentity::secondaryContactType,
            "verifiedprimarycontactat" to { model: UserIdentity -> model.verifiedPrimaryContactAt?.toString() },
            "verifiedsecondarycontactat" to { model: UserIdentity -> model.verifiedSecondaryContactAt?.toString() },
        )
    }
}
