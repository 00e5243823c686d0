/*
 * Handles the main button tap by passing the screen context from the fragment's arguments to the
 * host activity's ActionListener.
 */
package com.ralvorio.settings.ui

import com.ralvorio.bankconnection.changebank.ChangeBankExplainScreenContext
import android.view.View
import com.ralvorio.core.exceptions.RalvorioException

internal class ChangeBankExplainFragmentClickListener(
    private val fragment: ChangeBankExplainFragment
) : View.OnClickListener {
    /**
     * If the activity does not implement ActionListener, the tap does nothing; a missing or
     * wrongly typed context falls back to ChangeBank.
     */
    override fun onClick(view: View) {
        (fragment.requireActivity() as? ChangeBankExplainFragment.ActionListener)?.let { listener ->
            val screenContext: ChangeBankExplainScreenContext? =
                (fragment.arguments?.get("KEY_SCREEN_CONTEXT") as? ChangeBankExplainScreenContext)
                    ?: ChangeBankExplainScreenContext.ChangeBank
            listener.goToPlaidLogin(
                screenContext ?: throw RalvorioException("Unable to get ${"KEY_SCREEN_CONTEXT"} from bundle argument")
            )
        }
    }
}
