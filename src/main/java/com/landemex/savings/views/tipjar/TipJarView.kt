/*
 * Custom FrameLayout that inflates the tip jar layout, looks up three Lottie views and a
 * background view, and builds a TipJarAnimationControllerImpl from them. Every controller call is
 * forwarded to that delegate.
 */
package com.landemex.savings.views.tipjar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.landemex.savings.R
import com.airbnb.lottie.LottieAnimationView

class TipJarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TipJarAnimationController {

    private val tipJarAnimationController: TipJarAnimationController

    private val viewShadow: View

    /**
     * The setter pushes the listener into the delegate, which is what invokes it; the backing
     * field only serves reads.
     */
    override var celebrationListener: (() -> Unit)? = null
        set(value) {
            tipJarAnimationController.celebrationListener = value
            field = value
        }

    /**
     * The delegate is created here, so any forwarded call made after construction reaches the
     * inflated views.
     */
    init {
        inflate(context, R.layout.view_tip_jar, this)
        val celebrationAnimation: LottieAnimationView = findViewById(R.id.image_celebration)
        val addTipAnimation: LottieAnimationView = findViewById(R.id.image_addtipview)
        val fillAnimation: LottieAnimationView = findViewById(R.id.image_fillview)
        tipJarAnimationController =
            TipJarAnimationControllerImpl(celebrationAnimation, addTipAnimation, fillAnimation)

        viewShadow = findViewById(R.id.image_background)
    }

    /**
     * Hides only the background view; nothing in this class shows it again.
     */
    fun hideShadow() {
        viewShadow.visibility = View.GONE
    }

    override fun wave(level: Level?, completion: (() -> Unit)?) {
        tipJarAnimationController.wave(level, completion)
    }

    override fun debug(start: String, end: String) {
        tipJarAnimationController.debug(start, end)
    }

    override fun update(tipJarProgress: Float, animated: Boolean) {
        tipJarAnimationController.update(tipJarProgress, animated)
    }
}
