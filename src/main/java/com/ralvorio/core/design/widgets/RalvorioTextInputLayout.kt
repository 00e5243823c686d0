/*
 * Styles a Material text field and adds loading, success and error states to its end icon.
 * Construction maps XML attributes onto the inner edit text, then applies fixed hint, box and
 * error colours. applyValidity, setLoading and setError call one another, and each resets the end
 * icon before drawing its own state, so the state from the last call is the one shown. The loading
 * spinner is an ObjectAnimator held in loadingAnimator; it is cancelled on detach and started
 * again on attach. Instance state is one Bundle holding the layout, its edit text and the end icon
 * mode, and child views are kept out of the hierarchy's own saving.
 */
package com.ralvorio.core.design.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.doOnTextChanged
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.ViewRalvorioTextInputLayoutBinding
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RalvorioTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = R.attr.ralvorioTextInputLayoutStyle
) : TextInputLayout(context, attrs, defStyleAttrs) {

    companion object {
        const val DEFAULT_ENDICON_MODE = 0

        /**
         * Valid input clears the error and the loading state first, since both paths reset the end
         * icon, and only then sets the green check; invalid input clears only the helper text and
         * the end icon and leaves any error text in place.
         */
        @JvmStatic
        fun applyValidity(layout: RalvorioTextInputLayout, isValid: Boolean) {
            if (isValid) {
                layout.apply {
                    error = ""
                    setLoading(false)
                    endIconMode = END_ICON_CUSTOM
                    endIconDrawable = context.getDrawable(R.drawable.ic_check)
                    setEndIconTintList(ColorStateList.valueOf(context.getColor(R.color.success_green)))
                    setEndIconContentDescription(context.getString(R.string.a11y_succes_check_mark))
                    helperText = null
                }
            } else {
                layout.helperText = null
                layout.resetEndIcon()
            }
        }
    }

    val binding = ViewRalvorioTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays false until init ends, so any setEnabled call made earlier in construction skips the
     * background change.
     */
    var hasBeenInitialized = false

    // hold onto the reference to provide a way of stopping the animation if required
    // e.g. we don't want to keep it running if it has finished and we set it to look like an error
    private var loadingAnimator: ObjectAnimator? = null

    init {
        attrs?.let {
            var typedArray: TypedArray =
                    context.obtainStyledAttributes(it, R.styleable.RalvorioTextInputLayout, 0, 0)

            // An absent inputType defaults to 1, which is TYPE_CLASS_TEXT; the when below passes
            // the listed types through, and 0 or any unlisted value becomes plain text.
            val inputType = typedArray.getInt(R.styleable.RalvorioTextInputLayout_android_inputType, 1)

            binding.editText.apply {

                // Captured before setInputType, because a password input type can swap the
                // typeface, and put back below for password fields.
                val currentTypefaze = getTypeface()

                setInputType(
                        when (inputType) {
                            0 -> InputType.TYPE_CLASS_TEXT
                            1 -> InputType.TYPE_CLASS_TEXT
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) -> (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) -> (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                            InputType.TYPE_CLASS_PHONE -> InputType.TYPE_CLASS_PHONE
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) -> (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE) -> {
                                // Multi-line text turns off horizontal scrolling so that lines
                                // wrap.
                                setHorizontallyScrolling(false)
                                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                            }
                            InputType.TYPE_CLASS_NUMBER -> InputType.TYPE_CLASS_NUMBER
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME) -> (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                            (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) -> (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI) -> (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
                            (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) -> (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                            else -> InputType.TYPE_CLASS_TEXT
                        }
                )
                if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                        inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                    // Both the text and the numeric password types mask their characters.
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    typeface = currentTypefaze
                }
                // The decimal number type becomes a currency field with a "$" prefix, a "0.00"
                // placeholder and no autofill. The prefix size is only applied when the prefixSize
                // attribute is given, since -1 means absent.
                if (inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    this@RalvorioTextInputLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
                    setPlaceholderText("0.00")
                    setPrefixText("$")
                    val prefixSize = typedArray.getDimensionPixelSize(R.styleable.RalvorioTextInputLayout_prefixSize, -1)
                    if (prefixSize > -1) getPrefixTextView().setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            prefixSize.toFloat()
                    )
                    getPrefixTextView().setGravity(Gravity.BOTTOM)
                }
            }

            // Assigning hint runs the setHint override, which sets the edit text's top padding
            // according to whether a hint exists.
            hint = typedArray.getText(R.styleable.RalvorioTextInputLayout_alternativeHint)

            binding.editText.apply {
                // Text size falls back to R.dimen.text_size when textSize is not given.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.RalvorioTextInputLayout_textSize, resources.getDimensionPixelSize(R.dimen.text_size)).toFloat())
            }

            if (typedArray.hasValue(R.styleable.RalvorioTextInputLayout_endIcon)) {
                // Only read when present, so without the attribute the superclass's mode stays; a
                // password toggle also forces the text password type over the mapping above.
                endIconMode = typedArray.getInt(R.styleable.RalvorioTextInputLayout_endIcon, DEFAULT_ENDICON_MODE)
                when (endIconMode) {
                    END_ICON_PASSWORD_TOGGLE -> binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

            }

            placeholderText = typedArray.getString(R.styleable.RalvorioTextInputLayout_placeholder)

            // prefixHasBackground defaults to true; false narrows the top padding to space_8 and
            // keeps the other paddings.
            if (!typedArray.getBoolean(R.styleable.RalvorioTextInputLayout_prefixHasBackground, true)) {
                val skinnyTopPadding = context.resources.getDimensionPixelSize(R.dimen.space_8)
                binding.editText.setPaddingRelative(
                        binding.editText.getPaddingStart(),
                        skinnyTopPadding,
                        binding.editText.getPaddingEnd(),
                        binding.editText.getPaddingBottom()
                )
            }

            // A value of -1 marks minEms as absent.
            val minEms = typedArray.getInt(R.styleable.RalvorioTextInputLayout_android_minEms, -1)
            if (minEms > -1) binding.editText.setMinEms(minEms)

            val maxLength = typedArray.getInt(R.styleable.RalvorioTextInputLayout_android_maxLength, 0)

            // Filters are replaced, not added to: a maxLength of 0 or none clears every existing
            // filter, while 6, for example, limits input to six characters.
            binding.editText.setFilters(if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else arrayOf())
            // imeOptions defaults to IME_ACTION_NONE.
            binding.editText.imeOptions = typedArray.getInt(R.styleable.RalvorioTextInputLayout_android_imeOptions, EditorInfo.IME_ACTION_NONE)
            // Recycled after the last read; the typed array must not be used past this point.
            typedArray.recycle()
        }
        // Runs whether or not attrs were given, as do the colours below.
        setHintTextStyle(R.color.darkish_white)

        // The stroke is indigo while focused and white in every other state.
        setBoxStrokeColorStateList(
                ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
                        intArrayOf(context.getColor(R.color.indigo), context.getColor(R.color.white))
                )
        )
        setBoxBackgroundColor(context.getColor(R.color.white))
        setEndIconTintList(ColorStateList.valueOf(context.getColor(R.color.greyish_brown)))

        // error state
        setErrorTextColor(ColorStateList.valueOf(context.getColor(R.color.watermelon)))
        setErrorIconTintList(ColorStateList.valueOf(context.getColor(R.color.watermelon)))
        setBoxStrokeErrorColor(ColorStateList.valueOf(context.getColor(R.color.watermelon)))

        hasBeenInitialized = true
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        editText?.addTextChangedListener(textWatcher)
    }

    /**
     * Returns the end icon to DEFAULT_ENDICON_MODE with the greyish brown tint, undoing the check,
     * loading and custom icons, and also clears the helper text.
     */
    fun resetEndIcon() {
        helperText = null
        setEndIconMode(DEFAULT_ENDICON_MODE)
        setEndIconTintList(ColorStateList.valueOf(context.getColor(R.color.greyish_brown)))
    }

    fun setEndIcon(@DrawableRes iconRes: Int) {
        // The mode is switched first so that the mode change does not replace the drawable set
        // next.
        setEndIconMode(END_ICON_CUSTOM)
        setEndIconDrawable(context.getDrawable(iconRes))
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // setError("") runs setLoading(false), which cancels any running animator, so calling
            // setLoading(true) twice leaves only one animator running.
            setError("")
            applyValidity(this, false)
            // effectively overriding the state of the view
            val loadingDrawable = context.getDrawable(R.drawable.loading_indicator_drawable) as RotateDrawable
            endIconMode = END_ICON_CUSTOM
            endIconDrawable = loadingDrawable
            setEndIconContentDescription(context.getString(R.string.a11y_loading))
            // Clearing the tint lets the loading drawable show its own colours.
            setEndIconTintList(null)
            // Drawable levels run from 0 to 10000, so animating the level across that range turns
            // the RotateDrawable from its start angle to its end angle once every 2000 ms,
            // repeating without end.
            val squares = 10000
            loadingAnimator = ObjectAnimator.ofInt(loadingDrawable, "level", 0, squares).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        } else {
            // Cancelling and dropping the animator keeps onAttachedToWindow from starting it
            // again.
            loadingAnimator?.cancel()
            loadingAnimator = null
            resetEndIcon()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts again a spinner that a detach cancelled; after cancel isStarted is false, so a
        // field still loading resumes its spinner when shown again.
        loadingAnimator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled but kept, so the reference is still there for onAttachedToWindow.
        loadingAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun setError(error: CharSequence?) {
        // Every error change, clearing with an empty string included, also stops loading and
        // resets the end icon.
        super.setError(error)
        setLoading(false)
        applyValidity(this, false)

        // With no error text view there is nothing to size, so the method ends here.
        val targetView = findViewById<TextView?>(com.ralvorio.core.design.R.id.textinput_error) ?: return

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Height is dp26 per error line plus space_8, so two lines give 2 × dp26 + space_8
                // pixels; lineCount is read at the next layout, once the error text has been laid
                // out.
                val spaceNeededForErrorLines = context.resources.getDimensionPixelSize(R.dimen.dp26) * targetView.lineCount
                val totalHeightIncludingTextInputSpace = spaceNeededForErrorLines + context.resources.getDimensionPixelSize(R.dimen.space_8)
                targetView.height = totalHeightIncludingTextInputSpace
                // Removed after one run so that later layouts leave the height alone.
                targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        targetView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun showSuccess(isValid: Boolean) = applyValidity(this, isValid)

    /** Calls onChanged with the latest text once typing has paused for delayMs; each edit restarts the wait. */
    fun addDebounceTextChangedListener(
        scope: CoroutineScope,
        delayMs: Long,
        onChanged: (CharSequence?, Int, Int, Int) -> Unit
    ) {
        // Each call keeps its own pending job, so separate debounced listeners do not cancel one
        // another; with delayMs 300 and edits at 0, 100 and 200 ms, the first two jobs are
        // cancelled and onChanged runs once, at about 500 ms, with the last edit's arguments.
        var pending: Job? = null
        editText?.doOnTextChanged { text, start, before, count ->
            pending?.cancel()
            pending = scope.launch {
                delay(delayMs)
                onChanged(text, start, before, count)
            }
        }
    }

    /**
     * Replaces the edit text's filters, including any length limit that came from maxLength.
     */
    fun setFilters(filters: Array<InputFilter>) {
        editText?.setFilters(filters)
    }

    override fun setHint(hint: CharSequence?) {
        super.setHint(hint)
        // Named startPadding but applied as top padding: space_16 when there is no hint, space_20
        // when there is one.
        val startPadding =  if (hint.isNullOrEmpty()) {
            resources.getDimensionPixelSize(R.dimen.space_16)
        } else {
            resources.getDimensionPixelSize(R.dimen.space_20)
        }
        editText?.apply {
            setPaddingRelative(
                    this.getPaddingStart(),
                    startPadding,
                    this.getPaddingEnd(),
                    this.getPaddingBottom()
            )
        }
    }

    /**
     * color is a colour resource id, resolved through getColor in setHintTextStyle, and becomes
     * the hint colour in every state except focused.
     */
    fun setHintTextColor(color: Int) {
        setHintTextStyle(color)
    }

    fun setOnEditorAction(listener: TextView.OnEditorActionListener) {
        editText?.setOnEditorActionListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The background is white when enabled and very_light_pink when disabled; isEnabled is
        // read after super.setEnabled, so it reflects the new value.
        if (hasBeenInitialized) {
            binding.editText.apply {
                if (this@RalvorioTextInputLayout.isEnabled) {
                    setBackgroundColor(context.getColor(R.color.white))
                } else {
                    setBackgroundColor(context.getColor(R.color.very_light_pink))
                }
            }
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Child views are frozen and thawed only through this layout, so their state lives in the
        // Bundle from onSaveInstanceState rather than under their own ids, and several of these
        // layouts that share child ids do not overwrite one another.
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putParcelable("editTextState", binding.editText.onSaveInstanceState())
        // Only the end icon mode is kept as an int; the drawable and tint are not saved.
        bundle.putInt("endIconModeState", endIconMode)
        return bundle
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            !is Bundle -> {
                super.onRestoreInstanceState(state)
            }
            else -> {
                (state).apply {
                    // The class loader is set before the nested Parcelables are read.
                    classLoader = RalvorioTextInputLayout::class.java.classLoader
                    val superState = getParcelable<Parcelable>("superState")
                    val editTextState = getParcelable<Parcelable>("editTextState")
                    val endIconModeState = getInt("endIconModeState", 0)
                    super.onRestoreInstanceState(superState)
                    editTextState?.let {
                        binding.editText.onRestoreInstanceState(editTextState)
                    }
                    // A saved mode of 0, which is DEFAULT_ENDICON_MODE and also the fallback when
                    // the key is missing, leaves the current mode unchanged.
                    if (endIconModeState != 0) {
                        endIconMode = endIconModeState
                    }
                }
            }
        }
    }

    private fun setHintTextStyle(color: Int) {
        // The hint is puce_formerly_ufo_purple while focused and the given colour resource in
        // every other state.
        setHintTextAppearance(R.style.TextAppearance_RalvorioTextInput_HintAppearance)
        setDefaultHintTextColor(
                ColorStateList(arrayOf(intArrayOf(
                    android.R.attr.state_focused),
                    intArrayOf()),
                intArrayOf(context.getColor(R.color.puce_formerly_ufo_purple),
                    context.getColor(color)))
        )
    }

}
