/*
 * Renders the transfer-out continue button from the activity-scoped view model's state and
 * forwards its clicks to the host activity. Each emitted state resets the button's text, enabled
 * flag, text colour and image together, so nothing from an earlier state lingers.
 */
package com.ralvorio.cashout.transferout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData

import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragTransferOutFooterBinding
import com.ralvorio.cashout.transferout.TransferOutViewModel
import com.ralvorio.cashout.transferout.data.TransferOutState
import com.ralvorio.ui.util.viewBinding

class FooterFragment : Fragment() {
    /**
     * Host activities implement this to receive continue clicks; with any other host, the click is
     * silently dropped.
     */
    interface Listener {
        fun onFooterClick()
    }

    private val binding by viewBinding(FragTransferOutFooterBinding::bind)
    private val viewModel: TransferOutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_transfer_out_footer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            (activity as? Listener)?.onFooterClick()
        }
        // Observing with viewLifecycleOwner means renders run only while the view is at least
        // started and stop once it is destroyed, so binding is touched only while a view exists.
        viewModel.transferOutStateFlow.asLiveData().observe(viewLifecycleOwner, ::renderViewState)
    }

    private fun renderViewState(state: TransferOutState) {
        binding.continueButton.setText(state.ctaText)
        binding.continueButton.isEnabled = state.isCtaEnabled
        // The text colour tracks the enabled flag, white when enabled and the light sapphire
        // colour when disabled.
        if (state.isCtaEnabled) {
            binding.continueButton.setTextColor(requireContext().getColor(R.color.lithium_white))
        } else {
            binding.continueButton.setTextColor(requireContext().getColor(R.color.sapphire_light))
        }
        // A null flag counts as not selected, which hides the image.
        binding.continueButton.setIsImageVisible(state.isLightningSpeedSelected == true)
    }

    companion object
}
