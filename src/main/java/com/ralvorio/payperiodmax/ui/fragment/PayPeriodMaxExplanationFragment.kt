/*
 * Shows a bottom sheet that hosts a Compose screen explaining pay period influences. The screen
 * reads from its own injected view model, while navigation goes through the activity-scoped home
 * view model, used as the navigator. Data is requested once the view exists, the sheet is forced
 * to full height in onStart, and resume and dismiss each send a tracking event.
 */
package com.ralvorio.payperiodmax.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxInfluenceScreen
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxInteraction
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxScreen
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavEvent
import com.ralvorio.payperiodmax.navigation.PayPeriodMaxNavigator
import com.ralvorio.payperiodmax.di.injector
import androidx.fragment.app.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PayPeriodMaxExplanationFragment : BottomSheetDialogFragment() {

    /**
     * Resolves the home view model only on first access and shares the activity's instance, so it
     * must not be read before the fragment is attached.
     */
    internal val lazyState = lazy { activityViewModels<PayPeriodMaxHomeViewModel>().value }
    private val navigator: PayPeriodMaxNavigator by lazyState

    /**
     * The factory lambda ignores its argument and always builds through the injector's create().
     */
    private val viewModel: PayPeriodMaxExplanationViewModel by viewModels { _ ->
        injector.payPeriodMaxExplanationViewModelFactory.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                // Back only dismisses this sheet, close sends Exit through the shared navigator,
                // and the debug-tab toggle switches whether the sheet can be hidden.
                themedSurface(modifier = Modifier
                    .fillMaxSize(),
                    content = {
                        PayPeriodMaxInfluenceScreen(
                            viewModel = viewModel,
                            onBackIconClick = { dismiss() },
                            onCloseIconClick = { navigator.navigate(PayPeriodMaxNavEvent.Exit) },
                            toggleDebugTabs = { hideable -> setSheetHideable(hideable) },
                        )
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background counts as another view.
        viewModel.eventTracker.trackScreenView(PayPeriodMaxScreen.INFLUENCES)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal, whether from the back icon, a swipe or an outside tap.
        viewModel.eventTracker.trackInteraction(PayPeriodMaxScreen.INFLUENCES, PayPeriodMaxInteraction.InfluencesScreenDismissed)
    }

    override fun onStart() {
        super.onStart()
        // Show the sheet expanded at full height
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            // Without MATCH_PARENT the expanded state would only reach the content's height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging down then goes straight to hidden, if hideable, instead of stopping at peek
            // height.
            behavior.skipCollapsed = true
        }
    }

    // false keeps the sheet from being hidden by swiping down; nothing changes without a sheet view.
    private fun setSheetHideable(hideable: Boolean) {
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from<View>(bottomSheet).isHideable = hideable
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view fetches again even though the
        // view model is kept.
        viewModel.fetchScreenData()
    }

    companion object
}
