/*
 * Stores a device token encrypted in shared preferences and reads it back. Save maps the token to
 * a serializable form with dates as epoch milliseconds, serializes it to JSON, encodes it as
 * UTF-8, encrypts it, and stores the IV and the ciphertext under two separate keys. Get reverses
 * these steps and rebuilds the token. Both run on the IO dispatcher and raise their errors inside
 * a Try block.
 */
package com.landemex.tools.devicetoken.local.sharedprefs

import android.util.Base64
import com.landemex.platform.devicetoken.DeviceToken
import com.landemex.tools.devicetoken.local.LocalDeviceTokenSource
import com.ralvorio.core.Try
import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.data.crypto.CryptoValue
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.EmptyResultException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedPrefsDeviceTokenSource(private val prefs: SharedPrefsRepository, private val serializer: JsonSerializer, private val crypto: Crypto) : LocalDeviceTokenSource {
    override suspend fun get(): Try<DeviceToken> = withContext(Dispatchers.IO) {
        Try {
            // Get needs both stored values; if either key is absent, it raises an
            // EmptyResultException before any decryption is attempted.
            val iv = prefs.getBytes(KEY_DEVICE_TOKEN_IV)
                    ?: throw EmptyResultException("Stored initialization vector not found.")
            val cipher = prefs.getBytes(KEY_DEVICE_TOKEN_CIPHER)
                    ?: throw EmptyResultException("Stored device token cipher not found.")
            // A null result from decrypt is raised as a RalvorioException, not an
            // EmptyResultException.
            val json = crypto.decrypt(CryptoValue(iv, cipher))?.toString(CHARSET)
                    ?: throw RalvorioException("Decryption failed while retrieving a device token.")
            serializer.deserialize<SharedPrefsDeviceToken>(json).run {
                // The stored times are epoch milliseconds, so a stored 0 becomes the Unix epoch.
                DeviceToken(jwt, Date(issued_at_time), Date(expiry), app_version, os_version)
            }
        }
    }

    override suspend fun save(token: DeviceToken): Try<Unit> = withContext(Dispatchers.IO) {
        Try {
            // A null result from either serialize or encrypt reaches the same exception.
            val encrypted = serializer.serialize(token.run { SharedPrefsDeviceToken(jwt, issuedAt.time, expiry.time, appVersion, osVersion) })
                    ?.toByteArray(CHARSET)
                    ?.run { crypto.encrypt(this) }
                    ?: throw RalvorioException("Encryption failed while saving a device token.")
            val iv = encrypted.iv
            val cipher = encrypted.cipher
            // Get pairs these two entries, so both must come from the same encrypt call.
            prefs.putBytes(KEY_DEVICE_TOKEN_IV, iv)
            prefs.putBytes(KEY_DEVICE_TOKEN_CIPHER, cipher)
        }
    }

    // Bytes are stored in the shared preferences as Base64 strings.
    private fun SharedPrefsRepository.getBytes(key: String): ByteArray? = prefs.getString(key)?.run { Base64.decode(this, Base64.NO_WRAP) }

    private fun SharedPrefsRepository.putBytes(key: String, bytes: ByteArray) {
        prefs.putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    companion object {
        private val CHARSET = Charsets.UTF_8
    }
}

private const val KEY_DEVICE_TOKEN_IV = "key_device_token_iv"
private const val KEY_DEVICE_TOKEN_CIPHER = "key_device_token_cipher"
