package com.ralvorio.savingsv2.transfersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessScreen
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.ui.models.viewmodel.viewModels
import java.time.LocalDate

class TransferSuccessFragment : Fragment() {
    private val transferViewModel by viewModels<TransferSuccessViewModel> { handle ->
        TransferSuccessFragmentHandler(this, 0).invoke(handle) as TransferSuccessViewModel
    }
    internal val savingsV2ViewModel by activityViewModels<SavingsV2ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.composeView(this) {
        val state by transferViewModel.uiState.collectAsState()
        DS.DesignSystemTheme {
            themedSurface {
                // A Unit key runs the fetch once each time this composition starts, including
                // after the view is recreated.
                LaunchedEffect(Unit) {
                    transferViewModel.fetchData()
                }
                TransferSuccessScreen(state,
                    transferViewModel::handleEvents)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing on the view lifecycle stops delivery once the view is destroyed, so no pop is
        // attempted without a view.
        transferViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event is TransferSuccessNavigationEvent.CloseScreen) {
                // System back is swallowed below, so this event is the screen's only exit shown
                // here.
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same callback instance is added again with each new view, so it is detached here
        // when the view goes.
        backPressCallback.remove()
    }

    // Swallows back presses while this screen is shown
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    companion object {
        fun newInstance(
            jarId: String,
            transferDate: LocalDate,
            transferType: TransferType,
            amountInCents: Int,
        ): TransferSuccessFragment {

            return TransferSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_jar_id", jarId)
                    putParcelable("arg_transfer_type", transferType)
                    // A Bundle has no LocalDate type, so the date travels as its ISO-8601 text,
                    // yyyy-MM-dd.
                    putString("arg_transfer_date", transferDate.toString())
                    putInt("arg_transfer_amount", amountInCents)
                }
            }
        }
    }


}
