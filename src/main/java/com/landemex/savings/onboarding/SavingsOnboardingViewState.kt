/*
 * Parcelable button text and enablement for the onboarding screen, stored in SavedStateHandle.
 */
package com.landemex.savings.onboarding

import android.os.Parcelable
import com.landemex.savings.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SavingsOnboardingViewState(
    val buttonTextResId: Int = R.string.next,
    val buttonEnabled: Boolean = true
) : Parcelable
