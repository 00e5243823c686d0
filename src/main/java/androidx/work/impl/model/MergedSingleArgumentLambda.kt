/*
 * Runs one of 30 behaviours chosen by an integer code, each taking a single argument of a type it
 * casts to. Codes 0 to 6 and 15 compute and return a value: a changed-row count from an SQL
 * update, a matching endpoint constant, the same string, formatted money, a newly built view
 * model, or a view state for a restore-confirmation event. Codes 7 to 25 stage fragment operations
 * on a transaction, code 27 only checks the argument's type, and the rest set a semantics flag;
 * all of these return Unit. The code is fixed when the object is constructed and never changes
 * afterwards.
 */
package androidx.work.impl.model

import android.os.Bundle

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import androidx.sqlite.SQLiteConnection

import com.landemex.R
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationEvent
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationRepositoryImpl
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationViewModel
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationViewState
import com.landemex.features.payroll.NativeApiPayrollTransactionsRepository
import com.landemex.features.payroll.PayrollTransactionViewModel
import com.landemex.features.splash.SplashFragment
import com.landemex.models.viewmodel.home.ACHTermsAndConditionsDialogViewModel
import com.landemex.ui.fragments.landing.pin.ManagePinFragment
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListInteractionEvent
import com.ralvorio.authentication.enrollment.biometric.BiometricEnrollmentFragment
import com.ralvorio.authentication.enrollment.pin.CreatePinFragment
import com.ralvorio.authentication.verification.VerifyPinFragment
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.plaidlink.NativeApiBankLoginRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksFragment
import com.ralvorio.landing.ui.fragments.BlockedAccessLandingFragment
import com.ralvorio.landing.ui.fragments.ReturningLandingFragment
import com.ralvorio.landing.ui.fragments.UslLandingFragment
import com.ralvorio.lightningspeed.fragments.BankUpdateDebitCardInputFragment
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.util.NativeEndpoints
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.home.SettingsFragment
import com.ralvorio.settings.linkedaccount.LinkedAccountFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.browseemployer.ui.EditBrowseEmployerFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import androidx.core.os.bundleOf
import androidx.room.util.getTotalChangedRows

import kotlin.Unit
import kotlin.NoWhenBranchMatchedException

// A single function object whose behaviour is selected by [kind].
class MergedSingleArgumentLambda : (Any?) -> Any? {

