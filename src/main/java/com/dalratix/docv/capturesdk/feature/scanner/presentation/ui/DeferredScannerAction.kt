package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import androidx.appcompat.app.S
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.di.scanner.ScannerDependencies
import io.privonor.protection.PrivonorProtectionException
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.P0
import io.privonor.sdk.internal.c1
import java.io.Serializable

/**
 * Runs one of several deferred actions chosen by kind. obj must have the type that the kind casts
 * it to, or run throws ClassCastException.
 */
internal class DeferredScannerAction : Runnable{
    private var fragmentButton: Int
    private var obj: Any?
    constructor(obj : Any?,kind: Int){
        fragmentButton = kind
        this.obj = obj
    }
    // The first argument is not kept; the payload is what the action works on.
    constructor(obj : Any?,payload: Serializable,kind: Int){
        fragmentButton = kind
        this.obj = payload
    }
    override fun run() {
        when(fragmentButton){
            0 -> {
                val fragment = obj as ScannerFragment
                // The video path is set only in the automation flavor. In every other flavor, kind
                // 0 does nothing.
                if (Utils.isAutomationFlavor) {
                    (fragment.binding!!.videoView).setVideoPath(
                        Utils.getVideoPath(
                            fragment.requireContext(),
                            (fragment.scannerDependencies() as ScannerDependencies).scanType
                        )
                    )
                }
                return
            }
            1 ->{
                c1.i(
                    "PrivonorBackend", "Error running results", (obj as Exception?)
                )
                return
            }
            2 -> {
                S.o(obj as PrivonorProtectionException)
                return
            }
            3 -> {
                val protection = io.privonor.protection.f.g
                c1.h(P0.b_3, "Successfully initialized Privonor protection library")
                // The tracker is used only when c_2 is set.
                if (protection.c_2) {
                    val tracker = protection.d as io.privonor.sdk.internal.j
                    val userId = obj as String
                    // An empty user id is never passed to the tracker.
                    if (userId.length != 0) {
                        tracker.b(userId, "f")
                    }
                }
                return
            }
            else ->{
                val activity = obj as PrivonorActivity
                // Any failure while reloading is logged and not rethrown.
                try {
                    val originalUrl = activity.h.originalUrl
                    if (!originalUrl.isNullOrEmpty()) {
                        // HTML data URLs are not passed to loadUrl. The activity's own methods
                        // handle them instead.
                        if (originalUrl.startsWith("data:text/html")) {
                            activity.c5()
                            activity.V4(activity.applicationContext)
                        } else {
                            activity.h.loadUrl(originalUrl)
                        }
                    }
                } catch (e: Throwable) {
                    c1.e("Pokemon", e)
                }
                return
            }
        }
    }
}
