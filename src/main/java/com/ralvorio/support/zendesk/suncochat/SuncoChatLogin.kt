/*
 * Holds the JWT, external id and source of one chat login.
 */
package com.ralvorio.support.zendesk.suncochat

data class SuncoChatLogin(
    val jwtToken: String,
    val externalId: String,
    val loginSource: SuncoChatLoginSource,
) : RalvorioChatLogin
