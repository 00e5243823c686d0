/*
 * Shows the result screen for a transfer into the deposit account and passes the screen's events
 * on to the activity-scoped cash-out view model. The companion builds the fragment from a routing
 * key by packing the key's fields into a DTO stored under "KEY_DTO". The view model factory reads
 * that DTO back from the arguments, so an instance created without it fails on first access to
 * viewModel. Events are observed with the view's lifecycle, and each one either closes the flow or
 * moves it to the transfer-speed step.
 */
package com.ralvorio.cashout.bankewa.transferinresult.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.data.BankedEwaCashoutStep
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultDto
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultEvent
import com.ralvorio.cashout.bankewa.transferinresult.ui.compose.DepositAccountTransferInResultScreen
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.util.UUID

internal class DepositAccountTransferInResultFragment : Fragment() {

    // Built from the saved state handle and the DTO passed in the fragment arguments
    private val viewModel: DepositAccountTransferInResultViewModel by viewModels {
        // The single-argument getParcelable overload is deprecated, hence the suppression; the !!
        // throws if the "KEY_DTO" argument is absent.
        @Suppress("DEPRECATION")
        injector.depositAccountTransferInResultViewModelFactory.create(
            requireArguments().getParcelable<DepositAccountTransferInResultDto>("KEY_DTO")!!
        )
    }
    /**
     * Scoped to the activity, so this instance is shared with any other fragment in the same
     * activity that asks for it.
     */
    private val ewaCashoutViewModel by activityViewModels<BankedEwaCashOutViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
            DepositAccountTransferInResultScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner ends observation when the view is destroyed and starts it again
        // when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner) {
            handleEvents(it)
        }
    }

    private fun handleEvents(event: DepositAccountTransferInResultEvent) {
        when (event) {
            DepositAccountTransferInResultEvent.Close ->
                ewaCashoutViewModel.mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.Close)

            DepositAccountTransferInResultEvent.TransferToLba -> {
                // A new random id is generated on every TransferToLba event, so repeated events
                // never reuse an id.
                ewaCashoutViewModel.requestId = UUID.randomUUID().toString()
                // The request id and step are both set before emitCurrentStepEvent is called.
                ewaCashoutViewModel.updateStep(
                    BankedEwaCashoutStep.SelectTransferSpeed("DDA Transfer Summary")
                )
                ewaCashoutViewModel.emitCurrentStepEvent()
            }
        }
    }

    companion object: FragmentResolver<FragmentKey.DdaTransferSummary> {
        /**
         * Copies the key's four fields unchanged into the DTO.
         */
        override fun createFragment(key: FragmentKey.DdaTransferSummary): Fragment {
            return DepositAccountTransferInResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "KEY_DTO",
                        DepositAccountTransferInResultDto(
                            isTransferPending = key.isTransferPending,
                            totalDepositAmountInCents = key.totalDepositAmountInCents,
                            bankedEwaStatus = key.bankedEwaStatus,
                            transferAmount = key.transferAmount
                        )
                    )
                }
            }
        }
    }

}
