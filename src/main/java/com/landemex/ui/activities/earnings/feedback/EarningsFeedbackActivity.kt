/*
 * Runs the earnings feedback screen, where the user picks one of five accuracy ratings for an
 * earnings amount passed in the launching intent, optionally adds written feedback, hours worked
 * and an hourly rate, and submits it. Every input is pushed into EarningsFeedbackViewModel as it
 * changes, and the screen reacts only through LiveData observers for the character counter, the
 * hourly group's visibility, the submit response and network errors. Rating clicks from either a
 * label or its emoji go through processViewClicked, which enlarges the chosen pair and shrinks the
 * other four. The default emoji size the shrink animation returns to is measured once, after the
 * first layout pass.
 */
package com.landemex.ui.activities.earnings.feedback

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Layout
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.landemex.R
import com.landemex.extensions.showSafeToast
import com.landemex.globalfunctions.DEFAULT_VIBRATE_PATTERN
import com.landemex.globalfunctions.animateViewAlpha
import com.landemex.globalfunctions.shakeView
import com.landemex.globalfunctions.vibrate
import com.landemex.globalfunctions.viewDimensionAnimator
import com.landemex.models.viewmodel.feedback.EarningsFeedbackViewModel
import com.landemex.repositories.earnings.feedback.EarningsFeedbackRepository
import com.landemex.tracking.AHTracking
import com.landemex.ui.activities.AbstractSupportActivity
import com.landemex.ui.widgets.TextDrawable
import com.landemex.util.AHKeyboard
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.AHVolleyErrorResponseHandlerUtil
import com.landemex.util.SimpleTextWatcher
import com.landemex.util.earnings.CurrencyFormattingTextWatcher
import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.AnalyticsEvent
import com.welmetor.swagger.model.CreateEarningsFeedbackRequest
import com.welmetor.swagger.model.UserStatusResponseMessage
import kotlinx.android.synthetic.main.activity_earnings_feedback.*
import java.lang.ref.WeakReference

class EarningsFeedbackActivity : AbstractSupportActivity() {

    /**
     * Built on first access through the view model's factory, with this activity and a repository
     * over a new NativeAPI; the first access happens in configurePayType during onCreate.
     */
    val viewModel: EarningsFeedbackViewModel by lazy {
        EarningsFeedbackViewModel.ViewModelObject.create(this,
            EarningsFeedbackRepository(NativeAPI()))
    }