    /**
     * Codes 0 to 28 pick their own branch; any other value, negative ones included, goes to the
     * else branch, which sets the same semantics flag as 26 and 28.
     */
    val kind: Int
    /**
     * Sets kind to 5 whatever model is passed, so the object maps restore-confirmation events to
     * view states.
     */
    constructor(model: BankAccountRestoreConfirmationViewModel) : super() {
        kind = 5
    }
    /**
     * Any Int is accepted without a range check; out-of-range codes reach the else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Each branch casts arg to the type it expects, so a mismatched argument throws
     * ClassCastException. Branches that do not return fall through to the final return of Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as SQLiteConnection
                // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5.
                val statement = arg.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                // The statement is closed in finally, so it is released even when step or
                // getTotalChangedRows throws.
                return try {
                    statement.step()
                    // Returns the changed-row count read back from the same connection right after
                    // the update has run.
                    getTotalChangedRows(arg)
                } finally {
                    statement.close()
                }
            }
            1 -> {
                arg as String
                // Scans the constants in declaration order and compares each url exactly; if none
                // matches the string, CUSTOM is returned, and if two constants share a url, the
                // first one wins.
                return NativeEndpoints.values().firstOrNull { it.url == arg } ?: NativeEndpoints.CUSTOM
            }
            2 -> {
                arg as String
                // Returns the string unchanged, but the cast still throws if the argument is not a
                // String.
                return arg
            }
            3 -> {
                arg as Cents
                return arg.formatMoney(true)
            }
            4 -> {
                arg as SavedStateHandle
                // The handle is only cast here and is not passed to the view model; the cast fails
                // with IllegalStateException if nativeApi has not been set before this branch
                // runs.
                return BankAccountRestoreConfirmationViewModel(
                        BankAccountRestoreConfirmationRepositoryImpl(
                                NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized.")
                        )
                )
            }
            5 -> {
                arg as BankAccountRestoreConfirmationEvent
                // ScreenConfig builds a screen state from its texts, and the three update events
                // map to fixed states; any other event subtype throws
                // NoWhenBranchMatchedException.
                if (arg is BankAccountRestoreConfirmationEvent.ScreenConfig) {
                    val event = arg
                    // The replacement is case-sensitive. If formatKey does not occur, header stays
                    // equal to headerText and the plain state is chosen. For example, "Send {a}
                    // now" with key "{a}" and amount "$25.00" becomes "Send $25.00 now".
                    val header = event.headerText.replace(event.formatKey, event.amountFormatted, false)
                    // When the amount was inserted, its position is passed on so it can be shown in bold.
                    return if (event.headerText == header) {
                        BankAccountRestoreConfirmationViewState.ScreenInfoViewState(
                                event.mainActionText,
                                header,
                                event.bodyText,
                                event.secondaryActionText
                        )
                    } else {
                        BankAccountRestoreConfirmationViewState.ScreenInfoViewStateWithBoldText(
                                event.mainActionText,
                                header,
                                Pair(Integer.valueOf(header.indexOf(event.amountFormatted, 0, false)),
                                        Integer.valueOf(header.indexOf(event.amountFormatted, 0, false) + event.amountFormatted.length)),
                                event.bodyText,
                                event.secondaryActionText
                        )
                    }
                } else if (arg is BankAccountRestoreConfirmationEvent.UpdatingRestoreAccount) {
                    // Loading, success and failure each map to a single shared state object that
                    // carries no data.
                    return BankAccountRestoreConfirmationViewState.ShowLoading
                } else if (arg is BankAccountRestoreConfirmationEvent.UpdatedRestoreAccount) {
                    return BankAccountRestoreConfirmationViewState.ShowSuccess
                } else if (arg is BankAccountRestoreConfirmationEvent.FailedUpdatedRestoreAccount) {
                    return BankAccountRestoreConfirmationViewState.ShowError
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                arg as SavedStateHandle
                // Builds the view model from a repository over the global native API, the user id
                // read from the preferences singleton at this moment, and the saved-state handle.
                return PayrollTransactionViewModel(
                        NativeApiPayrollTransactionsRepository(
                                NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized.")
                        ),
                        UserModelPrefsModule.getInstance().userId,
                        arg
                )
            }
            7 -> {
                // Codes 7 to 25 only record operations on the transaction; nothing is shown until
                // the caller commits it.
                arg as FragmentTransaction
                // Uses a null tag and no back-stack entry, so pressing back does not undo this
                // replacement.
                arg.replace(R.id.fragment_container, RoutingComponent.navigator().createFragment(FragmentKey.CoBrandedBenefits), null)
            }
            8 -> {
                arg as FragmentTransaction
                // Uses add rather than replace, so any fragments already in the container stay
                // there beneath the settings screen.
                arg.add(R.id.fragment_container, SettingsFragment(), null)
            }
            9 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, EditBrowseEmployerFragment(), null)
                // Recording the replacement on the back stack under this name lets back navigation
                // restore the previous fragment.
                arg.addToBackStack("EditBrowseEmployerFragment")
            }
            10 -> {
                arg as FragmentTransaction
                // Opens the earning-method screen in the settings context, with false as the
                // second argument to newInstance.
                arg.replace(R.id.fragment_container, ChooseEarningMethodFragment.newInstance(ScreenContext.Settings, false), null)
                arg.addToBackStack("ChooseEarningMethodFragment")
            }
            11 -> {
                arg as FragmentTransaction
                val fragment = BankUpdateDebitCardInputFragment()
                // Reordering lets the fragment manager combine or reorder the staged operations
                // when the transaction is committed.
                arg.setReorderingAllowed(true)
                arg.replace(R.id.fragment_container, fragment, null)
            }
            12 -> {
                arg as FragmentTransaction
                // Uses the same TAG both to find the fragment later and to name the back-stack
                // entry.
                arg.replace(R.id.fragment_container, LinkedAccountFragment() , LinkedAccountFragment.TAG)
                arg.setReorderingAllowed(true)
                arg.addToBackStack(LinkedAccountFragment.TAG)
            }
            13 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, BrowseEmployerFragment.newInstance(ScreenContext.Settings), null)
            }
            14 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, SplashFragment(), null)
            }
            15 -> {
                arg as SavedStateHandle
                // nativeApi is read twice, once for each repository, and each read throws
                // IllegalStateException if it is null.
                return ACHTermsAndConditionsDialogViewModel(
                        BankAccountRepository(
                                NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized."),
                                NativeApiBankLoginRepository(
                                        NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized."),
                                        NetworkModule.jsonSerializer
                                ),
                                TrackingManagers.getTrackingManager()
                        ),
                        arg,
                )
            }
            16 -> {
                arg as FragmentTransaction
                // This targets the home screen's explore list frame (cpx_container_view) instead of
                // fragment_container, with a fixed tag for later lookup.
                arg.replace(R.id.cpx_container_view, RoutingComponent.navigator().createFragment(FragmentKey.ProductDiscovery.ExploreList), "ProductExploreFragment")
            }
            17 -> {
                arg as FragmentTransaction
                val fragment = BiometricEnrollmentFragment()
                // Differs from code 24 only in setting manage mode to false and in adding a
                // back-stack entry.
                fragment.arguments = bundleOf(Pair("KEY_IS_IN_MANAGE_MODE", false))
                arg.replace(R.id.fragment_container, fragment, null)
                arg.addToBackStack("BiometricEnrollmentFragment")
            }
            18 -> {
                arg as FragmentTransaction
                val fragment = CreatePinFragment()
                val bundle = Bundle()
                // The PIN screen starts with reset turned off and a null skipped-password value.
                bundle.putBoolean("pin.reset", false)
                bundle.putString("pin.skipped.password", null)
                fragment.arguments = bundle
                arg.replace(R.id.fragment_container, fragment, null)
            }
            19 -> {
                arg as FragmentTransaction
                // Codes 19 to 21 each swap in a different landing screen, with no tag and no
                // back-stack entry.
                arg.replace(R.id.fragment_container, BlockedAccessLandingFragment(), null)
            }
            20 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, ReturningLandingFragment(), null)
            }
            21 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, UslLandingFragment(), null)
            }
            22 -> {
                arg as FragmentTransaction
                // The TAG lets other code find this fragment later by tag.
                arg.replace(R.id.fragment_container, VerifyPinFragment(), VerifyPinFragment.TAG)
                arg.setDefaultAnimations()
            }
            23 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, ManagePinFragment(), "ManagePinFragment")
                arg.setDefaultAnimations()
            }
            24 -> {
                arg as FragmentTransaction
                val fragment = BiometricEnrollmentFragment()
                // Manage mode is true here, and because there is no back-stack entry, back does
                // not return to the previous fragment.
                fragment.arguments = bundleOf(Pair("KEY_IS_IN_MANAGE_MODE", true))
                arg.replace(R.id.fragment_container, fragment, null)
            }
            25 -> {
                arg as FragmentTransaction
                arg.replace(R.id.fragment_container, HowRalvorioWorksFragment(), null)
            }
            26 -> {
                arg as SemanticsPropertyReceiver
                // With this flag set, Compose exposes test tags as resource ids to UI automation
                // tools.
                arg.testTagsAsResourceId = true
            }
            27 -> {
                // Only the cast runs here, so the branch throws for a wrong type and otherwise
                // returns Unit.
                arg as ActivityListInteractionEvent
            }
            28 -> {
                arg as SemanticsPropertyReceiver
                arg.testTagsAsResourceId = true
            }
            else -> {
                arg as SemanticsPropertyReceiver
                arg.testTagsAsResourceId = true
            }
        }
        // Reached by every branch that has no return of its own, including every transaction and
        // semantics branch.
        return Unit
    }
}
