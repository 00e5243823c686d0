/*
 * Dispatches a single-argument function to one of about thirty unrelated bodies chosen by caseId,
 * each casting the captured target and the input to the types that body expects. Most cases
 * forward the input to a method on the target, build a view model from the target's dependency
 * component, or add a fragment to a transaction passed in as the input. A target or input of the
 * wrong type ends in a ClassCastException; a case that only causes side effects returns Unit.
 */
package androidx.compose.runtime

import androidx.compose.material.J1
import com.landemex.R
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.features.appupdate.AppUpdateActivity
import com.landemex.features.appupdate.AppUpdateType
import com.landemex.features.appupdate.ForcedUpdateFragment
import com.landemex.features.deeplink.DeepLinkActivity
import com.landemex.features.earningsselection.EarningsIllustrationFragment
import com.landemex.features.earningsselection.EarningsIllustrationViewState
import com.landemex.features.splash.SplashActivity
import com.landemex.models.datamodel.SetupProgressDataModel
import com.landemex.models.viewmodel.AppUpdateViewModel
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.landemex.ui.activities.ActManagePin
import com.landemex.ui.fragments.FragLegalInfo
import com.landemex.ui.fragments.usersetup.FragSetupProgressCategories
import com.landemex.ui.fragments.usersetup.FragSetupProgressSubCategories
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyFragment
import com.ralvorio.accountactivity.screens.home.views.RescheduleDebitBottomSheet
import com.ralvorio.accountactivity.screens.transactiondetails.views.TransactionDetailsFragment
import com.ralvorio.acprepaymentbankconnection.ui.AcpRepaymentBankConnectionHomeActivity
import com.ralvorio.acprepaymentbankconnection.ui.fragment.AcpRepaymentBankConnectionFragment
import com.ralvorio.privonor.age.ui.AgeVerificationFragment
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.di.getAuthenticationComponent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.setStyledText
import kotlin.jvm.functions.Function1
import okhttp3.WebSocket
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.authentication.di.getInjector as getAuthenticationInjector
import com.ralvorio.privonor.di.injector

/**
 * Single-argument function whose body is selected by [caseId]; [target] is the captured receiver.
 */
