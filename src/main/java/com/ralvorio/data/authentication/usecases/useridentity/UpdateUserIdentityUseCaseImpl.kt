/*
 * Turns an optional ID token into a UserIdentity and hands it to UserIdentityRepository. update
 * decodes the JWT with JwtUtils.decode2, deserializes its payload into JwtPayload through the
 * injected JsonSerializer, and picks each field, with fallbacks between paired claim names. When
 * decoding fails, the payload is blank, the JSON can't be read or every field ends up null, it
 * logs a local error and stores null, replacing any earlier identity. Only a missing or blank
 * token returns without touching the repository.
 */
package com.ralvorio.data.authentication.usecases.useridentity

import androidx.annotation.Keep
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.JwtUtils
import com.ralvorio.data.authentication.identity.UserIdentity
import com.ralvorio.data.authentication.identity.UserIdentityRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.time.Instant

/**
 * Holds no state of its own beyond the injected collaborators, so each call to update decides the
 * stored identity from that token alone.
 */
internal class UpdateUserIdentityUseCaseImpl(
    private val userIdentityRepository: UserIdentityRepository,
    private val logger: LoggerManager,
    private val jsonSerializer: JsonSerializer
) : UpdateUserIdentityUseCase {

    /**
     * The result is delivered through setIdentity at the end rather than returned. Example: a
     * payload of {"given_name":"X","auth_time":10} yields firstName "X", authTime 10 seconds after
     * the epoch and every other field null, which is not empty, so that identity is stored.
     */
    override fun update(idToken: String?) {
        val identity = when {
            idToken.isNullOrBlank() -> {
                // Without a token the stored identity is left untouched
                logWarningError(UserIdentityError.MISSING_TOKEN)
                // Returning here skips setIdentity, so this is the only failure that keeps the
                // previous identity.
                return
            }

            else -> {
                // A null result means the token structure couldn't be decoded; this branch still
                // yields null, which reaches setIdentity and clears the stored identity.
                when (val decodedToken = JwtUtils.decode2(idToken)) {
                    null -> {
                        logLocalError(UserIdentityError.JWT_DECODE_ERROR)
                        null
                    }

                    else -> {
                        when {
                            decodedToken.payload.isBlank() -> {
                                logLocalError(UserIdentityError.EMPTY_PAYLOAD)
                                null
                            }

                            else -> {
                                // Any exception from deserialization is swallowed and treated like
                                // a null result, so both cases log JSON_DECODING_ERROR. The
                                // anonymous TypeToken subclass passes the full JwtPayload type to
                                // the serializer.
                                val jwtPayload: JwtPayload? = try {
                                    jsonSerializer.deserialize(
                                        decodedToken.payload,
                                        object : TypeToken<JwtPayload>() {}.type
                                    )
                                } catch (e: Exception) {
                                    null
                                }

                                if (jwtPayload == null) {
                                    logLocalError(UserIdentityError.JSON_DECODING_ERROR)
                                    null
                                } else {
                                    // The PascalCase claim wins and the standard claim is the
                                    // fallback; blank strings count as absent. Example:
                                    // {"FirstName":" ","given_name":"X"} gives "X".
                                    val firstName =
                                        jwtPayload.firstName?.takeIf { it.isNotBlank() } ?: jwtPayload.givenName?.takeIf { it.isNotBlank() }
                                    val lastName =
                                        jwtPayload.lastName?.takeIf { it.isNotBlank() } ?: jwtPayload.familyName?.takeIf { it.isNotBlank() }
                                    // auth_time is read as seconds since the epoch; zero or
                                    // negative values are treated as missing, so 0 gives null
                                    // rather than the epoch itself.
                                    val authTime = jwtPayload.authTime?.takeIf { it > 0 }
                                        ?.let { Instant.ofEpochSecond(it) }
                                    // Entries with a blank sbid or uid are dropped, and if none
                                    // remain the list becomes null so it counts as absent in the
                                    // emptiness check. Any exception while filtering or mapping is
                                    // logged and drops only this claim, not the whole identity.
                                    val eidl = jwtPayload.eidl?.let { payloads ->
                                        try {
                                            val validEidl = payloads.filter { it.sbid.isNotBlank() && it.uid.isNotBlank() }
                                            // The list is presized to the number of entries that
                                            // passed the filter.
                                            validEidl.mapTo(ArrayList(validEidl.size)) {
                                                UserIdentity.Eidl(
                                                    sbid = it.sbid,
                                                    uid = it.uid
                                                )
                                            }.takeIf { it.isNotEmpty() }
                                        } catch (e: Exception) {
                                            logger.logErrorEvent(
                                                "CIA - UpdateUserIdentityUseCase failed to parse EIDL",
                                                mapOf("error" to (e.message ?: "Unknown error"))
                                            )
                                            null
                                        }
                                    }
                                    // Same fallback rule as the names: UserName before
                                    // preferred_username, and UserId before uid.
                                    val userName =
                                        jwtPayload.userName?.takeIf { it.isNotBlank() } ?: jwtPayload.preferredUsername?.takeIf { it.isNotBlank() }
                                    val userId =
                                        jwtPayload.userId?.takeIf { it.isNotBlank() } ?: jwtPayload.uid?.takeIf { it.isNotBlank() }
                                    // These claims have a single source each; blank values become
                                    // null.
                                    val email = jwtPayload.email?.takeIf { it.isNotBlank() }
                                    val publicUserGuid = jwtPayload.publicUserGuid?.takeIf { it.isNotBlank() }
                                    val name = jwtPayload.name?.takeIf { it.isNotBlank() }
                                    val phoneNumber = jwtPayload.phoneNumber?.takeIf { it.isNotBlank() }
                                    val primaryContactType = jwtPayload.primaryContactType?.takeIf { it.isNotBlank() }
                                    val secondaryContactType = jwtPayload.secondaryContactType?.takeIf { it.isNotBlank() }
                                    val verifiedPrimaryContactAt = jwtPayload.verifiedPrimaryContactAt?.takeIf { it.isNotBlank() }
                                    val verifiedSecondaryContactAt = jwtPayload.verifiedSecondaryContactAt?.takeIf { it.isNotBlank() }

                                    val userIdentity = UserIdentity(
                                        firstName = firstName,
                                        lastName = lastName,
                                        authTime = authTime,
                                        eidl = eidl,
                                        userName = userName,
                                        email = email,
                                        publicUserGuid = publicUserGuid,
                                        userId = userId,
                                        name = name,
                                        phoneNumber = phoneNumber,
                                        primaryContactType = primaryContactType,
                                        secondaryContactType = secondaryContactType,
                                        verifiedPrimaryContactAt = verifiedPrimaryContactAt,
                                        verifiedSecondaryContactAt = verifiedSecondaryContactAt
                                    )

                                    // Lists all fourteen UserIdentity fields. A field added to
                                    // UserIdentity must also be added here, or a payload carrying
                                    // only that field would be rejected as empty.
                                    val isIdentityEmpty = listOf(
                                        userIdentity.firstName,
                                        userIdentity.lastName,
                                        userIdentity.authTime,
                                        userIdentity.eidl,
                                        userIdentity.userName,
                                        userIdentity.email,
                                        userIdentity.publicUserGuid,
                                        userIdentity.userId,
                                        userIdentity.name,
                                        userIdentity.phoneNumber,
                                        userIdentity.primaryContactType,
                                        userIdentity.secondaryContactType,
                                        userIdentity.verifiedPrimaryContactAt,
                                        userIdentity.verifiedSecondaryContactAt
                                    ).all { it == null }

                                    // An identity with no usable field is stored as null instead
                                    // of as an object with every field null.
                                    if (isIdentityEmpty) {
                                        logLocalError(UserIdentityError.EMPTY_IDENTITY)
                                        null
                                    } else {
                                        userIdentity
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached on every path except a missing token, so a null here overwrites whatever
        // identity was stored before.
        userIdentityRepository.setIdentity(identity)
    }

    /**
     * Used only for the missing-token case, which is why has_id_token is always false; it is
     * logged as a warning to the local logger only.
     */
    private fun logWarningError(error: UserIdentityError) {
        logger.logWarningWithParams(
            ERROR_LOG_MESSAGE,
            listOf(LoggerType.LOCAL),
            mapOf(ERROR_LOG_TYPE to error.message, "has_id_token" to false)
        )
    }

    /**
     * Used for every failure after a token was present, hence has_id_token true; logged as an
     * error event to the local logger.
     */
    private fun logLocalError(error: UserIdentityError) {
        logger.logErrorEvent(
            ERROR_LOG_MESSAGE,
            mapOf(ERROR_LOG_TYPE to error.message, "has_id_token" to true),
            LoggerType.LOCAL
        )
    }

    /**
     * Both log helpers share this message and key, so all failures appear under one event name and
     * differ only in error_type.
     */
    companion object {
        private const val ERROR_LOG_TYPE = "error_type"
        private const val ERROR_LOG_MESSAGE = "CIA - UpdateUserIdentityUseCase error"
    }

    /**
     * Every property is nullable with a null default, so claims absent from the payload
     * deserialize as null. SerializedName maps the exact claim names, including both the
     * PascalCase and standard variants that update falls back between. Keep preserves the class
     * and its fields for the reflective deserializer.
     */
    @Keep
    data class JwtPayload(
        @SerializedName("given_name")
        val givenName: String? = null,
        @SerializedName("family_name")
        val familyName: String? = null,

        @SerializedName("FirstName")
        val firstName: String? = null,
        @SerializedName("LastName")
        val lastName: String? = null,
        @SerializedName("auth_time")
        val authTime: Long? = null,
        @SerializedName("ralvorio:eidl")
        val eidl: List<EidlPayload>? = null,
        @SerializedName("UserName")
        val userName: String? = null,
        @SerializedName("preferred_username")
        val preferredUsername: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("PublicUserGuid")
        val publicUserGuid: String? = null,
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("UserId")
        val userId: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,
        @SerializedName("primaryContactType")
        val primaryContactType: String? = null,
        @SerializedName("secondaryContactType")
        val secondaryContactType: String? = null,
        @SerializedName("verifiedPrimaryContactAt")
        val verifiedPrimaryContactAt: String? = null,
        @SerializedName("verifiedSecondaryContactAt")
        val verifiedSecondaryContactAt: String? = null
    )

    /**
     * One entry of the ralvorio:eidl claim. Entries with a blank sbid or uid are discarded by
     * update.
     */
    @Keep
    data class EidlPayload(
        @SerializedName("sbid")
        val sbid: String,
        @SerializedName("uid")
        val uid: String
    )

    /**
     * The message text is what appears under error_type in the logs; changing it changes the
     * logged value.
     */
    enum class UserIdentityError(val message: String) {
        MISSING_TOKEN("ID token is missing or empty"),
        EMPTY_PAYLOAD("JWT payload is empty"),
        EMPTY_IDENTITY("All fields in JWT payload are null, returning null as identity"),
        JWT_DECODE_ERROR("Failed to decode JWT structure"),
        JSON_DECODING_ERROR("Failed to decode JWT payload")
    }
}
