/*
 * Lets the user pick one of two checkable options before continuing. Each option's checked-change
 * events go to a RiskBasedOptionCheckedListener given this fragment and index 0 or 1. The continue
 * button's clicks go to a ClickDispatcher given this fragment and 15. updateContinueEnabled keeps
 * the button's enabled state in step with the two options.
 */
package com.ralvorio.onboarding.riskbasedoption

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landemex.ui.fragments.ClickDispatcher
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragmentRiskBasedOptionBinding
import com.ralvorio.ui.util.viewBinding

class RiskBasedOptionFragment : Fragment(R.layout.fragment_risk_based_option) {

    val binding by viewBinding(FragmentRiskBasedOptionBinding::bind)

    companion object

    interface ActionListener {
        fun onConfirm()

        fun onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast uses as?, so if the host is not an AppCompatActivity the action bar setup is
        // skipped without error.
        setHasOptionsMenu(true)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            show()
            title = ""
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.firstOptionButton.setOnCheckedChangeListener(RiskBasedOptionCheckedListener(this, 0))
        binding.secondOptionButton.setOnCheckedChangeListener(RiskBasedOptionCheckedListener(this, 1))
        binding.continueButton.setOnClickListener(ClickDispatcher(this, 15))
    }

    fun updateContinueEnabled() {
        // At least one checked option enables the button. Both unchecked disables it again.
        binding.continueButton.isEnabled = binding.firstOptionButton.isChecked || binding.secondOptionButton.isChecked
    }
}
