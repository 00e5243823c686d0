/*
 * Turns values from the user setup screen into UI actions, with the variant choosing which kind of
 * value an instance handles. Variant 0 handles SetupProgressNavigationEvent values by opening
 * fragments, launching intents or posting more events to the view model. Variant 1 handles a
 * nullable String, and variant 2 builds the setup progress view model from a SavedStateHandle. Any
 * other variant shows or hides the loading spinner, or reports an error, for SetupProgressEvent
 * values. Only variant 2 returns something other than Unit.
 */
package com.landemex.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.landemex.R
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.features.settings.ActSettings
import com.landemex.models.viewmodel.home.setup.SetupProgressEvent
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.landemex.ui.fragments.usersetup.FragSetupProgressCategories
import com.landemex.ui.fragments.usersetup.FragSetupProgressSubCategories
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.legacy.AbstractSupportHelpers
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.lightningspeed.fragments.SettingsDebitCardInputFragment
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.livedata.setSingleEventValue

class UserSetupEventObserver(val setup: ActUserSetup, val variant: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        with(setup) {
            when (variant) {
                0 -> {
                    // This is a non-nullable cast, so a null value or one of another type throws
                    // here before any branch runs.
                    when (val event = value as SetupProgressNavigationEvent) {
                        is SetupProgressNavigationEvent.OpenCategory -> {
                            // The subcategory fragment is opened first, and then the press is
                            // tracked on the segment tracker only, with the category's enum name
                            // as the Category parameter.
                            AbstractSupportHelpers.openFragmentInMainContainer(setup, FragSetupProgressSubCategories())
                            TrackingManagers.getTrackingManager().trackEvent(
                                AnalyticsEvent.InputSetupProgressCategoryPressed.value,
                                listOf(TrackerNames.segmentTrackerName),
                                mapOf(AnalyticsParameter.Category.value to event.category.name),
                            )
                        }

                        is SetupProgressNavigationEvent.CloseSetupCategory -> supportFragmentManager.popBackStack()
                        is SetupProgressNavigationEvent.PerformSetupAction -> {
                            // A PerformSetupAction with a null button action does nothing.
                            val buttonAction = event.userSetupButtonActions
                            if (buttonAction != null) {
                                // Button actions are dispatched by their enum ordinal.
                                when (buttonAction.ordinal) {
                                    // Because dispatch uses ordinals, reordering the enum's
                                    // constants changes which branch runs. Ordinals 0 to 14 each
                                    // have a branch, and any higher ordinal is ignored. These
                                    // seven ordinals all open ActSettings with the ordinal stored
                                    // under userSetupButtonAction, so for ordinal 7 the settings
                                    // screen receives 7.
                                    0, 2, 4, 9, 7, 8, 1 -> {
                                        Bundle().apply {
                                            putInt("userSetupButtonAction", buttonAction.ordinal)
                                        }.also { bundle ->
                                            val intent = Intent(setup, ActSettings::class.java)
                                            if (bundle.size() > 0) {
                                                intent.putExtras(bundle)
                                            }
                                            // This branch launches through launcherTwo, unlike the
                                            // other intent branches, which use launcherThree or
                                            // startActivity.
                                            launcherTwo.launch(intent, null)
                                        }
                                    }

                                    6 -> launcherThree.launch(RoutingComponent.navigator().createIntent(setup, IntentKey.PaystubUpload), null)
                                    10 -> cameraPermissions.request(setup, supportFragmentManager, false)
                                    // This only posts ShowLoadingSpinner to eventAPI; making the
                                    // spinner visible is done by the SetupProgressEvent branch at
                                    // the end of this class.
                                    11 -> viewModel.eventAPI.setSingleEventValue(SetupProgressEvent.ShowLoadingSpinner)
                                    // This re-posts a navigation event instead of acting directly;
                                    // the GotoLightningSpeedEnterCard branch below opens the debit
                                    // card fragment.
                                    12 -> viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.GotoLightningSpeedEnterCard)
                                    // This starts the activity with startActivity, so unlike
                                    // ordinal 6 no result launcher is involved.
                                    5 -> setup.startActivity(RoutingComponent.navigator().createIntent(setup, IntentKey.BankTransactionsUpload))
                                    3 -> {
                                        // The source must be recorded before logLastScreen reads
                                        // it back through currentSource.
                                        SupportSourceTracker.recordSource(setup)
                                        ZendeskManager.getInstance(setup, false).logLastScreen(SupportSourceTracker.currentSource())
                                        val chat = IntentKey.Support.SuncoChat
                                        setup.startActivity(RoutingComponent.navigator().createIntent(setup, chat))
                                    }

                                    13 -> {
                                        // When location services are off, the permission request
                                        // is skipped and the location settings launcher opens
                                        // instead.
                                        if (LocationHelpers.isLocationServicesEnabled(setup)) {
                                            locationPermissions.request(setup, supportFragmentManager, false)
                                        } else {
                                            locationSettingsLauncher.launch(Unit)
                                        }
                                    }

                                    14 -> {
                                        // Opens the system details page for this app, using a data
                                        // URI of "package:" followed by the app's package name.
                                        Intent().apply {
                                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            addCategory(Intent.CATEGORY_DEFAULT)
                                            data = Uri.parse("package:${setup.packageName}")
                                            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the
                                            // settings screen out of the task's history and out of
                                            // the recents list.
                                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                            launcherThree.launch(this, null)
                                        }
                                    }
                                }
                            }
                        }

                        SetupProgressNavigationEvent.Exit -> setup.finish()
                        SetupProgressNavigationEvent.ShowInitialCategory -> {
                            val categories = FragSetupProgressCategories()
                            val fragmentManager = setup.supportFragmentManager
                            val transaction = fragmentManager.beginTransaction()
                            // The categories fragment is added with a tag but no back stack entry,
                            // so popBackStack, as used for CloseSetupCategory, does not remove it.
                            transaction.add(R.id.main_container, categories, "FragSetupProgressCategories")
                            transaction.setReorderingAllowed(true)
                            // commitAllowingStateLoss lets the commit run even after the activity
                            // state has been saved, at the cost of losing the change if that state
                            // is restored.
                            transaction.commitAllowingStateLoss()
                        }

                        SetupProgressNavigationEvent.GotoLightningSpeedEnterCard -> {
                            AbstractSupportHelpers.openFragmentInMainContainer(
                                this,
                                SettingsDebitCardInputFragment.newInstance(LightningSpeedSource.Signup, false),
                            )
                        }

                        is SetupProgressNavigationEvent.NavigateToPlaidBankConnection ->
                            launcherThree.launch(RoutingComponent.navigator().createIntent(setup, IntentKey.BankConnection.NewConnection()), null)
                        // Launches the same PaystubUpload intent through launcherThree as button
                        // action ordinal 6.
                        SetupProgressNavigationEvent.NavigateToVerifyPaystub ->
                            launcherThree.launch(RoutingComponent.navigator().createIntent(setup, IntentKey.PaystubUpload), null)
                    }
                }

                1 -> {
                    // A null result leaves the screen as it is. Any non-null string posts
                    // CloseSetupCategory to navigationEvents, which the variant 0 branch handles
                    // by popping the back stack.
                    val result = value as String?
                    if (result != null) {
                        viewModel.navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.CloseSetupCategory)
                    }
                }

                // Here the instance acts as a view model factory: value must be a
                // SavedStateHandle, and the created view model is returned instead of Unit.
                2 -> return setup.getDefaultAppComponentForActivity().setupProgressViewModelFactory().create(value as SavedStateHandle)

                else -> {
                    // As in variant 0, this cast throws for null or for any value that is not a
                    // SetupProgressEvent.
                    when (val event = value as SetupProgressEvent) {
                        is SetupProgressEvent.HideLoadingSpinner -> {
                            binding.sceneLoadingProgress.visibility = View.GONE
                        }
                        is SetupProgressEvent.ShowLoadingSpinner -> {
                            binding.sceneLoadingProgress.visibility = View.VISIBLE
                        }
                        is SetupProgressEvent.UpdateInstantEarningsError -> {
                            showToast(1, "There was an error skipping this step. Please try again")
                            // Because of the as? cast, a throwable that is not a RalvorioException
                            // reaches the handler as null.
                            RalvorioExceptionHandlerUtil.handleException(setup, event.throwable as? RalvorioException)
                        }
                    }
                }
            }
        }
        // Every branch except variant 2 ends here, so callers receive Unit for them.
        return Unit
    }
}
