/*
 * Provides CoreComponent's single-instance crypto and storage bindings: an AES Crypto, encrypted
 * SharedPreferences, an EncryptedStorage wrapping them, and the shared-prefs repository. The
 * encrypted preferences are created only when Lazy.get is first called. If that creation fails,
 * the stored key and file are deleted and both are created again.
 */
package com.ralvorio.core.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.data.crypto.CryptoModule
import com.ralvorio.core.data.crypto.CryptoType
import com.ralvorio.core.data.security.CryptoKeyUtils
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.data.security.SharedPreferencesEncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.logWarning
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.security.KeyStore

/**
 * File name passed to both EncryptedSharedPreferences.create and deleteSharedPreferences; the two
 * must name the same file.
 */
private const val ENCRYPTED_SHARED_PREFS_KEY = "_ralvorio_encrypted_shared_preferences_"

/**
 * Keystore alias for the preferences' master key; the recovery path deletes the entry under this
 * same name.
 */
private const val ENCRYPTED_SHARED_PREFS_ALIAS = "_ralvorio_crypto_key_"

@Module(includes = [InternalCoreBindsModule::class])
public class InternalCoreModule {
    @CoreScope
    @Provides
    public fun providesAesCrypto(): Crypto {
        return CryptoModule.createCrypto(CryptoType.AES)
    }

    /**
     * Forces the application context so the scoped preferences never keep a shorter-lived Context.
     */
    @CoreScope
    @Provides
    public fun providesEncryptedSharedPreferences(context: Context): SharedPreferences {
        return createEncryptedSharedPrefs(context = context.applicationContext)
    }

    @CoreScope
    @Provides
    public fun providesEncryptedStorage(prefs: Lazy<SharedPreferences>): EncryptedStorage {
        return SharedPreferencesEncryptedStorage(lazyPrefs = prefs)
    }

    @CoreScope
    @Provides
    public fun providesSharedPrefsRepository(): SharedPrefsRepository {
        return SharedPrefsRepositories.getInstance()
    }


    private fun createEncryptedSharedPrefs(context: Context): SharedPreferences {
        var encryptedSharedPrefs: SharedPreferences
        try {
            CryptoKeyUtils.ensureKeyExists(context = context)
            encryptedSharedPrefs =
                EncryptedSharedPreferences.create(ENCRYPTED_SHARED_PREFS_KEY,
                    ENCRYPTED_SHARED_PREFS_ALIAS,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        } catch (ex: Exception) {
            // If creating the encrypted preferences fails, delete the existing preferences and key
            // and try again.
            LoggerManagers.getManager().logWarning(cause = ex, message = "EncryptedSharedPrefs creation failed", params = emptyMap())
            // Recovery deletes the keystore entry under the alias if present, then the preferences
            // file, so the retry starts with no data the old key protected; any values stored
            // earlier are lost.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            if (keyStore.containsAlias(ENCRYPTED_SHARED_PREFS_ALIAS)) {
                val androidKeyStore = KeyStore.getInstance("AndroidKeyStore")
                androidKeyStore.load(null)
                androidKeyStore.deleteEntry(ENCRYPTED_SHARED_PREFS_ALIAS)
            }
            context.deleteSharedPreferences(ENCRYPTED_SHARED_PREFS_KEY)
            CryptoKeyUtils.ensureKeyExists(context = context)
            // This second attempt sits outside the try, so a repeated failure propagates out of
            // the provider.
            encryptedSharedPrefs =
                EncryptedSharedPreferences.create(ENCRYPTED_SHARED_PREFS_KEY,
                    ENCRYPTED_SHARED_PREFS_ALIAS,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }
        return encryptedSharedPrefs
    }
}
