/*
 * Declares suspend PIN read, write and delete operations, plus a generic integer-keyed dispatch
 * entry point.
 */
package com.ralvorio.authentication.sources

interface AuthDataSource {
    suspend fun getInAppPin(): String?
    suspend fun setInAppPin(pin: String): String?
    suspend fun deleteInAppPin(): String?

    fun dispatch(z: Int, vararg other: Any?): Any?
}