    /**
     * setContentView must run before any configure step, because they all reach views through the
     * synthetic layout properties. configurePayType runs before configureObservers, so the pay
     * type is already in the view model when the hourly group observer is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earnings_feedback)
        AHTracking.logEvent(AnalyticsEvent.VIEW_EARNINGSFEEDBACK_DISPLAYED)
        AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_body_light)
        // Only registers a layout listener here; the default emoji size is recorded later, once
        // the views have been measured.
        getImageBaselineDimensions()
        configurePayType()
        configureObservers()
        configureButtons()
        configureFeedbackTextViews()
        configureHoursWorkedViews()
        configureHourlyRateViews()
        configureEarningsAmount()
        configureTextViews()
        configureEmojis()
    }

    /**
     * Android calls this before the activity can be destroyed, so view model state set from the
     * inputs outlives recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveViewModelState(outState)
    }

    /**
     * Android calls this after onCreate and onStart, so restored view model values replace the
     * ones set during onCreate, such as the pay type.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreViewModelState(savedInstanceState)

    }

    private fun configureButtons() {
        closeScreenButton.setOnClickListener {
            AHTracking.logEvent(AnalyticsEvent.INPUT_EARNINGSFEEDBACK_CLOSE_PRESSED)
            finishAndClose()
        }
        // The loading fragment shown here is dismissed only by the response or networkException
        // observer.
        submitFeedbackButton.setOnClickListener {
            AHTracking.logEvent(AnalyticsEvent.INPUT_EARNINGSFEEDBACK_SUBMIT_PRESSED)
            viewModel.postUserFeedback()
            showSupportLoadingFragment(false)
        }
    }

    /**
     * Handles the free text feedback field, whose filters and input type come from the view model.
     */
    private fun configureFeedbackTextViews() {
        feedbackEditText.filters = viewModel.feedbackFilters
        feedbackEditText.inputType = viewModel.feedbackInputType
        // Grows the field to four lines while focused and drops back to one line when focus
        // leaves.
        feedbackEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                feedbackEditText.minLines = 4
                scrollToBottom(view)
            } else {
                feedbackEditText.minLines = 1
            }
        }
        // Each edit is checked by length. A length that passes is stored with its count, which
        // drives the character counter observer. A failing length is not stored and only vibrates
        // and shakes the field.
        feedbackEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (viewModel.validate(it.length)) {
                        viewModel.setFeedbackText(it.toString())
                        viewModel.updateCharacterCount(it.length)
                    } else {
                        vibrate(this@EarningsFeedbackActivity, DEFAULT_VIBRATE_PATTERN)
                        feedbackEditText.shakeView()
                    }
                }
            }
        })
        feedbackEditText.setOnClickListener { view ->
            scrollToBottom(view)
        }

        // Returning true marks Done as handled, so its default editor behaviour is skipped; any
        // other action returns false and is handled as usual.
        feedbackEditText.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    private fun configureHoursWorkedViews() {
        // Passes the raw text to the view model on every change; parsing is left to the view
        // model.
        hoursWorkedEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setHoursWorked(editable.toString())
            }
        })
        hoursWorkedEditText.setOnClickListener { view ->
            scrollToBottom(view)
        }
        hoursWorkedEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                scrollToBottom(view)
            }
        }
    }

    /**
     * Handles the hourly rate field, whose text is formatted as currency by
     * CurrencyFormattingTextWatcher using the same filters the field has.
     */
    private fun configureHourlyRateViews() {
        // Turning off long click removes the text selection and paste menu, so the text changes
        // only by typing, which the watcher formats.
        hourlyRateEditText.isLongClickable = false
        hourlyRateEditText.filters = viewModel.hourlyRateFilters
        // The watcher holds the field through a WeakReference and reports the cursor position it
        // computes after formatting, which the view model keeps.
        hourlyRateEditText.addTextChangedListener(CurrencyFormattingTextWatcher(WeakReference(hourlyRateEditText), viewModel.hourlyRateFilters) { cursorPosition ->
            viewModel.setHourlyRateFeedback(cursorPosition)
        })
        // Before each touch is processed, a non-empty field moves its cursor back to the position
        // the view model stored. The event is then handed to the field's own onTouchEvent, so
        // focus and clicks still work, and true marks the touch as consumed.
        hourlyRateEditText.setOnTouchListener { _ , motionEvent ->
            if (hourlyRateEditText.text?.isNotEmpty() == true) {
                hourlyRateEditText.setSelection(viewModel.getHourlyRateCursorPosition())
            }
            hourlyRateEditText.onTouchEvent(motionEvent)
            return@setOnTouchListener true
        }
        hourlyRateEditText.setOnClickListener { view ->
            scrollToBottom(view)
        }
        hourlyRateEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                scrollToBottom(view)
            }
        }
    }

    /**
     * Shows the extra exactly as it was passed; if the intent has no such extra the value is null
     * and the text view is left empty.
     */
    private fun configureEarningsAmount() {
        intent.getStringExtra("").also {
            earningsAmountTextView.text = it
        }
    }

    /**
     * Sets up the five rating emojis as centred 40dp text drawables. Each click stores its
     * accuracy score, enables submit, focuses its pair and hides the keyboard.
     */
    private fun configureEmojis() {

        veryLowEmoji.setImageDrawable(TextDrawable(this).apply {
            text = ""
            textAlign = Layout.Alignment.ALIGN_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        })
        veryLowEmoji.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.VeryLow)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
            AHKeyboard.hideKeyboardNoFocus(this)
        }

        aLittleLowEmoji.setImageDrawable(TextDrawable(this).apply {
            text = ""
            textAlign = Layout.Alignment.ALIGN_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        })
        aLittleLowEmoji.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.Low)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
            AHKeyboard.hideKeyboardNoFocus(this)
        }

        aboutRightEmoji.setImageDrawable(TextDrawable(this).apply {
            text = ""
            textAlign = Layout.Alignment.ALIGN_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        })
        aboutRightEmoji.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.AboutRight)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
            AHKeyboard.hideKeyboardNoFocus(this)
        }

        aLittleHighEmoji.setImageDrawable(TextDrawable(this).apply {
            text = ""
            textAlign = Layout.Alignment.ALIGN_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        })
        aLittleHighEmoji.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.High)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
            AHKeyboard.hideKeyboardNoFocus(this)
        }

        veryHighEmoji.setImageDrawable(TextDrawable(this).apply {
            text = ""
            textAlign = Layout.Alignment.ALIGN_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        })
        veryHighEmoji.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.VeryHigh)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
            AHKeyboard.hideKeyboardNoFocus(this)
        }

    }

    /**
     * Connects the view model's LiveData to the views; each observer ignores null values.
     */
    private fun configureObservers() {
        viewModel.feedbackCharacterCount.observe(this, Observer {
            it?.let {
                // The view model gets the new count and the counter's current visibility to decide
                // the new visibility, which comes back through characterCounterVisibility.
                viewModel.evaluateCharacterCount(it, characterCounter.visibility)
                characterCounter.text = String.format(getString(R.string.characterCount), it)
            }
        })
        viewModel.characterCounterVisibility.observe(this, Observer {
            it?.let {
                characterCounter.visibility = it
            }
        })
        // Any non-null response counts as success: the loading fragment is dismissed and the
        // screen closes.
        viewModel.postUserFeedbackResponse.observe(this, Observer {
            it?.let {
                showSafeToast(this, "", Toast.LENGTH_LONG)
                dismissSupportLoadingFragment()
                finishAndClose()
            }
        })
        // Dismisses the loading fragment and leaves error handling to
        // AHVolleyErrorResponseHandlerUtil; the screen stays open, so the user can submit again.
        viewModel.networkException.observe(this, Observer {
            it?.let {
                dismissSupportLoadingFragment()
                AHVolleyErrorResponseHandlerUtil.onErrorResponse(this, it)
            }
        })
        viewModel.hourlyGroupVisibility.observe(this, Observer {
            it?.let {
                hourlyRateGroup.visibility = it
            }
        })
    }

    /**
     * The launching intent must carry a PayTypeEnum extra: casting to a non-null type throws if
     * the extra is missing or of another type.
     */
    private fun configurePayType() {
        // Extract the PayType from the provided intent
        val payType = intent.getSerializableExtra("") as UserStatusResponseMessage.PayTypeEnum
        viewModel.setPayType(payType)
    }

    /**
     * Gives the five rating labels the same behaviour as their emojis, but these clicks do not
     * hide the keyboard. Also builds the two optional question labels.
     */
    private fun configureTextViews() {
        veryLow.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.VeryLow)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
        }
        aLittleLow.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.Low)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
        }
        aboutRight.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.AboutRight)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
        }
        aLittleHigh.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.High)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
        }
        veryHigh.setOnClickListener { view ->
            viewModel.setFeedbackRating(CreateEarningsFeedbackRequest.AccuracyScoreEnum.VeryHigh)
            submitFeedbackButton.isEnabled = true
            processViewClicked(view.id)
        }

        // The view model joins the question with the optional suffix and applies the given colour
        // in a spannable string.
        hoursWorkedTextView.text = viewModel.createSpannableString(getString(R.string.how_many_hours_did_you_work_on_your_last_paystub), getString(
            R.string.optional_in_parens),
            ContextCompat.getColor(this, R.color.ralvorio_body_light)
        )
        hourlyRateTextView.text = viewModel.createSpannableString(getString(R.string.what_is_your_hourly_rate), getString(
            R.string.optional_in_parens),
            ContextCompat.getColor(this, R.color.ralvorio_body_light)
        )

    }

    /**
     * Hides the keyboard before finishing, so it does not stay on screen as the activity closes.
     */
    private fun finishAndClose() {
        AHKeyboard.hideKeyboardNoFocus(this)
        finish()
    }

    /**
     * The 200 ms delay lets the focus change, the minLines change and the keyboard finish resizing
     * the layout before scrolling. The target is the view's bottom edge, for example y 600 plus a
     * measured height of 120 gives a scroll to 720. Each call posts its own scroll, so repeated
     * taps queue several.
     */
    private fun scrollToBottom(view: View) {
        // Scrolls to the bottom edge of the given view after a short delay.
        Handler(mainLooper).postDelayed({
            nestedScrollView.smoothScrollTo(
                view.x.toInt(),
                (view.y+view.measuredHeight).toInt()
            )
        }, 200)
    }

    /*
    The following animations deliver a "focus" effect to the emojis.
    Focusing here entails enlarging, increasing opacity, and disabling the focused
    emoji.
    Each Pair holds the TextView and the ImageView of one rating.
     */


    /*
    Shrinks the emoji as well as removes its opacity associated
    with focus.
    Return emoji to original "clickable" state.
     */
    private fun shrinkEmoji(viewPair: Pair<AppCompatTextView, AppCompatImageView>) {
        // Re-enabling both views makes this rating clickable again after being the focused one.
        val textView = viewPair.first
        val imageView = viewPair.second
        textView.isEnabled = true
        imageView.isEnabled = true
        // Animates from the current measured size back to the default size recorded by
        // getImageBaselineDimensions; before that listener runs, the defaults have not been set
        // from the emoji.
        imageView.viewDimensionAnimator(
            imageView.measuredHeight,
            imageView.measuredWidth,
            viewModel.defaultEmojiHeight,
            viewModel.defaultEmojiWidth
        )
        // Half opacity marks a rating as unselected; the label fades along with the emoji.
        imageView.animateViewAlpha(
            startingAlpha = imageView.alpha,
            finishingAlpha = 0.5f
        )
        textView.animateViewAlpha(
            startingAlpha = textView.alpha,
            finishingAlpha = 0.5f
        )
    }

    /*
    Make the emoji appear "in focus" by enlarging, increasing opacity, and preventing its
    clicking in the future.
     */
    private fun enlargeEmoji(viewPair: Pair<AppCompatTextView, AppCompatImageView>) {
        // Disabling both views makes clicks on the selected rating do nothing, so repeated clicks
        // cannot enlarge it again.
        val textView = viewPair.first
        val imageView = viewPair.second
        textView.isEnabled = false
        imageView.isEnabled = false
        /* Image attributes */
        imageView.viewDimensionAnimator(
            imageView.measuredHeight,
            imageView.measuredWidth,
            imageView.measuredHeight * 1.25f,
            imageView.measuredWidth * 1.25f
        )
        /* Image opacity */
        imageView.animateViewAlpha(
            startingAlpha = imageView.alpha,
            finishingAlpha = 1.0f
        )
        /* Text opacity*/
        textView.animateViewAlpha(
            startingAlpha = textView.alpha,
            finishingAlpha = 1.0f
        )
    }

    /*
    Handler for onClick events originating from text and image views.
    Unfocus non-clicked views.
    Ensure clicked views are focused.
     */
    private fun processViewClicked(viewId: Int) {
        /*
        List of views to be focused/unfocused.
         */
        val viewPairs = listOf(
            Pair(veryLow, veryLowEmoji),
            Pair(aLittleLow, aLittleLowEmoji),
            Pair(aboutRight, aboutRightEmoji),
            Pair(aLittleHigh, aLittleHighEmoji),
            Pair(veryHigh, veryHighEmoji)
        )

        // A click on either the label or the emoji of a pair selects that pair. Every other pair
        // is shrunk, including ones already at default size, so exactly one pair stays enlarged
        // after any click.
        viewPairs.forEach { viewPair ->
            if (viewPair.first.id == viewId || viewPair.second.id == viewId) {
                // If the viewId matches, this is the respective emoji view
                enlargeEmoji(viewPair)
            } else {
                // Un-focus otherwise
                shrinkEmoji(viewPair)
            }
        }
    }

    /**
     * Records the default emoji size from aboutRightEmoji after the first layout pass and uses it
     * as the default for all five emojis.
     */
    private fun getImageBaselineDimensions() {
        // The default emoji dimensions are read once the view has been laid out:
        // a global layout listener records the height/width of the views,
        // then removes itself.
        aboutRightEmoji.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewModel.defaultEmojiHeight = aboutRightEmoji.measuredHeight
                viewModel.defaultEmojiWidth = aboutRightEmoji.measuredWidth
                /*
                Size the view used to depict focus to the emoji's
                measured height/width.
                 */
                positionalReferenceView.apply {
                    val params = this.layoutParams
                    // positionalReferenceView is given the emoji's measured size; the layout
                    // params are set again so the new size is applied.
                    params.height = aboutRightEmoji.measuredHeight
                    params.width = aboutRightEmoji.measuredWidth
                    layoutParams = params
                }
                // Removing the listener after its first run keeps later layouts, such as one after
                // an emoji has been enlarged by 1.25, from overwriting the default size.
                aboutRightEmoji.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
