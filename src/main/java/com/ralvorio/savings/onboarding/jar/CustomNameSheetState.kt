/*
 * Describes the custom-name sheet: whether it is visible, the validation result of the last
 * rejected name (null otherwise), and its default title, placeholder and button texts.
 */
package com.ralvorio.savings.onboarding.jar

import com.ralvorio.savings.utils.TipJarNameValidator

data class CustomNameSheetState(
    val customSheetVisible: Boolean = false,
    val validationResult: TipJarNameValidator.ValidationResult? = null,
    val confirmCtaText: String = "Confirm",
    val cancelCtaText: String = "Cancel",
    val placeholderText: String = "Tip Jar name",
    val title: String = "Create custom Tip jar",
)
