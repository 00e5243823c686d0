package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.lightningspeed.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.ui.util.extensions.transact

public class LsUpgradeSuccessActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is RESULT_CANCELED, so the caller sees a cancel unless the result is set again.
        this.setResult(0)
        this.setContentView(R.layout.activity_generic_fragment)
        this.getSupportActionBar()?.f()
        // When findFragment is true, the given fragment is kept. Otherwise a new
        // LsUpgradeSuccessFragment.Factory is created.
        this.transact(
            key = "LsUpgradeSuccessFragment",
            transaction = { findFragment, fragment ->
                if (findFragment) {
                    fragment
                } else {
                    LsUpgradeSuccessFragment.Factory()
                }
            },
        )
    }

    public companion object
}
