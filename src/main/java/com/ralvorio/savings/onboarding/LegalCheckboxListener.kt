/*
 * Mirrors the legal checkbox into the view model's saved state: it stores the checked flag, which
 * goToPage reads for page 1, and enables the main button only while checked.
 */
package com.ralvorio.savings.onboarding

import android.widget.CompoundButton

class LegalCheckboxListener(
    private val fragment: SavingsOnboardingFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        with(fragment) {
            with(viewModel) {
                savedStateHandle["legal_checkbox_checked"] = isChecked
                savedStateHandle["state"] =
                    (savedStateHandle.get<SavingsOnboardingViewState>("state") ?: viewState).copy(
                        buttonEnabled = isChecked,
                    )

            }
        }
    }
}
