/*
 * Contract for sending account verification links and holding masked contact details and a
 * verification id, with a retry-limit check on sends.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.Try

interface AccountVerificationRepository {
    fun clear()
    suspend fun sendVerificationLink(contact: String, isEmail: Boolean): Try<*>
    fun isRetryLimitReached(): Boolean
    fun hasMaskedContact(): Boolean
    fun getMaskedEmail(): String
    fun getMaskedPhoneNumber(): String
    /**
     * Nullable, unlike the masked contacts, which default to empty strings.
     */
    fun getVerificationId(): String?
    fun saveMaskedContacts(maskedEmail: String, maskedPhoneNumber: String, verificationId: String?)
}
