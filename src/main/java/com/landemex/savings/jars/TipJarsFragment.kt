/*
 * Shows a pager of tip jars with three preset quick-tip buttons, a custom-amount button and a tip
 * button. Every click goes to an activity-scoped TipJarViewModel, and the fragment renders what
 * the view model publishes. Four streams drive the screen: the jar list, the selected jar, the
 * selected quick tip, and one-off events that open activities, dialogs or tooltips. The
 * OnboardingEvent stored by getInstance reaches the view model only through the saved-state
 * factory, when the view model is first created. View fields are set in onViewCreated and cleared
 * in onDestroyView, so observers and helpers reach views through safe calls.
 */
package com.landemex.savings.jars

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.observe
import androidx.viewpager2.widget.ViewPager2
import com.landemex.savings.R
import com.landemex.savings.addtip.AddTipActivity
import com.landemex.savings.addtip.custom.AddCustomTipDialog
import com.landemex.savings.di.injector as savingsInjector
import com.landemex.savings.jars.actions.ViewMoreActionsDialogFragment
import com.landemex.savings.jars.add.AddTipJarActivity
import com.landemex.savings.jars.all.ViewAllJarsActivity
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.WithdrawDetailsResponse
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.withdrawal.WithdrawActivity
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedErrorMessageParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.landemex.util.showSupportLoadingFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipRelativeLayout
import com.nhaarman.supertooltips.ToolTipView
import org.threeten.bp.Instant

/**
 * Also receives the amount chosen in the custom-tip dialog, which is shown in the child fragment
 * manager, and hands it to the view model.
 */
class TipJarsFragment : Fragment(), AddCustomTipDialog.Listener {

    /**
     * The view model is scoped to the host activity, so this factory runs only when the activity
     * has no TipJarViewModel yet. A later fragment instance with different arguments reuses the
     * existing one.
     */
    val tipJarViewModel by activityViewModels<TipJarViewModel> {

        // The empty Bundle is the default state, so the SavedStateHandle passed on starts with
        // only what was saved for this registry.
        object : AbstractSavedStateViewModelFactory(
            this,
            Bundle()
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {

                // The qualified this is needed because an unqualified this inside the object
                // expression is the factory, not the fragment.
                val injector = this@TipJarsFragment.savingsInjector

                //Falls back to NONE when the argument is missing
                val onboardingEvent = arguments?.get(ARGUMENT_ONBOARDING_EVENT) as? OnboardingEvent
                    ?: OnboardingEvent.NONE

                // The cast to T holds only because activityViewModels asks this factory for
                // TipJarViewModel alone.
                @Suppress("UNCHECKED_CAST")
                return injector.tipJarViewModelFactory.create(
                    onboardingEvent,
                    handle
                ) as T
            }
        }
    }

