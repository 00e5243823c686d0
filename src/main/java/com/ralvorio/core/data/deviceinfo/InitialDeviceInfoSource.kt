/*
 * Supplies device identifiers: the Android ID as fingerprint, a new random UUID per call, an
 * advertising ID fetched in the background at construction, and a 64-character hex hash of the
 * Android ID derived by scrypt. The hash is computed lazily on first use. Because scrypt is
 * deterministic, every instance gives the same hash while the Android ID is unchanged.
 */
package com.ralvorio.core.data.deviceinfo

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import androidx.core.performance.DevicePerformance

import com.ralvorio.core.Try
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import androidx.core.performance.play.services.PlayServicesDevicePerformance
import org.bouncycastle.crypto.generators.SCrypt

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@SuppressLint("HardwareIds")
class InitialDeviceInfoSource(
    internal val appContext: Context,
    private val devicePerformance: DevicePerformance = PlayServicesDevicePerformance(appContext),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : DeviceInfoSource {
    companion object {
        internal val UTF8_CHARSET: Charset = Charsets.UTF_8
    }

    private val contentResolver: ContentResolver = appContext.contentResolver

    /**
     * Written only by fetchAdvertisingId while it holds the mutex, but read by getAdvertisingId
     * without it, so readers see null until the first fetch completes.
     */
    private var advertisingId: String? = null

    private val mutex = Mutex()

    init {
        scope.launch {
            fetchAdvertisingId()
        }
    }

    /**
     * Each of the 32 derived bytes becomes two lowercase hex digits, so byte -1 formats as "ff"
     * and the whole result is 64 characters long.
     */
    internal val keyHex: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        derivedKey.joinToString(separator = "") { "%02x".format(it) }
    }

    private val derivedKeyString: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        String(derivedKey, UTF8_CHARSET)
    }

    // scrypt over the Android ID, salted with the SHA-256 digest of the same ID
    @Suppress("MagicNumber")
    private val derivedKey: ByteArray by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // In PUBLICATION mode, concurrent first readers may each run this block; they compute
        // identical bytes from the same ID, and one result is kept.
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(getAndroidId().toByteArray(UTF8_CHARSET), 0, getAndroidId().length)
        val salt = messageDigest.digest()
        val passwd = getAndroidId().toByteArray(UTF8_CHARSET)
        // Bouncy Castle's scrypt (N = 1024, r = 8, p = 1, a 32-byte key), whose MFcrypt steps the
        // release build had inlined here: PBKDF2 into 1024 bytes, SMix over them, PBKDF2 again.
        SCrypt.generate(passwd, salt, 1024, 8, 1, 32)
    }

    override fun getDeviceFingerprint(): String = getAndroidId()

    override fun getAdvertisingId(): String? = advertisingId

    /**
     * Nothing is stored, so each call yields a different random UUID.
     */
    override fun getUuid(): String = UUID.randomUUID().toString()

    override fun getAlphanumericStaticDeviceIdHash(): String = keyHex

    suspend fun fetchAdvertisingId(): String? {
        mutex.lock()
        val result = Try {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext)
        }
        // Both a failed lookup and a user with limited ad tracking leave the ID null.
        advertisingId = when (result) {
            is Try.Success -> {
                if (result.value.isLimitAdTrackingEnabled) {
                    null
                } else {
                    result.value.id
                }
            }
            is Try.Failure -> null
        }
        mutex.unlock()
        return advertisingId
    }

    fun getAndroidId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
