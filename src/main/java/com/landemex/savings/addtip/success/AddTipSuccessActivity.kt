/*
 * Shows a confirmation screen for an added tip amount: it reads the amount from the launch intent,
 * picks one of two header image and title pairs, scales the header views in, and fades in the
 * remaining views once that animation ends. The chosen variant lives in showAlternativePage and is
 * written in onSaveInstanceState, so a recreated activity keeps it instead of drawing again.
 * getStartIntent builds the launch intent carrying the amount, and each resume logs a screen-view
 * analytics event.
 */
package com.landemex.savings.addtip.success

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.landemex.globalfunctions.animateViewScale
import com.landemex.globalfunctions.fadeInView
import com.landemex.savings.RalvorioHomeScreenDataModel
import com.landemex.savings.R
import com.landemex.savings.SavingsActivity
import com.landemex.savings.faq.FaqActivity
import com.landemex.savings.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

import java.security.SecureRandom

class AddTipSuccessActivity : AppCompatActivity() {
    /**
     * Decided in onCreate: SecureRandom().nextInt(100) yields 0..99, and "> 49" is true for 50 of
     * those 100 values, giving an even split between the two header variants.
     */
    private var showAlternativePage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_success)

        // One of two header variants is picked at random and kept across recreation
        showAlternativePage =
                savedInstanceState?.getBoolean(KEY_ALTERNATIVE) ?: (SecureRandom().nextInt(100) > 49)

        // Clears the activity title so no screen name text is set.
        title = ""

        // Views are looked up as nullable; only textMoreInfo and buttonSubmit are asserted with
        // !!, so the layout must contain those two, while the rest are touched through ?. and are
        // skipped if absent.
        val imageHeader = findViewById<ImageView?>(R.id.image_header)
        val textHeader = findViewById<TextView?>(R.id.text_header)
        val textSubheader = findViewById<View?>(R.id.text_subheader)
        val textMessage = findViewById<TextView?>(R.id.text_message)
        val tipBackground = findViewById<View?>(R.id.tip_background)
        val textMoreInfo = findViewById<View?>(R.id.text_more_info)
        val buttonSubmit = findViewById<View?>(R.id.button_submit)
        textMoreInfo!!.setOnClickListener {
            val startIntent = FaqActivity.getStartIntent(
                    context = this,
                    titleRes = R.string.add_tip_faq_title,
                    questionsArrayRes = R.array.add_tip_faq_questions,
                    answersArrayRes = R.array.add_tip_faq_answers
            )
            startActivity(startIntent)
        }
        // Opens SavingsActivity only when the home bottom bar flag is off; in both cases this
        // screen finishes.
        buttonSubmit!!.setOnClickListener {
            if (!RalvorioHomeScreenDataModel.homeBottomBarEnabled) {
                val intent = SavingsActivity.getStartIntent(this)
                startActivity(intent)
            }
            finish()
        }
        val (imageResource, titleResource) = if (showAlternativePage) {
            R.drawable.img_celebration to R.string.add_tip_success_header1
        } else {
            R.drawable.img_fists to R.string.add_tip_success_header2
        }
        // The extra is read under the same key that getStartIntent writes; if it is missing, the
        // default 0 is used and the message shows a zero amount.
        val extraAmount = Cents(intent.getIntExtra(EXTRA_AMOUNT, 0))
        imageHeader?.setImageResource(imageResource)
        textHeader?.setText(titleResource)
        textMessage?.text = getString(R.string.add_tip_success_message, extraAmount.formatMoney())

        // Header views grow from zero to full size with an overshoot over ANIMATION_DURATION (700
        // ms); tipBackground, textMoreInfo and buttonSubmit appear only after that scale animation
        // ends, each fading in over the same 700 ms.
        listOf(imageHeader, textHeader, textSubheader).animateViewScale(
                fromX = 0f,
                toX = 1f,
                fromY = 0f,
                toY = 1f,
                duration = ANIMATION_DURATION,
                interpolator = OvershootInterpolator(),
                listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        tipBackground?.fadeInView(ANIMATION_DURATION)
                        textMoreInfo?.fadeInView(ANIMATION_DURATION)
                        buttonSubmit?.fadeInView(ANIMATION_DURATION)
                    }
                }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the variant that was drawn so that the next onCreate takes it from
        // savedInstanceState rather than drawing a new one.
        outState.putBoolean(KEY_ALTERNATIVE, showAlternativePage)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the FAQ screen logs the view again.
        analyticsTracker.logEvent(
            event = AnalyticsEvent.UserViewedScreen,
            eventParams = UserViewedScreenParameters(screenName = UserViewedScreenParameters.ScreenName.TYNewTipSuccess)
        )
    }

    companion object {
        private const val KEY_ALTERNATIVE = "showAlternativePage"
        private const val EXTRA_AMOUNT = "amount"
        private const val ANIMATION_DURATION = 700L

        /**
         * Puts amount.value under EXTRA_AMOUNT; onCreate reads it back with getIntExtra and wraps
         * it in Cents.
         */
        fun getStartIntent(context: Context, amount: Cents): Intent {
            return Intent(context, AddTipSuccessActivity::class.java).apply {
                putExtra(EXTRA_AMOUNT, amount.value)
            }
        }
    }
}
