package com.landemex.savings.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.appcompat.view.ContextThemeWrapper
import com.landemex.savings.R
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale

/**
 * Layout for laying out a multiple text suggestions after the last one in a "flow" layout
 */
class SuggestionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    /**
     * Listener invoked with the suggestion's text when one of the suggestions is clicked
     */
    var onSuggestionClickedListener: ((text: String) -> Unit)? = null

    /**
     * Inflates a given string array of suggestions and adds them to the layout
     */
    fun setSuggestions(@ArrayRes suggestionsRes: Int, allCaps: Boolean = false) {
        removeAllViews()
        val suggestions = resources.getStringArray(suggestionsRes)
        removeAllViews()
        suggestions.forEachIndexed { index, suggestion ->
            val view = createQuickTipLayout(index, suggestion, allCaps)
            addView(view)
        }
    }

    private fun createQuickTipLayout(index: Int, quickMessage: String, allCaps: Boolean): View {
        val padding = resources.getDimensionPixelSize(R.dimen.padding_extra_small)
        val param = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // No left margin, so the first item in each row lines up with the layout's edge.
        param.setMargins(0, padding, padding, padding)

        val view = TextView(ContextThemeWrapper(context, R.style.QuickMessageLayout), null, 0)
        // Tags read "SUGGESTION_0", "SUGGESTION_1" and so on, which lets a suggestion be found by
        // its index.
        view.tag = String.format(TAG_FORMAT, index)
        view.text = quickMessage
        view.isAllCaps = allCaps
        view.layoutParams = param

        view.setOnClickListener {
            // isAllCaps changes only how the text is shown, so the text is upper-cased here to
            // match what the user tapped.
            val text = if (allCaps) quickMessage.uppercase(Locale.getDefault()) else quickMessage
            onSuggestionClickedListener?.invoke(text)
        }
        return view
    }

    override fun onDetachedFromWindow() {
        // The listener is dropped on detach and has to be set again if the layout is reattached.
        onSuggestionClickedListener = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val TAG_FORMAT = "SUGGESTION_%d"
    }
}
