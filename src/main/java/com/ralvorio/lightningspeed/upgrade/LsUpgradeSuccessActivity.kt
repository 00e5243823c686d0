package com.ralvorio.lightningspeed.upgrade

import android.app.Activity
import com.ralvorio.lightningspeed.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.ui.util.extensions.transact

public class LsUpgradeSuccessActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller sees a cancel unless the result is set again.
        this.setResult(Activity.RESULT_CANCELED)
        this.setContentView(R.layout.activity_generic_fragment)
        this.getSupportActionBar()?.hide()
        // A fragment already restored under the tag is kept. Otherwise a new
        // LsUpgradeSuccessFragment is added, with the intent's "state" extra as its arguments.
        if (supportFragmentManager.findFragmentByTag("LsUpgradeSuccessFragment") == null) {
            this.transact {
                add(android.R.id.content, LsUpgradeSuccessFragment().apply { arguments = intent.extras }, "LsUpgradeSuccessFragment")
            }
        }
    }

    public companion object
}
