/*
 * Exposes user-facing error texts for generic, unavailable-service, timeout and sign-in failures.
 * Each public value is delegated to Configurable with a built-in text from the constants below,
 * its own configuration key and one shared dynamic-content source type.
 */
package com.ralvorio.ui.models.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NetworkErrorStringsDataModel {
    /**
     * All seven delegates share this value, so changing it moves every message to a different
     * configuration source.
     */
    private val sourceType = ConfigurationSourceType.DynamicContent
    private const val genericErrorDZ = "Oops, something went wrong, please try again later."
    private const val networkErrorDefaultTextDZ = "Acme Wallet is temporarily unavailable due to some system issues. We're working hard to fix it and will have the service back up soon. Thanks for your patience!"
    /**
     * Built-in text for the generic sign-in error. Unlike its neighbours it lacks the DZ suffix,
     * but it plays the same role.
     */
    private const val genericAuth = "The email or password entered is invalid. Please try again."
    private const val authMfaTitleDZ = "Let’s make sure it’s you."
    private const val authLockedErrorDZ = "Account has been temporarily locked because of too many failed login attempts. Please try again in a few minutes."
    private const val authMfaContentDZ = "We don’t recognize this device. Depending on how you log into Acme Wallet, you’ll receive either an email or a text from us to continue logging in."
    private const val timeoutErrorDZ = "Timeout, please try again"



    val networkErrorDefaultText by Configurable(
        networkErrorDefaultTextDZ,
        "mob_error_defaultText",
        sourceType,
    )
    val errorGeneric by Configurable(
        genericErrorDZ,
        "mob_error_genericInternal",
        sourceType,
    )
    val errorTimeout by Configurable(
        timeoutErrorDZ,
        "mob_error_timeout",
        sourceType,
    )
    val genericAuthError by Configurable(
        genericAuth,
        "mob_error_genericAuth",
        sourceType,
    )
    val authLockedError by Configurable(
        authLockedErrorDZ,
        "mob_error_authLocked",
        sourceType,
    )
    /**
     * The title and content describe the unrecognised-device verification notice, and each is read
     * under its own key.
     */
    val authMfaErrorTitle by Configurable(
        authMfaTitleDZ,
        "mob_error_authMfa_title",
        sourceType,
    )
    val authMfaErrorContent by Configurable(
        authMfaContentDZ,
        "mob_error_authMfa_content",
        sourceType,
    )
}
