package com.ralvorio.balanceshieldv4.landing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.landemex.features.cashouttip.ActivityResultDispatcher
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.balanceshieldv4.landing.BashV4LandingViewModel
import com.ralvorio.balanceshieldv4.landing.data.BalanceShieldEvent
import com.ralvorio.balanceshieldv4.landing.ui.compose.BashV4LandingScreen
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.toast

class BashV4LandingFragment : Fragment() {

    // The landing view model is built from the fragment's saved state handle.
    private val viewModel by viewModels { handle -> BashV4LandingViewModel(handle) }
    internal val balanceShieldViewModel by activityViewModels<BalanceShieldV4ViewModel>()

    companion object {}

    /**
     * Registered as a property initializer because AndroidX only allows result launchers to be
     * registered before the fragment is created; registering later throws.
     */
    private val activityLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, 5),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DesignSystemTheme {
                themedSurface {
                    // Starts as null, so the screen is first drawn with a null state and must
                    // handle that until the flow emits.
                    val uiState by viewModel.uiStateFlow.collectAsState(initial = null)
                    BashV4LandingScreen(uiState = uiState, operation = viewModel::onInteractionEvent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracks only when the state is already Success, so a resume during loading or after an
        // error records nothing.
        with(viewModel) {
            (uiState.value as? Result.Success)?.data?.let(::trackOverviewScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Error events get a reaction here, shown as a generic toast.
        viewModel.eventsLiveData.observeOnOwner(this) {
            when (it) {
                is BalanceShieldEvent.Error -> toast(messageId = R.string.balance_shield_something_went_wrong)
            }
        }

        // Runs on every view creation, including when the view is rebuilt from the back stack.
        viewModel.refreshBalanceShieldStatus()
    }

}
