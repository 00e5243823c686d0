/*
 * Provides a configuration-variables debug screen: onCreateView inflates its binding, and
 * onViewCreated attaches a click listener to the save button.
 */
package com.ralvorio.tools.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.R
import com.ralvorio.tools.databinding.ConfigVarsDebugFragmentBinding

class ConfigVarsDebugFragment : Fragment(R.layout.config_vars_debug_fragment) {

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConfigVarsDebugFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfigVarsDebugFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener{

        }

    }


    companion object {
        /**
         * Makes the DynamicContent source type available to code in this module.
         */
        internal val dynamicContentType = ConfigurationSourceType.DynamicContent
    }
}
