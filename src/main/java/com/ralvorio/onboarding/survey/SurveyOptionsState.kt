/*
 * Parcelable options states: with no selection the text is black_34 and the caller sets the button
 * flag, while any selected option gives gray_88 with the button always enabled.
 */
package com.ralvorio.onboarding.survey

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ralvorio.onboarding.R
import kotlinx.parcelize.Parcelize

sealed class SurveyOptionsState(
    @ColorRes val textColor: Int,
    open val buttonEnabled: Boolean
) : Parcelable {

    @Parcelize
    data class NoSelection(
        @StringRes val hintText: Int,
        override val buttonEnabled: Boolean
    ) : SurveyOptionsState(R.color.black_34, buttonEnabled)

    @Parcelize
    data class OptionSelected(val option: SurveyOption) :
        SurveyOptionsState(R.color.gray_88, true)
}
