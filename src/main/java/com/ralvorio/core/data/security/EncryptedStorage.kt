/*
 * Declares string get, remove and put, each returning its result in Try.
 */
package com.ralvorio.core.data.security

import com.ralvorio.core.Try

interface EncryptedStorage {
    fun getString(key: String): Try<String?>
    fun removeString(key: String): Try<String?>
    fun putString(key: String, value: String): Try<String>
}
