/*
 * Shows a screen saying a bank cannot be connected, naming the institution passed in the fragment
 * arguments. The companion's createFragment stores that name under the "bankName" key. onAttach
 * injects the dependencies, and onViewCreated then reads the name, builds one of two layouts
 * depending on plaidLinkDataModel.quinStreetEnabled, and records an analytics event. Button clicks
 * go either to the view model or to ClickActionListener. The view model answers through
 * UnsupportedBankEvent values, which handleEvent turns into a Custom Tab or the loading indicator.
 */
package com.ralvorio.bankconnection.plaidlink

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragmentUnsupportedBankBinding
import com.ralvorio.core.design.util.extensions.hideKeyboard
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject
import com.ralvorio.bankconnection.di.getInjector

class UnsupportedBankFragment : Fragment(R.layout.fragment_unsupported_bank) {

    private val binding by fragmentViewBinding { FragmentUnsupportedBankBinding.bind(it) }

    @Inject
    lateinit var tracker: TrackingManager

    @Inject
    lateinit var plaidLinkDataModel: PlaidLinkDataModel

    internal val viewModel: UnsupportedBankViewModel by viewModels { getInjector().unsupportedBankViewModel }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills tracker and plaidLinkDataModel before onViewCreated reads them; if it ran
        // later, those lateinit fields would still be unset and reading them would throw.
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing or not a String, the default institution string is used
        // instead.
        val bankName = arguments?.get("bankName") as? String ?: getString(R.string.institution_default)
                ?: throw RalvorioException("Unable to get bankName from bundle argument")

        // The subscription is tied to viewLifecycleOwner, so it ends with the view rather than
        // with the fragment.
        viewModel.event.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        // When the flag is on, both buttons stay visible and the detail text follows the view
        // model's disclaimer. When it is off, the text is centred and the detail text and
        // secondary button are hidden, leaving one relabelled button.
        if (plaidLinkDataModel.quinStreetEnabled) {
            binding.messageText.text = getString(R.string.unsupported_bank_description, bankName)
            viewModel.disclaimer.observe(viewLifecycleOwner) {
                binding.detailText.text = it
            }
            binding.primaryButton.setOnClickListener {
                hideKeyboard(it)
                // The button's current label is passed to the view model as plain text.
                viewModel.handlePrimaryButtonClick(binding.primaryButton.text.toString())
            }
            binding.secondaryButton.setOnClickListener {
                hideKeyboard(it)
                // This button and the primary button in the other branch both use
                // ClickActionListener, told apart only by the integer 1 or 2.
                ClickActionListener(this, 1).onClick(it)
            }
        } else {
            binding.titleText.gravity = Gravity.CENTER_HORIZONTAL
            val unsupportedBankMessage = getString(R.string.quinstreet_disabled_unsupported_bank_desc, bankName)
            binding.messageText.text = unsupportedBankMessage
            binding.messageText.gravity = Gravity.CENTER_HORIZONTAL
            binding.detailText.isGone = true

            val buttonText = getString(R.string.btn_text_connect_another_account)
            binding.primaryButton.text = buttonText
            binding.primaryButton.setOnClickListener {
                hideKeyboard(it)
                ClickActionListener(this, 2).onClick(it)
            }

            binding.secondaryButton.isGone = true
        }

        // This is tracked in both branches, once the views are set up, and includes the resolved
        // bank name.
        tracker.track(
            "Oh bummer, plaid link doesn't support bank",
            properties = mapOf("bankName" to bankName)
        )
    }

    private fun handleEvent(event: UnsupportedBankEvent) {
        // OpenWebView opens the URL in a Custom Tab over the host activity, and the two loading
        // events turn the fragment's loading indicator on or off.
        when (event) {
            is UnsupportedBankEvent.OpenWebView -> CustomTabsLauncher.launch(event.url, requireActivity())
            UnsupportedBankEvent.ShowLoading -> showLoading()
            UnsupportedBankEvent.HideLoading -> hideLoading()
        }
    }

    companion object : FragmentResolver<FragmentKey.UnsupportedBank> {

        override fun createFragment(key: FragmentKey.UnsupportedBank): Fragment {
            return UnsupportedBankFragment().apply {
                // This key must match the one read in onViewCreated; otherwise the screen shows
                // the default institution name.
                arguments = bundleOf("bankName" to key.institutionName)
            }
        }
    }
}
