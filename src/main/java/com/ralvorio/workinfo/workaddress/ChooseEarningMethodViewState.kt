/*
 * The parcelable UI states for choosing an earnings method: idle, loading, and loaded with text
 * resources, button selection flags, the chosen method and onboarding progress.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Parcelable
import androidx.annotation.StringRes
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.workinfo.R
import kotlinx.parcelize.Parcelize

sealed interface ChooseEarningMethodViewState : Parcelable {
    @Parcelize
    data object Idle : ChooseEarningMethodViewState

    @Parcelize
    data object Loading : ChooseEarningMethodViewState

    /**
     * Every field but progress has a default, so a new Loaded has no button selected and continue
     * disabled; progress must be passed, though it may be null.
     */
    @Parcelize
    data class Loaded(
        @StringRes val title: Int = R.string.choose_earning_method_title,
        @StringRes val subTitle: Int = R.string.common_are_you_currently_in_a_commute_title,
        val wevButtonSelected: Boolean = false,
        val gpsButtonSelected: Boolean = false,
        val continueButtonEnabled: Boolean = false,
        val earningsMethod: EarningsMethod? = EarningsMethod.NONE,
        val progress: Progress?,
    ) : ChooseEarningMethodViewState
}
