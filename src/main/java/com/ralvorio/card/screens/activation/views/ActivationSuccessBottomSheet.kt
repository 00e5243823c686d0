/*
 * Shows a pop-up confirming that the card was activated. newInstance stores an
 * ActivationSuccessDto in the fragment arguments, and onViewCreated reads it back to fill in the
 * card holder's name and, for a replacement card, change the secondary title. The tracker is
 * injected in onAttach, before onResume uses it to log the screen view. Both buttons only dismiss
 * the sheet.
 */
package com.ralvorio.card.screens.activation.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.card.databinding.BottomSheetActivationSuccessBinding
import com.ralvorio.card.screens.activation.ActivationSuccessDto
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.ui.util.viewBinding
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.card.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

/**
 * After activating the card by the user a success pop up pops up
 */
class ActivationSuccessBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var tracker: ActivationSuccessTracker

    // Read from the arguments on every access, falling back to a placeholder name
    private val dto: ActivationSuccessDto
        get() = arguments?.get(KEY_DTO) as? ActivationSuccessDto ?: ActivationSuccessDto("YOUR NAME", false)

    private val binding by viewBinding(BottomSheetActivationSuccessBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs the screen again.
        tracker.tracker.trackScreen("Acme Card Activate Your Card Success")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Statement.bottom_sheet_activation_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetDialogFragmentExtensions) { expandOnLayout() }
        with(binding) {
            ralvorioCardView.binding.fullName.text = dto.fullName
            // For a first card, the layout's own secondary title stays unchanged.
            if (dto.isReplacementCard) {
                secondaryTitleTextView.text = getString(R.string.card_replacement_activation_success_title)
            }
            closeButton.setOnClickListener { dismiss() }
            // Does the same as the close button; no further navigation happens here.
            mainButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_DTO = "KEY_DTO"

        /**
         * putParcelable needs the dto to be Parcelable; if the arguments lack it, the dto getter
         * falls back to "YOUR NAME" with isReplacementCard false.
         */
        fun newInstance(dto: ActivationSuccessDto) = ActivationSuccessBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DTO, dto)
            }
        }
    }
}
