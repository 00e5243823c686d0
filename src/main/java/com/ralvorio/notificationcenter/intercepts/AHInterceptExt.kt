/*
 * True only when the primary text and action both pass isNotNullOrBlank while the secondary and
 * tertiary text and action are all null or blank; the intercepts adapter uses this to choose its
 * button label.
 */
package com.ralvorio.notificationcenter.intercepts

import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.intercepts.models.AHInterceptObject

fun AHInterceptObject.hasOnlyPrimaryButton(): Boolean {
    val interceptDataExt = this

    return interceptDataExt.primaryButtonText.isNotNullOrBlank() &&
        interceptDataExt.primaryButtonAction.isNotNullOrBlank() &&
        interceptDataExt.secondaryButtonText.isNullOrBlank() &&
        interceptDataExt.secondaryButtonAction.isNullOrBlank() &&
        interceptDataExt.tertiaryButtonText.isNullOrBlank() &&
        interceptDataExt.tertiaryButtonAction.isNullOrBlank()
}
