/*
 * Decides whether credit monitoring onboarding should be offered, and also hosts a Compose
 * headline label. The check loads the home state first. It reads the config flag only when the
 * product enrollment says multi-product is enabled, so the flag has no effect for users who are
 * not enrolled.
 */
package com.ralvorio.creditmonitoring.onboarding.data

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollment
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.creditmonitoring.R
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SavingsTipJarDeposit

class IsFMSCreditMonitoringEnabledUseCase(
    val homeRepository: HomeRepository,
    val multiProductConfigVars: MultiProductConfigVars
) {

    suspend operator fun invoke(): Boolean {
        // Any null along the way counts as not enrolled, whether it comes from getOrNull, the home
        // state or its enrollment, or is a null flag, because only an exact true passes the ==
        // true test.
        val isProductEnrolled = getProductEnrollment()?.isMultiProductEnabled == true
        if (!isProductEnrolled) {
            return false
        }
        return multiProductConfigVars.isCreditMonitoringOnboardingEnabled()
    }

    private suspend fun getProductEnrollment(): ProductEnrollment? {
        return homeRepository.getHomeStateModel().getOrNull()?.productEnrollment
    }

    companion object {
        @JvmStatic
        @Composable
        fun HeadlineText() {
            // Renders the headline string resource in the small marketing display typography.
            // Because it lives in the companion, callers need no use case instance to show it.
            DS.Label(DSLabel.Properties(
                    stringData = stringData(R.string.graduated_intercept_headline),
                    typography = DSLabel.Typography.Marketing.Display(
                        size = DSLabel.Typography.Marketing.Display.Size.Small
                    )
                )
            )
        }
    }
}
