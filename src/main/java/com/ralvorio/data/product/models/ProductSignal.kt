/*
 * Describes one signal with an Info, Warn or Error severity, plus optional title, message and
 * call-to-action texts.
 */
package com.ralvorio.data.product.models

data class ProductSignal(
    val severity: Severity,
    val titleText: String?,
    val messageText: String?,
    val callToAction: String?,
    val callToActionText: String?
) {

    enum class Severity {
        Info,

        Warn,

        Error
    }
}
