package com.ralvorio.core.design.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.ModalLoadingBinding

/**
 * A simple loading indicator that shows a message.
 * This is a super set of [DialogFragment] which doesn't have an external listener.
 * It isn't cancelable and has to be dismissed externally.
 */
class RalvorioLoadingModalDialog : DialogFragment() {

    // region DialogFragment lifecycle
    private lateinit var binding: ModalLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it is set in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DesignTheme_Dialog_Loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModalLoadingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the default loading message when no "title" argument is given.
        arguments?.getCharSequence("title")
            .let { title -> title ?: getString(R.string.common_default_loading_message) }
            .apply { binding.messageText.text = this }

        // Back presses and outside touches will not dismiss the dialog, so the caller must call
        // dismiss.
        isCancelable = false
    }
    // endregion

    companion object {
    }
}
