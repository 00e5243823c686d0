/*
 * A RecyclerView for the vertical chain of cells that also drives the chain show and hide
 * animations and the drop-in layout animation. Each setShow method keeps its own flag and acts
 * only when the requested state differs from it. Follow-up steps are handed to listener classes,
 * which read wholeBounce and the glue fades from this view. The adapter must be a PIFVertAdapter.
 * setAdapter binds it to the layout animation, and the end of that animation resets the adapter's
 * holder positions. onTouchEvent and applyToAdapter both cast to it.
 */
package com.ralvorio.cashout.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.cashout.R
import com.ralvorio.platform.services.logger.LoggerManagers

class PIFListVertView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val CONTINUED_CHAIN_DURATION = 300L
    }

    var isChainShown = false
    val chainEntryAnimation: Animation
    val chainExitAnimation: Animation
    val newChainAnimation: Animation
    internal val firstGlueFadeIn: Animation
    internal val secondGlueFadeIn: Animation
    internal val wholeBounce: Animation
    var isGlueVisible = false
    var isTouchPending = false
    val layoutAnimation: AHPifVertLayoutAnimation

    init {
        chainEntryAnimation = AnimationUtils.loadAnimation(context, R.anim.chain_entry_anim)
        chainExitAnimation = AnimationUtils.loadAnimation(context, R.anim.chain_exit_anim)
        // Loads chain_entry_anim a second time so the second chain gets its own instance and
        // listener, separate from chainEntryAnimation's.
        newChainAnimation = AnimationUtils.loadAnimation(context, R.anim.chain_entry_anim)
        firstGlueFadeIn = AnimationUtils.loadAnimation(context, R.anim.glue_fade_in)
        // A separate instance, so each chain's glue fade-in runs on its own.
        secondGlueFadeIn = AnimationUtils.loadAnimation(context, R.anim.glue_fade_in)
        wholeBounce = AnimationUtils.loadAnimation(context, R.anim.whole_bounce)
        // Built from this view's XML attributes; its actual animation is set only when a
        // PIFVertAdapter arrives through setAdapter.
        layoutAnimation = AHPifVertLayoutAnimation(context, attrs)

        // when the layout animation has finished, reset the cached positions of the cells in the adapter
        this.setLayoutAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val resetPositions: PIFListVertView.() -> Unit = {
                    this.applyToAdapter(
                            fun(pifAdapter: PIFVertAdapter) {
                                pifAdapter.resetViewHolderPositions()
                            }
                    )
                }
                resetPositions(this@PIFListVertView)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The current shown state of each chain, compared with the requested state by the matching
     * setShow method.
     */
    private var isShowingContinuedChain = false
    private var isShowingFirstNewChain = false
    private var isShowingSecondNewChain = false

    /**
     * Drops the continued cell into place under the list (the glue joins once it lands) or fades it
     * out. Acts only when [show] differs from the current state.
     */
    fun setShowContinuedChain(
        pifVertArea: ViewGroup,
        continuedCell: ViewGroup,
        continuedCellBotGlue: VertChainGlueViewTop,
        show: Boolean,
    ) {
        if (!isShowingContinuedChain && show) {
            continuedCell.visibility = View.VISIBLE
            // Slides from whatever translation and alpha the cell has to its laid-out place at
            // full opacity; the listener then turns the glue on.
            continuedCell.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(CONTINUED_CHAIN_DURATION)
                .setListener(ContinuedChainAnimatorListener(this, continuedCellBotGlue, pifVertArea))
                .start()
        } else if (isShowingContinuedChain && !show) {
            // The exit listener hides the cell only after the animation, but both glues are
            // switched off right away.
            chainExitAnimation.setAnimationListener(ContinuedChainHideListener(continuedCell))
            continuedCell.startAnimation(chainExitAnimation)
            (adapter as? PIFVertAdapter)?.meHolder?.topGlueView?.apply {
                overrideGlueToOn = false
                invalidate()
            }
            continuedCellBotGlue.overrideGlueToOn = false
            continuedCellBotGlue.pos = VertChainGlueViewTop.POSITION.BOT
            continuedCellBotGlue.invalidate()
        }
        // Stored even when nothing ran; e.g. a second call with show true is a no-op.
        isShowingContinuedChain = show
    }

    fun setShowFirstNewChain(
        pifVertArea: ViewGroup,
        newCell: ViewGroup,
        newCellBotGlue: ImageView,
        show: Boolean,
    ) {
        if (!isShowingFirstNewChain && show) {
            newCell.visibility = View.VISIBLE
            chainEntryAnimation.setAnimationListener(FirstNewChainShowListener(newCellBotGlue, pifVertArea, this))
            newCell.startAnimation(chainEntryAnimation)
        } else if (isShowingFirstNewChain && !show) {
            // Creates a fresh exit animation for each hide, so the listener set on
            // chainExitAnimation by the continued chain is not replaced.
            val firstExitAnimation = AnimationUtils.loadAnimation(context, R.anim.chain_exit_anim)
            firstExitAnimation.setAnimationListener(FirstNewChainHideListener(newCellBotGlue, newCell))
            newCell.startAnimation(firstExitAnimation)
        }
        isShowingFirstNewChain = show
    }

    fun setShowSecondNewChain(
        pifVertArea: ViewGroup,
        newCell: ViewGroup,
        newCellBotGlue: ImageView,
        show: Boolean,
    ) {
        if (!isShowingSecondNewChain && show) {
            newCell.visibility = View.VISIBLE
            newChainAnimation.setAnimationListener(SecondNewChainShowListener(pifVertArea, this, newCellBotGlue))
            newCell.startAnimation(newChainAnimation)
        } else if (isShowingSecondNewChain && !show) {
            // Unlike the first chain, the glue is hidden before the exit starts.
            newCellBotGlue.visibility = View.INVISIBLE
            val secondExitAnimation = AnimationUtils.loadAnimation(context, R.anim.chain_exit_anim)
            secondExitAnimation.setAnimationListener(SecondNewChainHideListener(newCell))
            newCell.startAnimation(secondExitAnimation)
        }
        isShowingSecondNewChain = show
    }

    /**
     * Runs the closure on the adapter cast to PIFVertAdapter and returns its result; throws if the
     * adapter is null or another type.
     */
    internal fun <T> applyToAdapter(closure: (adapter: PIFVertAdapter) -> T): T = closure(adapter as PIFVertAdapter)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        LoggerManagers.getManager().logDebug("PIFListVertView onTouchEvent", listOf())
        val pifAdapter = adapter as PIFVertAdapter

        val viewHolders = pifAdapter.viewHolders

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // only the first avatar is checked
                loop@ for (vh in viewHolders) {

                    val location = intArrayOf(-1, -1)

                    vh.avatarView.getLocationOnScreen(location)
                    val rect = Rect(
                            location!![0],
                            location!![1],
                            location!![0] + vh.avatarView.width,
                            location!![1] + vh.avatarView.height)

                    // A down outside the first holder's avatar bounds returns false, and the check
                    // is strict, so touches on the edges count as outside. With no holders, the
                    // down is consumed.
                    if (!(rect.left < event.rawX && (rect.top < event.rawY) && rect.right > event.rawX && rect.bottom > event.rawY)) {
                        return false
                    }
                    break@loop
                }
            }
            // super.onTouchEvent is never called, so RecyclerView's own touch scrolling does not
            // run from this handler.
            MotionEvent.ACTION_MOVE -> {
                return false
            }

        }
        return true
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        if (adapter is PIFVertAdapter) {
            // Gives the layout animation a new AHOvershootAnimation bound to this adapter; other
            // adapter types keep whatever animation was set before.
            this.layoutAnimation.setup(adapter)
        }
        super.setAdapter(adapter)
    }

    /**
     * Takes index and count straight from the child's position among the laid-out children instead
     * of using the superclass's handling; it falls back to the superclass when the adapter or
     * layout manager is missing.
     */
    override fun attachLayoutAnimationParameters(child: View, params: ViewGroup.LayoutParams, index: Int, count: Int) {
        var adapter = adapter
        val layoutManager = layoutManager
        if (adapter != null && layoutManager != null) {
            // populate the position related animation parameters directly from the child's index and count

            //set layout animation parameters
            var animationParams = params.layoutAnimationParameters
            if (animationParams == null) {
                animationParams = LayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }
            // With delay 0.2, reverse order and the 900 ms animation, a child at index 0 of 4
            // starts about 540 ms after the child at index 3.
            animationParams?.count = count
            animationParams?.index = index
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
