/*
 * Hosts a Compose screen inside a Fragment and reports screen views and accordion taps to the view
 * model's tracker. The view model is created lazily on first access and scoped to this fragment's
 * view model store, through an injected factory that receives a SavedStateHandle. onCreateView
 * wraps the screen in the design system theme. The screen gets callbacks that finish the host
 * activity and record accordion interactions.
 */
package com.ralvorio.manualrestore.restoreandrecoveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.core.SecureScreenshotFragmentLifecycleCallbacks
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.manualrestore.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.network.card.model.CardDashboardDetails
import com.ralvorio.restoreandrecoveries.di.injector

class RestoreAndRecoveriesFragment : Fragment() {

    /**
     * The factory ignores key and modelClass and always returns the injected view model. The
     * unchecked cast holds only because this delegate asks for RestoreAndRecoveriesViewModel. The
     * empty Bundle gives the SavedStateHandle no default arguments.
     */
    val viewModel: RestoreAndRecoveriesViewModel by createViewModelLazy(
        viewModelClass = RestoreAndRecoveriesViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = createViewModel(handle) as T
            }
        }
    )

    private fun createViewModel(handle: SavedStateHandle): RestoreAndRecoveriesViewModel =
        injector
            .restoreAndRestoreViewModel
            .create(handle)

    override fun onResume() {
        // trackViewedScreen runs on every resume, so coming back to this fragment from another
        // screen records another view.
        super.onResume()
        viewModel.trackViewedScreen(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            composeContent()
        }
    }

    @Composable
    private fun composeContent() {
        DS.DesignSystemTheme {
            composeScreen()
        }
    }

    @Composable
    private fun composeScreen() {
        CardDashboardDetails.RestoreAndRecoveriesScreen(
            viewModel = viewModel,
            finishActivity = ::finishActivity,
            onRepaymentDateSelected = ::onRepaymentDateSelected,
            onRepaymentClick = {},
            trackAccordionClick = ::trackAccordionClick
        )
    }

    /**
     * Ends the whole host activity, not only this fragment.
     */
    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun onRepaymentDateSelected(repaymentDate: RepaymentDate) {
    }

    /**
     * The tapped accordion's label is sent as the elementText attribute, while target and screen
     * are the same fixed strings for every accordion.
     */
    private fun trackAccordionClick(label: String) {
        SecureScreenshotFragmentLifecycleCallbacks.trackInteraction(
            trackerManager = viewModel.trackerManager,
            target = "Accordion",
            screen = "Upcoming Repayments",
            elementsAttrs = mapOf("elementText" to label)
        )
    }

    companion object
}
