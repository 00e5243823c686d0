package com.ralvorio.bankconnection.plaidlink

import android.content.Intent
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess

/**
 * Builds the intent that carries a Link SDK result to PlaidLinkReceiver, in the form
 * PlaidLinkBankLoginHandler reads: resultId 100 with "linkSuccess", 101 with "linkExit".
 */
internal object QueryParameterFactory {
    fun createIntentFromLinkResult(
        linkToken: String?,
        result: LinkResult,
        customSteps: String?,
    ): Intent {
        val intent = Intent("com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver")
        when (result) {
            is LinkSuccess -> intent.putExtra("resultId", 100).putExtra("linkSuccess", result)
            is LinkExit -> intent.putExtra("resultId", 101).putExtra("linkExit", result)
        }
        if (linkToken != null) intent.putExtra("linkToken", linkToken)
        if (customSteps != null) intent.putExtra("customSteps", customSteps)
        return intent
    }
}
