/*
 * Shows a full-screen block in hard or soft mode, chosen by an intent extra. getStartIntent packs
 * the follow-up intent, the animation flag and the mode into extras, which onCreate reads back
 * under the same keys. Hard mode shows FAQ and contact-form links, plus a card note for enrolled
 * users, and its button closes the task and ends the process. Soft mode shows one learn-more link,
 * and its button starts the carried intent, with or without a fade, and then finishes. Link taps,
 * button taps and each screen view are sent to the tracking manager.
 */
package com.landemex.features.appblock

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.databinding.ActivityAppBlockBinding
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefsImpl
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.utils.toMap
import android.net.Uri

class AppBlockActivity : AppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking because the binding is read only from onCreate and
     * its click handlers; the first read in onCreate inflates the layout.
     */
    private val binding: ActivityAppBlockBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAppBlockBinding.inflate(layoutInflater)
    }
    /**
     * This is kept as a field because onResume reads it after onCreate sets it from the extra, to
     * name the tracked screen.
     */
    private var isHardBlock = false
    private val cardPrefs =
        MutableCardSharedPrefsImpl(SharedPrefsRepositories.getInstance()) // to render content based on card state

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = binding.root

        // API 33 added a typed getParcelableExtra. Older versions use the deprecated untyped call
        // and a safe cast, so a missing or non-Intent extra gives null.
        val intentToLaunch: Intent? = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra(LAUNCH_INTENT_KEY, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>(LAUNCH_INTENT_KEY) as? Intent
        }
        // Both flags default to false when absent. An intent without these extras therefore opens
        // the soft block with no animation.
        val shouldAnimate = getIntent().getBooleanExtra(ANIMATE_KEY, false)

        isHardBlock = getIntent().getBooleanExtra(IS_HARD_BLOCK_KEY, false)

        binding.textSubtitle.movementMethod = LinkMovementMethod.getInstance()
        val baseDeepPink = getColor(R.color.base_pink)

        // The hard block gets its own title, button text and icon, and a subtitle with two
        // tappable links.
        if (isHardBlock) { // hard app block
            binding.textTitle.setText(R.string.app_block_title)
            val faqTag = getString(R.string.faq)
            val thisFormTag = getString(R.string.this_form)
            val fullStr = getString(R.string.app_block_description)

            binding.textSubtitle.text = SpannableString(fullStr).apply {
                // Each link handler opens a help page through ACTION_VIEW and then logs which link
                // was tapped.
                addColorSpan(
                    linkText = faqTag,
                    color = baseDeepPink,
                    underlined = true,
                    onClickAction = {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://help.app.example/hc/en-us/sections/accessing-the-app")
                            )
                        )
                        trackUserInteractedWithButton("Hard App Block - FAQ")
                    },
                )
                addColorSpan(
                    linkText = thisFormTag,
                    color = baseDeepPink,
                    underlined = true,
                    onClickAction = {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://support.app.example/hc/en-us/requests/new?ticket_form_id=1900000575745")
                            )
                        )
                        trackUserInteractedWithButton("Hard App Block - Contact Form")
                    },
                )
            }

            binding.textSubtitle.movementMethod = LinkMovementMethod.getInstance()
            binding.btnGotIt.setText(R.string.app_block_cta)
            binding.appBlockIcon.setImageResource(R.drawable.ic_app_hard_block)

            // render the card block description
            if (cardPrefs.isEnrolled) {
                binding.cardBlockDescription.setVisibility(View.VISIBLE)
            }
        } else { // soft app block
            // The soft block has a single learn-more link and keeps the layout's own title, button
            // text and icon.
            val learnMoreTag = getString(R.string.bank_explainer_sub_title_link_prompt)
            val learnMoreDescription = getString(R.string.soft_block_description)

            binding.textSubtitle.text = SpannableString(learnMoreDescription).apply {
                addColorSpan(
                    linkText = learnMoreTag,
                    color = baseDeepPink,
                    underlined = true,
                    onClickAction = {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://help.app.example/hc/en-us/sections/accessing-the-app")
                            )
                        )
                        trackUserInteractedWithButton("Soft App Block - Learn More")
                    },
                )
            }
        }

        binding.btnGotIt.setOnClickListener {
            // finishAndRemoveTask drops the task, and the tap is logged. System.exit(0) then ends
            // the whole process, so no other screen of the app stays running behind the block.
            if (isHardBlock) { // hard app block can't be dismissed
                finishAndRemoveTask() // close app
                trackUserInteractedWithButton("Hard App Block - Close App")
                System.exit(0)
            } else {
                // With animation, the fade-in and fade-out resources are passed as an
                // ActivityOptions bundle to the launch.
                if (shouldAnimate) {
                    startActivity(
                        intentToLaunch,
                        ActivityOptions.makeCustomAnimation(
                            this,
                            R.anim.fade_in,
                            R.anim.fade_out
                        ).toBundle()
                    )
                } else {
                    // Prevent the close animation
                    intentToLaunch?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intentToLaunch)
                }
                trackUserInteractedWithButton("Soft App Block - Got It")
                // Finishing removes the soft block from the back stack, so Back from the launched
                // screen does not return here.
                finish()
            }
        }

        // The views are set up through the binding before its root is attached. The click
        // listeners read shouldAnimate and intentToLaunch, which they captured in onCreate.
        setContentView(rootView)
    }

    /**
     * This runs on every resume, including the return from a help page, so each return logs
     * another screen view.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to (if (isHardBlock) "Hard App Block" else "Soft App Block"))
        )
    }

    private fun trackUserInteractedWithButton(buttonName: String) {
        TrackingManagers.getTrackingManager().trackEvent(
            event = AnalyticsEvent.UserInteractedWithElement.value,
            properties = UserInteractedWithElementParameters(
                elementName = buttonName
            ).toMap()
        )
    }

    companion object {
        private const val LAUNCH_INTENT_KEY = "intentToLaunch"
        private const val ANIMATE_KEY = "shouldAnimate"
        private const val IS_HARD_BLOCK_KEY = "isHardBlock"

        /**
         * This writes the extras that onCreate reads back under the same keys. For example,
         * getStartIntent(context, mainIntent, true, false) opens the soft block, and Got It then
         * fades into mainIntent.
         */
        fun getStartIntent(
            context: Context,
            intentToLaunch: Intent?,
            shouldAnimate: Boolean?,
            isHardBlock: Boolean,
        ) = Intent(context, AppBlockActivity::class.java).apply {
            putExtra(LAUNCH_INTENT_KEY, intentToLaunch)
            putExtra(ANIMATE_KEY, shouldAnimate)
            putExtra(IS_HARD_BLOCK_KEY, isHardBlock)
        }
    }
}
