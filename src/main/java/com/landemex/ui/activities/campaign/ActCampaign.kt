/*
 * Activity that hosts the campaign screen. onCreate sets the layout and puts a new FragCampaign
 * into the contentView container, and every resume recolours the status bar.
 */
package com.landemex.ui.activities.campaign

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.landemex.R
import com.landemex.ui.fragments.campaign.FragCampaign
import com.ralvorio.ui.util.AHStatusBarUtil

class ActCampaign : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign)

        // Must follow setContentView so that contentView exists. It also runs on recreation, which
        // replaces any restored fragment with a fresh one.
        inflateFragment()
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(activity = this, colorRes = R.color.ralvorio_background)
    }

    private fun inflateFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentView, FragCampaign.newInstance())
            .commit()
    }
}
