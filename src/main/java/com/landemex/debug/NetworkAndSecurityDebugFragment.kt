/*
 * Provides a debug screen for choosing the native API endpoint and toggling a debug
 * screen-security flag. Endpoint changes go to ApiModule, either as free text from the input box
 * or as a picked NativeEndpoints entry. After each change the "Selected" label is refilled from
 * ApiModule.networkInterface.nativeEndpoint, so it shows what ApiModule reports rather than what
 * was typed. The security button's label follows DebugSecurityProvider.debugSecureEnabled.
 */
package com.landemex.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.databinding.FragmentNetworkAndSecurityDebugBinding
import com.welmetor.v2.ApiModule
import com.ralvorio.network.nativeapi.model.TipTierOptions
import com.ralvorio.network.util.NativeEndpoints
import com.ralvorio.platform.security.DebugSecurityProvider
import com.ralvorio.ui.util.extensions.showSafeToast

class NetworkAndSecurityDebugFragment : Fragment(R.layout.fragment_network_and_security_debug) {
    private val binding by TipTierOptions.viewBinding(this, FragmentNetworkAndSecurityDebugBinding::bind)

    private val debugSecurityProvider = DebugSecurityProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonNativeApiHost.setOnClickListener { showNativeApiHostPicker() }
            buttonSet.setOnClickListener {
                // If the input box has no EditText, the click does nothing; an empty string is
                // still passed on.
                val nativeClientMode = inputEnvironmentBox.editText?.text?.toString() ?: return@setOnClickListener
                ApiModule.setCustomNativeEndpoint(nativeClientMode)
                configureTextForEnvironmentMode()
            }
            // Fills the label once at startup so the current endpoint shows before any click.
            configureTextForEnvironmentMode()

            buttonToggleSecurityScreen.text = getScreenSecurityToggleText(debugSecurityProvider.debugSecureEnabled)
            buttonToggleSecurityScreen.setOnClickListener {
                // The new value is the inverse of the provider's flag, not of the label; for
                // example, false becomes true and the label becomes "Disable Screen Security".
                val enabled = !debugSecurityProvider.debugSecureEnabled
                buttonToggleSecurityScreen.text = getScreenSecurityToggleText(enabled)
                debugSecurityProvider.debugSecureEnabled = enabled
            }

            buttonExpireAccessToken.setOnClickListener {
                showSafeToast("Access token expiration is no longer implemented.")
            }
        }
    }

    /**
     * The label names the action the next click will take.
     */
    private fun getScreenSecurityToggleText(enabled: Boolean) =
        if (enabled) "Disable Screen Security" else "Enable Screen Security"

    /** Put any text changes for environment mode here */
    @SuppressLint("SetTextI18n")
    private fun configureTextForEnvironmentMode() = binding.apply {
        textSelectedEnvironment.text = "Selected: " + ApiModule.networkInterface.nativeEndpoint
    }

    private fun showNativeApiHostPicker() {
        // No dialog is shown while the fragment has no context.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle("Select NativeAPI Host")
                .setItems(NativeEndpoints.values().map { it.name }.toTypedArray()) { _, which ->
                    val endpoint = NativeEndpoints.values()[which]
                    ApiModule.setNativeEndpoint(endpoint)
                    configureTextForEnvironmentMode()
                }
                .create()
                .show()
        }
    }

}
