/*
 * Runs one of two actions on ActUserSetup, chosen by the variant: refresh setup progress and go
 * back, or start the file chooser's photo launcher when the device has a camera.
 */
package com.landemex.ui.activities

import com.ralvorio.ui.util.extensions.showToast

class UserSetupActionHandler(val setup: ActUserSetup, val variant: Int) : () -> Unit {
    override fun invoke() {
        with(setup) {
            when (variant) {
                0 -> {
                    viewModel.refreshSetupProgress()
                    onBackPressedDispatcher.onBackPressed()
                }
                else -> {
                    // With no camera of any kind, the chooser is never launched and a toast is
                    // shown instead.
                    if (packageManager.hasSystemFeature("android.hardware.camera.any")) {
                        val chooser = fileChooser
                        chooser.currentPhotoPath = ""
                        chooser.launcher.launch(Any(), null)
                    } else {
                        showToast(1, "No Camera Available")
                    }
                }
            }
        }
    }
}
