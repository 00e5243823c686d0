/*
 * Shows the early-pay payroll explainer screen in Compose, with an error modal overlaid whenever
 * the view model's state carries a modal view state. The view model is built through a factory
 * handler, and its state is read two ways: as a Compose state flow for drawing, and as LiveData
 * handed to a handler after the view is created. Injection fills the tracker in onViewCreated,
 * before onResume logs each page view.
 */
package com.ralvorio.ddupgrade.payroll.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.payroll.compose.CustomErrorModal
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayExplainerScreen
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class PayrollEarlyPayExplainerFragment : Fragment() {

    /**
     * Created lazily by viewModels; the factory lambda delegates to the handler with selector 0
     * and casts its result, so a different return type fails at first access.
     */
    @get:JvmName("viewModel")
    val viewModel: PayrollEarlyPayExplainerViewModel
            by viewModels { PayrollEarlyPayExplainerHandler(this@PayrollEarlyPayExplainerFragment, 0).invoke(it) as PayrollEarlyPayExplainerViewModel }

    /**
     * Set by injector.inject in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: PayrollEarlyPayTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createView(this) {
        DS.DesignSystemTheme {
            // collectAsState recomposes this block on every stateFlow emission.
            val state = viewModel.stateFlow.collectAsState().value
            themedSurface {
                PayrollEarlyPayExplainerScreen(viewModel = viewModel)
                // A null modal state hides the modal; each modal callback builds a click handler
                // with its own selector: 0 dismiss, 1 primary, 2 secondary.
                val modalState = state.modalViewState
                CustomErrorModal(
                    visible = modalState != null,
                    state = modalState,
                    onDismiss = { ExplainerFragmentClickHandler(this@PayrollEarlyPayExplainerFragment, 0).invoke() },
                    onPrimaryButtonClick = { ExplainerFragmentClickHandler(this@PayrollEarlyPayExplainerFragment, 1).invoke() },
                    onSecondaryButtonClick = { ExplainerFragmentClickHandler(this@PayrollEarlyPayExplainerFragment, 2).invoke() },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs another view.
        tracker.viewExplainerPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
        injector.inject(this)
        // Bound to viewLifecycleOwner, so observation ends when the view is destroyed; each state
        // goes to the handler with selector 1.
        viewModel.stateLiveData.observeOnOwner(viewLifecycleOwner) { PayrollEarlyPayExplainerHandler(this, 1).invoke(it) }
    }

    /**
     * Lets routing build this fragment from its key; the key's contents are not read.
     */
    companion object : FragmentResolver<FragmentKey.EarlyPayPayroll.EarlyPayExplainer> {
        override fun createFragment(key: FragmentKey.EarlyPayPayroll.EarlyPayExplainer): Fragment =
            PayrollEarlyPayExplainerFragment()
    }
}
