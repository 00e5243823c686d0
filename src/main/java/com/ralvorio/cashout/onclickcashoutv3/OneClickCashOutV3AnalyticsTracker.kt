/*
 * Turns a cash-out's cent amounts into BigDecimal amounts, and provides a static helper that
 * returns the onboarding dependency-injection component. The helper reuses a registered component
 * if one exists, and otherwise builds and registers a new one. The instance fields and the
 * companion share no state: the fields depend only on the CashOut given to the constructor, and
 * the helper only on the Context it receives.
 */
package com.ralvorio.cashout.onclickcashoutv3

import android.content.Context

import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.ddupgrade.viewmodels.CardPayDaySummaryViewModel
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountBalancesV2
import com.ralvorio.network.nativeapi.model.ClientStateRequest
import com.ralvorio.network.nativeapi.model.CoreHomeButton
import com.ralvorio.network.nativeapi.model.PIFTipExperience
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.RepeatActivationData
import com.ralvorio.network.savings.model.ChangeBankWithdrawalResponse
import com.ralvorio.onboarding.di.DaggerOnboardingComponent
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.workinfo.editpayinfo.SelectedDateDecorator

import java.math.BigDecimal

import config.AuthenticationDataComponents

class OneClickCashOutV3AnalyticsTracker(private val cashOut: CashOut) {
	/**
	 * Dividing by 100.0 yields a Double, and going through its string keeps the short decimal
	 * form. For example, 1234 cents becomes 12.34, then "12.34", then BigDecimal 12.34, rather
	 * than the long binary expansion that BigDecimal(Double) would give.
	 */
	val cashOutBigDecimal = BigDecimal((cashOut.cashoutAmount.value / 100.0).toString())
	/**
	 * Uses the same conversion for the tip, so 150 cents becomes 1.5.
	 */
	val tipBigDecimal = BigDecimal((cashOut.tipAmount.value / 100.0).toString())

	companion object {
		// Returns the registered onboarding component, building and registering it on first use.
		@JvmStatic
		fun getComponent(context: Context): OnboardingComponent {
			// The cast needs the context to implement ComponentManagerProvider, and any other
			// context throws ClassCastException here.
			val componentManager = (context as ComponentManagerProvider).componentManager
			// Looks up by class, and only a null result leads to building a new component.
			return componentManager.getComponent(OnboardingComponent::class.java) ?: run {
				// Gets each dependency from a static helper that is passed the same
				// componentManager, and most helpers also receive the context.
				val component = DaggerOnboardingComponent.builder()
					.coreComponent(componentManager.getCoreComponent(context))
					.authenticationComponent(PIFTipExperience.getAuthenticationComponent(componentManager, context))
					.authenticationDataComponent(AuthenticationDataComponents.getAuthenticationDataComponent(componentManager, context))
					.onboardingDataComponent(GetKycUserInformationResponse.getOnboardingDataComponent(componentManager, context))
					.earningsDataComponent(CoreHomeButton.getEarningsDataComponent(componentManager))
					.homeDataComponent(PushNotificationPermissionStatusInfo.getHomeDataComponent(componentManager, context))
					.referralsPublicComponent(RepeatActivationData.getReferralsPublicComponent(componentManager, context))
					.deepLinkComponent(SplitFunnelPromoCardStyle.getDeepLinkComponent(componentManager, context))
					.cashOutComponent(SelectedDateDecorator.getCashOutComponent(componentManager))
					.settingsDataComponent(ChangeBankWithdrawalResponse.getSettingsDataComponent(componentManager, context))
					.cashoutDataComponent(RalvorioAccountBalancesV2.getCashoutDataComponent(componentManager, context))
					.lightningSpeedDataComponent(ClientStateRequest.getLightningSpeedDataComponent(componentManager, context))
					.libConfigVarsComponent(CardPayDaySummaryViewModel.getLibConfigVarsComponent(componentManager, context))
					.build()
				// Registering the component before returning it lets later calls find it in the
				// lookup above. Without this step, every call would build a fresh component graph.
				componentManager.addComponent(component)
				component
			}
		}
	}
}
