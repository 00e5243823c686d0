/*
 * Extension helpers on BankExplainFragment for closing. One posts a close-explainer result to the
 * parent fragment manager, and the other passes a close click to the activity's back-press
 * dispatcher.
 */
package com.ralvorio.bankconnection.bankexplain

import android.os.Bundle
import com.ralvorio.routing.FragmentAction

// Reports the explainer close to the parent, keyed per fragment manager instance.
internal fun BankExplainFragment.sendCloseExplainerResult() {
    val parentFragmentManager = parentFragmentManager
    // A listener only receives this result if it registers with the same manager, because the key
    // ends with that manager's hashCode.
    val requestKey = FragmentAction.BankConnection::class.java.name + parentFragmentManager.hashCode()
    val bundle = Bundle()
    bundle.putParcelable("Result", FragmentAction.BankConnection.OnCloseExplainer)
    parentFragmentManager.setFragmentResult(requestKey, bundle)
}

internal fun BankExplainFragment.onCloseClicked() = requireActivity().onBackPressedDispatcher.onBackPressed()
