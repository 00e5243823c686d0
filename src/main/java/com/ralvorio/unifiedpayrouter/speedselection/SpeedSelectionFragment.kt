/*
 * Shows a Compose screen where the user picks an early-pay speed, reading the options, the current
 * choice and the bank nickname from the view model. On confirm it hands the choice back through
 * the parent fragment manager as a fragment result, then pops itself off the back stack. The
 * arguments stored under the companion keys are read by the factory only when the view model is
 * first created, so they must be set before the fragment is shown.
 */
package com.ralvorio.unifiedpayrouter.speedselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.speedselection.compose.EarlyPaySpeedSelectionScreen

class SpeedSelectionFragment : Fragment() {

    /**
     * Created lazily through the factory and kept across configuration changes, so the fragment
     * arguments are read only once.
     */
    private val viewModel: SpeedSelectionViewModel by viewModels { SpeedSelectionFragmentViewModelFactory(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                // Recomposes the screen each time onSpeedSelect emits; it starts as null, so
                // nothing is selected at first.
                val selectedSpeed by viewModel.selectedSpeedFlow.collectAsState()

                EarlyPaySpeedSelectionScreen(
                    header = rawData(getString(R.string.early_pay_speed_selection_title, viewModel.bankNickname)),
                    speedOptions = viewModel.speedOptions,
                    title = resourceData(R.string.rise_view_ispay_continue_title),
                    velocity = selectedSpeed,
                    onSpeedSelect = viewModel::onSpeedSelect,
                    // The chosen speed goes to the host under "speed_selection_result"; the
                    // button is enabled only once a speed is chosen.
                    onConfirm = {
                        selectedSpeed?.let {
                            // The velocity travels as the enum's name string, so the receiver must
                            // turn it back with valueOf; the account id tells the host which
                            // account the choice belongs to.
                            parentFragmentManager.setFragmentResult(
                                "speed_selection_result",
                                bundleOf("account_id" to viewModel.accountId, "velocity" to it.name)
                            )
                            // Runs only after the result is set; while selectedSpeed is null,
                            // neither the result nor the pop happens.
                            parentFragmentManager.popBackStack()
                        }
                    },
                    // The page is its host's first, with nothing under it: back goes through the
                    // host's back handling, as the system back does.
                    onBackPress = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * These keys must match what the caller puts into the arguments; the account id is
         * required, while the nickname and fee fall back to empty strings.
         */
        const val ARG_ACCOUNT_ID: String = "accountId"
        const val ARG_BANK_NICKNAME: String = "bankNickname"
        const val ARG_LIGHTNING_SPEED_FEE: String = "lightningSpeedFee"
    }
}
