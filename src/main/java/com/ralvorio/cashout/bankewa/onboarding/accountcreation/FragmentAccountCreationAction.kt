package com.ralvorio.cashout.bankewa.onboarding.accountcreation

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.cashout.di.injector

// Action 0 supplies the view model; any other action puts the fragment into the container.
internal class FragmentAccountCreationAction(
    private val fragment: BankedEWAAccountCreationFragment,
    private val action: Int
) : (Any?) -> Any {
    /**
     * Returns the view model for action 0 and Unit otherwise, so callers must cast the result.
     */
    override fun invoke(arg: Any?): Any {
        return when (action) {
            0 -> fragment.injector.bankedEWAAccountCreationViewModel
            else -> {
                (arg as FragmentTransaction).replace(2131362419, fragment, null)
                Unit
            }
        }
    }
}
