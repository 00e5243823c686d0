/*
 * One selectable close-account survey reason, parcelable so it can travel in a Bundle, holding the
 * user's typed reason text.
 */
package com.ralvorio.settings.closeaccount.survey

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
 data class CloseAccountSurveyOption(
    val stableId: String,
    val deleteReasonId: Int,
    @StringRes val descriptionRes: Int,
    val requestVerbose: Boolean,
    val reasonText: String = "",
    val labelOverride: String? = null,
): Parcelable {
    /**
     * Returns a changed copy; this instance keeps its old text.
     */
    fun withReasonText(text: String): CloseAccountSurveyOption = this.copy(reasonText = text)
}
