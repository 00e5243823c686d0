/*
 * Holds identity claims as nullable, defaulted values, so an instance can be built from any subset
 * of them; IdentityState.Available wraps one.
 */
package com.ralvorio.data.authentication.identity

import java.time.Instant

/**
 * A simple, data-only representation of the claims we care about.
 * Every field is optional.
 */
data class UserIdentity(
    val firstName: String? = null,
    val lastName: String? = null,
    val authTime: Instant? = null,
    val eidl: List<Eidl>? = null,
    val userName: String? = null,
    val email: String? = null,
    val publicUserGuid: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val primaryContactType: String? = null,
    val secondaryContactType: String? = null,
    val verifiedPrimaryContactAt: String? = null,
    val verifiedSecondaryContactAt: String? = null,
) {
    /**
     * Unlike the outer fields, each Eidl entry needs both sbid and uid as non-null strings.
     */
    data class Eidl(
        val sbid: String,
        val uid: String,
    )
}
