/*
 * Turns the results of activities started from the home screen into follow-up work on that screen.
 * One callback object is made per launcher, with a fixed numeric id, and onActivityResult branches
 * on that id. Most branches act only on RESULT_OK, then read extras from the returned intent. Each
 * branch then calls into the ActHome instance or its view models: it refreshes level-up content,
 * shows toasts, posts deep links or single navigation events, or starts follow-up activities
 * through launchers that home holds. The callback keeps no state of its own beyond the id. The
 * private extension at the end reads typed parcelable extras on both older and newer API levels.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.landemex.R
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo.DiscountedLsReason
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeTier
import com.ralvorio.cashout.lsfee.data.PercentageFeeInfo
import com.ralvorio.cashout.lsfee.data.PercentageFeeTier
import com.ralvorio.configvars.multiproduct.RalvoRioCardOnboardingScenario
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.models.Cents
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.datacashout.pullforward.models.LightningSpeedFeeInfo.DiscountedLsReason as PullForwardDiscountedLsReason
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.dismissProactiveIntercept
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.time.Instant

/**
 * Holds the screen it reports to and the id that picks the branch. Ids 0 through 28 each have
 * their own branch. Any other id, including a negative one, falls through to the final else
 * branch, which handles a card-onboarding intercept result.
 */
