package com.ralvorio.ddupgrade.paydayexperiencev2.views

import androidx.core.view.WindowCompat
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.I
import androidx.core.view.u0
import androidx.core.view.v0
import androidx.core.view.w0
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ui.util.extensions.transact
import com.google.android.gms.internal.mlkit_vision_barcode.H7

/**
 * Hosts [PayDayExperienceV2Fragment] with the [PaydayExperienceData] passed in the intent extras.
 */
class PayDayExperienceV2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payday_experience)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView: View = window.decorView
        val decorViewHolder = I(decorView)
        // A different controller type is built for API 35 and up, 30 to 34, and older.
        val insetsController: H7 = if (Build.VERSION.SDK_INT >= 35) {
            w0(window, decorViewHolder)
        } else if (Build.VERSION.SDK_INT >= 30) {
            v0(window, decorViewHolder)
        } else {
            u0(window, decorViewHolder)
        }
        insetsController.k(7)
        insetsController.j()
        // After recreation the fragment manager restores the fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            val extras = intent.extras
            // API 33 and up read the data through BundleExtractors; older versions use the untyped
            // getParcelable.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                extras?.let { BundleExtractors.getPaydayExperienceData(it) as Parcelable? }
            } else {
                // The safe cast gives null when the extra holds another type.
                extras?.getParcelable<Parcelable>("paydayExperienceData") as? PaydayExperienceData
            }
            // Missing extras give null, which is stored as the fragment argument unchanged.
            val paydayId: PaydayExperienceData? = parcelable as PaydayExperienceData?
            val fragment = PayDayExperienceV2Fragment()
            val arguments = Bundle()
            arguments.putParcelable("paydayExperienceData", paydayId)
            fragment.arguments = arguments
            transact(null) {
                add(R.id.container, fragment)
            }
        }
    }

    companion object
}