public class h0(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * Any caseId outside 0 to 28, including a negative one, falls through to the last branch.
     */
    override fun invoke(input: Any?): Any? = when (caseId) {
        // Returns a Boolean: whether the input's b equals the target by equals().
        0 -> { input as i0; input.b == target as c0 }
        1 -> { target as z; target.d(input); Unit }
        // The cancellation keeps the given Throwable as its cause.
        2 -> { target as J0; input as Throwable
            val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", input)
            // Under the lock on b_3, a present job is moved to ShuttingDown, given the
            // cancellation through j, has q cleared and gets a J1 built from the target and the
            // input; with no job the cancellation is stored in d and the state becomes ShutDown at
            // once.
            synchronized(target.b_3) {
                val job = target.c
                if (job != null) {
                    target.t.k(D0.ShuttingDown)
                    job.j(cancellation)
                    target.q = null
                    job.g0(J1(4, target, input))
                } else {
                    target.d = cancellation
                    target.t.k(D0.ShutDown)
                }
            }
            Unit
        }
        // The casts to Double, Int and Long here and below unbox the input, so a null input
        // throws.
        3 -> { target as l0; target.k(input as Double); Unit }
        4 -> { target as n0; target.l(input as Int); Unit }
        5 -> { target as o0; target.l(input as Long); Unit }
        6 -> { target as q0; target.setValue(input); Unit }
        7 -> {
            // Only inputs of type B get j(4) called on them before being passed to a; other inputs
            // are passed unchanged.
            target as androidx.collection.P; if (input is androidx.compose.runtime.snapshots.B)
        input.j(4); target.a(input); Unit }
        8 -> { target as androidx.compose.runtime.saveable.d
            val registry = target.d
            // With no registry in d, every input is accepted and the result is true.
            if (registry != null) registry.b(input) else true
        }
        // Under the lock on g, i and its b must be non-null or the !! throws; the values
        // collection is created and registered through f.m only on the first call, and later calls
        // reuse the one stored in c_2.
        9 -> { target as androidx.compose.runtime.snapshots.v
            synchronized(target.g) {
                val current = target.i!!
                val scope = current.b!!
                val token = current.d
                var values = current.c_2
                if (values == null) {
                    values = androidx.collection.F()
                    current.c_2 = values
                    current.f.m(scope, values)
                }
                current.c(input, token, scope, values)
            }
            Unit
        }
        // Looks up a copy of the input D whose first field is null and whose other four fields
        // match the input, then returns the lookup's value.
        10 -> {
            target as androidx.compose.ui.text.font.k; input as androidx.compose.ui.text.font.D
            target.a(
                androidx.compose.ui.text.font.D(
                    null,
                    input.b,
                    input.c,
                    input.d,
                    input.e
                )
            ).value
        }
        11 -> { target as androidx.room.I
            target.g = input as androidx.sqlite.db.a
            Unit
        }
        // Returns the helper built from the given configuration.
        12 -> { target as androidx.room.P; target.createOpenHelper(input as androidx.room.g) }
        13 -> { target as AppUpdateActivity
            // A missing extra or one of another type both end in RalvorioException, because `as?`
            // turns a wrong type into null.
            val type = target.intent?.extras?.get("updateType") as? AppUpdateType
                ?: throw RalvorioException("Unable to get updateType from intent")
            // The update type read from the intent is the view model's only argument.
            AppUpdateViewModel(type)
        }
        14 -> {
            input as androidx.fragment.app.k0
            // Adds the forced-update fragment to the update container with no tag.
            input.f(R.id.activity_appupdate_container, target as ForcedUpdateFragment, null)
            Unit
        }
        15 -> { getDefaultAppComponentForActivity(target as DeepLinkActivity).getDeepLinkViewModel() }
        // Copies the title, subtitle and earnings text from the view state into the three bound
        // views.
        16 -> { target as EarningsIllustrationFragment; input as EarningsIllustrationViewState; target.binding.title.setStyledText(
            input.title
        ); target.binding.subTitle.setStyledText(input.subTitle); target.binding.availableEarnings.setText(input.availableEarnings); Unit }
        17 -> { getDefaultAppComponentForActivity(target as SplashActivity).getSplashViewModel() }
        18 -> {
            target as ActManagePin
            val applicationContext = target.applicationContext
            // The application context must implement ComponentManagerProvider, or the cast throws.
            getAuthenticationComponent((applicationContext as ComponentManagerProvider).componentManager, applicationContext).pinViewModel
        }
        19 -> {
            // The input is the address to open; requireActivity throws if the fragment is not
            // attached.
            CustomTabsLauncher.launch(
                input as String,
                (target as FragLegalInfo).requireActivity()
            )
            Unit
        }
        20 -> {
            // A category with a null type does nothing at all.
            val type = (input as UserSetupCategory).categoryType
            if (type != null) {
                val viewModel = (target as FragSetupProgressCategories).viewModelLazy.value as SetupProgressViewModel
                val savedStateHandle = viewModel.savedStateHandle
                // A missing data model stays null and is written back as null.
                val model = savedStateHandle.get<Any?>("dataModel") as SetupProgressDataModel?
                if (model != null) {
                    model.setupCategoryType = type
                }
                // The object just changed is read again and stored under the same key before the
                // navigation event is sent.
                savedStateHandle.set("dataModel", savedStateHandle.get<Any?>("dataModel") as SetupProgressDataModel?)
                setSingleEventValue(viewModel.navigationEvents, SetupProgressNavigationEvent.OpenCategory(type))
            }
            Unit
        }
        21 -> {
            input as UserSetupSubCategory.ButtonActions
            setSingleEventValue(
                ((target as FragSetupProgressSubCategories).viewModelLazy.value as SetupProgressViewModel).navigationEvents,
                SetupProgressNavigationEvent.PerformSetupAction(input)
            )
            Unit
        }
        22 -> { target as WebSocket
            // Closes with status 1001, which the WebSocket standard defines as going away, and
            // with no reason text.
            target.close(1001, null)
            Unit
        }
        // Passes the container, the details fragment, no tag and 1 to the transaction's d.
        23 -> { input as androidx.fragment.app.k0; input.d(R.id.flow_launcher_container, target as TransactionDetailsFragment, null, 1); Unit }
        24 -> {
            target as AccountActivityEmptyFragment; target.getInjector().accountActivityEmptyViewModelFactory.create(
                target.arguments?.getString("arg_source_type")
            )
        }
        25 -> {
            (target as RescheduleDebitBottomSheet).getInjector().rescheduleDebitViewModel.get()
        }
        26 -> {
            // The stored launch mode must be a LaunchMode, or the cast throws.
            target as AcpRepaymentBankConnectionHomeActivity; com.ralvorio.acprepaymentbankconnection.di.getAcpRepaymentBankConnectionComponent(target)
                .acpRepaymentBankConnectionHomeViewModelFactory
                .create(target.launchModeLazy.value as IntentKey.AcpRepaymentBankConnection.LaunchMode)
        }
        27 -> {
            target as AcpRepaymentBankConnectionFragment;
            input as androidx.fragment.app.k0
            // The same tag names both the added fragment and the entry passed to c, so the two
            // stay linked.
            input.f(R.id.flow_launcher_container, target, "AcpRepaymentBankConnectionFragment")
            input.p = true
            input.c("AcpRepaymentBankConnectionFragment")
            input.setDefaultAnimations()
            Unit
        }
        28 -> {
            target as AgeVerificationFragment; target.injector.ageVerificationViewModelFactory.create(
                target.arguments?.get("source") as? FragmentKey.PrivonorAgeVerification.PrivonorSource
            )
        }
        else -> { target as BaseAuthFragment;
            // The input must be the SavedStateHandle that the login view model factory receives.
            input as androidx.lifecycle.SavedStateHandle
            // The application context is passed both to the factory and to the lookup of the login
            // use case.
            val applicationContext = target.requireContext().applicationContext
            target.getAuthenticationInjector().loginViewModelFactory.create(
                applicationContext,
                input,
                SuncoAsyncLoginUseCaseFactory.getUseCase(applicationContext)
            ) }
    }
}
