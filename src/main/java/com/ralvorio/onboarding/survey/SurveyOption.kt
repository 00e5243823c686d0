/*
 * A parcelable survey choice that may hold child choices and a link back to its parent.
 */
package com.ralvorio.onboarding.survey

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SurveyOption(
    val value: String,
    val index: Int,
    var checked: Boolean,
    val parentOption: SurveyOption? = null,
    val secondLevelTitle: String = "",
    val secondLevelHint: String = "",
    var secondLevelList: List<SurveyOption> = emptyList()
) : Parcelable {
    /**
     * Inside run, this is the parent: parent "Podcast" with child "Episode" gives "Podcast -
     * Episode"; top-level options return value.
     */
    val displayValue: String
        get() = parentOption?.run { "${this.value} - ${this@SurveyOption.value}" } ?: value
}
