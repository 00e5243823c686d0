package com.ralvorio.configvars.earninpayroll

/**
 * Configuration values for payroll related dynamic content.
 */
interface RalvoRioPayrollConfig {
    /**
     * This empty companion lets extension members be declared on RalvoRioPayrollConfig.Companion,
     * for example factories or defaults.
     */
    companion object

    val title: String

    val subtitle: String

    val ctaText: String

    val description: String

    val disclaimer: String

    val isPrimaryEnabled: Boolean

    val isSecondaryEnabled: Boolean

    val isTertiaryEnabled: Boolean

    val footerText: String

    val isFooterEnabled: Boolean

    val linkText: String

    val linkUrl: String

    val accessibilityLabel: String

    val fallbackText: String
}
