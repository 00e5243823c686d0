package com.ralvorio.onboarding.accountmerge

import android.widget.RadioGroup

internal class AccountVerificationRadioListener(
    private val fragment: AccountVerificationFragment,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int,
    ) {
        // Stores the checked button's view id as selectedId; RadioGroup passes -1 when
        // cleared.
        val viewState = fragment.viewModel.viewState
        viewState.value = viewState.value.copy(selectedId = checkedId)
    }
}
