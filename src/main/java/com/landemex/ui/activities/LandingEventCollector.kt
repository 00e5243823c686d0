/*
 * Turns each LandingEvent emitted for the landing screen into a UI action on ActLanding: it swaps
 * fragments in R.id.container, shows modal dialogs, starts activities or activity-result
 * launchers, or forwards the event to landingViewModel. emit runs its whole body inside
 * with(landing), so bare names such as transact, navigator, supportFragmentManager and the
 * launchers resolve against the activity. Whichever branch runs, the when's result goes to let,
 * which then clears landingViewModel.events, so every handled event is followed by that clear.
 */
package com.landemex.ui.activities

import com.landemex.ui.R
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.core.design.util.extensions.isValidPhoneNumber
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.landing.ui.LandingEvent
import com.ralvorio.landing.ui.fragments.BlockedAccessLandingFragment
import com.ralvorio.landing.ui.fragments.ReturningLandingFragment
import com.ralvorio.landing.ui.fragments.UslLandingFragment
import com.ralvorio.onboarding.survey.OnboardingSurveyActivity
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tools.session.AuthSessionHolder
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state beyond the activity it was built with. LandingEventsCollection makes a new
 * instance for each collection run, so an instance lasts only as long as that run.
 */
internal class LandingEventCollector(private val landing: ActLanding) : FlowCollector<LandingEvent> {
    override suspend fun emit(value: LandingEvent) {
        with(landing) {
            // The when is used as an expression for the trailing let, so it must cover every
            // LandingEvent subtype. A new subtype will not compile until it gets a branch here.
            when (value) {
                is LandingEvent.SupportClick -> {
                    // trackSource runs before getLastSourceName, so the name passed to the FullFaq
                    // key is read after landing has been recorded as a source.
                    val lastSourceName = landing.run {
                        SupportSourceTracker.trackSource(landing)
                        SupportSourceTracker.getLastSourceName()
                    }
                    startActivity(
                        RoutingComponent.navigator.resolveIntent(
                            landing,
                            IntentKey.Support.FullFaq(lastSourceName),
                        ),
                    )
                }

                is LandingEvent.GotoCoreScreen -> navigateToHome()

                is LandingEvent.RequestNotificationPermissions -> locationPermissionLauncher.launch(
                    emptyList(),
                    ActivityOptionsCompat.makeCustomAnimation(landing, R.anim.fade_in, R.anim.fade_out),
                )

                is LandingEvent.ShowReturningUserLandingScreen -> transact(null) {
                    // Replaces whatever fragment fills R.id.container. The tag lets the fragment
                    // be looked up later, and the Usl and blocked-access branches follow the same
                    // pattern.
                    replace(R.id.container, ReturningLandingFragment.newInstance(), ReturningLandingFragment.TAG)
                }

                is LandingEvent.ShowUslLandingScreen -> transact(null) {
                    replace(R.id.container, UslLandingFragment.newInstance(), UslLandingFragment.TAG)
                }

                is LandingEvent.ShowLoginScreen -> launchLogin()
                is LandingEvent.AuthenticateRecoveredAccount -> launchLogin(
                    authCode = value.authorizationCode,
                )

                is LandingEvent.ShowPasswordLoginScreen -> launchLogin(shouldDeeplinkToUsl = false)
                is LandingEvent.ShowBlockedAccessScreen -> transact(null) {
                    // Unlike the other two landing fragments, this one is built with its
                    // constructor rather than a newInstance factory.
                    replace(R.id.container, BlockedAccessLandingFragment(), BlockedAccessLandingFragment.TAG)
                }

                is LandingEvent.ShowRecoverAccountLoginScreen -> landingViewModel.switchToRecoverAccount(
                    username = value.username,
                )

                is LandingEvent.ShowRequesterOpenedTheirOwnLinkDialog -> {
                    // The flag picks between a dialog fragment resolved through the router and a
                    // generic modal built from config text. The resolved fragment is cast to
                    // DialogFragment, so the router must return one for this key.
                    if (maxBoostConfigVars.employerMaxBoostEnabled) {
                        (navigator.resolveFragment(key = FragmentKey.Maxes.OpenedOwnLink) as DialogFragment)
                            .show(supportFragmentManager, null)
                    } else {
                        // In the fallback dialog, the header and body come from maxBoostConfigVars
                        // and only the button label comes from string resources.
                        showDialogOnce(
                            RalvorioModalDialog.create(
                                id = 0,
                                title = maxBoostConfigVars.requesterTappedLinkHeader,
                                body = maxBoostConfigVars.requesterTappedLinkBody,
                                primaryText = resources.getString(R.string.opened_own_link_fragment_title),
                            ),
                            supportFragmentManager,
                            null,
                        )
                    }
                }

                is LandingEvent.ShowSessionTimeoutDialog -> {
                    val dialog = RalvorioModalDialog.create(
                        id = 234404,
                        iconResource = R.drawable.ic_auth_failed_illo,
                        title = getString(R.string.log_out_dialog_message),
                        primaryText = getString(R.string.logged_out_dialog_positive_button_text),
                    )
                    // A non-cancelable dialog cannot be dismissed with back or an outside tap, so
                    // the user has to press the primary button.
                    dialog.isCancelable = false
                    showDialogOnce(
                        dialog,
                        supportFragmentManager,
                        null,
                    )
                    // The screen view is tracked right after the dialog is handed to
                    // showDialogOnce, in the same branch.
                    TrackingManagers.getTrackingManager().trackScreenViewWithDefaults("Session Expired Dialog")
                }

                is LandingEvent.ShowForgotPassword -> {
                    // Usernames that pass isValidPhoneNumber(true) get the phone reset flow, and all
                    // others the email flow. The second argument is always an empty string.
                    val forgotOrResetFragment =
                        if (value.username.isValidPhoneNumber(true)) {
                            ResetPasswordFragment.newPhoneInstance(value.username, "")
                        } else {
                            ResetPasswordFragment.newEmailInstance(value.username, "")
                        }
                    // The fixed tag "ForgotOrResetPassword" names the reset fragment in the
                    // container, as TAG does for the landing fragments.
                    transact(null) {
                        replace(
                            R.id.container,
                            forgotOrResetFragment,
                            "ForgotOrResetPassword",
                        )
                    }
                    // The action bar is shown only after the reset fragment has replaced the
                    // container's contents. This branch never hides it again.
                    supportActionBar?.show()
                }

                is LandingEvent.WarmUpChrome -> {
                    // Lets the custom tab service pre-load the authorization page.
                    AuthSessionHolder.userProfile?.mayLaunchUrl(value.authorizationEndpoint, null, null)
                }

                is LandingEvent.ShowSupport -> {
                    // Unlike SupportClick, this branch records no support source and opens the
                    // Default support key.
                    startActivity(
                        navigator.resolveIntent(
                            context = landing,
                            key = IntentKey.Support.Default,
                        ),
                    )
                }

                is LandingEvent.ContinueToProductEnrollment ->
                    fullOnboardingLauncher.launch(
                        navigator.resolveIntent(
                            landing,
                            IntentKey.FullOnboardingFlow(
                                value.phoneNumber,
                                value.otpVerificationTimestamp,
                                null,
                                ScreenContext.Registration,
                                value.multiProductOnboarding,
                                false,
                                false,
                            ),
                        ),
                    )

                is LandingEvent.ShowAuthenticationFailureDialog -> {
                    showDialogOnce(
                        RalvorioModalDialog.create(
                            id = 234405,
                            title = authenticationConfigVars.postLoginFailedDialogTitle,
                            body = authenticationConfigVars.postLoginFailedDialogMessage,
                            primaryText = authenticationConfigVars.postLoginFailedDialogBtnText,
                        ).apply {
                            // Like the session-timeout dialog, this one can only be closed with
                            // its primary button. Here cancelability is set inside apply before
                            // the dialog is handed over.
                            isCancelable = false
                        },
                        supportFragmentManager,
                        null,
                    )
                    // Tracked after the dialog is shown, under its own screen name, separate from
                    // the session-expired one.
                    TrackingManagers.getTrackingManager().trackScreenViewWithDefaults("Post Login Failure Dialog")
                }

                is LandingEvent.LogoutComplete -> {
                    // After logout, the USL intent is built directly and launched with the same
                    // fade animation as launchLogin. Unlike launchLogin, it is not wrapped in a
                    // lifecycleScope coroutine.
                    val usl = loginNavigator.Builder(landing).createUslIntent()

                    loginLauncher.launch(
                        usl,
                        ActivityOptionsCompat.makeCustomAnimation(landing, R.anim.fade_in, R.anim.fade_out),
                    )
                }

                is LandingEvent.PerformLogout -> {
                    // The logout intent comes from the event itself, so this branch only hands it
                    // to logoutLauncher.
                    logoutLauncher.launch(value.intent)
                }

                is LandingEvent.ActE06ContinueToHomeScreen,
                is LandingEvent.PayrollContinueToHomeScreen,
                -> {
                    // Both home-screen events share this branch and lead to the same
                    // navigateToHome call.
                    navigateToHome()
                }

                is LandingEvent.ShowSurvey -> {
                    // The survey result comes back through surveyLauncher's callback, not through
                    // this collector.
                    Intent(
                        landing,
                        OnboardingSurveyActivity::class.java,
                    ).run { surveyLauncher.launch(this) }
                }

                is LandingEvent.SurveyCompletedOnWeb -> {
                    // Called with the default isSurveyComplete = false, so handleSurveyResult
                    // checks isAlternateLoginPromptRequiredUseCase. It then runs
                    // handleFirstCreatePin when that returns true, and completeLogin otherwise.
                    handleSurveyResult()
                }
            }.let { landing.landingViewModel.events.clear() }
        }
    }
}
