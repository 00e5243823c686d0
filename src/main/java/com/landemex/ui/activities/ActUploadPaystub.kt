/*
 * Hosts the paystub upload flow around a FragUploadPaystub and routes its child screens' callbacks
 * back into it. The upload fragment is added once in onCreate. Choosing another pay period swaps
 * in FragEnterPayPeriodManually on the back stack, and its save pops it and passes the text on,
 * while FragPickDate shows as a dialog whose chosen dates go to the same fragment. Each hand-off
 * looks the upload fragment up by FragUploadPaystub.TAG and does nothing if it is absent. Screen
 * views and button presses are logged to tracking, and a finished upload shows its message and
 * closes the activity.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedPaystubUploadButtonParameters
import com.landemex.tracking.UserViewedPaystubUploadScreenParameters
import com.landemex.ui.fragments.FragPickDate
import com.landemex.ui.fragments.paystub.FragEnterPayPeriodManually
import com.landemex.ui.fragments.paystub.FragUploadPaystub
import com.landemex.util.extensions.showSafeToast
import com.welmetor.swagger.model.PaystubData

import java.util.Date

import timber.log.Timber

class ActUploadPaystub : AbstractCameraActivity(), FragUploadPaystub.ActionListener, FragEnterPayPeriodManually.ActionListener, FragPickDate.ActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_theme)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Without these extras, as with startIntent, the path is null and the rotation falls
            // back to -90.
            addFragment_NotToBackstack(FragUploadPaystub.newInstance(intent.getStringExtra("imagePath"), intent.getIntExtra("rotation", -90)))
        }
    }

    override fun onResume() {
        // Runs on every resume, so returning from the camera or a dialog logs the view again.
        super.onResume()
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserViewedPaystubUploadScreen, UserViewedPaystubUploadScreenParameters(UserViewedPaystubUploadScreenParameters.ScreenName.Paystub))
    }

    /** The camera page for taking a photo of the paystub  */
     fun startPaystubCameraPage() {
        showChooserUI(9935)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.i("onActivityResult(): requestCode=%s", requestCode)
        Timber.i("onActivityResult(): data=%s", data)

        // Only a successful result for request code 101 reloads the image; every other result is
        // just logged.
        if (requestCode == REQUEST_CODE_PAYSTUB_TO_CAMERA && resultCode == Activity.RESULT_OK) {

            val imagePath = data?.getStringExtra("imagePath")
            // Null only when data is null, since a missing extra returns the default 0.
            val rotation = data?.getIntExtra("rotation", 0)

            if (imagePath != null && rotation != null) {
                Timber.i("onActivityResult(): rotation=%s", rotation)
                Timber.i("onActivityResult(): imagePath=%s", imagePath)

                val fragmentByTag = supportFragmentManager.findFragmentByTag(FragUploadPaystub.TAG)

                ( fragmentByTag as? FragUploadPaystub )?.loadPaystubImage(imagePath, rotation)
            }

        }
    }

    override fun onOtherPayPeriodClicked() {
        // On the back stack, so back or a pop returns to the upload screen.
        replaceFragment_ToBackStack(FragEnterPayPeriodManually.newInstance())
    }

    override fun onPayPeriodDialogShown() {
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedButtonInPaystubUpload, UserPressedPaystubUploadButtonParameters(
                UserPressedPaystubUploadButtonParameters.ButtonName.PayFrequency, UserPressedPaystubUploadButtonParameters.ScreenName.Paystub))
    }

    override fun onPickDate(numberOfDatesToPick: Int) {
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedButtonInPaystubUpload, UserPressedPaystubUploadButtonParameters(
                UserPressedPaystubUploadButtonParameters.ButtonName.PayDate, UserPressedPaystubUploadButtonParameters.ScreenName.Paystub))
        val fragment = FragPickDate.newInstance(numberOfDatesToPick)
        fragment.show(supportFragmentManager, FragPickDate.TAG)
    }

    override fun onImageClicked() {
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserPressedButtonInPaystubUpload, UserPressedPaystubUploadButtonParameters(
                UserPressedPaystubUploadButtonParameters.ButtonName.ChangeImage, UserPressedPaystubUploadButtonParameters.ScreenName.Paystub))
        startPaystubCameraPageWithPermissionCheck()
    }

    override fun onUploadPaystubComplete(message: String) {
        showSafeToast(message)
        finish()
    }

    override fun onSavePressed(enteredPayPeriod: String) {
        // The manual-entry screen is popped first, then the entered text is applied with frequency
        // Other.
        popBackStackWithStateCheck()
        val imagePreviewFragment = supportFragmentManager.findFragmentByTag(FragUploadPaystub.TAG) as? FragUploadPaystub
        imagePreviewFragment?.updatePayPeriodFrequency(PaystubData.PayFrequencyEnum.Other, enteredPayPeriod)
    }

    override fun onDatesChosen(dates: List<Date>) {
        val imagePreviewFragment = supportFragmentManager.findFragmentByTag(FragUploadPaystub.TAG) as? FragUploadPaystub
        imagePreviewFragment?.updateNextPayDays(dates)
    }

    companion object {

        private const val REQUEST_CODE_PAYSTUB_TO_CAMERA = 101

        fun startIntent(context: Context): Intent {
            return Intent(context, ActUploadPaystub::class.java)
        }
    }
}
