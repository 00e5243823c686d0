/*
 * Shows a dialog whose message contains an email address taken from the fragment arguments under
 * "EMAIL", with a button that dismisses it. The style is set in onCreate, the layout is inflated
 * in onCreateView, and the text and click listener are bound in onViewCreated once the view
 * exists.
 */
package com.ralvorio.ddupgrade.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.CompletedFormEmailDialogBinding
import com.ralvorio.ui.util.fragmentViewBinding

internal class CompletedFormEmailDialog() : DialogFragment() {

    private val binding by fragmentViewBinding(CompletedFormEmailDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Base_Theme_E_Theme_DialogWhenLarge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.completed_form_email_dialog, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A missing argument or a value that is not a String becomes an empty string, so the
            // message still shows, just without an address.
            val email = (arguments?.get("EMAIL") as? String).orEmpty()
            //show the message with the email address
            messageText.text = getString(R.string.how_will_i_receive_the_form_message, email)
            //close
            ctaButton.setOnClickListener { dismiss() }
        }
    }

    companion object
}
