/*
 * Shows a bottom sheet with an agreement title and body, created through newInstance with an
 * LsFeeAgreementDto in its arguments. The close button only dismisses the sheet. The agreement
 * button posts Action.OnLsFeeAgreementButtonClicked to the parent fragment manager and then
 * dismisses. Both clicks are debounced for 1000 ms and bound to the fragment's lifecycle scope.
 */
package com.ralvorio.cashout.lsfee.lsfeeagreement

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragLsFeeAgreementDialogBinding
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setLifecycleDebounceClick
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

class LsFeeAgreementDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is read lazily on first use in onViewCreated. The !! throws if the fragment was created
     * without newInstance, since KEY_DTO would then be absent.
     */
    private val dto: LsFeeAgreementDto by lazy {
        requireArguments().getParcelable(KEY_DTO)!!
    }

    private val binding by fragmentViewBinding(FragLsFeeAgreementDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheetDialog)
    }

    @Suppress("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_ls_fee_agreement_dialog, container, false)
    }

    @Suppress("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        binding.agreementTitleText.text = dto.title
        binding.agreementBodyText.text = dto.content

        binding.close.setLifecycleDebounceClick(lifecycleScope, 1000L) { dismiss() }
        binding.lsFeeAgreementButton.setLifecycleDebounceClick(lifecycleScope, 1000L) {
            // A listener must register on this same parentFragmentManager under Action's class
            // name plus that manager's hashCode, and read the value stored under "Result".
            val fragmentManager = parentFragmentManager
            // The result key is scoped to the fragment manager that receives it
            fragmentManager.setFragmentResult(
                Action::class.java.name + fragmentManager.hashCode(),
                bundleOf("Result" to Action.OnLsFeeAgreementButtonClicked)
            )
            dismiss()
        }

        BottomSheetDialogFragmentExtensions.setAlwaysDraggable(this) { }
    }

    /**
     * Parcelable so that the action can be placed in the result bundle.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        object OnLsFeeAgreementButtonClicked : Action
    }

    companion object {

        private const val KEY_DTO = "KEY_DTO"

        /**
         * Stores the DTO under KEY_DTO, which the lazy dto property reads back.
         */
        fun newInstance(dto: LsFeeAgreementDto): LsFeeAgreementDialogFragment {
            val fragment = LsFeeAgreementDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_DTO, dto)
            fragment.arguments = arguments
            return fragment
        }
    }
}