class ActHomeResultCallback(
    val home: ActHome,
    val callbackId: Int,
) : ActivityResultCallback<ActivityResult> {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onActivityResult(input: ActivityResult) {
        // The id never changes for an instance, so every result from one launcher takes the same
        // branch. A second launcher that needs different handling must be given a distinct id.
        when (callbackId) {
            0 -> {
                val result = input as ActivityResult
                // Acts only on an OK result whose cross-sell extra is the pull-forward kind. Flow
                // data from the simplified cash-out path is preferred, and home's navigation data
                // is the fallback. If any link is null, the branch ends silently and launches
                // nothing: the cross-sell extra, the flow data, the pull-forward data, its maximum
                // amount, or its fee info.
                if (result.resultCode == Activity.RESULT_OK) {
                    (
                        result.data.extractExtraOrNull<CrossSellType>(
                            "EXTRA_CROSS_SELL_TYPE",
                        ) as? CrossSellType.PullForward
                    )?.let { crossSellLsfeePostfunding ->
                        (
                            home.homeNavigationViewModel.getCashoutFlowDataForSimplifiedCashout()
                                ?: home.homeNavigationData?.cashoutFlowData
                            )?.let { cashOutFlowData ->
                            crossSellLsfeePostfunding.pullForwardData?.let { pullForwardData ->
                                pullForwardData.maxAvailableInCents?.let { maxAvailable ->
                                    pullForwardData.lightningSpeedFeeInfo?.let { pullForwardLsInfo ->
                                        // Without a fee type the cash-out flow gets no lightning speed fee info
                                        val lightningSpeedFeeInfo = pullForwardLsInfo.type?.name?.let { type ->
                                            LightningSpeedFeeInfo(
                                                type = type,
                                                discountedLsReason = pullForwardLsInfo.discountedLsReason.let { reason ->
                                                    when (reason) {
                                                        // The when has no else, so it must name every
                                                        // pull-forward reason. A null reason stays null.
                                                        // Each other reason maps to the cash-out entry with
                                                        // the same name. If a reason is added to the
                                                        // pull-forward enum, this stops compiling until a
                                                        // matching case is added here.
                                                        null -> null
                                                        PullForwardDiscountedLsReason.FirstLsTransferOut -> DiscountedLsReason.FirstLsTransferOut
                                                        PullForwardDiscountedLsReason.Subscription -> DiscountedLsReason.Subscription
                                                        PullForwardDiscountedLsReason.InjunctiveRelief -> DiscountedLsReason.InjunctiveRelief
                                                        PullForwardDiscountedLsReason.DomicileBlocked -> DiscountedLsReason.DomicileBlocked
                                                        PullForwardDiscountedLsReason.Downloaded24Free -> DiscountedLsReason.Downloaded24Free
                                                        PullForwardDiscountedLsReason.B2b3FreePerMonth -> DiscountedLsReason.B2b3FreePerMonth
                                                    }
                                                },
                                                standardFeeInCents = Cents(pullForwardLsInfo.standardFeeInCents ?: 0),
                                                actualFeeInCents = Cents(pullForwardLsInfo.actualFeeInCents ?: 0),
                                                tiers = pullForwardLsInfo.tiers?.map { pullForwardLsTiers ->
                                                    LightningSpeedFeeTier(
                                                        start = Cents(pullForwardLsTiers.start),
                                                        end = Cents(pullForwardLsTiers.end),
                                                        standardFeeInCents = Cents(pullForwardLsTiers.standardFeeInCents),
                                                        actualFeeInCents = Cents(pullForwardLsTiers.actualFeeInCents),
                                                    )
                                                },
                                                feeSchema = pullForwardLsInfo.feeSchema,
                                                percentageFee = pullForwardLsInfo.percentageFee?.let { percentageFee ->
                                                    PercentageFeeInfo(
                                                        tiers = percentageFee.tiers.map { tier ->
                                                            PercentageFeeTier(
                                                                startCents = Cents(tier.startCents),
                                                                endCents = tier.endCents?.toInt()?.let { Cents(it) },
                                                                feeBps = tier.feeBps,
                                                                minimumFeeCents = tier.minimumFeeCents?.toInt()?.let { Cents(it) },
                                                                discountCents = Cents(tier.discountCents),
                                                                actualFeeCents = tier.actualFeeCents?.toInt()?.let { Cents(it) },
                                                            )
                                                        },
                                                    )
                                                },
                                            )
                                        }
                                        // The flow launches only when a pull-forward type is
                                        // present, but the fee info built above may still be null
                                        // at this point. In that mapping, a missing standard or
                                        // actual fee became 0 cents, and optional percentage-tier
                                        // values were narrowed with toInt or left null. Example:
                                        // with maxAvailableInCents 5000, the copy carries a
                                        // cashoutAmount of 5000 cents, isPullForwardCashout true
                                        // and the pull-forward type. Every other field keeps its
                                        // value from the original flow data.
                                        pullForwardData.pullForwardType?.let { pullForwardType ->
                                            val updatedData = cashOutFlowData.copy(
                                                cashoutAmount = Cents(maxAvailable),
                                                lightningSpeedStatusInfo = lightningSpeedFeeInfo,
                                                isPullForwardCashout = true,
                                                pullForwardType = pullForwardType,
                                            )
                                            // The DTO travels under KEY_CASHOUT_DTO in
                                            // NormalCashOut mode. Because the intent goes through
                                            // cashOutLauncher, its outcome is delivered to that
                                            // launcher's own callback, not back to this branch.
                                            Intent(home, CashOutActivity::class.java).putExtra(
                                                "KEY_CASHOUT_DTO",
                                                CashOutDto(
                                                    mode = CashOutFlowMode.NormalCashOut,
                                                    cashoutFlowData = updatedData,
                                                ),
                                            ).run { home.cashOutLauncher.launch(this) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Handles the result only after the expand animation view has played in reverse. The
            // result code is not checked here; home.handleActivityResult gets the whole result. If
            // expandAnimationView is null, the lambda never runs and the result is not handled at
            // all.
            1 -> {
                val result = input as ActivityResult

                home.expandAnimationView?.reverseAnimation { home.handleActivityResult(result) }
            }

            2 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A result with no data and a result without the extra both read as false, so
                    // no toast is shown in either case.
                    val showToast =
                        result.data?.getBooleanExtra("SHOW_AUTOPAY_TOAST", false) == true
                    if (showToast) {
                        home.showDynamicToast(
                            stringRes = 2131953095,
                            iconRes = 2131232745,
                            bg = 2131099745,
                            stroke = 2131100609,
                            dynamicToastPadding = DynamicToast.ToastPadding.JUST_BELOW_TOOLBAR,
                        )
                    }
                    // The refresh runs on every OK result, whether or not the toast was shown, and
                    // does so without a loading spinner.
                    home.refreshLevelUp(showLoadingSpinner = false)
                }
            }

            // The result code is ignored here; only the boolean extra decides. Its key contains a
            // space, so the sending screen must use exactly the same string.
            3 -> {
                val result = input as ActivityResult
                if (result.data?.getBooleanExtra("HAS DATA CHANGED", false) == true) {
                    home.refreshLevelUp(showLoadingSpinner = false)
                }
            }

            // On OK, shows a fixed toast and then refreshes without a spinner. Branch 5 does the
            // same with a different message resource.
            4 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Uses the same icon resource as branch 5; only the message resource differs
                    // between the two.
                    val toastResId = 2131952758
                    home.showToast(toastResId, 2131232747)
                    home.refreshLevelUp(showLoadingSpinner = false)
                }
            }

            5 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val toastResId = 2131957106
                    home.showToast(toastResId, 2131232747)
                    home.refreshLevelUp(showLoadingSpinner = false)
                }
            }

            // Refreshes silently on OK and ignores any returned data.
            6 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.refreshLevelUp(showLoadingSpinner = false)
                }
            }

            // Opens account activity only when both conditions hold. A cancelled result that
            // carries the flag does nothing, and so does an OK result without it.
            7 -> {
                val result = input as ActivityResult
                val openAccountActivity =
                    result.data?.getBooleanExtra("show_account_activity", false) == true
                if (result.resultCode == Activity.RESULT_OK && openAccountActivity) {
                    home.openAccountActivity()
                }
            }

            // The result code is not checked. Only returned data that parses into an onboarding
            // result with completed sign-up continues; a null parse stops here.
            8 -> {
                val result = input as ActivityResult
                result.data?.let { intent ->
                    val productOnboardingResult = IntentResult.ProductOnboardingResult.fromIntent(intent)
                    if (productOnboardingResult?.hasCompletedSignUp == true) {
                        home.refreshLevelUp(showLoadingSpinner = false)
                        // Credit monitoring details starts with plain startActivity, not a
                        // launcher, so no result from it comes back through any of these
                        // callbacks.
                        val creditMonitoringIntentKey = IntentKey.CreditMonitoringDetails()
                        val creditMonitoringIntent = RoutingComponent.navigator.createIntent(home, creditMonitoringIntentKey)
                        home.startActivity(creditMonitoringIntent)
                    }
                }
            }

            // Starts the full cash-out onboarding only when the result is OK and the IS_SUCCESS
            // extra is true. A missing extra reads as false.
            9 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val isSuccess =
                        result.data?.getBooleanExtra("IS_SUCCESS", false) == true
                    if (isSuccess) {
                        home.startFullOnboardingCashOut()
                    }
                }
            }

            // On OK, the refresh always happens first. Cash-out after onboarding starts only if
            // the returned data parses and its startCashOut flag is set.
            10 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.refreshLevelUp(showLoadingSpinner = false)
                    result.data
                        ?.let { data -> IntentResult.ProductOnboardingResult.fromIntent(data) }
                        ?.takeIf { it.startCashOut }
                        ?.apply { home.homeNavigationViewModel.startCashOutAfterOnboarding() }
                }
            }

            // Same as branch 13 and branch 25: refresh on OK, but with the loading spinner shown.
            11 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.refreshLevelUp(showLoadingSpinner = true)
                }
            }

            // RESULT_OK refreshes. Result code 2, a custom code apart from RESULT_OK (-1) and
            // RESULT_CANCELED (0), may open profile settings. Every other code does nothing.
            12 -> {
                val result = input as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> home.refreshLevelUp(showLoadingSpinner = false)
                    2 -> {
                        val shouldNavigateToProfileSettings =
                            result.data?.getBooleanExtra("INTENT_RESULT_NAVIGATE_TO_PROFILE_SETTINGS", false) ?: false
                        if (shouldNavigateToProfileSettings) {
                            home.openProfileSettings()
                        }
                    }
                }
            }

            13 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.refreshLevelUp(showLoadingSpinner = true)
                }
            }

            // The card-onboarding scenario is reset to Standard before the result code is read. It
            // is therefore reset even when the flow is cancelled.
            14 -> {
                home.homeNavigationViewModel.multiProductConfigVars.ralvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.Standard
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.refreshLevelUp(showLoadingSpinner = true)
                }
            }

            // The onboarding experiment views are torn down before the refresh, so the refreshed
            // content is not shown alongside them.
            15 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.deInitializeHomeOnboardingExpViews()
                    home.refreshLevelUp(showLoadingSpinner = true)
                }
            }

            16 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The returned intent's action string is handed over as the deep link. A
                    // result with no action posts nothing.
                    result.data?.action?.let { action ->
                        home.homeDeepLinkViewModel.deepLinkRepository.postDeepLink(
                            action,
                            null,
                        )
                    }
                }
            }

            // OK and CANCELED each post a different welcome-back web page as a single-use
            // navigation event. Any other result code posts nothing.
            17 -> {
                val result = input as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> home.homeNavigationViewModel.navigationEvents
                        .setSingleEventValue(HomeNavigationEvent.RedirectToWebViewForWelcomeBack("https://welcome-back-webview.example/welcome-back/confirm-bank-connection"))

                    Activity.RESULT_CANCELED -> home.homeNavigationViewModel.navigationEvents
                        .setSingleEventValue(HomeNavigationEvent.RedirectToWebViewForWelcomeBack("https://welcome-back-webview.example/welcome-back/commute-work-location"))
                }
            }

            // Follows the same pattern as branch 17. The page that branch 17 posts on OK is the
            // one this branch posts on CANCELED.
            18 -> {
                val result = input as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> home.homeNavigationViewModel.navigationEvents
                        .setSingleEventValue(HomeNavigationEvent.RedirectToWebViewForWelcomeBack("https://welcome-back-webview.example/welcome-back/all-set"))

                    Activity.RESULT_CANCELED -> home.homeNavigationViewModel.navigationEvents
                        .setSingleEventValue(HomeNavigationEvent.RedirectToWebViewForWelcomeBack("https://welcome-back-webview.example/welcome-back/confirm-bank-connection"))
                }
            }

            // The flag is written into the view model's SavedStateHandle, so it survives process
            // recreation. It is set before the refresh starts.
            19 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.homeNavigationViewModel.savedStateHandle["didInteractWithAutoPayV2Intercept"] = true
                    home.refreshLevelUp(showLoadingSpinner = true)
                }
            }

            // The proactive intercept is dismissed first, for every result code. After that, only
            // the custom codes 13 through 16 lead to further action.
            20 -> {
                val result = input as ActivityResult

                home.dismissProactiveIntercept()
                when (result.resultCode) {
                    13 -> {
                        // Opens the work-location settings through generalLauncher, so that
                        // screen's result goes to generalLauncher's callback.
                        val intentKey = IntentKey.Settings.WorkLocation

                        home.generalLauncher.launch(
                            RoutingComponent.navigator.createIntent(home, intentKey),
                        )
                    }

                    // Refreshes with a spinner and records when the location intercept was viewed,
                    // then tears down the onboarding experiment views.
                    14 -> {
                        home.refreshLevelUp(showLoadingSpinner = true)
                        val viewModel = home.homeNavigationViewModel
                        // The time is taken as epoch milliseconds from the view model's clock
                        // provider, not read directly from the system clock.
                        viewModel.onboardingPrefs.locationInterceptViewedAtMillis =
                            Instant.now(viewModel.clockProvider.clock).toEpochMilli()
                        home.deInitializeHomeOnboardingExpViews()
                    }

                    // Tears down the onboarding views and posts the fixed discovery_page deep link
                    // with no extra argument.
                    15 -> {
                        home.deInitializeHomeOnboardingExpViews()
                        home.homeDeepLinkViewModel.deepLinkRepository.postDeepLink(
                            "discovery_page",
                            null,
                        )
                    }

                    // Opens the bank connection change flow with its intro skipped.
                    16 -> {
                        val intent = RoutingComponent.navigator.createIntent(
                            home,
                            IntentKey.BankConnection.ChangeConnection(skipIntro = true),
                        )
                        // Also goes through generalLauncher, the same launcher that branch code 13
                        // uses.
                        home.generalLauncher.launch(intent)
                    }

                    else -> Unit
                }
            }

            // Launches cash-out only on OK when the launch_cash_out extra is true.
            21 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK &&
                    result.data?.getBooleanExtra("launch_cash_out", false) == true
                ) {
                    // The value -1 marks an absent amount. Example: an extra of 2500 becomes 2500
                    // cents, and 0 stays as 0 cents because it is above -1. A missing extra reads
                    // as -1, becomes null, and the flow starts with no preset amount.
                    val cashOutAmountCents = result.data
                        ?.getIntExtra("cash_out_amount", -1)
                        ?.takeIf { it > -1 }
                        ?.let { Cents(it) }
                    home.launchCashOutFlow(mode = CashOutFlowMode.NormalCashOut, paymentAmount = cashOutAmountCents)
                }
            }

            // The result code is not checked. The event extra decides between refreshing the list
            // and running a level-up action; any other event does nothing.
            22 -> {
                val result = input as ActivityResult
                val isRefreshAccountActivityResult = result.data.extractExtraOrNull<IntentResult.AccountTransactions.Event>(
                    "EVENT_KEY",
                ) is IntentResult.AccountTransactions.Event.RefreshHome
                if (isRefreshAccountActivityResult) {
                    // The key is the action class name joined to this fragment manager's hash
                    // code. A listener gets the RefreshList action only if it builds its key from
                    // the same fragment manager.
                    val fragmentManager = home.supportFragmentManager
                    // The request key is scoped to this fragment manager instance
                    fragmentManager.setFragmentResult(
                        ActivityListFragment.Action::class.java.name + fragmentManager.hashCode(),
                        Bundle().apply { putParcelable("Result", ActivityListFragment.Action.RefreshList) },
                    )
                    // The home level-up content is refreshed as well, without a spinner, after the
                    // list refresh is posted.
                    home.refreshLevelUp(showLoadingSpinner = false)
                } else if (result.data.extractExtraOrNull<IntentResult.AccountTransactions.Event>(
                        "EVENT_KEY",
                    ) is IntentResult.AccountTransactions.Event.RunLevelUpAction
                ) {
                    // Without an action string nothing runs. The extra string may be null and is
                    // passed through as it is.
                    val levelUpAction = result.data?.getStringExtra("ACTION_KEY")
                    val levelUpExtra = result.data?.getStringExtra("EXTRA_KEY")
                    levelUpAction?.let {
                        home.handleLevelUpAction(LevelUpAction.fromServerAction(it, levelUpExtra))
                    }
                }
            }
            // The result code is not checked. A missing or mismatched RESULT_KEY extra does
            // nothing; otherwise each of the three events maps to one action.
            23 -> {
                val result = input as ActivityResult
                val cashoutPayrollValuePropResult =
                    result.data.extractExtraOrNull<IntentResult.CashoutPayrollValuePropResult>("RESULT_KEY")
                cashoutPayrollValuePropResult?.let { valuePropResult ->
                    when (valuePropResult.event) {
                        IntentResult.CashoutPayrollValuePropResult.Event.OpenCashoutFlow -> {
                            // Passes the entry point carried in the result, with false as the
                            // second argument.
                            home.homeNavigationViewModel.handleTransferOutClicked(
                                valuePropResult.entryPoint,
                                false,
                            )
                        }

                        IntentResult.CashoutPayrollValuePropResult.Event.StartCashoutOnboarding -> {
                            home.startFullOnboardingCashOut()
                        }

                        IntentResult.CashoutPayrollValuePropResult.Event.OpenBankConnectionForCashOut -> {
                            val intentKey = IntentKey.RalvoRioPayrollBankConnection.Default(
                                productType = IntentKey.RalvoRioPayrollBankConnection.ProductType.Cashout,
                            )
                            // The payroll bank connection screen for the cash-out product goes
                            // through lsFeeLauncher, so its result is handled by that launcher's
                            // callback.
                            val intent = home.navigator.createIntent(home, intentKey)
                            home.lsFeeLauncher.launch(intent)
                        }
                    }
                }
            }

            // On OK, switches the bottom navigation to the savings tab.
            24 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.selectTab(ActHome.Tab.SAVINGS)
                }
            }

            // Refreshes with the spinner on OK, the same as branches 11 and 13.
            25 -> {
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    home.refreshLevelUp(showLoadingSpinner = true)
                }
            }

            // The onboarding handler processes the result first. It may return an intent key to
            // post, and it reports whether it took care of the result. The result code is not
            // checked here; the handler receives the whole result.
            26 -> {
                val result = input as ActivityResult

                val resultData = home.homeNavigationViewModel.actE06OnboardingHandler.handleResult(result)
                resultData.intentKey?.let {
                    home.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.ActE06LaunchIntentKey(it))
                }

                val isSelectedTabHome = home.bottomNavigationView?.selectedItemId == R.id.home
                // Example: if the handler did not handle the result and the selected item is home,
                // the home tab is selected again. If the handler did handle it, or another tab is
                // active, the tab stays as it is.
                val launchHomeScreen = !resultData.handled && isSelectedTabHome

                if (launchHomeScreen) {
                    home.selectTab(ActHome.Tab.HOME)
                }

                // The refresh with a spinner runs in every case, after any tab change.
                home.refreshLevelUp(showLoadingSpinner = true)
            }

            27 -> {
                val result = input as ActivityResult

                // A missing data intent or missing extra counts as not backed out.
                val wasBackedOut = result.data?.getBooleanExtra("backedOutOfFlow", false) ?: false
                // The returned data is parsed separately for each flag. A failed parse makes both
                // flags false.
                val goToSavingsV2AutoSave = result.data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }?.goToSavingsV2AutoSave == true
                val goToSavingsV2Tab = result.data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }?.goToSavingsV2Tab == true

                // Completion is reported only if all three hold: OK, the savings tab flag is set,
                // and the user did not back out. The auto-save flag is passed along as it is.
                if (result.resultCode == Activity.RESULT_OK && goToSavingsV2Tab && !wasBackedOut) {
                    home.homeNavigationViewModel.onSavingsV2OnboardingComplete(goToSavingsV2AutoSave)
                }
            }

            28 -> {
                val result = input as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    // The interaction flag is stored in saved state before the refresh, in the
                    // same way as in branch 19.
                    home.homeNavigationViewModel.savedStateHandle["didInteractWithCashOutLinkIntercept"] = true
                    home.refreshLevelUp(showLoadingSpinner = true)
                    val viewModel = home.homeNavigationViewModel
                    // A pending enrollment is cleared once and then reported as failed
                    val wasBashEnrollmentPending = viewModel.cashOutPrefs.bashMigrationEnrollmentPending == true
                    if (wasBashEnrollmentPending) {
                        viewModel.cashOutPrefs.bashMigrationEnrollmentPending = null
                    }
                    // The value was read before the preference was cleared, so the failure event
                    // still fires after the preference has been set to null.
                    if (wasBashEnrollmentPending) {
                        viewModel.navigationEvents.setSingleEventValue(
                            HomeNavigationEvent.ShowBashEnrollmentFailed(
                                title = viewModel.cashOutLinkConfigVars.copyText7,
                                message = viewModel.cashOutLinkConfigVars.copyText2,
                            ),
                        )
                    }
                }
            }

            else -> {
                val result = input as ActivityResult
                // Handles every id not listed above, and only for OK results.
                if (result.resultCode == Activity.RESULT_OK) {
                    val scenario =
                        result.data?.getSerializableExtra("KEY_INTERCEPT_SCENARIO") as? IntentKey.RalvoRioCardOnboardingIntercept.Scenario
                            ?: IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None
                    val cardOnboardgingNavigateToDirectOnboarding =
                        result.data?.getBooleanExtra(
                            "INTENT_RESULT_NAVIGATE_TO_DIRECT_ONBOARDING",
                            false,
                        )
                            ?: false
                    // Every flag defaults to false when the data or the extra is missing.
                    val navigateToRalvoRioCardDryLaunch =
                        result.data?.getBooleanExtra(
                            "INTENT_RESULT_NAVIGATE_TO_EARN_IN_CARD",
                            false,
                        )
                            ?: false
                    val shouldSkipKyc =
                        result.data?.getBooleanExtra(
                            "INTENT_RESULT_SHOULD_SKIP_KYC",
                            false,
                        )
                            ?: false

                    // The dry-launch flag takes priority. If both flags are set, only card
                    // onboarding from the takeover source starts, and the direct-onboarding path
                    // is skipped.
                    if (navigateToRalvoRioCardDryLaunch) {
                        home.homeNavigationViewModel.goToRalvoRioCardOnboarding(IntentKey.RalvoRioCardOnboarding.Source.Takeover)
                    } else if (cardOnboardgingNavigateToDirectOnboarding) {
                        // Example: with direct onboarding true and skip-KYC true, the upgrade flow
                        // opens at terms and conditions. With skip-KYC false, it opens at the
                        // value prop.
                        val destination =
                            if (shouldSkipKyc) {
                                IntentKey.CardUpgradeFlow.Destination.TermsAndConditions
                            } else {
                                IntentKey.CardUpgradeFlow.Destination.ValueProp
                            }
                        val intentKey = IntentKey.CardUpgradeFlow(destination)
                        val intent = home.navigator.createIntent(home, intentKey)
                        // The upgrade flow goes through cardUpgradeLauncher, so its outcome
                        // reaches that launcher's callback.
                        home.cardUpgradeLauncher.launch(intent)
                    }
                }
            }
        }
    }
}

// Reads a typed parcelable extra, using the class-checked API where available
private inline fun <reified T : Parcelable> Intent?.extractExtraOrNull(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // On API 33 and later, T's class is passed to the typed overload. A null intent gives
        // null.
        this?.getParcelableExtra(key, T::class.java)
    } else {
        // Below API 33, the untyped getter is used. The safe cast turns a value of another type
        // into null, as a null intent does.
        @Suppress("DEPRECATION")
        this?.getParcelableExtra<Parcelable>(key) as? T
    }
