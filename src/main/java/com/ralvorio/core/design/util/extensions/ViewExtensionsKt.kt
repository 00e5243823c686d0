/*
 * Extensions for views and text views: resetting a view's transform, two styles of debounced click
 * handling, rendering HTML whose links go to a callback instead of default link handling, and
 * applying the default font size from resources.
 */
package com.ralvorio.core.design.util.extensions

import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.ralvorio.core.design.R
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

fun View.resetTransform() {
    this.alpha = 1f
    this.scaleY = 1f
    this.scaleX = 1f
    this.translationY = 0f
    this.translationX = 0f
    this.rotation = 0f
    this.rotationY = 0f
    this.rotationX = 0f
    // Pivots go to the centre of the measured size, so on a view not yet measured both pivots
    // become 0.
    this.pivotY = 0f + (this.measuredHeight / 2f)
    this.pivotX = 0f + (this.measuredWidth / 2f)
    // Clears the interpolator and start delay on the property animator, then clearAnimation drops
    // any running view Animation.
    this.animate().setInterpolator(null).startDelay = 0
    this.clearAnimation()
}

fun View.setLifecycleDebounceClick(
    lifecycleOwner: LifecycleCoroutineScope,
    delayMillis: Long,
    action: ((View) -> Unit)?,
) {
    // Created once per call and captured by the listener, so each click cancels the previous
    // click's pending action and only the last tap in a burst runs, delayMillis after it.
    val debounceJob = Ref.ObjectRef<Job?>()
    setOnClickListener {
        debounceJob.element?.cancel()
        debounceJob.element = lifecycleOwner.launchWhenStarted {
            delay(delayMillis)
            action?.invoke(it)
        }
    }
}

fun View.setDebounceClick(action: ((View?) -> Unit)?) {
    setOnClickListener(object : AHDebouncedOnClickListener(1000L) {
        override fun onDebouncedClick(v: View?) {
            action?.invoke(v)
        }
    })
}

fun TextView.setHtmlTextWithLinks(html: String, action: ((link: String) -> Unit)?) {
    // Newlines become <br /> because HTML parsing collapses plain line breaks into spaces.
    val textWithBreaks = html.replace("\n", "<br />")
    val strWithLinks = Html.fromHtml(textWithBreaks, Html.FROM_HTML_MODE_LEGACY, null, null)
    val strHtml = SpannableString(strWithLinks)
    // LinkMovementMethod is what lets the ClickableSpans below receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    val color = ResourcesCompat.getColor(resources, R.color.link, null)

    // Each URLSpan is replaced over the same range by a ClickableSpan that passes its url to
    // action, plus a ForegroundColorSpan in the link color; with a null action, taps do nothing.
    val spans = strHtml.getSpans(0, strHtml.length, URLSpan::class.java)
    for (span in spans) {
        val start = strHtml.getSpanStart(span)
        val end = strHtml.getSpanEnd(span)
        strHtml.removeSpan(span)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke(span.url)
            }
        }
        strHtml.setSpan(clickableSpan, start, end, 0)
        strHtml.setSpan(ForegroundColorSpan(color), start, end, 0)
    }

    setText(strHtml)
}

fun TextView.setDefaultTextSize() {
    // getDimension returns pixels, hence the pixel unit.
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(R.dimen.default_font_size)
    )
}
