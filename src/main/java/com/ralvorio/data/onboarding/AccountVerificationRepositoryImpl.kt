/*
 * Sends verification links through the native API and keeps masked email, masked phone number and
 * verification id in memory. A count of successful sends is compared against a fixed limit to
 * report when retries are exhausted. Saving contacts also writes an onboarding shared-prefs flag
 * that depends on whether any masked contact is present.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.RetrieveAccountParams
import com.ralvorio.network.util.extensions.toTry

internal class AccountVerificationRepositoryImpl(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val api: NativeApi,
) : AccountVerificationRepository {

    private var verificationId: String? = null
    /**
     * Only successful sends increase this count, and clear() does not reset it.
     */
    var sendAttempts: Int = 0

    private var maskedEmail: String = ""
    private var maskedPhoneNumber: String = ""

    /**
     * With a limit of 10, the tenth successful send makes this true.
     */
    override fun isRetryLimitReached() = sendAttempts >= RETRY_LIMIT

    override suspend fun sendVerificationLink(contact: String, isEmail: Boolean): Try<*> {
        val sendAttemptResult = api.retrieveAccount(
            params = RetrieveAccountParams(
                notificationMethod = if (isEmail) {
                    RetrieveAccountParams.NotificationMethod.Email
                } else {
                    RetrieveAccountParams.NotificationMethod.PhoneNumber
                },
                obfuscatedVerificationSelection = contact,
            )
        ).toTry()
        // Failed requests do not count toward the retry limit; the result is returned either way.
        if (sendAttemptResult is Try.Success) {
            sendAttempts++
        }
        return sendAttemptResult
    }

    override fun hasMaskedContact(): Boolean = maskedEmail.isNotEmpty() || maskedPhoneNumber.isNotEmpty()

    /**
     * Empties the masked contacts without calling persist(), so the shared-prefs flag keeps its
     * last written value.
     */
    override fun clear() {
        maskedEmail = ""
        maskedPhoneNumber = ""
        verificationId = null
    }

    override fun getMaskedEmail(): String = maskedEmail

    override fun getMaskedPhoneNumber(): String = maskedPhoneNumber

    override fun getVerificationId(): String? = verificationId

    override fun saveMaskedContacts(maskedEmail: String, maskedPhoneNumber: String, verificationId: String?) {
        this.maskedEmail = maskedEmail
        this.maskedPhoneNumber = maskedPhoneNumber
        this.verificationId = verificationId
        persist()
    }

    private fun persist() = onboardingSharedPrefs.apply {
        // Writes the literal "amp_e23_variant" when either masked contact is non-empty, otherwise
        // an empty string.
        verificationNavVariantLowerPos = if (hasMaskedContact()) "amp_e23_variant" else ""
    }

    companion object {
        private const val RETRY_LIMIT = 10
    }
}
