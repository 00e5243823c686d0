package com.landemex.features.cashouttip

import com.landemex.R
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.landemex.ui.activities.OffersListPreviewActivity
import com.landemex.ui.activities.selectTab
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.autorefinance.AutoRefinanceActivity
import com.ralvorio.autorefinance.AutoRefinanceLegalFragment
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.landing.ui.BashV4LandingFragment
import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.card.models.PostActivationStepCompletionResult
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.screens.flows.manualpayment.views.ManualPaymentActivity
import com.ralvorio.card.screens.settings.CardSettingsActivity
import com.ralvorio.cashout.bankewa.BankedEwaCashOutActivity
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingResult
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropActivity
import com.ralvorio.cashout.link.intercept.CashOutLinkInterceptActivity
import com.ralvorio.core.design.util.extensions.isPresent
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsFragment
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.home.toast.HomeToast
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropActivity
import com.ralvorio.ddupgrade.managedirectdeposit.ui.ManageDirectDepositFragment
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.kyc.debug.KycDebugFragment
import com.ralvorio.lightningspeed.fragments.CardScannerFragment
import com.ralvorio.lightningspeed.upgrade.ui.LsUpgradeBottomSheet
import com.ralvorio.lightningspeed.upsell.LightningSpeedUpsellActivity
import com.ralvorio.offerslistpreview.ui.home.OLPHomeFragment
import com.ralvorio.offerslistpreview.ui.home.OLPHomeInterface
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.OnboardingNotificationPermissionPrimerViewAction
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorFragment
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropActivity
import com.ralvorio.referrals.ActShare
import com.ralvorio.referrals.debug.ReferralsDebugFragment
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.savings.debug.SavingsDebugFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent
import com.ralvorio.savingsv2.jarclosure.JarClosureFragment
import com.ralvorio.savingsv2.jarclosure.JarClosureInteractionEvent
import com.ralvorio.ui.util.extensions.setFragmentResult
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.gms.auth.api.credentials.Credential
import java.util.regex.Pattern

/**
 * One callback serves many launchers. `kind` picks the branch, and `target` must be the type that
 * branch casts to, or the cast throws ClassCastException. Any `kind` without its own branch falls
 * through to the JarClosureFragment branch.
 */
class ActivityResultDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {

    /**
     * The type of `res` depends on `kind`. Kind 26 gets a Boolean, kind 23 gets a
     * ShowPermissionInterceptContract.Response, and every other kind gets an ActivityResult.
     * Casting the wrong type throws.
     */
    override fun onActivityResult(res: Any?) {
        when (kind) {

            24 -> {
                val activityResult = res as ActivityResult
                val companion = RecurringBillsValuePropActivity.Companion
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                (target as RecurringBillsValuePropActivity).apply {
                    // The child's result code and data are passed on unchanged to this activity's
                    // caller before it closes.
                    setResult(resultCode, data)
                    finish()
                }
            }

            // Finishes whatever the result code, so a cancelled share also closes this screen.
            25 -> {
                val activityResult = res as ActivityResult
                val companion = ActShare.Companion
                (target as ActShare).finish()
            }

            26 -> {
                val booleanResult = res as Boolean
                with(target as ReferralsDebugFragment) {
                    // `booleanResult` is the permission grant outcome. The contacts are filled
                    // only when it was granted.
                    if (booleanResult) {
                        populateContacts()
                    } else {
                        showFragmentToast("WRITE_CONTACTS permission denied")
                    }
                }
            }

            27 -> {
                val activityResult = res as ActivityResult
                val result = activityResult.data?.let {
                    IntentResult.ProductOnboardingResult.fromIntent(it)
                }

                with(target as SavingsDebugFragment) {
                    // The config check comes first, so the error toast shows even after a
                    // successful sign-up when the flag is off. The success toast needs both
                    // non-null data and completed sign-up.
                    if (!multiProductConfigVars.isEnabled()) {
                        showFragmentToast("Error: Needs whitelisting in 'multi-product-exp' backend optimizely experiment")
                    } else if (result != null && result.hasCompletedSignUp) {
                        showFragmentToast("Onboarding completed")
                    }
                }
            }

            28 -> {
                val activityResult = res as ActivityResult
                val companion = EnterJarAmountFragment.Companion
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        (target as EnterJarAmountFragment).viewModel.onEvent(EnterJarAmountInteractionEvent.BankLinked)
                    }
                }
            }

