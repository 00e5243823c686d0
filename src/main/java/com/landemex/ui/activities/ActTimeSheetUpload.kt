/*
 * Runs a screen with no content of its own that opens the camera chooser once permissions allow,
 * and finishes with RESULT_OK on every exit path: no camera, refused permission, a cancelled photo
 * or a dismissed upload dialog. Permission results go to the dispatcher's two-argument overload,
 * which calls back into startCameraPage or the denial handlers.
 */
package com.landemex.ui.activities

import android.content.Intent
import android.os.Bundle

import com.landemex.R
import com.landemex.util.AHCameraUtil
import com.landemex.util.extensions.showSafeToast

class ActTimeSheetUpload: AbstractCameraActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent_alert_dialog)
        startCameraPageWithPermissionCheck()
    }

    fun startCameraPage(){
        if (AHCameraUtil.deviceHasCamera(this))
            showChooserUI(420)
        else {
            showSafeToast("No Camera Available")
            setResultAndFinish()
        }
    }

    override fun onImageUploadDialogDismissed() {
        super.onImageUploadDialogDismissed()
        setResultAndFinish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result with a photo path keeps the activity open; it then finishes from
        // onImageUploadDialogDismissed.
        if(resultCode == RESULT_CANCELED || currentPhotoPath.isNullOrEmpty()){
            setResultAndFinish()
        }
    }

    fun handlePermissionDenied(){
        setResultAndFinish()
    }

    fun handlePermissionNeverAskAgain(){
         setResultAndFinish()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The two-argument call below resolves to the dispatcher extension, not back into this
        // three-argument override.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun setResultAndFinish() {
        setResult(RESULT_OK)
        finish()
    }
}
