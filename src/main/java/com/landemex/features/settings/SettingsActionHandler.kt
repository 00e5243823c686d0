/*
 * Acts as a single function object whose behaviour depends on the integer it was built with, so
 * one class can supply several callbacks for ActSettings. Each branch casts the untyped argument
 * to what it needs: a SettingsNavigationEvent, a FragmentTransaction or a SavedStateHandle. If a
 * caller pairs an action with the wrong argument type, the branch throws ClassCastException.
 * Transaction branches only record changes on the transaction they are given, and the caller
 * commits it. View-model branches read the activity's intent extras and injectors and return what
 * they build.
 */
package com.landemex.features.settings

import com.landemex.R
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle

import com.ralvorio.data.settings.model.HomeSettingsData
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.earnings.di.getInjector
import com.ralvorio.settings.di.injector
import com.ralvorio.settings.home.SettingsNavigationEvent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.settings.profile.v2.LimitsInfoModel
import com.ralvorio.settings.profile.v3.ProfileSettingsFragmentV3
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.AHKeyboard

// Holds several callbacks of ActSettings; [action] selects the one that runs.
internal class SettingsActionHandler(
    private val activity: ActSettings,
    private val action: Int
) : (Any?) -> Any? {

    /**
     * Side-effect branches return Unit, while 5, 7 and any other number return an object from an
     * injector or factory; every action outside 0 to 7 reaches the work email verification
     * factory.
     */
    override fun invoke(arg: Any?): Any? =
        when (action) {
            0 -> {
                when (val event = arg as SettingsNavigationEvent) {
                    is SettingsNavigationEvent.RestoreBankAccountDone -> {
                        // Pops only while the activity is at least RESUMED, so an event that
                        // arrives in the background leaves the back stack as it is.
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            activity.supportFragmentManager.popBackStack(null, 0)
                        }
                    }

                    is SettingsNavigationEvent.EditEmployerAddress -> {
                        // Hides the keyboard before leaving the screen so it does not stay open
                        // over the work location screen.
                        AHKeyboard.hideKeyboard(activity)
                        val intent = RoutingComponent.navigator().createIntent(
                            activity,
                            IntentKey.Settings.WorkLocation
                        )
                        // Goes through the activity's launcher rather than startActivity, so the
                        // result comes back to that launcher's callback.
                        activity.workLocationLauncher.launch(intent, null)
                    }

                    is SettingsNavigationEvent.ChangeBankDone -> {
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // Same guard as the other done events, but this call passes flag 1
                            // where the others pass 0.
                            activity.supportFragmentManager.popBackStack(null, 1)
                        }
                    }

                    is SettingsNavigationEvent.BackToLinkedAccount -> {
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            activity.supportFragmentManager.popBackStack(null, 0)
                        }
                    }

                    is SettingsNavigationEvent.GotoEarningsTracking -> {
                        // Starts the earnings tracking screen as a plain new activity; no result
                        // is expected.
                        activity.startActivity(
                            RoutingComponent.navigator().createIntent(
                                activity,
                                IntentKey.Earnings.Tracking
                            )
                        )
                    }
                }
                Unit
            }

            // Adds the work info fragment with no tag and no back-stack entry, so Back does not
            // undo it; branch 2 does exactly the same.
            1 -> {
                (arg as FragmentTransaction).add(
                    R.id.container,
                    activity.createWorkInfoFragment(),
                    null
                )
                Unit
            }

            2 -> {
                (arg as FragmentTransaction).add(
                    R.id.container,
                    activity.createWorkInfoFragment(),
                    null
                )
                Unit
            }

            3 -> {
                val transaction = arg as FragmentTransaction
                val fragment = activity.createWorkInfoFragment()
                // Replace and then addToBackStack on the same transaction, so Back restores the
                // previous content; the entry name is the fragment's runtime class simple name.
                transaction.replace(
                    R.id.container, fragment,
                    null
                )
                transaction.addToBackStack(
                    fragment.javaClass.simpleName
                )
                Unit
            }

            4 -> {
                val transaction = arg as FragmentTransaction
                // Because `.let` follows without `?`, a missing intent or extras still reaches the
                // when as null and becomes null, as does any value that is not HomeSettingsData.
                // On a match, periodUsed/periodLimit map to payPeriodUsed/payPeriodLimit.
                val limitsInfo = activity.intent?.extras
                    ?.get("SETTINGS_HOME_DATA")
                    .let {
                        when (it) {
                            is HomeSettingsData -> it.let {
                                LimitsInfoModel(
                                    dailyUsed = it.dailyUsed,
                                    dailyLimit = it.dailyLimit,
                                    payPeriodUsed = it.periodUsed,
                                    payPeriodLimit = it.periodLimit
                                )
                            }
                            else -> null
                        }
                    }
                val fragment = ProfileSettingsFragmentV3()
                val bundle = Bundle()
                // A null limitsInfo is stored as null under "limits_info", so the fragment gets
                // arguments even without home data.
                bundle.putParcelable("limits_info", limitsInfo)
                fragment.arguments = bundle
                transaction.replace(R.id.container, fragment, null)
                transaction.addToBackStack(ProfileSettingsFragmentV3::class.java.simpleName)
                Unit
            }

            // Each extra has a fallback when it is missing or of another type. For example,
            // needsInterception stored as the String "true" is not a Boolean, so false is passed;
            // InterceptActionSelected falls back to "NoAction", and navigation_key and
            // deepLinkPath fall back to null.
            5 -> activity.injector.settingsViewModelFactory.create(
                activity.intent?.extras
                    ?.get("needsInterception")
                    .let {
                        when (it) {
                            is Boolean -> it
                            else -> false
                        }
                    },
                activity.intent?.extras
                    ?.get("InterceptActionSelected")
                    .let {
                        when (it) {
                            is String -> it
                            else -> "NoAction"
                        }
                    },
                activity.intent?.extras
                    ?.get("navigation_key")
                    .let {
                        when (it) {
                            is SettingsScreen -> it
                            else -> null
                        }
                    },
                activity.intent?.extras
                    ?.get("deepLinkPath")
                    .let {
                        when (it) {
                            is DeepLink -> it
                            else -> null
                        }
                    },
                arg as SavedStateHandle
            )

            // Like branch 1, but tags the fragment "WorkAndEarningsInfoFragment" so it can be
            // found by tag later.
            6 -> {
                (arg as FragmentTransaction).add(
                    R.id.container, activity.createWorkInfoFragment(),
                    "WorkAndEarningsInfoFragment"
                )
                Unit
            }

            7 -> {
                // The cast only enforces the argument type; the handle is otherwise unused, and
                // the injector's settingsNavigationViewModel is returned.
                arg as SavedStateHandle
                activity.injector.settingsNavigationViewModel
            }

            else ->
                activity.getInjector()
                    .workEmailVerificationNavigationViewModelFactory
                    .create(ScreenContext.Settings, arg as SavedStateHandle)
        }
}
