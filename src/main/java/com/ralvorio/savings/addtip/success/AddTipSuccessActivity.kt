/*
 * Shows a success screen after a tip is added, in one of two variants picked at random, with the
 * added amount from the intent's cents extra in a congratulations line. The variant choice
 * survives recreation through the saved instance state bundle. Three buttons either close the page
 * or track a tap, open another screen through the routing navigator and finish. The header views
 * scale in, and the buttons fade in only after that animation ends. A screen view is tracked on
 * every resume.
 */
package com.ralvorio.savings.addtip.success

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserTappedButtonParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.globalfunctions.fadeInView
import java.security.SecureRandom
import javax.inject.Inject

class AddTipSuccessActivity : AppCompatActivity() {

    private var showAlternativePage = false

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_tip_success)
        // Injection must run before any click handler or onResume uses trackingManager.
        injector.inject(this)

        // A restored value wins, so rotation keeps the same variant. Otherwise nextInt(100) gives
        // 0 to 99, and values 50 to 99 pick the alternative page, so each variant gets 50 of the
        // 100 values.
        showAlternativePage = savedInstanceState?.getBoolean(KEY_SHOW_ALTERNATIVE_PAGE) ?: (SecureRandom().nextInt(100) > 49)
        title = ""

        val imageView: ImageView? = findViewById(R.id.success_icon)
        val titleView: TextView? = findViewById(R.id.title)
        val subtitleView: View? = findViewById(R.id.subtitle)
        val congrats: TextView? = findViewById(R.id.congrats)
        val doneButton: View? = findViewById(R.id.button)
        val planSavingsButton: View? = findViewById(R.id.add_button)
        val cancelTransferButton: View? = findViewById(R.id.enroll_in_auto_save_button)

        // Done closes the page (AddTipSuccessClickListener's close case).
        doneButton?.setOnClickListener(AddTipSuccessClickListener(this, 1))

        // The tap is tracked before navigating. finish() then removes this page, so Back from
        // auto-save setup does not return here.
        planSavingsButton!!.setOnClickListener { _ ->
            trackingManager.trackEvent(
                AnalyticsEvent.UserTappedButton.value,
                UserTappedButtonParameters(UserTappedButtonParameters.ButtonLabel.TYNewTipSuccessGeneratePlan).toMap())

            startActivity(RoutingComponent.navigator().createIntent(this, IntentKey.SavingsV2.SetUpAutoSave))
            finish()
        }

        // This button sends the user to Home after tracking its own button label.
        cancelTransferButton!!.setOnClickListener { _ ->
            trackingManager.trackEvent(
                    AnalyticsEvent.UserTappedButton.value,
                    UserTappedButtonParameters(UserTappedButtonParameters.ButtonLabel.TYNewTipSuccessCancelTransfer).toMap())

            startActivity(RoutingComponent.navigator().createIntent(this, IntentKey.Home()))
            finish()
        }

        // The variant flag picks the icon and the title together as one pair.
        val (imageDrawable, titleText) = if (showAlternativePage) R.drawable.ic_success_outline_green to R.string.add_tip_alternative_success_title else R.drawable.ic_transfer_scheduled_success to R.string.add_tip_success_message_title

        // A missing extra gives 0 cents, so the congratulations line shows a zero amount rather
        // than failing.
        val amount = Cents(intent.getIntExtra(EXTRA_AMOUNT, 0))

        imageView?.setImageResource(imageDrawable)
        titleView?.setText(titleText)
        congrats?.text = getString(R.string.add_tip_success_message_congrats, amount.formatMoney())

        // Scale the header views in, then fade the buttons in once that finishes.
        val animatedViews = listOf(imageView, titleView, subtitleView)
        val overshootInterpolator = OvershootInterpolator()
        val fadeInButtons = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                doneButton?.fadeInView()
                planSavingsButton?.fadeInView()
                cancelTransferButton?.fadeInView()
            }
        }
        AnimatorSet().apply {
            // mapNotNull drops views absent from the layout, so only found views get a scale
            // animation from 0 to 1 on both axes.
            playTogether(animatedViews.mapNotNull { view ->
                view?.let {
                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(it, "scaleX", 0f, 1f),
                            ObjectAnimator.ofFloat(it, "scaleY", 0f, 1f)
                        )
                        interpolator = overshootInterpolator
                        duration = 700L
                    }
                }
            })
            // The listener fires once the whole set ends, which is when the buttons start fading
            // in.
            addListener(fadeInButtons)
            // Setting a duration on the outer set also applies it to every child, so each child
            // runs for 700 ms.
            duration = 700L
            start()
        }
    }

    override fun onResume() {
        super.onResume()

        // This fires on every resume, including a return from the background, not only on first
        // display.
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserViewedScreen.value,
            properties = UserViewedScreenParameters(screenName = UserViewedScreenParameters.ScreenName.TYNewTipSuccess).toMap()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // Saving the flag lets onCreate restore the same variant instead of drawing a new
            // random one.
            putBoolean(KEY_SHOW_ALTERNATIVE_PAGE, showAlternativePage)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * The extra is read as an Int number of cents, wrapped in Cents for formatting.
         */
        private const val EXTRA_AMOUNT = "amount"

        private const val KEY_SHOW_ALTERNATIVE_PAGE = "showAlternativePage"
    }
}