            23 -> {
                val response = res as ShowPermissionInterceptContract.Response
                val companion = ProductSelectorFragment.Companion
                // The response content is not read; the dialog is dismissed whatever the user
                // chose.
                target as ProductSelectorFragment
                target.productSelectorViewModel.onViewAction(
                    OnboardingNotificationPermissionPrimerViewAction.DismissDialog,
                )
            }

            22 -> {
                val activityResult = res as ActivityResult
                val target = target as EnterPhoneNumberFragment
                val extras = activityResult.data?.extras
                // From API 33 the typed `getParcelable` overload is used. Below 33 the untyped
                // call plus `as?` turns a value of the wrong type into null instead of throwing.
                val credential: Credential? = if (Build.VERSION.SDK_INT >= 33) {
                    extras?.getParcelable("com.google.android.gms.credentials.Credential", Credential::class.java)
                } else {
                    extras?.getParcelable<Parcelable>("com.google.android.gms.credentials.Credential") as? Credential
                }
                val maybePhoneNumber = credential?.id
                // The phone field is left untouched when there is no data, no credential, or the
                // id fails `isPresent()`.
                if (maybePhoneNumber.isPresent()) {
                    // keep only the last 10 digits
                    val phoneNumber = maybePhoneNumber
                        ?.let { Pattern.compile("\\D").matcher(it).replaceAll("") }
                        ?.takeLast(10)
                    target.binding.txtPhoneNumber.editText?.setText(phoneNumber)
                }
            }

