/*
 * Builds product-specific configuration keys and reads dynamic content for them with a two-step
 * fallback. resolveContent formats the key with the product's lowercased class name and reads it.
 * Its fallback reads the same template formatted with "default" in that slot, and that lookup ends
 * at the caller's local default. formatKey turns a format error into a logged warning and an empty
 * key instead of an exception.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManager
import java.util.IllegalFormatException

private fun formatKey(
    baseKey: String,
    loggerManager: LoggerManager,
    vararg params: String,
): String =
    try {
        // String.format ignores extra arguments. A template with more %s slots than params throws
        // MissingFormatArgumentException, a subclass of the IllegalFormatException caught below.
        String.format(baseKey, *params)
    } catch (exception: IllegalFormatException) {
        loggerManager.logWarningWithParams(
            "KYC - Failed to format kyc base key",
            listOf(),
            mapOf(
                "key" to baseKey,
                "params" to params,
            ),
        )
        ""
    }

/**
 * Reads dynamic content for [baseKey], whose first `%s` is filled with the lowercased
 * product type name and the rest with [params].
 */
internal fun <T : Any> DomainKycProductType.resolveContent(
    baseKey: String,
    localDefaultValue: T,
    loggerManager: LoggerManager,
    vararg params: String,
): T {
    val key =
        formatKey(
            baseKey,
            loggerManager,
            *listOf(
                (this::class.simpleName ?: "default").lowercase(),
                *params.toList().toTypedArray(),
            ).toTypedArray(),
        )

    val variableValue by Configurable(
        {
            // Product agnostic content, then the local default
            val variableValue by Configurable(
                { localDefaultValue },
                formatKey(baseKey, loggerManager, "default", *params),
                ConfigurationSourceType.DynamicContent,
            )
            variableValue
        },
        key,
        ConfigurationSourceType.DynamicContent,
    )
    return variableValue
}
