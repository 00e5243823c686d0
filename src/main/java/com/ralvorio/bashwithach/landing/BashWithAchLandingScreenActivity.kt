package com.ralvorio.bashwithach.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.balanceshield.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.fragmentTransaction

class BashWithAchLandingScreenActivity : AppCompatActivity(R.layout.balance_shield_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentTransaction {
            add(R.id.container, BashWithAchLandingScreenFragment())
        }
    }

    /**
     * Lets routing turn a BashWithAchOption key into an intent that opens this activity.
     */
    companion object: IntentResolver<IntentKey.BashWithAchOption> {

        /**
         * The key adds no extras to the intent; only the target class is set.
         */
        override fun getStartIntent(context: Context, key: IntentKey.BashWithAchOption): Intent =
            Intent(context, BashWithAchLandingScreenActivity::class.java)
    }
}