    /**
     * These view references are nullable because they exist only between onViewCreated and
     * onDestroyView.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var quickTipsButton1: Button? = null
    private var quickTipsButton2: Button? = null
    private var quickTipsButton3: Button? = null
    private var quickTipsButton4: ImageButton? = null
    private var addTipButton: Button? = null
    private var toolTipRelativeLayout: ToolTipRelativeLayout? = null
    /**
     * Held so the mediator from an earlier list update can be detached before a new one is
     * attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tip_jars_legacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ralvorio_white))

        tabLayout = view.findViewById(R.id.tablayout)
        viewPager = view.findViewById(R.id.viewpager_jars)
        quickTipsButton1 = view.findViewById(R.id.button_quicktip_1)
        quickTipsButton2 = view.findViewById(R.id.button_quicktip_2)
        quickTipsButton3 = view.findViewById(R.id.button_quicktip_3)
        quickTipsButton4 = view.findViewById(R.id.button_quicktip_custom)
        addTipButton = view.findViewById(R.id.button_add_tip)

        // Positions 0 to 2 identify the three preset buttons. The custom button sends -1, and the
        // selectedQuickTip observer treats -1 as the cue to open the custom-amount dialog.
        quickTipsButton1?.setOnClickListener {
            tipJarViewModel.onQuickTipSelected(0)
        }
        quickTipsButton2?.setOnClickListener {
            tipJarViewModel.onQuickTipSelected(1)
        }
        quickTipsButton3?.setOnClickListener {
            tipJarViewModel.onQuickTipSelected(2)
        }
        quickTipsButton4?.setOnClickListener {
            tipJarViewModel.onQuickTipSelected(-1)
        }
        addTipButton?.setOnClickListener {
            tipJarViewModel.onAddTipSelected()
        }
        // The icon and its label both open the same more-actions event.
        view.findViewById<View>(R.id.image_more_actions).setOnClickListener {
            tipJarViewModel.onMoreActionsSelected()
        }
        view.findViewById<TextView>(R.id.text_more_actions).setOnClickListener {
            tipJarViewModel.onMoreActionsSelected()
        }

        toolTipRelativeLayout = view.findViewById(R.id.tooltip)

        // Pages come from this adapter. The jar-list observer below refills it on each emission.
        val adapter = TipJarAdapter(this)
        viewPager?.adapter = adapter

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, before the view
        // fields are nulled.
        tipJarViewModel.tipJarLiveData.nonNullObserve(viewLifecycleOwner) { list ->
            adapter.updateList(list)
            if (list.size > 1) {
                tabLayout?.let { tabLayout ->
                    viewPager?.let { viewPager ->
                        tabLayout.visibility = View.VISIBLE
                        // Detaching first removes the old mediator's listeners from the tabs and
                        // the pager, so repeated list updates don't stack them. The new mediator
                        // makes one tab per adapter page.
                        tabLayoutMediator?.detach()
                        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { _, _ ->
                            // Tabs only indicate pages; the pager follows the selected jar.
                        }.also { it.attach() }

                        //Tabs are not touchable; pages are switched programmatically
                        tabLayout.touchables.forEach { touchable ->
                            touchable.isEnabled = false
                        }
                    }
                }
            } else {
                // With zero or one jar the tab strip is hidden but keeps its space, because
                // INVISIBLE is used instead of GONE.
                tabLayout?.visibility = View.INVISIBLE
            }
        }

        // The preset button labels always come from the selected jar's standard settings, so
        // switching jars relabels all three buttons.
        tipJarViewModel.selectedJarLiveData.nonNullObserve(viewLifecycleOwner) { selectedJar ->
            val standardSettings = selectedJar.jar.standardTipJarSettings
            quickTipsButton1?.text = standardSettings.quickTipAmount1.formatMoney()
            quickTipsButton2?.text = standardSettings.quickTipAmount2.formatMoney()
            quickTipsButton3?.text = standardSettings.quickTipAmount3.formatMoney()

            //Keep pages synchronized
            if (selectedJar.position != viewPager?.currentItem) {
                // This programmatic change also fires onPageSelected, but the page callback
                // reports only pages reached by a drag, so it does not loop back into
                // tipJarSelected.
                viewPager?.setCurrentItem(selectedJar.position, true)
            }
        }

        // Only the three preset buttons get a selected state. Position -1 leaves all three
        // unselected.
        tipJarViewModel.selectedQuickTipLiveData.observe(viewLifecycleOwner) { selectedQuickTip ->
            quickTipsButton1?.isSelected = selectedQuickTip.position == 0
            quickTipsButton2?.isSelected = selectedQuickTip.position == 1
            quickTipsButton3?.isSelected = selectedQuickTip.position == 2

            // Position -1 shows the plain label and disables the tip button. For example, position
            // 1 puts its amount, formatted by formatMoney, into tip_cta_selected and enables the
            // button.
            if (selectedQuickTip.position == -1) {
                addTipButton?.setText(R.string.tip_cta)
                addTipButton?.isEnabled = false
            } else {
                addTipButton?.text = getString(
                    R.string.tip_cta_selected,
                    selectedQuickTip.amount.formatMoney()
                )
                addTipButton?.isEnabled = true
            }

            if (selectedQuickTip.position == -1) {
                // The tag lookup keeps a second dialog from opening if -1 is delivered again while
                // one is already showing, for example one restored by the child fragment manager.
                val tag = AddCustomTipDialog::class.java.simpleName
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    AddCustomTipDialog.getInstance(selectedQuickTip.amount).show(childFragmentManager, tag)
                }
            }

            // Any quick-tip emission hides the onboarding or auto-save tooltip shown by
            // showTooltip.
            toolTipRelativeLayout?.visibility = View.GONE
        }

        // ShowLoading only shows the loading fragment. The add-tip, withdraw, onboarding tooltip,
        // error, low-balance and no-balance branches dismiss it before acting. The other branches
        // leave it as it is.
        tipJarViewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is TipJarEvent.AddTipStarted -> {
                    dismissSupportLoadingFragment()
                    startActivity(
                        AddTipActivity.getStartIntent(
                            requireActivity(),
                            event.selectedJar,
                            event.amount,
                            event.fromQuickTip
                        )
                    )
                }
                is TipJarEvent.ShowLoading -> showSupportLoadingFragment()
                is TipJarEvent.WithdrawStarted -> showWithdrawal(
                    event.selectedJar,
                    event.withdrawDetailsResponse
                )
                is TipJarEvent.ViewAllSelected -> startActivity(
                    ViewAllJarsActivity.getStartIntent(
                        requireActivity()
                    )
                )
                is TipJarEvent.ViewMoreActions -> showViewMoreActions()
                is TipJarEvent.AddJarMaxError -> showAddJarMaxError(event.maxJars)
                is TipJarEvent.AddJarStarted -> startActivity(
                    AddTipJarActivity.getStartIntent(
                        requireActivity()
                    )
                )
                is TipJarEvent.ShowOnboardingTooltip -> showOnboardingTooltip()
                is TipJarEvent.Error -> showError(event.error)
                is TipJarEvent.ShowAutoSaveCreated -> showAutoSaveCreated()
                is TipJarEvent.ShowAutoSaveSkipped -> showAutoSaveSkipped()
                is TipJarEvent.ShowLowBalanceError -> showLowBalanceError(
                    event.bankName,
                    event.bankAccountNumber,
                    event.balance,
                    event.lastUpdated,
                    event.amount
                )
                is TipJarEvent.ShowNoBalanceError -> showNoBalanceError(
                    event.bankName,
                    event.bankAccountNumber,
                    event.lastUpdated,
                    event.amount
                )
            }
        }

        // The flag starts true, so selections made while setting up the adapter, or by
        // setCurrentItem, are not reported. For example, dragging from page 0 to 1 sets the flag
        // false; onPageSelected(1) then calls tipJarSelected(1) and sets the flag back to true.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var handledPageChange = true
            override fun onPageSelected(position: Int) {
                if (!handledPageChange) {
                    tipJarViewModel.tipJarSelected(position)
                }
                handledPageChange = true
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handledPageChange = false
                }
            }
        })
    }

    /**
     * Logged on every resume, including returns from the activities this screen launches.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYTipJarLanding)
        )
    }

    override fun onDestroyView() {
        // The mediator is detached before the references are dropped, so its listeners no longer
        // hold the destroyed views.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        tabLayout = null
        viewPager = null
        quickTipsButton1 = null
        quickTipsButton2 = null
        quickTipsButton3 = null
        quickTipsButton4 = null
        addTipButton = null
        toolTipRelativeLayout = null
        super.onDestroyView()
    }

    /**
     * The withdraw details are nullable and are passed through unchanged to the withdraw screen.
     */
    private fun showWithdrawal(jar: TipJar, withdrawDetailsResponse: WithdrawDetailsResponse?) {
        dismissSupportLoadingFragment()
        startActivity(
            WithdrawActivity.getStartIntent(
                requireActivity(),
                jar,
                withdrawDetailsResponse
            )
        )
    }

