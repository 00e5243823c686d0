/*
 * Declares the EncryptedSharedPrefsUtils singleton object, which has no members.
 */
package com.ralvorio.core.data.security

object EncryptedSharedPrefsUtils
