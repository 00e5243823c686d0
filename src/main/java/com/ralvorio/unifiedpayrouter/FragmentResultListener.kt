/*
 * On any fragment result it receives, sets the activity's routing state to ShowDashboard, ignoring
 * the request key and bundle.
 */
package com.ralvorio.unifiedpayrouter

import android.os.Bundle

class FragmentResultListener(
    private val activity: UnifiedPayRouterActivity,
) : androidx.fragment.app.FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val uprActivity = activity
        uprActivity.viewModel.state.value = UPRRoutingState.ShowDashboard
    }
}
