/*
 * A debug menu that opens Early Pay screens and flows one at a time so each can be checked on its
 * own. onCreateView shows a Compose menu in the design-system theme and hands it showScreen as the
 * callback for each pick. showScreen uses the picked EarlyPayDebugScreen to choose how to open it.
 * Fragment screens replace the activity's whole content and are put on the back stack. Two flows
 * start through result launchers, which must be registered when the fragment is built, and KYC
 * starts as a plain activity.
 */
package com.ralvorio.earlypay.debug

import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerFragment
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedFragment

import com.ralvorio.earlypay.R
import com.ralvorio.earlypay.di.injector
import com.ralvorio.earlypay.success.EarlyPaySuccessFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.transact

class EarlyPayDebugFragment : Fragment() {

    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the fragment is created; registering later throws. Each says "Completed" when its
     * flow returns.
     */
    private val onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EarlyPayDebugResultHandler(this, 0))
    /**
     * Gets its own handler, built with a different second argument than onboardingLauncher, so
     * results from the sign-up flow and the onboarding flow are handled apart.
     */
    private val lightningSpeedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EarlyPayDebugResultHandler(this, 1))
    /**
     * The view model comes from the injector's earlyPayDebugViewModel and is passed to the Compose
     * screen with the callback.
     */
    private val viewModel: EarlyPayDebugViewModel by viewModels { injector.earlyPayDebugViewModel }
    /**
     * Fetched once when the fragment is built. showScreen uses it as the receiver so that
     * resolveIntent runs against it.
     */
    internal val navigator: Navigator = RoutingComponent.getNavigator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // The screen calls this method reference with the item the user picks, so the
                    // menu never handles navigation itself.
                    EarlyPayDebugFragmentScreen(::showScreen, viewModel)
                }
            }
        }

    /**
     * The run block makes navigator the receiver, which is how the resolveIntent calls in the
     * branches below reach it.
     */
    private fun showScreen(screen: EarlyPayDebugScreen) = navigator.run {
        when (screen) {
            // Replacing android.R.id.content covers the whole activity, this menu included, and
            // addToBackStack(null) lets Back bring the menu back.
            EarlyPayDebugScreen.GetStarted -> requireActivity().transact(null) {
                replace(android.R.id.content, EarlyPayGetStartedFragment())
                addToBackStack(null)
            }

            EarlyPayDebugScreen.AllSet -> requireActivity().transact(null) {
                replace(android.R.id.content, EarlyPaySuccessFragment())
                addToBackStack(null)
            }

            // Started through the launcher so its result handler runs when the onboarding router
            // activity returns.
            EarlyPayDebugScreen.PayrollProviderSwitch -> onboardingLauncher.launch(
                resolveIntent(
                    requireContext(),
                    IntentKey.EarlyPayOnboardingRouter()
                )
            )

            EarlyPayDebugScreen.DebitCard -> lightningSpeedLauncher.launch(
                resolveIntent(
                    requireContext(),
                    IntentKey.LightningSpeed.SignUp(LightningSpeedSource.EarlyPayInterstitial)
                )
            )

            // Started with plain startActivity, so unlike the two launcher flows nothing is called
            // back when KYC ends.
            EarlyPayDebugScreen.Kyc -> startActivity(
                resolveIntent(
                    requireContext(),
                    IntentKey.Kyc(
                        source = IntentKey.Kyc.Source.EarlyPay(completeForFrs12 = true),
                        sourceAction = R.string.kyc_industry_steps_title,
                        screenHeadersConfig = IntentKey.Kyc.ScreenHeadersConfig(
                            contactInfoScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(false, isCloseVisible = true),
                            dateOfBirthScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                            prefillOtpScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                            ssnScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                            addressScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                            kycConfirmationDetailsScreen = IntentKey.Kyc.ScreenHeadersConfig.Buttons(isCloseVisible = true),
                        )
                    )
                )
            )

            // This entry and the next build the same explainer and differ only in
            // fromMaxIncreaseValueProp. It is false here and true for the pay-max entry.
            EarlyPayDebugScreen.EarlyPayCarouselExplainerFromPaycheckEarly -> requireActivity().transact(null) {
                replace(android.R.id.content, EarlyPayCarouselExplainerFragment.createFragment(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(fromMaxIncreaseValueProp = false)))
                addToBackStack(null)
            }

            EarlyPayDebugScreen.EarlyPayCarouselExplainerFromPayMax -> requireActivity().transact(null) {
                replace(android.R.id.content, EarlyPayCarouselExplainerFragment.createFragment(FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(fromMaxIncreaseValueProp = true)))
                addToBackStack(null)
            }
        }
    }

}
