/*
 * Opens the feedback form from a routing key. The companion copies the key's fields into a
 * parcelable ShareFeedbackDto on the start intent. onCreate reads that DTO back and passes it to a
 * FeedbackFragmentV2 as an argument under the same key.
 */
package com.ralvorio.support.zendesk.feedbackv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.support.R
import com.ralvorio.support.databinding.ActivityFeedbackNoToolbarBinding
import com.ralvorio.support.zendesk.feedbackv2.FeedbackFragmentV2.Companion.KEY_SHARE_FEEDBACK_DTO
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.ui.util.extensions.transact

internal class FeedbackActivityV2  : AppCompatActivity(R.layout.activity_feedback) {
    companion object : IntentResolver<IntentKey.Support.Feedback> {
        override fun getStartIntent(context: Context, key: IntentKey.Support.Feedback): Intent {
            // Each field is passed by position, so this argument order must match the
            // ShareFeedbackDto constructor.
            return Intent(context, FeedbackActivityV2::class.java)
                .putExtra(KEY_SHARE_FEEDBACK_DTO,
                    key.run {
                        ShareFeedbackDto(
                            title,
                            questionTitle,
                            questionDescription,
                            ctaText,
                            messageSentTitle,
                            messageSentDescription,
                            icon,
                            reasonForContactOptions,
                            tags
                        )
                    })
        }
    }

    /**
     * Unsynchronized lazy is enough here because the binding is only touched in onCreate, on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE)  { ActivityFeedbackNoToolbarBinding.inflate(layoutInflater) }
    /**
     * This is null when the intent lacks the extra, and that null is then passed on as the
     * fragment argument.
     */
    val feedbackDto by lazy{ IntentCompat.getParcelableExtra(intent, KEY_SHARE_FEEDBACK_DTO, ShareFeedbackDto::class.java)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a second fragment in the holder.
        if (savedInstanceState == null) {
            transact(null) {
                add<FeedbackFragmentV2>(R.id.fragment_holder, args = bundleOf(KEY_SHARE_FEEDBACK_DTO to feedbackDto))
            }
        }
    }
}
