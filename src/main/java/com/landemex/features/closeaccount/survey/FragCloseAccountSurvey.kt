/*
 * Shows the close-account survey, which has a list of reasons from an activity-scoped survey
 * ViewModel, an optional free-text field for details, and a main button that passes the close
 * request to the host activity. Taps on a reason go from the adapter into the ViewModel. The
 * ViewModel then publishes the updated list and the field's visibility through LiveData that this
 * fragment observes. Text edits go to the ViewModel and also set the button state and the
 * character counter. The host must implement ActionListener for the toolbar menu and the main
 * button to do anything.
 */
package com.landemex.features.closeaccount.survey

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.closeaccount.survey.list.ReasonsAdapter
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.design.util.extensions.showKeyboard
import com.ralvorio.core.design.widgets.RalvorioToolbar

class FragCloseAccountSurvey : AbstractSupportFragment() {

    /**
     * View references are nullable and are cleared in onDestroyView so they are not held after the
     * view is gone.
     */
    private var recyclerView: RecyclerView? = null
    private var closeToolbar: RalvorioToolbar? = null
    private var mainButton: Button? = null
    private var scrollView: NestedScrollView? = null
    private var otherReasonEt: EditText? = null
    private var inputCountText: TextView? = null
    private var deleteReason = 0
    private val uiScope = UiScope(this)

    /**
     * The tapped row's item goes to the ViewModel, and the new selection comes back through
     * reasonsLiveData.
     */
    private val adapter = ReasonsAdapter { closeAccountSurveyViewModel.userMadeChoice(it.item) }
    /**
     * Scoped to the activity, so the same instance, along with its selection and text, survives
     * recreation of this fragment's view.
     */
    private val closeAccountSurveyViewModel: CloseAccountSurveyViewModel by activityViewModels()

    /**
     * Null when the activity does not implement ActionListener, and then menu and button clicks do
     * nothing.
     */
    protected val actionListener: ActionListener?
        get() = activity as? ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_closeaccount_survey, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shouldAutoSetToolbarColor = false

        closeToolbar = view.findViewById(R.id.close_toolbar)
        mainButton = view.findViewById(R.id.main_button)
        scrollView = view.findViewById(R.id.scroll_view)

        recyclerView = view.findViewById(R.id.recycler_view)
        otherReasonEt = view.findViewById(R.id.other_reason_input)
        inputCountText = view.findViewById(R.id.tv_input_char_count)

        mainButton?.setOnClickListener(mainButtonClickListener)
        // Runs once with the current text so the button and counter start consistent; empty text
        // gives a disabled button and a count of 0.
        onInputChanged(otherReasonEt?.text?.toString() ?: "")

        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter

        otherReasonEt?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                onInputChanged(s.toString())
            }
        })

        closeAccountSurveyViewModel.initReasons()

        closeAccountSurveyViewModel.reasonsLiveData.nonNullObserve(viewLifecycleOwner) { args ->
            adapter.submitList(args)
            // Enabled only when a reason is selected and, if it needs details, the details have a valid length
            configureButton(args.firstOrNull { it.isSelected }?.item?.let {
                // Example: a selected reason with requestVerbose and 300 typed characters leaves
                // the button disabled, and with no selected row the result falls back to false.
                !it.requestVerbose || otherReasonEt?.text.toString().length in 1..REASON_MAX_SYMBOLS
            } ?: false)
        }

        closeAccountSurveyViewModel.otherReasonLiveData.nonNullObserve(viewLifecycleOwner) { shouldBeVisible ->
            otherReasonEt?.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
            inputCountText?.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
            if (shouldBeVisible) {
                // Delayed by 300 ms so the scroll runs after the newly visible field has been laid
                // out.
                scrollView?.postDelayed({ scrollView?.fullScroll(View.FOCUS_DOWN) }, 300)
                otherReasonEt?.requestFocus()
                otherReasonEt?.showKeyboard()
            } else {
                otherReasonEt?.hideKeyBoard()
            }
        }

        initToolbar()
    }

    private fun initToolbar() {
        closeToolbar?.apply {
            setNavigationIcon(R.drawable.back_icon)
            inflateMenu(R.menu.login_menu)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_customerservice -> {
                        actionListener?.openCustomerService()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The menu is inflated straight into the toolbar widget, so the fragment does not take
        // part in the activity options menu.
        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        closeToolbar = null
        mainButton = null
        scrollView = null
        recyclerView = null
        otherReasonEt = null
        inputCountText = null
        super.onDestroyView()
    }

    protected fun onInputChanged(otherReason: String) {
        closeAccountSurveyViewModel.onOtherReasonUpdated(otherReason)
        val length = otherReason.length
        // Depends only on length, whatever reason is selected; the reasons observer sets it again
        // on the next list emission.
        configureButton(length in 1..REASON_MAX_SYMBOLS)
        // For example, 12 typed characters fill the counter string with 12 and 255.
        inputCountText?.text = getString(R.string.reason_input_count, length, REASON_MAX_SYMBOLS)
    }

    private fun configureButton(buttonEnabled: Boolean) {
        mainButton?.isEnabled = buttonEnabled
    }

    /**
     * Debounced with a 1,000 ms interval to absorb repeated taps on the close button.
     */
    private val mainButtonClickListener = object : AHDebouncedOnClickListener(DEBOUNCE_INTERVAL) {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.main_button -> actionListener?.onCloseAccountClicked()
                else -> {}
            }
        }
    }

    /**
     * Implemented by the host activity and looked up again through actionListener on every click.
     */
    interface ActionListener {
        fun openCustomerService()
        fun onCloseAccountClicked()
    }

    companion object {
        private const val ACTION_BAR_TITLE = "Close Account"
        private const val REASON_MAX_SYMBOLS = 255
        private const val DEBOUNCE_INTERVAL = 1_000L

        fun newInstance(): FragCloseAccountSurvey {
            return FragCloseAccountSurvey()
        }
    }
}
