/*
 * Shows the payday experience screen and keeps the system bars visible, with content drawn behind
 * them. On first creation it reads PaydayExperienceData from the intent extras and passes it on to
 * a new PayDayExperienceV2Fragment placed in R.id.container.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.views

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ui.util.extensions.transact

/**
 * Hosts [PayDayExperienceV2Fragment] with the [PaydayExperienceData] passed in the intent extras.
 */
class PayDayExperienceV2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payday_experience)
        // Passing false lets content draw behind the system bars, so the layout has to apply
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The compat controller picks the platform implementation for the running API level.
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.show(WindowInsetsCompat.Type.systemBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val extras = intent.extras
            // From API 33 the read goes through BundleExtractors, and older levels use the key
            // lookup with a safe cast, which yields null for a missing or mismatched value.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                extras?.let { BundleExtractors.getPaydayExperienceData(it) as Parcelable? }
            } else {
                extras?.getParcelable<Parcelable>("paydayExperienceData") as? PaydayExperienceData
            }
            val paydayId: PaydayExperienceData? = parcelable as PaydayExperienceData?
            val fragment = PayDayExperienceV2Fragment()
            val arguments = Bundle()
            // A null result is still stored, under the same key that the extras used.
            arguments.putParcelable("paydayExperienceData", paydayId)
            fragment.arguments = arguments
            transact(null) {
                add(R.id.container, fragment)
            }
        }
    }

    companion object
}
