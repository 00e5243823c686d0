/*
 * Combines an autocomplete first address line with a plain second line. Edits to the first line
 * reach a debounced watcher, which clears the old suggestions, stores the query on the adapter and
 * passes it to onAddressChangedListener. populateSuggestions then fills the dropdown. Picking an
 * entry goes through onSuggestionSelected, which writes the entry's text and stores it as the
 * selected address; any later edit of the first line clears that selection. The ignoreTextChange
 * and suppressSuggestions flags let text set in code pass through the watcher without starting a
 * new lookup.
 */
package com.ralvorio.core.design.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RotateDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ralvorio.core.design.R
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.supporting.adapters.SuggestionsAdapter
import com.ralvorio.core.design.supporting.textwatchers.DebouncedTextWatcher
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

class AddressInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // View references
    private val autocompleteInput: RalvorioAutoCompleteTextInputLayout
    private val secondLineInput: RalvorioTextInputLayout
    // UI Adapter
    private val suggestionsAdapter: SuggestionsAdapter

    // Listeners
    var onAddressChangedListener: ((String) -> Unit)? = null
    var onAddressLine2ChangedLister: ((String?) -> Unit)? = null
    /**
     * Called with the new selection, or with null whenever a first-line edit clears it.
     */
    var onAddressSelectedListener: ((AutocompleteAddress?) -> Unit)? = null

    // State
    private var currentAddress: AutocompleteAddress? = null
        get() {
            if (field == null && (autocompleteInput.text == null || autocompleteInput.text!!.isEmpty())) {
                autocompleteInput.binding.autoCompleteTextView.setText("", false)
            }
            return field
        }

    /**
     * Set by setAddressText so the next debounced callback skips its lookup; that callback leaves
     * it false whatever text it receives.
     */
    private var ignoreTextChange: Boolean = false
    /**
     * Set by onSuggestionSelected and consumed by the next lookup-bound callback, so writing a
     * chosen suggestion into the field does not fire onAddressChangedListener.
     */
    private var suppressSuggestions: Boolean = false
    /**
     * True while an error is shown, so the first following edit removes it in beforeTextChanged.
     */
    private var hasError: Boolean = false

    init {
        View.inflate(context, 2131558522, this)
        orientation = VERTICAL

        // Initialize the addressLineOne input [RalvorioAutoCompleteTextInputLayout]
        autocompleteInput = findViewById(R.id.addressLineOneEditText)
        autocompleteInput.editText?.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        autocompleteInput.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT

        // Initialize the addressLineTwo input [RalvorioTextInputLayout]
        secondLineInput = findViewById(R.id.addressLineTwoEditText)

        // Init UI Adapter
        suggestionsAdapter = SuggestionsAdapter(context, 2131558801, emptyList())

        // Config autocompleteInput & adapter
        autocompleteInput.isEnabled = isEnabled
        // Copied only here; a later setEnabled on the widget does not reach the child views by
        // itself.
        secondLineInput.isEnabled = isEnabled
        autocompleteInput.setAdapter(suggestionsAdapter)
        setTextChangeListeners(autocompleteInput)

        autocompleteInput.setOnItemClickListener(AddressInputItemClickListener(this))

        // The second line is capped at 30 characters and also passes through
        // AlphanumericInputFilter.
        secondLineInput.setFilters(arrayOf(
            AlphanumericInputFilter(),
            InputFilter.LengthFilter(30)
        ))
        secondLineInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is skipped, so the listener only ever receives a String even
                // though its type allows null.
                s?.let { onAddressLine2ChangedLister?.invoke(it.toString()) }
            }
        })
    }

    /**
     * Also used with null to clear; the listener is told every time, even when the value is
     * unchanged.
     */
    private fun setSelectedSuggestion(value: AutocompleteAddress?) {
        currentAddress = value
        onAddressSelectedListener?.invoke(value)
    }

    private fun setTextChangeListeners(autocompleteView: RalvorioAutoCompleteTextInputLayout) {
        // Only onDebouncedTextChanged can start a lookup; the other two overrides act on each
        // edit.
        val textWatcher = object : DebouncedTextWatcher(600L) {
            override fun onDebouncedTextChanged(query: CharSequence?) {
                // A null query or a pending setAddressText skips the lookup. For example,
                // setAddressText("12 Main St", null) sets the flag, so the callback for that text
                // only clears it and sends nothing.
                if (ignoreTextChange || query == null) {
                    ignoreTextChange = false
                } else if (Pattern.compile("\u200e").matcher(query).find()) {
                    ignoreTextChange = false
                } else {
                    val queryString = query.toString()
                    // A write from onSuggestionSelected is consumed here once, which leaves the
                    // chosen entry's text in place without a new search.
                    if (suppressSuggestions) {
                        suppressSuggestions = false
                    } else {
                        // Old results are cleared before the listener runs, so the dropdown stays
                        // empty until populateSuggestions delivers results for this query.
                        suggestionsAdapter.suggestions.clear()
                        suggestionsAdapter.notifyDataSetChanged()
                        suggestionsAdapter.query = queryString
                        onAddressChangedListener?.invoke(queryString)
                    }
                }
            }

            override fun afterTextChanged(text: Editable?) {
                // Every change, typed or set in code, drops the selected address and calls
                // onAddressSelectedListener with null, so a selection must be made after the text
                // is set.
                clearSelectedSuggestion()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (hasError) {
                    showError(false)
                }
            }

        }

        autocompleteView.binding.autoCompleteTextView.addTextChangedListener(textWatcher)
    }

    /** Gives both lines the widget's enabled flag again, after it changes. */
    fun refreshIsEnabled() {
        autocompleteInput.isEnabled = isEnabled
        secondLineInput.isEnabled = isEnabled
    }

    fun showError(showError: Boolean) {
        if (showError) {
            hasError = true
            // Moves the cursor to the end
            autocompleteInput.editText?.setSelection(autocompleteInput.text?.length ?: 0)
            autocompleteInput.error = resources.getString(2131956448)
        } else {
            hasError = false
            autocompleteInput.error = null
        }
    }

    val firstLineAddress: String?
        get() = autocompleteInput.text

    val selectedAddress: AutocompleteAddress?
        get() = currentAddress

    /**
     * setAddressText clears the selection through afterTextChanged, so call this after setting the
     * text when showing a saved address again.
     */
    fun setSelectedAddress(previousAddress: AutocompleteAddress) {
        setSelectedSuggestion(previousAddress)
    }

    val secondLineAddress: String?
        get() = secondLineInput.editText?.text?.toString()

    /** Fills both lines, as for a saved address shown again; the first line starts no lookup. */
    fun setAddressText(firstLine: String?, secondLine: String?) {
        // The flag must be set before setText so the debounced callback for this text sees it.
        ignoreTextChange = true
        autocompleteInput.binding.autoCompleteTextView.setText(firstLine, false)
        // The second line has no guard, so onAddressLine2ChangedLister still fires for it.
        secondLineInput.editText?.setText(secondLine)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clear listeners to avoid leaks
        onAddressSelectedListener = null
        onAddressLine2ChangedLister = null
        // A widget attached again reports nothing until these listeners are assigned again.
        onAddressChangedListener = null
    }

    fun setBoxBackgroundColor(color: Int) {
        secondLineInput.setBoxBackgroundColor(color)
        autocompleteInput.setBoxBackgroundColor(color)
    }

    /**
     * Updates the loading state of the address input widget.
     *
     * @param loadingStatus `true` if the widget is loading, `false` otherwise.
     * - When `loadingStatus` is `true`:
     *     - Sets up a rotating drawable as the end icon and starts its animation.
     *     - Sets the end icon content description.
     * - When `loadingStatus` is `false`:
     *     - Stops the animation and restores the clear text end icon.
     */
    fun setLoadingStatus(loadingStatus: Boolean) {
        autocompleteInput.apply {
            if (loadingStatus) {
                // The cast throws ClassCastException if this drawable is not a RotateDrawable.
                val drawable = context.getDrawable(2131233693) as RotateDrawable
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = drawable
                endIconContentDescription = context.getString(2131954987)
                // A null tint shows the spinner in its own colours; the false branch restores a
                // tint.
                setEndIconTintList(null)

                // Rotation level runs 0 to 10000 every 2000 ms and repeats until
                // the next setLoadingStatus call cancels the stored animator.
                hintAnimator?.cancel()
                val objectAnimator = ObjectAnimator.ofInt(drawable, "level", 0, 10000)
                objectAnimator.duration = 2000
                objectAnimator.repeatCount = ValueAnimator.INFINITE
                objectAnimator.start()
                hintAnimator = objectAnimator
            } else {
                // Stop the animation
                hintAnimator?.cancel()
                hintAnimator = null
                endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                setEndIconTintList(ColorStateList.valueOf(context.getColor(2131099902)))
            }
        }
    }

    /**
     * Replaces the shown suggestions with the given ones.
     */
    fun populateSuggestions(suggestions: List<AutocompleteAddress?>) {
        // Null entries are allowed; choosing one writes empty text and selects null.
        suggestionsAdapter.suggestions.clear()
        suggestionsAdapter.suggestions.addAll(suggestions)
        suggestionsAdapter.notifyDataSetChanged()
    }

    private fun clearSelectedSuggestion() {
        setSelectedSuggestion(null)
    }

    companion object {

        const val INITIAL_VALUE = 0

        /** Suggestion Callback functions **/
        @JvmStatic
        fun onSuggestionSelected(addressManager: AddressInputWidget, position: Int) {
            // Set before setText so the debounced callback for the written text skips the lookup.
            addressManager.suppressSuggestions = true
            // position must index the adapter's current list, or this throws.
            val selectedValue = addressManager.suggestionsAdapter.suggestions[position]
            addressManager.autocompleteInput.binding.autoCompleteTextView.setText(selectedValue?.text.orEmpty(), false)
            // Must follow setText, because that text change clears the selection through
            // afterTextChanged; this call then restores it.
            addressManager.setSelectedSuggestion(selectedValue)
        }
    }
}
