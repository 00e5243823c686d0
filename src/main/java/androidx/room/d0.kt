/*
 * Packs many unrelated zero-argument callbacks into one function object. The constructor stores a
 * target and a case number, and invoke casts the target to the type that case expects and then
 * runs that case's body. Callers must pair each number with a matching target, because a mismatch
 * fails the cast with ClassCastException. Branches that run only for effect return Unit. The
 * others return a compiled statement, a helper, a flag, a message string or an extra read from an
 * intent.
 */
package androidx.room

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Parcelable
import androidx.work.impl.WorkDatabase
import com.landemex.core.init.PlatformInitializer
import com.landemex.db.database.RalvorioDatabase_Impl
import com.landemex.features.appupdate.ForcedUpdateFragment
import com.landemex.features.bankaccountrestoreconfirmation.BundleParcelables
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel
import com.landemex.features.earningsselection.ChooseEarningsActivity
import com.landemex.features.home.animations.HomeAnimationFragment
import com.landemex.models.datamodel.HomeLimitInfoScreenDataModel
import com.landemex.models.viewmodel.AppUpdateEvent
import com.landemex.ui.fragments.FragCoreLimitInfo
import com.ralvorio.accountactivity.debug.AccountActivityDebugFragment
import com.ralvorio.accountactivity.screens.filter.views.ActivityFilterBottomSheet
import com.ralvorio.accountactivitylistitem.views.compose.ActivityPrimaryButtonProperties
import com.ralvorio.acprepaymentbankconnection.ui.AcpRepaymentBankConnectionHomeActivity
import com.ralvorio.privonor.ui.PrivonorViewModel
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.usl.UslLauncherImpl
import com.ralvorio.authentication.usl.UslResult
import com.ralvorio.autorefinance.AutoRefinanceActivity
import com.ralvorio.autorefinance.AutoRefinanceBottomSheetEvent
import com.ralvorio.autorefinance.AutoRefinanceLandingPageEvent
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetState
import com.ralvorio.bankconnection.account.BankChooseAccountViewModel
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefsImpl
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.earnings.data.ClientStateDao_Impl
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import kotlinx.coroutines.flow.update
import okhttp3.Call
import okhttp3.OkHttpClient
import unnamed.IteratorErrors

