package com.landemex.ui.activities.campaign

import androidx.test.core.app.ActivityScenario
import com.landemex.R
import com.landemex.ui.fragments.campaign.FragCampaign
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The campaign screen puts the campaign fragment in its content view.
@RunWith(RobolectricTestRunner::class)
class ActCampaignTest {

    @Test
    fun showsTheCampaignFragment() {
        ActivityScenario.launch(ActCampaign::class.java).onActivity { activity ->
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentView) is FragCampaign)
        }
    }
}
