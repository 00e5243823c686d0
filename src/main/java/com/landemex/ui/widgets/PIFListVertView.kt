/*
 * Shows a vertical chain of cells in a RecyclerView and runs the animations that bring them in.
 * startAnimating installs a fall-and-bounce layout animation and starts the glue animation in the
 * adapter. When the layout animation ends, the adapter shows its first message. The three setShow
 * methods fade extra cells, passed in by the caller, in or out and record which ones are showing.
 * Every call to the adapter goes through withAdapter, so the adapter must be a PIFVertAdapter.
 */
package com.landemex.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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

import com.landemex.R
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.ui.adapters.PIFVertAdapter
import com.landemex.ui.adapters.PIFVertCellViewHolder

import timber.log.Timber

class PIFListVertView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Used only to fade in the second new cell; it has its own instance so its listener is not
     * shared with the first new cell's.
     */
    private val fadeInNextCell: Animation =
        AnimationUtils.loadAnimation(context, R.anim.pif_next_fall_n_fade_in)
    /**
     * Shared by all three hide paths. Each hide replaces its listener, so if two hides overlap,
     * only the latest listener is called.
     */
    private val fadeOutNextCell: Animation =
        AnimationUtils.loadAnimation(context, R.anim.pif_next_rise_n_fade_out)
    /**
     * Loads the same resource as fadeInNextCell but is a separate instance, so the first new cell
     * can keep its own listener.
     */
    private val fadeInFirstNewCell: Animation =
        AnimationUtils.loadAnimation(context, R.anim.pif_next_fall_n_fade_in)
    /**
     * One glue fade-in per new cell, so the two cells' glue animations do not share an Animation
     * object.
     */
    internal val firstGlueFadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.pif_glue_fade_in)
    internal val secondGlueFadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.pif_glue_fade_in)
    /**
     * Started on the whole area each time a cell finishes arriving.
     */
    internal val wholeBounce: Animation =
        AnimationUtils.loadAnimation(context, R.anim.pif_vert_area_bounce_down)
    /**
     * Receives the adapter in setAdapter and becomes layoutAnimation only once startAnimating
     * runs.
     */
    private val fallAndBounceLayoutAnimation: AHPifVertLayoutAnimation =
        AHPifVertLayoutAnimation(context, attrs)

    /**
     * Each flag holds the state from the last call; the setShow methods compare against it, so a
     * repeated call with the same value does nothing.
     */
    var isShowingContinuedChain: Boolean = false
        private set
    var isShowingFirstNewChain: Boolean = false
        private set
    var isShowingSecondNewChain: Boolean = false
        private set

    init {
        // This fires after any layout animation ends, and only after startAnimating has scheduled
        // one. It throws if the adapter is null or is not a PIFVertAdapter.
        layoutAnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                withAdapter { showFirstMessage() }
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Any other adapter is still set on the RecyclerView, but the layout animation never
        // receives it.
        if (adapter is PIFVertAdapter) {
            fallAndBounceLayoutAnimation.setAdapter(adapter)
        }
        super.setAdapter(adapter)
    }

    private fun startChainArrivalAnimation() {
        layoutAnimation = fallAndBounceLayoutAnimation
    }

    /**
     * Sets the continued flag without animating. After setData(x, true), a call to
     * setShowContinuedChain(true) skips its fall-in.
     */
    fun setData(currentChain: PifChainData?, showNextChain: Boolean) {
        isShowingContinuedChain = showNextChain
        // reset runs before the new chain is set, and notifyDataSetChanged then rebinds every row.
        withAdapter {
            reset()
            setData(currentChain)
            notifyDataSetChanged()
        }
    }

    fun setShowContinuedChain(show: Boolean,
                              pifVertArea: ViewGroup?,
                              continuedCell: ViewGroup?,
                              continuedCellBotGlue: VertChainGlueViewTop?) {
        // A null view returns before the flag is updated, so the recorded state stays as it was.
        if (pifVertArea == null || continuedCell == null || continuedCellBotGlue == null) {
            return
        }
        if (!isShowingContinuedChain && show) {
            // make the cell visible
            continuedCell.visibility = View.VISIBLE
            // Animates the cell to translationY 0 and alpha 1 over 300 ms, from whatever offset
            // and alpha it had. Only after that is the glue joined and the area bounced.
            continuedCell
                    .animate()
                    .translationY(CONTINUED_CHAIN_TRANSLATION_Y)
                    .alpha(CONTINUED_CHAIN_ALFA)
                    .setDuration(CONTINUED_CHAIN_DURATION)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            Timber.d("falling Next cell complete")
                            withAdapter { turnOnMeBlockTopGlue() }
                            continuedCellBotGlue.setOverrideGlueToOn(true)
                            continuedCellBotGlue.setPos(VertChainGlueViewTop.POSITION.BOT)
                            continuedCellBotGlue.invalidate()
                            pifVertArea.startAnimation(wholeBounce)
                        }
                    })
                    .start()
        } else if (isShowingContinuedChain && !show) {
            // The glue is turned off right away instead of waiting for the fade-out to end.
            continuedCell.visibility = View.INVISIBLE
            fadeOutNextCell.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    continuedCell.visibility = View.INVISIBLE
                }
            })
            continuedCell.startAnimation(fadeOutNextCell)
            withAdapter { turnOffMeBlockTopGlue() }
            continuedCellBotGlue.setOverrideGlueToOn(false)
            continuedCellBotGlue.setPos(VertChainGlueViewTop.POSITION.BOT)
            continuedCellBotGlue.invalidate()
        }
        isShowingContinuedChain = show
    }

    fun setShowFirstNewChain(show: Boolean,
                             pifVertArea: ViewGroup?,
                             newCell: ViewGroup?,
                             newCellBotGlue: ImageView?) {
        if (pifVertArea == null || newCell == null || newCellBotGlue == null) {
            return
        }

        //  if should be showing and currently not showing, then fade in
        if (!isShowingFirstNewChain && show) {
            newCell.visibility = View.VISIBLE
            fadeInFirstNewCell.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    newCellBotGlue.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    pifVertArea.startAnimation(wholeBounce)
                    newCellBotGlue.visibility = View.VISIBLE
                    newCellBotGlue.startAnimation(firstGlueFadeIn)
                }
            })
            newCell.startAnimation(fadeInFirstNewCell)
        } else if (isShowingFirstNewChain && !show) {
            //  if shouldn't be shown and currently showing, then fade out
            newCell.visibility = View.INVISIBLE
            newCellBotGlue.visibility = View.INVISIBLE
            fadeOutNextCell.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    newCellBotGlue.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    newCell.visibility = View.INVISIBLE
                }
            })
            newCell.startAnimation(fadeOutNextCell)
        }
        isShowingFirstNewChain = show  //  set state
    }

    fun setShowSecondNewChain(show: Boolean,
                              pifVertArea: ViewGroup?,
                              newCell: ViewGroup?,
                              newCellBotGlue: ImageView?) {
        if (pifVertArea == null || newCell == null || newCellBotGlue == null) {
            return
        }

        //  if should be showing and currently not showing, then fade in
        if (!isShowingSecondNewChain && show) {
            newCell.visibility = View.VISIBLE
            fadeInNextCell.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    pifVertArea.startAnimation(wholeBounce)
                    newCellBotGlue.visibility = View.VISIBLE
                    newCellBotGlue.startAnimation(secondGlueFadeIn)
                }
            })
            newCell.startAnimation(fadeInNextCell)
        } else if (isShowingSecondNewChain && !show) {
            //  if shouldn't be shown and currently showing, then fade out
            newCell.visibility = View.INVISIBLE
            newCellBotGlue.visibility = View.INVISIBLE
            fadeOutNextCell.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    newCell.visibility = View.INVISIBLE
                }
            })
            newCell.startAnimation(fadeOutNextCell)
        }
        isShowingSecondNewChain = show
    }

    fun startAnimating() {
        // The controller has to be installed before scheduleLayoutAnimation; otherwise the next
        // layout would run the old controller or none at all.
        startChainArrivalAnimation()
        scheduleLayoutAnimation()
        withAdapter { startAnimatingGlue() }
    }

    private companion object {
        private const val CONTINUED_CHAIN_ALFA = 1f
        private const val CONTINUED_CHAIN_TRANSLATION_Y = 0f
        private const val CONTINUED_CHAIN_DURATION = 300L
    }

    override fun attachLayoutAnimationParameters(child: View, params: ViewGroup.LayoutParams, index: Int, count: Int) {
        // With an adapter and a layout manager, only index and count are written, and the
        // controller uses them to stagger each child. Three children get index 0, 1 and 2 with
        // count 3. A missing layout manager falls through to the default.
        if (adapter != null && layoutManager is RecyclerView.LayoutManager) {
            var animationParameters: LayoutAnimationController.AnimationParameters? = params.layoutAnimationParameters
            // Existing parameters are reused so that each child keeps a single object.
            if (animationParameters == null) {
                animationParameters = LayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParameters
            }
            animationParameters.count = count
            animationParameters.index = index
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }

    /**
     * The bounds are strict, so a point on an edge counts as outside. With r = (10, 10, 20, 20), x
     * = 10 gives false.
     */
    fun contains(r: Rect, x: Int, y: Int): Boolean =
            (r.left < x && r.top < y && r.right > x && r.bottom > y)

    /**
     * super.onTouchEvent is never called. A down on any holder's type image returns true. A down
     * elsewhere returns false when holders exist and true when there are none. A move returns
     * false, and every other action returns true.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Timber.d("PIFListVertView onTouchEvent")
        val holders: Set<PIFVertCellViewHolder> = withAdapter { theViewHolderSet }
        if (event.action == MotionEvent.ACTION_DOWN) {
            for (holder in holders) {
                val typeImage = holder.typeImage
                // getLocationOnScreen gives screen coordinates, which match rawX and rawY, so the
                // hit test works wherever the list sits on screen.
                val loc = IntArray(2)
                loc[0] = -1
                loc[1] = -1
                typeImage.getLocationOnScreen(loc)
                val bounds = Rect(loc[0], loc[1], loc[0] + typeImage.width, loc[1] + typeImage.height)
                if (contains(bounds, event.rawX.toInt(), event.rawY.toInt())) {
                    return true
                }
            }
            if (holders.isNotEmpty()) {
                return false
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            return false //  move events are not handled here
        }
        return true
    }

    // runs the action on the adapter, which must be a PIFVertAdapter
    internal fun <T> withAdapter(action: PIFVertAdapter.() -> T): T =
            (adapter as PIFVertAdapter).action()
}
