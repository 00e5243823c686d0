/*
 * Holds the JWT and external ID used for SunCo login.
 */
package com.ralvorio.data.support.sunco

data class SuncoAuth(
    val jwtToken: String,
    val externalId: String,
)
