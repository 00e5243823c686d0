/*
 * Hosts the add-debit-card screen: it reads a template type from the fragment arguments and asks
 * the screen's view model to fetch that template in onCreate. It then renders AddDebitCardScreen
 * in Compose, inside the design-system theme and a full-size surface. Events from the view model
 * are observed against the view lifecycle and passed to onScreenEvent, and a screen view is
 * tracked on every resume. The navigator comes from an activity-scoped view model, so fragments in
 * the same activity share it. A missing or mistyped template argument makes onCreate throw.
 */
package com.ralvorio.debitcard.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.ui.compose.AddDebitCardScreen
import com.ralvorio.debitcard.navigation.DebitCardNavigator
import com.ralvorio.debitcard.ui.createViewModel
import com.ralvorio.debitcard.ui.onScreenEvent
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class AddDebitCardFragment : Fragment() {

    companion object {
        const val ARG_TEMPLATE_TYPE = "ARG_TEMPLATE_TYPE"
    }

    /**
     * Resolved lazily on first access, so the activity-scoped DebitCardHomeViewModel is looked up
     * only when first needed; that same instance serves as the navigator.
     */
    val navigator: DebitCardNavigator by lazy {
        val navigatorViewModel: DebitCardHomeViewModel by activityViewModels()
        navigatorViewModel
    }

    /**
     * Fragment-scoped; the factory lambda receives the saved-state handle.
     */
    private val viewModel: AddDebitCardViewModel by viewModels { handle -> createViewModel(handle) }

    /**
     * Throws RalvorioException when arguments are absent or the value under ARG_TEMPLATE_TYPE is
     * not a DebitCardTemplateType.
     */
    internal fun getTemplateType(): DebitCardTemplateType =
        arguments?.get(ARG_TEMPLATE_TYPE) as? DebitCardTemplateType
            ?: throw RalvorioException("Unable to get $ARG_TEMPLATE_TYPE from bundle argument")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only BANK_CONNECTION makes the view model take bank info from the network; every other
        // template type passes false. This runs each time the fragment is created, including
        // recreation while the view model is retained.
        val isBankConnection = getTemplateType() == DebitCardTemplateType.BANK_CONNECTION
        viewModel.fetchDebitCardTemplate(
            templateType = getTemplateType(),
            isBankInfoFetchedFromNetwork = isBankConnection
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                val mod = Modifier.fillMaxSize()
                themedSurface(mod) {
                    AddDebitCardScreen(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so each return to the screen counts as another view; isSkipAllowed
        // is always reported as true.
        val eventTracker = viewModel.eventTracker
        eventTracker.trackingManager.trackScreenViewWithDefaults(
            "AddDebitCard_Config",
            mapOf(
                "isSkipAllowed" to true,
                "screenContext" to eventTracker.screenContext
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and not duplicated
        // when the view is recreated.
        viewModel.event.observeOnOwner(viewLifecycleOwner) { event ->
            onScreenEvent(event)
        }
    }
}
