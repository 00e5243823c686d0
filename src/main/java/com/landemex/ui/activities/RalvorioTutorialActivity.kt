/*
 * Shows HowRalvorioWorksFragment in fragment_container and closes once the fragment reports
 * through its Listener that it has finished.
 */
package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.transact

class RalvorioTutorialActivity :
    AppCompatActivity(),
    HowRalvorioWorksFragment.Listener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ralvorio_tutorial)
        // After recreation the FragmentManager restores the fragment itself, so it is only added
        // when savedInstanceState is null.
        if (savedInstanceState == null) {
            transact(null) { replace(R.id.fragment_container, HowRalvorioWorksFragment(), null) }
        }
    }

    override fun onFinished() {
        finish()
    }

    companion object : IntentResolver<IntentKey.CashoutEnroll> {
        /**
         * The CashoutEnroll key is ignored, and the intent carries no extras.
         */
        override fun getStartIntent(context: Context, key: IntentKey.CashoutEnroll): Intent =
            Intent(
                context,
                RalvorioTutorialActivity::class.java,
            )
    }
}