            21 -> {
                val activityResult = res as ActivityResult
                val companion = OLPHomeFragment.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as OLPHomeFragment) {
                            val productOnboardingResult = activityResult.data?.let {
                                IntentResult.ProductOnboardingResult.fromIntent(it)
                            }
                            val hasSignedUp = productOnboardingResult?.hasCompletedSignUp ?: false

                            // The host activity gets the result first. The fragment refreshes only
                            // when the activity did not consume it and sign-up completed. Non-OK
                            // results do nothing.
                            var consumedByActivity = false
                            val hostActivity = activity
                            if (hostActivity is OLPHomeInterface) {
                                consumedByActivity = hostActivity.handleActivityResult(activityResult)
                            }

                            if (!consumedByActivity && hasSignedUp) {
                                viewModel.onRefreshRequested()
                            }
                        }
                    }
                }
            }

            20 -> {
                val activityResult = res as ActivityResult
                val companion = LightningSpeedUpsellActivity.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as LightningSpeedUpsellActivity) {
                            toastManager.showToast(
                                HomeToast(2131953519, 2131233025, 2131099768, 2131101047),
                            )
                            // RESULT_OK is set before `finish()` so the caller receives it. The
                            // toast is shown only on an OK result.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }

            19 -> {
                val activityResult = res as ActivityResult
                val companion = LsUpgradeBottomSheet.Companion

                (target as LsUpgradeBottomSheet).apply {
                    // The fragment result is published before `dismiss()` and is sent for any
                    // result code, cancelled included.
                    setFragmentResult(
                        FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful,
                    )

                    dismiss()
                }
            }

            18 -> {
                val activityResult = res as ActivityResult

                val context = (target as CardScannerFragment).requireContext()
                when {
                    // The toast and back navigation happen when all permissions are granted or the
                    // permission is permanently denied. In any other state the screen stays as it
                    // is. The result code is not consulted.
                    target.permissionsHelper.hasAllPermissions(context) ||
                        target.permissionsHelper.isPermanentlyDenied(target.requireActivity()) -> {
                        target.showFragmentToast(target.getString(2131955731))
                        target.activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            17 -> {
                val activityResult = res as ActivityResult

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as KycDebugFragment) {
                            showFragmentToast("KYC success")
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        // Missing data gives null here, which counts the same as false: the result
                        // is reported as cancelled, not failed.
                        val exitToHomeAfterError =
                            activityResult.data?.getBooleanExtra("EXTRA_EXIT_TO_HOME", false)
                        if (exitToHomeAfterError == true) {
                            (target as KycDebugFragment).showFragmentToast("KYC failed")
                        } else {
                            (target as KycDebugFragment).showFragmentToast("KYC cancelled")
                        }
                    }
                }
            }

            16 -> {
                val activityResult = res as ActivityResult
                val companion = EarningsActivity.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as EarningsActivity) {
                            navigationViewModel.navigateBack()
                        }
                    }
                }
            }

            15 -> {
                val activityResult = res as ActivityResult
                val companion = ManageDirectDepositFragment.Companion

                (target as ManageDirectDepositFragment).viewModel.refresh(true)
            }

            14 -> {
                val activityResult = res as ActivityResult
                val companion = MpoValuePropActivity.Companion

                // Missing data or a missing extra defaults to false, so in that case the activity
                // finishes with RESULT_OK.
                val backedOutOfFlow =
                    activityResult.data?.getBooleanExtra(
                        "backedOutOfFlow",
                        false,
                    ) ?: false

                if (!backedOutOfFlow) {
                    with(target as MpoValuePropActivity) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }

            13 -> {
                val activityResult = res as ActivityResult
                val companion = CreditScoreDetailsFragment.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as CreditScoreDetailsFragment) {
                            creditMonitoringPromotionsViewModel.loadPromotions()
                        }
                    }
                }
            }

            12 -> {
                val activityResult = res as ActivityResult
                val companion = CashOutLinkInterceptActivity.Companion

                val productOnboardingResult = activityResult.data?.let {
                    IntentResult.ProductOnboardingResult.fromIntent(it)
                }
                val hasSignedUp = productOnboardingResult?.hasCompletedSignUp ?: false

                with(target as CashOutLinkInterceptActivity) {
                    if (hasSignedUp) {
                        val migrationCompleteFragment = navigator.createFragment(FragmentKey.Cashout.CashOutLinkMigrationComplete)
                        // On sign-up the activity stays open and shows the migration-complete
                        // screen in place of its content. Otherwise it finishes.
                        transact(null) {
                            replace(android.R.id.content, migrationCompleteFragment)
                        }
                    } else {
                        finish()
                    }
                }
            }

            11 -> {
                val activityResult = res as ActivityResult
                val companion = CashOutValuePropActivity.Companion

                val productOnboardingResult = activityResult.data?.let {
                    IntentResult.ProductOnboardingResult.fromIntent(it)
                }
                val hasSignedUp = productOnboardingResult?.hasCompletedSignUp ?: false

                // The activity always finishes. RESULT_OK is set only when sign-up completed;
                // otherwise no result is set here.
                with(target as CashOutValuePropActivity) {
                    if (hasSignedUp) {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }
            }

            10 -> {
                val activityResult = res as ActivityResult
                val companion = BankedEwaCashOutActivity.Companion

                val extras = activityResult.data?.extras
                val result: BankedEWAOnboardingResult? = if (Build.VERSION.SDK_INT >= 33) {
                    extras?.getSerializable("ONBOARDING_RESULT", BankedEWAOnboardingResult::class.java)
                } else {
                    // A missing, null or wrongly typed extra reaches `handleOnboardingResult` as
                    // null. The view model must accept null.
                    extras?.getSerializable("ONBOARDING_RESULT") as? BankedEWAOnboardingResult
                }

                with(target as BankedEwaCashOutActivity) {
                    viewModel.handleOnboardingResult(result)
                }
            }

            9 -> {
                val activityResult = res as ActivityResult
                val companion = CardSettingsActivity.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as CardSettingsActivity) {
                            // An OK result reloads payment info only while the card account is
                            // closed.
                            if (dto.isClosedCardAccount) {
                                viewModel.loadPaymentInfo()
                            }
                        }
                    }
                }
            }

            8 -> {
                val activityResult = res as ActivityResult
                val companion = ManualPaymentActivity.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as ManualPaymentActivity) {
                            finish()
                        }
                    }
                }
            }

            7 -> {
                val activityResult = res as ActivityResult
                val companion = RalvoRioCardActivationActivity.Companion

                val data = activityResult.data
                val postActivationStepCompletionResult =
                    if (data !== null) {
                        with(PostActivationStepCompletionResult) { data.getPostActivationStepCompletionResult() }
                    } else {
                        null
                    }

                // The step counts as completed whenever a result object could be read from the
                // data. It also needs RESULT_OK. Any other combination, including no data, ends in
                // `finishWithResult()`.
                val stepCompleted =
                    postActivationStepCompletionResult != null

                with(target as RalvoRioCardActivationActivity) {
                    when {
                        activityResult.resultCode == Activity.RESULT_OK && stepCompleted -> {
                            viewModel.handleStepCompleted()
                        }

                        else -> {
                            finishWithResult()
                        }
                    }
                }
            }

            6 -> {
                val activityResult = res as ActivityResult
                val companion = BankConnectionActivity.Companion

                // Finishes for any result code.
                with(target as BankConnectionActivity) {
                    finish()
                }
            }

            5 -> {
                val activityResult = res as ActivityResult
                val companion = BashV4LandingFragment.Companion

                val productOnboardingResult = activityResult.data?.let {
                    IntentResult.ProductOnboardingResult.fromIntent(it)
                }
                val hasSignedUp = productOnboardingResult?.hasCompletedSignUp ?: false

                with(target as BashV4LandingFragment) {
                    if (hasSignedUp) {
                        // The app-wide event is published before the screen's one-shot event.
                        // Nothing happens unless sign-up completed, whatever the result code.
                        bashViewModel.appEventBus.publish(AppEvent.CashOutSignupCompleted)
                        balanceShieldViewModel.events.setSingleEventValue(
                            BalanceShieldV4Event.ShowCashOutLinkMigrationComplete,
                        )
                    }
                }
            }

            4 -> {
                val activityResult = res as ActivityResult
                val companion = AutoRefinanceLegalFragment.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as AutoRefinanceLegalFragment) {
                            dismiss()
                        }
                    }
                }
            }

            3 -> {
                val activityResult = res as ActivityResult
                val companion = AutoRefinanceActivity.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as AutoRefinanceActivity) {
                            finish()
                        }
                    }
                }
            }

            2 -> {
                val activityResult = res as ActivityResult
                val companion = ActivityListFragment.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as ActivityListFragment) {
                            viewModel.onRefresh()
                        }
                    }
                }
            }

            1 -> {
                val activityResult = res as ActivityResult
                val companion = OffersListPreviewActivity.Companion
                val activity = target as OffersListPreviewActivity
                // The activity handles the result before the sign-up and tab checks run. The HOME
                // tab is reselected only when sign-up did not complete and HOME is already the
                // selected tab.
                activity.handleActivityResult(activityResult)
                val productOnboardingResult = activityResult.data?.let {
                    IntentResult.ProductOnboardingResult.fromIntent(it)
                }
                val hasSignedUp = productOnboardingResult?.hasCompletedSignUp ?: false
                // A null `bottomNavigation` makes this false, so no tab is reselected.
                val isHomeTabSelected = activity.bottomNavigation?.selectedItemId == R.id.menu_sunco_id_home
                val isResultHandled = isHomeTabSelected
                if (!hasSignedUp && isResultHandled) {
                    activity.selectTab(OffersListPreviewActivity.Tab.HOME)
                }
            }

            0 -> {
                val activityResult = res as ActivityResult
                val companion = CashOutActivity.Companion

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        with(target as CashOutActivity) {
                            viewModel.resetOnboarding()
                        }
                    }
                }
            }

            else -> {
                // This is the fallback for every `kind` not matched above, so only
                // JarClosureFragment launchers may use those values.
                val activityResult = res as ActivityResult
                val companion = JarClosureFragment.Companion
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        (target as JarClosureFragment).jarClosureViewModel.onEvent(JarClosureInteractionEvent.LinkBankAccountSucceeded)
                    }
                }
            }
        }
    }
}