    /**
     * Shown with no tag, so it cannot be found later with findFragmentByTag.
     */
    private fun showViewMoreActions() {
        ViewMoreActionsDialogFragment.getInstance().show(childFragmentManager, null)
    }

    /**
     * Anchors the given content to the middle preset button. It then makes transparent the
     * backgrounds the tooltip library draws behind it: the first ToolTipView child, its inner
     * RelativeLayout and the pointer image. The safe casts skip this styling if the layout is not
     * built that way.
     */
    private fun showTooltip(view: View) {

        val toolTip = ToolTip()
            .withContentView(view)
            .withColor(ContextCompat.getColor(requireActivity(), R.color.ralvorio_blue))
            .withShadow()
            .withAnimationType(ToolTip.AnimationType.FROM_TOP)

        toolTipRelativeLayout?.showToolTipForView(toolTip, quickTipsButton2)
        // The tooltip stays visible until the next selectedQuickTip emission sets this layout to
        // GONE.
        toolTipRelativeLayout?.visibility = View.VISIBLE

        (toolTipRelativeLayout?.getChildAt(0) as? ToolTipView)?.let { tooltipView ->
            tooltipView.setBackgroundColor(
                ContextCompat.getColor(
                    tooltipView.context,
                    R.color.transparent
                )
            )

            (tooltipView.getChildAt(0) as? RelativeLayout)?.let { relativeLayout ->
                relativeLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        tooltipView.context,
                        R.color.transparent
                    )
                )
                val pointerImage = relativeLayout.findViewById<ImageView>(R.id.tooltip_pointer_down)
                pointerImage.setBackgroundColor(
                    ContextCompat.getColor(
                        pointerImage.context,
                        R.color.transparent
                    )
                )
            }
        }
    }

    private fun showOnboardingTooltip() {
        dismissSupportLoadingFragment()
        // A platform single-TextView layout serves as the tooltip body. It is inflated without a
        // parent and then restyled as white, all-caps medium sans-serif text.
        val tooltip = LayoutInflater.from(context).inflate(android.R.layout.test_list_item, null) as TextView
        tooltip.setText(R.string.tip_jar_page_first_tip_tooltip)
        tooltip.isAllCaps = true
        tooltip.setTextColor(ContextCompat.getColor(requireContext(), R.color.ralvorio_white))
        tooltip.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        showTooltip(tooltip)
    }

    /**
     * The analytics event is logged first, then a modal dialog shows maxJars inside the error
     * message.
     */
    private fun showAddJarMaxError(maxJars: Int) {
        analyticsTracker.logEvent(
            AnalyticsEvent.UserSawErrorMessage,
            UserViewedErrorMessageParameters(UserViewedErrorMessageParameters.ErrorType.TYMaxTipJarLimit)
        )
        RalvorioModalDialog.create(
            title = getString(R.string.tip_jar_actions_add_error_title),
            body = getString(
                R.string.tip_jar_actions_add_error_message,
                maxJars
            ),
            primaryText = getString(R.string.ok)
        ).showSingleDialog(childFragmentManager)
    }

    /**
     * A success dialog with the goal-completion icon is shown after the auto-save onboarding
     * event.
     */
    private fun showAutoSaveCreated() {
        RalvorioModalDialog.newInstance(
            iconResource = R.drawable.ic_goal_completion,
            title = getString(R.string.autosave_onboard_success_title),
            body = getString(R.string.autosave_onboard_success_message),
            primaryText = getString(R.string.autosave_onboard_success_cta)
        ).showSingleDialog(childFragmentManager)
    }

    /**
     * The custom skipped-message layout uses the same anchored tooltip as onboarding.
     */
    private fun showAutoSaveSkipped() {
        val view = View.inflate(requireContext(), R.layout.tooltip_autosave_skipped, null)
        showTooltip(view)
    }

    /**
     * The loading fragment is dismissed first, so the generic error is not left under a spinner.
     */
    private fun showError(error: SavingsError) {
        dismissSupportLoadingFragment()
        showGenericSavingsError(error)
    }

    /**
     * This is the callback from AddCustomTipDialog. The chosen amount goes to the view model,
     * which decides the selected quick tip that follows.
     */
    override fun onAmountSelected(amount: Cents) {
        tipJarViewModel.onCustomTipSelected(amount)
    }

    /**
     * Every detail may be null and is forwarded as is to the low-balance variant of the error
     * dialog, which also receives the current balance.
     */
    private fun showLowBalanceError(
        bankName: String?,
        bankAccountNumber: String?,
        balance: Cents?,
        lastUpdated: Instant?,
        amount: Cents?
    ) {
        dismissSupportLoadingFragment()
        AddTipErrorFragment.getLowBankInstance(
            bankName, bankAccountNumber, balance, lastUpdated, amount
        ).show(childFragmentManager, null)
    }

    /**
     * Same as the low-balance case but without a balance value. It is forwarded to the no-bank
     * variant of the error dialog.
     */
    private fun showNoBalanceError(
        bankName: String?,
        bankAccountNumber: String?,
        lastUpdated: Instant?,
        amount: Cents?
    ) {
        dismissSupportLoadingFragment()
        AddTipErrorFragment.getNoBankInstance(
            bankName, bankAccountNumber, lastUpdated, amount
        ).show(childFragmentManager, null)
    }

    companion object {

        /**
         * Key under which getInstance stores the serialized OnboardingEvent. The view model
         * factory reads it back with a safe cast, falling back to NONE.
         */
        private const val ARGUMENT_ONBOARDING_EVENT = "onboardingevent"

        /**
         * Returns a new fragment with the onboarding event in its arguments. The event takes
         * effect only if this fragment creates the activity's view model.
         */
        fun getInstance(
            onboardingEvent: OnboardingEvent
        ): TipJarsFragment {

            return TipJarsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_ONBOARDING_EVENT, onboardingEvent)
                }
            }
        }
    }
}
