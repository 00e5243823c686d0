/*
 * Builds and shows a styled in-app toast inside an activity's content view, all from the
 * constructor. The init block inflates the layout and styles the card. It then sets the margins,
 * the message, an optional icon and an optional action button. Next it picks top or bottom
 * gravity, starts a slide-in animation and adds the view to the content view. An AutoHide type
 * posts a delayed DynamicToastRunnable on the main looper, while StickyButton hands a
 * DynamicToastClickListener to the button. Both positions also accept a swipe toward the screen
 * edge, which calls hideFromTop or hideFromBottom.
 */
package com.ralvorio.core.design.widgets

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.ViewDynamicToastBinding
import com.ralvorio.core.design.util.extensions.dpToPx

/**
 * Creating an instance shows the toast at once. The defaults give a bottom toast with no icon that
 * auto-hides after AutoHide(3).
 */
class DynamicToast @JvmOverloads constructor(
    activity: Activity,
    message: CharSequence,
    @DrawableRes imageResource: Int? = null,
    @ColorRes backgroundColor: Int = R.color.colorAccent,
    @ColorRes textColor: Int = R.color.colorAccentReversed,
    toastPosition: ToastPosition = ToastPosition.BOTTOM,
    toastPadding: ToastPadding = ToastPadding.DEFAULT,
    messageTextAlignment: TextAlignment = TextAlignment.CENTER,
    toastType: DynamicToastType = DynamicToastType.AutoHide(3),
    elevationInDp: Int = 0
) {

    enum class TextAlignment {
        START,
        CENTER,
    }

    /**
     * Only the top margin differs between options: 24 for DEFAULT, 4 for HAS_TOOLBAR and 40 for
     * JUST_BELOW_TOOLBAR, each passed through dpToPx.
     */
    enum class ToastPadding {
        DEFAULT,
        HAS_TOOLBAR,
        JUST_BELOW_TOOLBAR
    }

    enum class ToastPosition {
        TOP,
        BOTTOM
    }

    private val binding: ViewDynamicToastBinding
    /**
     * Each hide animation is loaded only on the first hide in that direction, so a non-null value
     * also marks the toast as already hidden and turns later calls into no-ops.
     */
    private var topHideAnimation: Animation? = null
    private var bottomHideAnimation: Animation? = null

    companion object {
        const val ZERO = 0

        /**
         * Does nothing unless the view's current layout params are MarginLayoutParams. The params
         * object is edited in place, and requestLayout makes the change take effect.
         */
        fun applyMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            if (view.layoutParams is MarginLayoutParams) {
                val p = view.layoutParams as MarginLayoutParams
                p.setMargins(left, top, right, bottom)
                view.requestLayout()
            }
        }
    }

    init {
        // If the content view is missing or is not a ViewGroup, parent is null and the toast is
        // styled but never added, because the final addView is a safe call.
        @Suppress("DEPRECATION") val content = activity.findViewById<View>(android.R.id.content)
        val parent = content as? ViewGroup

        binding = ViewDynamicToastBinding.inflate(LayoutInflater.from(activity), parent)

        val handler = Handler(Looper.getMainLooper())

        val toastView = binding.root

        // A polite live region lets accessibility services announce the message without
        // interrupting current speech.
        toastView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        // This is a cast of the same params object that applyMargins edits below, so the margins
        // and the gravity end up in the one instance passed to addView.
        val params: FrameLayout.LayoutParams = toastView.layoutParams as FrameLayout.LayoutParams
        toastView.elevation = dpToPx(toastView.context, elevationInDp)

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = 8F

        shape.setColor(activity.getColor(backgroundColor))
        toastView.background = shape

        // The bottom margin is 24 for every option, so the choice only changes toasts shown at the
        // TOP position.
        when (toastPadding) {
            ToastPadding.DEFAULT -> applyMargins(
                toastView,
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 24).toInt(),
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 24).toInt()
            )

            ToastPadding.HAS_TOOLBAR -> applyMargins(
                toastView,
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 4).toInt(),
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 24).toInt()
            )

            ToastPadding.JUST_BELOW_TOOLBAR -> applyMargins(
                toastView,
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 40).toInt(),
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 24).toInt()
            )
        }

        val textView = binding.secondaryText

        // Without an icon, the caller's alignment is used and the text gets 20/16 margins on each
        // side. With an icon, the alignment is forced to start.
        if (imageResource == null) {
            val alignment = when (messageTextAlignment) {
                TextAlignment.START -> TextView.TEXT_ALIGNMENT_TEXT_START
                TextAlignment.CENTER -> TextView.TEXT_ALIGNMENT_CENTER
            }

            textView.textAlignment = alignment

            applyMargins(
                textView,
                dpToPx(activity, 20).toInt(),
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 20).toInt(),
                dpToPx(activity, 16).toInt()
            )
        } else {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // first to a 30 by 30 square via dpToPx. If getDrawable returns null, no icon is
            // shown.
            val drawable = activity.getDrawable(imageResource)
            val imageAreaSize =
                dpToPx(activity, 30F)
            drawable?.setBounds(
                ZERO,
                ZERO,
                imageAreaSize.toInt(),
                imageAreaSize.toInt()
            )

            textView.setCompoundDrawables(drawable, null, null, null)
            textView.setPadding(
                dpToPx(activity, 20).toInt(),
                ZERO,
                dpToPx(activity, 20).toInt(),
                ZERO
            )
            textView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
            textView.compoundDrawablePadding =
                dpToPx(activity, 16).toInt()

            // The left margin is zero because the 20 left padding set above already spaces the
            // icon from the card edge.
            applyMargins(
                textView,
                dpToPx(activity, 0).toInt(),
                dpToPx(activity, 16).toInt(),
                dpToPx(activity, 20).toInt(),
                dpToPx(activity, 16).toInt()
            )
        }

        val primaryTextView = binding.primaryText
        // AutoHide hides the action button; StickyButton shows it with its own text, colours and a
        // rounded shape.
        when (toastType) {
            is DynamicToastType.AutoHide -> {
                primaryTextView.visibility = View.GONE
            }

            is DynamicToastType.StickyButton -> {
                primaryTextView.visibility = View.VISIBLE
                primaryTextView.setText(toastType.text)
                primaryTextView.setTextColor(activity.getColor(toastType.textColor))

                val buttonShape = GradientDrawable()
                buttonShape.setColor(activity.getColor(toastType.bgColor))
                buttonShape.cornerRadius =
                    dpToPx(activity, 30)

                // The same rounded shape serves as both content and ripple mask, so the touch
                // highlight stays inside the rounded corners.
                primaryTextView.background = RippleDrawable(
                    ColorStateList.valueOf(activity.getColor(R.color.touch_highlight_color)),
                    buttonShape,
                    buttonShape
                )
            }
        }

        textView.text = message

        textView.setTextColor(activity.getColor(textColor))

        // Gravity is set on params here but reaches the view only when params is reassigned and
        // passed to addView below.
        when (toastPosition) {
            ToastPosition.TOP -> {
                params.gravity = Gravity.TOP
                toastView.visibility = View.VISIBLE

                toastView.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.toast_slide_down
                    )
                )

                when (toastType) {
                    is DynamicToastType.AutoHide -> {
                        // Seconds are widened to Long before multiplying, so the default
                        // AutoHide(3) gives 3 * 1000 = 3000 ms. The third argument is ZERO here
                        // and 1 in the BOTTOM branch.
                        handler.postDelayed(
                            DynamicToastRunnable(this@DynamicToast, activity, ZERO),
                            toastType.timeoutInSeconds.toLong() * 1000
                        )
                    }
                    is DynamicToastType.StickyButton -> {
                        // A sticky toast gets no timer. It stays until the button listener or a
                        // swipe acts on it.
                        primaryTextView.setOnClickListener(DynamicToastClickListener(this, activity, ZERO))
                    }
                }
            }

            ToastPosition.BOTTOM -> {
                params.gravity = Gravity.BOTTOM

                toastView.visibility = View.VISIBLE
                toastView.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.toast_slide_up
                    )
                )

                when (toastType) {
                    is DynamicToastType.AutoHide -> {
                        handler.postDelayed(
                            DynamicToastRunnable(this@DynamicToast, activity, 1),
                            toastType.timeoutInSeconds.toLong() * 1000
                        )
                    }
                    is DynamicToastType.StickyButton -> {
                        primaryTextView.setOnClickListener(DynamicToastClickListener(this, activity, 1))
                    }
                }
            }
        }

        toastView.layoutParams = params

        // The swipe direction mirrors the entry animation: a top toast is dismissed by swiping up,
        // a bottom toast by swiping down.
        if (toastPosition == ToastPosition.TOP) {
            toastView.setOnTouchListener(object : OnSwipeTouchListener(activity) {
                override fun onSwipeUp() {
                    hideFromTop(activity)
                }
            })
        } else if (toastPosition == ToastPosition.BOTTOM) {
            toastView.setOnTouchListener(object : OnSwipeTouchListener(activity) {
                override fun onSwipeDown() {
                    hideFromBottom(activity)
                }
            })
        }

        parent?.addView(toastView, params)
    }

    /**
     * Starts the slide-down-out animation and marks the view GONE in the same step. The null check
     * means any repeated call does nothing.
     */
    fun hideFromBottom(context: Activity) {
        if (bottomHideAnimation == null) {
            bottomHideAnimation = AnimationUtils.loadAnimation(context, R.anim.toast_slide_down_out)
            val toast = binding.root
            toast.startAnimation(bottomHideAnimation)
            toast.visibility = View.GONE
        }
    }

    /**
     * Top counterpart of hideFromBottom, with the same run-once guard kept in topHideAnimation.
     */
    fun hideFromTop(context: Activity) {
        if (topHideAnimation == null) {
            topHideAnimation = AnimationUtils.loadAnimation(context, R.anim.toast_slide_up_out)
            val toast = binding.root
            toast.startAnimation(topHideAnimation)
            toast.visibility = View.GONE
        }
    }
}
