/*
 * Hosts WaitlistInfoFragment and passes the KEY_SHOW_QUALIFY_ADAPTER flag from its start intent
 * into the fragment's arguments. getStartIntent writes that extra, and onCreate reads it under the
 * same key, using false when it is absent.
 */
package com.ralvorio.ddupgrade.waitlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.ddupgrade.R

/**
 * Displays the waitlist info fragment view
 */
class WaitlistInfoActivity : AppCompatActivity(R.layout.act_waitlist_info) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it would rebuild the fragment and lose its
        // state.
        if (savedInstanceState == null) {
            val showQualifyStageAdapter = intent.getBooleanExtra("KEY_SHOW_QUALIFY_ADAPTER", false)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    WaitlistInfoFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("KEY_SHOW_QUALIFY_ADAPTER", showQualifyStageAdapter)
                        }
                    }
                )
                .commit()
        }
    }

    companion object {

        fun getStartIntent(
            context: Context,
            showQualifyStageAdapter: Boolean = false
        ): Intent {
            val intent = Intent(context, WaitlistInfoActivity::class.java)
            intent.putExtra("KEY_SHOW_QUALIFY_ADAPTER", showQualifyStageAdapter)
            return intent
        }
    }
}
