/*
 * Holds the onboarding screen's state as LiveData that is exposed read-only, and fills it once at
 * construction with SignUpPaycheckDataModel's unemployment pay-period maximum formatted as money.
 */
package com.landemex.features.unemployment.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.util.formatMoney

class UnemploymentOnboardingViewModel : ViewModel() {

    private val _stateLiveData = MutableLiveData<UnemploymentOnboardingViewState>()
    val stateLiveData: LiveData<UnemploymentOnboardingViewState> = _stateLiveData

    init {
        _stateLiveData.value = UnemploymentOnboardingViewState(
            SignUpPaycheckDataModel.unemploymentPayPeriodMax.formatMoney(false)
        )
    }
}
