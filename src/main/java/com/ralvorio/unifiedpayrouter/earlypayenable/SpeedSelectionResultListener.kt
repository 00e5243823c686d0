/*
 * Handles the speed-selection fragment result by turning its "velocity" string into an
 * EarlyPayVelocity and passing it to the activity's view model.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

internal class SpeedSelectionResultListener(
    private val activity: EarlyPayEnableActivity,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing or unrecognised velocity name drops the result without any error, and
        // requestKey is not checked.
        val velocityName = result.getString("velocity") ?: return
        val velocity = runCatching { EarlyPayVelocity.valueOf(velocityName) }.getOrNull() ?: return
        val vm = activity.viewModel

        // Ignore selections while an update is already in progress
        if (vm.uiState.value is EarlyPayEnableUiState.Updating) return

        vm.onSpeedSelected(velocity)
    }
}
