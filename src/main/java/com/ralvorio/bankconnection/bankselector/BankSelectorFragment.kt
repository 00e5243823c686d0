/*
 * Shows a bank-selection screen in Compose, choosing between two composables from a Boolean
 * fragment argument set by newInstance. onCreate injects dependencies and then records a launch
 * trace. onViewCreated registers a handler for the view model's events and then starts the bank
 * fetch. onResume sends one of two screen-view analytics events, depending on the view model's
 * payroll flag.
 */
package com.ralvorio.bankconnection.bankselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.bankselector.compose.BankSelectorContent
import com.ralvorio.bankconnection.bankselector.compose.BankSelectorScreen
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

internal class BankSelectorFragment : Fragment() {
    /**
     * Created lazily by the viewModels delegate, through a producer that receives this fragment.
     */
    private val viewModel by viewModels<BankSelectorViewModel>(BankSelectorViewModelProducer(this))

    /**
     * Set by getInjector().inject in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * Read again from the arguments bundle on every access. A fragment built without newInstance,
     * or with a missing or non-Boolean value, throws RalvorioException here, during composition in
     * onCreateView.
     */
    private val isRalvoRioPayroll: Boolean
        get() =
            arguments?.get("isRalvoRioPayroll") as? Boolean
                ?: throw RalvorioException("Unable to get isRalvoRioPayroll from bundle argument")

    interface Listener {
        fun onAkoyaConsentSelected(selectedBank: AkoyaConsentDto)
        fun onManualEntryRequested()
        fun onErrorReceived(fiid: Int?)
    }

    companion object {
        const val TAG: String = "BankSelectorFragment"
        /**
         * Public, unlike the other two argument keys, which are written as string literals below.
         */
        const val connectionModeKey = "CONNECTION_MODE"

        fun newInstance(
            connectionMode: ConnectionMode,
            enrollmentProduct: EnrollmentProduct?,
            isRalvoRioPayroll: Boolean,
        ): BankSelectorFragment =
            BankSelectorFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(connectionModeKey, connectionMode)
                        // enrollmentProduct may be null, in which case null is stored under this
                        // key.
                        putSerializable("productName", enrollmentProduct)
                        // Stored as Serializable but read back in isRalvoRioPayroll with an `as?
                        // Boolean` cast, so the key and the type must stay in step with that
                        // getter.
                        putSerializable("isRalvoRioPayroll", isRalvoRioPayroll)
                    }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because launchViewCompleted is lateinit and is only
        // assigned by this call.
        getInjector().inject(this)
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        with(FragmentComposeUtils) {
            setContent {
                DS.DesignSystemTheme {
                    themedSurface(modifier = Modifier.fillMaxWidth()) {
                        // Neither variant acts when the banks arrive (BankSelectorScreen runs its
                        // action then); back goes through the view model's BackPressed event.
                        if (isRalvoRioPayroll) {
                            BankSelectorContent(viewModel = viewModel)
                        } else {
                            BankSelectorScreen(viewModel, null)
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // This branch reads the flag from the view model, while onCreateView reads it from the
        // fragment arguments. A screen view is sent on every resume, including returns from other
        // screens.
        if (viewModel.isRalvoRioPayroll) {
            trackScreenViewWithDefaults(
                viewModel.trackerManager,
                "Bank Selector Payroll Direct Deposit",
                mapOf("isPayrollCM" to true),
            )
        } else {
            // productName is sent as null when no enrollment product was passed.
            trackScreenViewWithDefaults(
                viewModel.trackerManager,
                "RalvoRio bank selector",
                mapOf(
                    "flowType" to viewModel.getFlowType(),
                    "productName" to viewModel.enrollmentProduct?.analyticsName,
                ),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        // The handler is registered with this fragment as lifecycle owner, before fetchBanks is
        // called.
        viewModel.events.observeOnOwner(this, BankSelectorFragmentHandler(this))

        // Runs on every onViewCreated, so a view rebuilt from the back stack fetches the banks
        // again.
        viewModel.fetchBanks()
    }

    private fun notifyParent(action: Listener.() -> Unit) =
        (activity as? Listener)?.action()
            ?: (parentFragment as? Listener)?.action()
            ?: error("${this::class.simpleName} needs its Parent to implement a ${Listener::class.simpleName} interface.")
}
