/*
 * Parcelable button state kept in the saved state handle; its defaults are the non-consent page
 * text, enabled.
 */
package com.ralvorio.savings.onboarding

import com.ralvorio.savings.R
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavingsOnboardingViewState(
    @StringRes val buttonTextResId: Int = R.string.ty_txt_17,
    val buttonEnabled: Boolean = true,
) : Parcelable
