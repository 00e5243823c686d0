/*
 * Shows the fee information as a bottom sheet in the medium dialog style; its only behaviour is
 * closing itself when the dismiss button is tapped.
 */
package com.ralvorio.cashout.lsfee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragLsFeeInformationBinding
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LsFeeInformationDialogFragment : BottomSheetDialogFragment() {
    private val binding by fragmentViewBinding(FragLsFeeInformationBinding::bind)

    companion object {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.Ralvorio_DialogMedium)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here and the binding delegate binds to this view afterwards;
        // false leaves attaching the view to the fragment.
        return inflater.inflate(R.layout.frag_ls_fee_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismissButton.setDebounceClick(
            action = { dismiss() }
        )
    }

}
