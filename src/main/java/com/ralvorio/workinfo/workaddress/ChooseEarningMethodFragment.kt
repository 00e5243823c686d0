/*
 * Hosts the screen where the user picks an earning method: taps go to the view model, and the view
 * model's state is drawn back onto the layout. The arguments that newInstance stores set the
 * tracked screen name, whether the options menu appears and the tracked enrollment product, with
 * defaults when they are absent. In onViewCreated the click listeners are wired, the view-state
 * LiveData and the event stream are observed for the view's lifetime, and init() then starts the
 * view model. Continue and the back menu item leave through a fragment result on the parent
 * manager, not a direct call. continueWithPickedMethodIn lets an activity answer Continue by
 * telling the last such fragment's view model to proceed.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.observeResult
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.ChooseEarningMethodFragmentBinding
import com.ralvorio.workinfo.di.getInjector

import javax.inject.Inject

class ChooseEarningMethodFragment : Fragment(R.layout.choose_earning_method_fragment) {

    interface Listener {
        fun onContinue()
        fun onBack()
    }

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * The JVM getter name is fixed as getViewModel. The factory passes the saved-state handle to
     * ChooseEarningMethodFragmentLambda with index 0 and casts what comes back.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: ChooseEarningMethodViewModel by viewModels { savedStateHandle ->
        ChooseEarningMethodFragmentLambda(this, 0).invoke(savedStateHandle) as ChooseEarningMethodViewModel
    }

    // Arguments are only available after construction, so they are read on access
    private val isRegistrationContext: Boolean
        get() = (arguments?.get(KEY_SCREEN_CONTEXT) as? ScreenContext ?: ScreenContext.Registration) ==
                ScreenContext.Registration

    /**
     * A missing or unreadable screen context counts as Registration, so a fragment without
     * arguments is tracked as "Employment Confirmation". A missing enrollment product is tracked
     * as a null value.
     */
    override fun onResume() {
        super.onResume()
        if (isRegistrationContext) {
            TrackingManagers.getTrackingManager().trackScreen(
                "Employment Confirmation",
                mapOf(
                    "enrollmentProduct" to
                            (arguments?.get(KEY_ENROLLMENT_PRODUCT) as? EnrollmentProduct)?.analyticsName
                )
            )
        } else {
            TrackingManagers.getTrackingManager().trackScreen(
                "Set Up Earnings Method",
                mapOf(
                    "enrollmentProduct" to
                            (arguments?.get(KEY_ENROLLMENT_PRODUCT) as? EnrollmentProduct)?.analyticsName
                )
            )
        }
    }

    private fun notifyChooseEarningMethodExit() {
        sendResult(FragmentAction.ChooseEarningsMethod.OnExit)
    }

    private fun continueCb() {
        sendResult(FragmentAction.ChooseEarningsMethod.OnContinue)
    }

    /**
     * The request key joins the action's class name with the parent manager's hash code, so a
     * listener has to build the same key on that same manager instance. The action travels in the
     * bundle under "Result".
     */
    private fun sendResult(action: FragmentAction.ChooseEarningsMethod) {
        val className = FragmentAction.ChooseEarningsMethod::class.java.name
        parentFragmentManager.setFragmentResult(
            "$className${parentFragmentManager.hashCode()}", bundleOf("Result" to action)
        )
    }

    /**
     * False when there are no arguments or the flag was never put.
     */
    private val isMultiProductOnboarding: Boolean
        get() = arguments?.getBoolean(KEY_MULTI_PRODUCT_ONBOARDING) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate so that launchViewCompleted is set before
        // anything reads it; as a lateinit property it would throw if read earlier.
        getInjector().inject(this)

        // The options menu is only shown during multi-product onboarding
        setHasOptionsMenu(isMultiProductOnboarding)
    }

    // region ACTION MENU

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the selection; any other item falls through to the default
        // handling.
        if (item.itemId == R.id.back) {
            notifyChooseEarningMethodExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu has no back item, and the check keeps that case from
        // failing. When the item is there, it is hidden each time the menu is prepared.
        with(menu.findItem(R.id.back)) {
            if (this != null) {
                isVisible = false
            }
        }
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Both containers use the same listener class, told apart by the last argument: 1 for
            // contentContainer and 0 for optionsContainer.
            contentContainer.setOnClickListener(ChooseEarningMethodClickListener(this@ChooseEarningMethodFragment, this, 1))
            optionsContainer.setOnClickListener(ChooseEarningMethodClickListener(this@ChooseEarningMethodFragment, this, 0))
            continueButton.setOnClickListener {
                continueCb()
            }
        }

        with(binding) {
            // Observing with viewLifecycleOwner ties updates to the view, so they stop when the
            // view is destroyed even while the fragment itself lives on.
            viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
                bindViewState(it)
            }
        }

        // Each event is handed to ChooseEarningMethodFragmentLambda with index 1.
        viewModel.eventsExposed.observeOnOwner(viewLifecycleOwner) {
            ChooseEarningMethodFragmentLambda(this, 1).invoke(it)
        }

        // init() runs only after both observers are attached, so whatever it produces finds them
        // in place.
        viewModel.init()
    }

    private fun ChooseEarningMethodFragmentBinding.bindViewState(state: ChooseEarningMethodViewState) {
        when (state) {
            // Idle leaves the views as they are; Loading only shows the loading indicator.
            ChooseEarningMethodViewState.Idle -> Unit
            ChooseEarningMethodViewState.Loading -> showLoading()
            is ChooseEarningMethodViewState.Loaded -> {
                hideLoading()
                titleText.setText(state.title)
                subtitleText.setText(state.subTitle)
                // The selection flags drive each container's selected look: optionsContainer
                // follows the WEV flag and contentContainer follows the GPS flag.
                optionsContainer.isSelected = state.wevButtonSelected
                contentContainer.isSelected = state.gpsButtonSelected
                continueButton.isEnabled = state.continueButtonEnabled
                // The progress header shows only when the state carries a non-null progress.
                progressHeader.isVisible = state.progress != null
            }
        }
    }

    /**
     * Binds to the view already inflated from the layout passed to the constructor, using bind
     * rather than inflating a second time.
     */
    private val binding by fragmentViewBinding(ChooseEarningMethodFragmentBinding::bind)

    companion object {
        private const val KEY_SCREEN_CONTEXT = "KEY_SCREEN_CONTEXT"
        private const val KEY_MULTI_PRODUCT_ONBOARDING = "KEY_MULTI_PRODUCT_ONBOARDING"
        private const val KEY_ENROLLMENT_PRODUCT = "KEY_ENROLLMENT_PRODUCT"
        private const val KEY_SHOW_PAGE_HEADER = "KEY_SHOW_PAGE_HEADER"

        /**
         * For a host that goes on from this screen through its [Listener] and does not handle the
         * [FragmentAction.ChooseEarningsMethod.OnContinue] that Continue sends (ActOnboard does): Continue then goes on
         * with the picked method as a preselected one does.
         */
        fun continueWithPickedMethodIn(host: FragmentActivity) =
            host.supportFragmentManager.observeResult<FragmentAction.ChooseEarningsMethod>(host) { action ->
                if (action is FragmentAction.ChooseEarningsMethod.OnContinue) {
                    // Only the activity manager's top-level fragments are searched, and the last
                    // match is used. If none is present, nothing happens.
                    host.supportFragmentManager.fragments.filterIsInstance<ChooseEarningMethodFragment>().lastOrNull()
                        ?.viewModel?.continueWithPickedMethod()
                }
            }

        fun newInstance(
            screenContext: ScreenContext = ScreenContext.Registration,
            multiProductOnboarding: Boolean,
            enrollmentProduct: EnrollmentProduct? = null,
            showPageHeader: Boolean = false
        ): ChooseEarningMethodFragment {
            val fragment = ChooseEarningMethodFragment()
            // Both serializable values are stored even when null. The readers use safe casts, so a
            // null or missing value falls back to their defaults.
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_SCREEN_CONTEXT, screenContext)
                putBoolean(KEY_MULTI_PRODUCT_ONBOARDING, multiProductOnboarding)
                putSerializable(KEY_ENROLLMENT_PRODUCT, enrollmentProduct)
                putBoolean(KEY_SHOW_PAGE_HEADER, showPageHeader)
            }
            return fragment
        }
    }
}
