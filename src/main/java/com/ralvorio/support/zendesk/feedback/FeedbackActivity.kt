/*
 * Hosts the feedback screen. An optional ShareFeedbackDto is read from the launch intent; when it
 * has a title, that title replaces the toolbar title. The DTO is then passed to a
 * FeedbackFragment, which goes into splash_container on first creation only. The toolbar's Up
 * button is routed to the back dispatcher.
 */
package com.ralvorio.support.zendesk.feedback

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.support.R
import com.ralvorio.support.databinding.ActivityFeedbackBinding
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode

class FeedbackActivity : AppCompatActivity(R.layout.activity_feedback) {

    companion object {
        const val SHARE_FEEDBACK_KEY = "KEY_SHARE_FEEDBACK_DTO"
    }

    /**
     * Unsynchronized lazy: onCreate inflates it once on the main thread, so setContentView and the
     * toolbar share one instance.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFeedbackBinding.inflate(layoutInflater) }
    /**
     * Null when the activity starts without extras or without this key.
     */
    val shareFeedback: ShareFeedbackDto? by lazy { intent?.extras?.getParcelable(SHARE_FEEDBACK_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // A null DTO or title leaves the layout's own toolbar title in place.
        shareFeedback?.title?.let { binding.toolbar.title = it }
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            transact {
                add(R.id.splash_container, FeedbackFragment.newInstance(shareFeedback))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves exactly like the system back action.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
