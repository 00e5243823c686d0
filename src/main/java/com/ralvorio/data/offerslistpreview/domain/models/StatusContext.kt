package com.ralvorio.data.offerslistpreview.domain.models

/**
 * Contextual information about the application status, passed along when fetching the offers list preview state.
 *
 * @param value the value of the status context, as a [String].
 */
enum class StatusContext(private val value: String) {
    /**
     * The string value is private, so only code inside this enum can read it.
     */
    BANK_NOT_SUPPORTED("bankNotSupported"),

    /**
     * Represents the login status.
     */
    LOGIN("login"),
}
