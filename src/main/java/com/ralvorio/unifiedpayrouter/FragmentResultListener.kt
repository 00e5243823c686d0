package com.ralvorio.unifiedpayrouter

import android.os.Bundle
import androidx.fragment.app.d0

class FragmentResultListener(
    private val activity: UnifiedPayRouterActivity,
) : d0 {

    /**
     * Ignores the bundle and request key; every call switches to the dashboard.
     */
    override fun e(bundle: Bundle, requestKey: String) {
        val uprActivity = activity
        uprActivity.viewModel.state.value = UPRRoutingState.ShowDashboard
    }
}
