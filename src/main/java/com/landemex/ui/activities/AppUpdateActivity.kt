package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.landemex.R
import com.landemex.ui.fragments.AppUpdateFragment

class AppUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Apply layout for transparency
        setContentView(R.layout.activity_transparent_alert_dialog)

        inflateFragment()
    }
    private fun inflateFragment() {
        supportFragmentManager.beginTransaction()
                .replace(com.landemex.savings.R.id.contentView, AppUpdateFragment.newInstance(intent?.extras))
                .commit()
    }

    /**
     * Ensure if forced update is shown then user can't close screen until he update the app
     * If non forced update user can move back from screen.
     */
    override fun onBackPressed() {
        // Comparing with != true means missing extras or a missing flag count as non-forced. Back
        // is blocked only when the flag is explicitly true.
        if (intent?.extras?.getBoolean(KEY_FORCED_UPDATE) != true)
            super.onBackPressed()
    }

    companion object {
        fun getShowUpdateDialogIntent(context: Context, isForced: Boolean): Intent {
            return Intent(context, AppUpdateActivity::class.java).apply {
                putExtra(KEY_FORCED_UPDATE, isForced)
            }
        }
        const val KEY_FORCED_UPDATE = "KEY_FORCED_UPDATE"
    }
}
