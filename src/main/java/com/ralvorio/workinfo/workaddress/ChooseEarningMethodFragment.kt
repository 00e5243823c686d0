package com.ralvorio.workinfo.workaddress

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.extensions.observeOnOwner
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
     * The view model is built from launchViewCompleted with the fragment's SavedStateHandle.
     */
    private val viewModel: ChooseEarningMethodViewModel by viewModels { savedStateHandle ->
        launchViewCompleted.create(savedStateHandle)
    }

    // Arguments are only available after construction, so they are read on access
    private val isRegistrationContext: Boolean
        get() = arguments.getOrThrow<ScreenContext>(KEY_SCREEN_CONTEXT, ScreenContext.Registration) ==
                ScreenContext.Registration

    override fun onResume() {
        super.onResume()
        if (isRegistrationContext) {
            // Registration and other contexts report under different screen names. Both attach the
            // product's analyticsName, which is null when no product was passed.
            TrackingManagers.getTrackingManager().trackScreen(
                "Employment Confirmation",
                mapOf(
                    "enrollmentProduct" to
                            arguments.get<EnrollmentProduct>(KEY_ENROLLMENT_PRODUCT)?.analyticsName
                )
            )
        } else {
            TrackingManagers.getTrackingManager().trackScreen(
                "Set Up Earnings Method",
                mapOf(
                    "enrollmentProduct" to
                            arguments.get<EnrollmentProduct>(KEY_ENROLLMENT_PRODUCT)?.analyticsName
                )
            )
        }
    }

    private fun notifyChooseEarningMethodExit() {
        parentFragmentManager
            .createFragmentResultForRouter<FragmentAction.ChooseEarningsMethod>(
                FragmentAction.ChooseEarningsMethod.OnExit
            )
    }

    private fun continueCb() {
        parentFragmentManager
            .createFragmentResultForRouter<FragmentAction.ChooseEarningsMethod>(
                FragmentAction.ChooseEarningsMethod.OnContinue
            )
    }

    /**
     * A missing argument counts as false, which keeps the options menu off.
     */
    private val isMultiProductOnboarding: Boolean
        get() = arguments.get<Boolean>(KEY_MULTI_PRODUCT_ONBOARDING) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model factory reads launchViewCompleted, so injection has to run before the
        // view model is first used.
        getInjector().inject(this)

        // The options menu is only shown during multi-product onboarding
        setHasOptionsMenu(isMultiProductOnboarding)
    }

    // region ACTION MENU

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the back press; any other item falls through to default
        // handling.
        if (item.itemId == R.id.back) {
            notifyChooseEarningMethodExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu has no back item, so the item is hidden only if
        // present.
        with(menu.findItem(R.id.back)) {
            if (this != null) {
                isVisible = false
            }
        }
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            contentContainer.setOnClickListener {
                gpsOptionRadioButton.isChecked = true
                viewModel.selectGPSMethod()
            }
            optionsContainer.setOnClickListener {
                wifiOption.isChecked = true
                viewModel.selectWEVMethod()
            }
            continueButton.setOnClickListener {
                continueCb()
            }
        }

        with(binding) {
            viewModel.viewStateLiveData.observe(viewLifecycleOwner) {
                // Inside with(binding), this is the binding, so each view state is rendered onto
                // these views.
                chooseEarningMethodBindViewStateDispatch.dispatch(it, this)
            }
        }

        // Keeps the radio buttons in step with the method the view model reports.
        viewModel.eventsExposed.observeOnOwner(viewLifecycleOwner) {
            when (it) {
                ChooseEarningMethodEvent.GPSSelected -> binding.gpsOptionRadioButton.isChecked =
                    true

                ChooseEarningMethodEvent.WEVSelected -> binding.wifiOption.isChecked =
                    true
            }
        }

        // Runs after both observers are attached, so anything init publishes reaches the views.
        viewModel.init()
    }

    private val binding by fragmentViewBinding(ChooseEarningMethodFragmentBinding::bind)

    companion object {
        private const val KEY_SCREEN_CONTEXT = "KEY_SCREEN_CONTEXT"
        private const val KEY_MULTI_PRODUCT_ONBOARDING = "KEY_MULTI_PRODUCT_ONBOARDING"
        private const val KEY_ENROLLMENT_PRODUCT = "KEY_ENROLLMENT_PRODUCT"
        private const val KEY_SHOW_PAGE_HEADER = "KEY_SHOW_PAGE_HEADER"

        fun newInstance(
            screenContext: ScreenContext = ScreenContext.Registration,
            multiProductOnboarding: Boolean,
            enrollmentProduct: EnrollmentProduct? = null,
            showPageHeader: Boolean = false
        ): ChooseEarningMethodFragment {
            val fragment = ChooseEarningMethodFragment()
            fragment.arguments = Bundle().apply {
                // Screen context and product are stored as Serializable; a null product reads back
                // as null.
                putSerializable(KEY_SCREEN_CONTEXT, screenContext)
                putBoolean(KEY_MULTI_PRODUCT_ONBOARDING, multiProductOnboarding)
                putSerializable(KEY_ENROLLMENT_PRODUCT, enrollmentProduct)
                putBoolean(KEY_SHOW_PAGE_HEADER, showPageHeader)
            }
            return fragment
        }
    }
}
