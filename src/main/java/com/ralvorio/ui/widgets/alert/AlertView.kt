/*
 * ConstraintLayout that inflates the alert layout and renders an AlertToastData into it. Setting
 * data rebinds the text, background, icon, one shared tint and the visibility of the chevron and
 * close icons. Taps on the close icon and on the whole alert go to listener, which is read at tap
 * time. Callers can keep running animators in animators so clearAnimators can detach and cancel
 * them.
 */
package com.ralvorio.ui.widgets.alert

import com.ralvorio.ui.R
import android.animation.Animator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.ui.util.style.setStyledText

class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * With a non-null root, inflate attaches the layout and returns the root, so contentView is
     * this AlertView itself.
     */
    val contentView = inflate(context, R.layout.alert_view, this)

    /**
     * Runs during construction while data is still null, so bindData returns at once; contentView
     * must be declared above this block.
     */
    init {
        bindData()
    }

    var listener: AlertViewListener? = null

    /**
     * Every assignment rebinds, even of the same value; setting null leaves the previous content
     * on screen.
     */
    var data: AlertToastData? = null
        set(value) {
            field = value
            bindData()
        }

    var animators: List<Animator> = emptyList()

    private fun bindData() {
        val data = data ?: return
        val tint = context.getColor(data.tint)

        contentView.run {
            findViewById<TextView>(R.id.text).setStyledText(data.text)
            findViewById<ConstraintLayout>(R.id.alert_container).setBackgroundColor(context.getColor(data.background))
            findViewById<ImageView>(R.id.primary_icon).run {
                setImageResource(data.iconLeft)
                setColorFilter(tint, PorterDuff.Mode.SRC_IN)
            }
            findViewById<ImageView>(R.id.secondary_icon).run {
                visibility = if (data.showChevron) View.VISIBLE else View.GONE
                setColorFilter(tint, PorterDuff.Mode.SRC_IN)
            }
            findViewById<ImageView>(R.id.close_icon).run {
                visibility = if (data.closeable) View.VISIBLE else View.GONE
                setColorFilter(tint, PorterDuff.Mode.SRC_IN)
                // The lambda captures this data; the next bind replaces it with a new listener.
                setOnClickListener { listener?.onAlertClose(data) }
            }
            // Since contentView is this view, this handles taps anywhere on the alert except the
            // close icon.
            setOnClickListener { listener?.onAlertAction(data) }
        }
    }

    /**
     * Listeners are removed before cancel, so no listener, such as AlertViewHideListener, gets the
     * end callback that cancel would otherwise send.
     */
    fun clearAnimators() {
        animators.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animators = emptyList()
    }

    companion object {
        const val defaultValue = 0
    }
}