// Runs one of several small callbacks, chosen by [b_3], against [c_2].
class d0(
    @JvmField val c_2: Any, @JvmField val b_3: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any value of b_3 outside 0 through 28 falls to the else branch.
        return when(b_3) {
            // Compiles a fresh statement on every call, bypassing the shared one that acquire
            // hands out.
            0 -> (c_2 as SharedStatementProvider).compileStatement()
            1 -> (c_2 as com.optimizely.ab.android.datafile_handler.a).s(":memory:")
            2 -> {
                val owner = c_2 as androidx.savedstate.f
                owner.lifecycle.addObserver(androidx.savedstate.a(owner, 0))
                Unit
            }
            3 -> {
                val openHelper = c_2 as androidx.sqlite.db.framework.h
                val helper: SQLiteOpenHelper
                // When c is set and e is true, c is resolved against noBackupFilesDir into an
                // absolute path. Otherwise c is passed on unchanged, null included.
                if (openHelper.c != null && openHelper.e) {
                    val noBackupFilesDir = openHelper.b.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, openHelper.c).absolutePath
                    helper = androidx.sqlite.db.framework.g(openHelper.b, absolutePath, com.airbnb.lottie.network.d(13), openHelper.d, openHelper.f)
                } else {
                    helper = androidx.sqlite.db.framework.g(openHelper.b, openHelper.c, com.airbnb.lottie.network.d(13), openHelper.d, openHelper.f)
                }
                // Write-ahead logging on the helper follows h, and it is set before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(openHelper.h)
                helper
            }
            4 -> {
                androidx.work.impl.utils.c.a(c_2 as androidx.work.impl.n)
                Unit
            }
            5 -> {
                val dao = (c_2 as WorkDatabase).i()
                com.google.android.gms.internal.mlkit_vision_common.E.c(dao.a, false, true, androidx.compose.ui.text.D(27))
                Unit
            }
            6 -> PlatformInitializer.getUserIdOf(c_2 as UserModelPrefsImpl)
            7 -> ClientStateDao_Impl((c_2 as RalvorioDatabase_Impl))
            // Posts a single-shot event asking to show the app store and then exit.
            8 -> (c_2 as ForcedUpdateFragment).viewModel.eventStore.setSingleEventValue(AppUpdateEvent.ShowAppStoreThenExit)
            9 -> {
                // A missing extra, or one of another type, throws RalvorioException instead of
                // returning null.
                val extra = (c_2 as CashOutActivity).intent?.extras?.get("KEY_CASHOUT_DTO") as? CashOutDto
                extra ?: throw RalvorioException("Unable to get KEY_CASHOUT_DTO from intent")
            }
            // Returns true if either flag holds. Because of short-circuiting, noTipDefaultsConfig
            // is not read when the first flag is already true.
            10 -> (c_2 as CashOutFlowViewModel).isTipScreenSuppressed
                || (c_2 as CashOutFlowViewModel).noTipDefaultsConfig.isEnabled
            11 -> {
                val extra = (c_2 as ChooseEarningsActivity).intent?.extras?.get("KEY_ACCRUED_EARNINGS") as? Int
                // Follows the same rule as case 9: a missing extra, or one that is not an Int,
                // throws instead of returning null.
                extra ?: throw RalvorioException("Unable to get KEY_ACCRUED_EARNINGS from intent")
            }
            12 -> {
                ((c_2 as HomeAnimationFragment).activity as? HomeAnimationFragment.AnimationListener)?.onAnimationEnd()
                Unit
            }
            13 -> {
                val arguments = (c_2 as FragCoreLimitInfo).arguments
                // From API 33 the value is read through BundleParcelables, while earlier versions
                // read the "viewModel" key directly. In both paths, a null or a value of another
                // type ends in IllegalStateException.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    if (arguments != null) BundleParcelables.readParcelable(arguments) as Parcelable? else null
                } else {
                    arguments?.getParcelable<Parcelable>("viewModel") as? HomeLimitInfoScreenDataModel
                }
                parcelable as? HomeLimitInfoScreenDataModel
                    ?: throw IllegalStateException("Unable to get HomeLimitInfoScreenDataModel from arguments")
            }
            14 -> {
                val countingSink = com.apollographql.apollo.api.http.a()
                val bufferedSink = okio.b.b(countingSink)
                val body = c_2 as com.apollographql.apollo.api.http.h
                // The body writes itself through d into the sink, and the flush comes before b is
                // read so that b reflects everything d wrote.
                body.d(bufferedSink)
                bufferedSink.flush()
                val byteCount = countingSink.b
                val iterator = body.b.values.iterator()
                // If body.b still holds any value after the write, the error built from its
                // iterator is thrown instead of returning the count.
                if (iterator.hasNext()) {
                    throw IteratorErrors.errorFor(iterator)
                }
                byteCount
            }
            15 -> c_2 as OkHttpClient
            16 -> (c_2 as com.apollographql.apollo.network.http.o).b_3.invoke() as Call.Factory
            // Builds a message string from three fields of the same object. The string is returned
            // here, not logged.
            17 -> "Span ${(c_2 as com.datadog.opentracing.a).a.j} finished but duration already set; dropped spanId:${(c_2 as com.datadog.opentracing.a).a.e} traceid:${(c_2 as com.datadog.opentracing.a).a.d}"
            18 -> "Trace ${(c_2 as com.datadog.opentracing.i).c_2} write ignored: isWritten already true"
            19 -> {
                // Resolves the upgrade bottom sheet with fixed arguments and shows it in this
                // fragment's child fragment manager, with no tag.
                val navigator: Navigator = RoutingComponent.getNavigator()
                (navigator.resolveFragment(
                    FragmentKey.LsUpgradeBottomSheet("test guid", ScreenContext.PendingTransferOutHomeScreenCard, 0)
                ) as BottomSheetDialogFragment).show((c_2 as AccountActivityDebugFragment).childFragmentManager, null)
                Unit
            }
            20 -> (c_2 as ActivityFilterBottomSheet).dismiss()
            // Wraps the filter type in a new Compose mutable state, so each call yields a separate
            // state holder.
            21 -> androidx.compose.runtime.mutableStateOf(c_2 as DomainFilterType)
            22 -> {
                (c_2 as ActivityPrimaryButtonProperties).onClick?.invoke()
                Unit
            }
            23 -> {
                // Follows the same rule as case 9, here for the launch-mode extra.
                val extra = (c_2 as AcpRepaymentBankConnectionHomeActivity).intent?.extras?.get("EXTRA_LAUNCH_MODE") as? IntentKey.AcpRepaymentBankConnection.LaunchMode
                extra ?: throw RalvorioException("Unable to get EXTRA_LAUNCH_MODE from intent")
            }
            24 -> {
                (c_2 as PrivonorViewModel).showLearnMore()
                Unit
            }
            // Builds a launcher bound to this activity's result registry, using the factory from
            // the internal injector.
            25 -> (c_2 as UslActivity).getInternalInjector().getUslLauncherFactory().create((c_2 as UslActivity).activityResultRegistry)
            26 -> {
                (c_2 as UslLauncherImpl).let { launcher ->
                    launcher.logger.d("CIA V5 - Step-up authentication cancelled via Custom Tabs postMessage", emptyList())
                    // The cancel result replaces whatever the flow held. The redirect is then
                    // tracked as CANCELLED after the log line.
                    launcher._resultFlow.update { UslResult.Cancelled(true) }
                    launcher.rumTracker.trackInteractiveLoginRedirect(AuthenticationRumTracker.AuthActionResult.CANCELLED)
                }
                Unit
            }

            27 -> {
                val legalBottomSheetViewModel = (c_2 as AutoRefinanceActivity).legalBottomSheetViewModel
                // Assumes the legal sheet state is a BottomSheet, so any other state fails the
                // cast. A visible sheet handles the exit and leaves the landing page alone;
                // otherwise the landing page tracks and emits its own Exit.
                if ((legalBottomSheetViewModel.state.value as AutoRefinanceLegalBottomSheetState.BottomSheet).isVisible) {
                    legalBottomSheetViewModel.tracker.trackBottomSheetExit(legalBottomSheetViewModel.trackingContext)
                    legalBottomSheetViewModel.events.setSingleEventValue(AutoRefinanceBottomSheetEvent.Exit)
                } else {
                    val landingPageViewModel = (c_2 as AutoRefinanceActivity).landingPageViewModel
                    landingPageViewModel.tracker.trackLandingPageExit(landingPageViewModel.trackingContext)
                    landingPageViewModel.events.setSingleEventValue(AutoRefinanceLandingPageEvent.Exit)
                }
                Unit
            }

            // Case 28 is true for every screen context except Registration. The else branch, which
            // also catches unknown numbers, returns isStepCompleted for the step
            // "bank_account_number".
            28 -> (c_2 as BankChooseAccountViewModel).screenContext != ScreenContext.Registration
            else -> (c_2 as EditBankAccountNumberViewModel).getStepProgressUseCase.isStepCompleted("bank_account_number")
            }
    }
}
