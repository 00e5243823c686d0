/*
 * Reads a FragmentAction.WaivedLsFeeCongrats stored under the key "Result" in a fragment result
 * bundle and reports its completion to landingViewModel. On API 33 and above it uses the typed
 * getParcelable; below that it uses the deprecated untyped call with a safe cast. A missing value
 * or one of another type ends the call without any effect.
 */
package com.landemex.ui.activities

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.routing.FragmentAction

class WaivedLsFeeCongratsResultListener(val landing: ActLanding) :
    FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        val resultType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("Result", FragmentAction.WaivedLsFeeCongrats::class.java)
            } else {
                @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
                result.getParcelable<android.os.Parcelable>("Result") as? FragmentAction.WaivedLsFeeCongrats
            } ?: return
        // Only OnComplete is acted on here; any other result type leaves the view model untouched.
        when (resultType) {
            is FragmentAction.WaivedLsFeeCongrats.OnComplete -> landing.landingViewModel.onWaivedLsFeeCongratsComplete()
        }
    }
}
