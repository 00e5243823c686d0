/*
 * Presents an address edit screen that pre-fills an address widget from the KEY_DTO fragment
 * argument, feeds the widget's selections into a view model and reacts to the view model's events.
 * Views are set up before observers in onViewCreated, and injection in onAttach has to happen
 * before the tracker is used in onResume or in click handlers. Tapping the main button logs an
 * analytics event and asks the view model to check the address. On success the fragment publishes
 * a fragment result and tells whichever parent fragment or activity implements ActionListener.
 */
package com.ralvorio.card.screens.updateaddress.views

import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.R
import com.ralvorio.card.databinding.FragmentUpdateAddressBinding
import com.ralvorio.card.screens.updateaddress.UpdateAddressDto
import com.ralvorio.card.screens.updateaddress.UpdateAddressEvent
import com.ralvorio.card.tracker.UpdateAddressTracker
import com.ralvorio.card.viewmodels.UpdateAddressViewModel
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.widgets.addressvalidator.AddressInputUseCase
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class UpdateAddressFragment : Fragment(R.layout.fragment_update_address) {

    /**
     * Implemented by the host that must learn of a successful update; the parent fragment is
     * checked first, then the activity.
     */
    interface ActionListener {
        fun updateAddressFragmentUpdateAddressSuccessful()
    }

    /**
     * Set by inject in onAttach, so it can be used from onResume and click handlers but not before
     * the fragment is attached.
     */
    @Inject
    lateinit var tracker: UpdateAddressTracker

    /**
     * The factory ignores the key, model class and saved-state handle and returns the injector's
     * view model with an unchecked cast. The empty Bundle supplies no default saved-state values.
     */
    private val viewModel by viewModels<UpdateAddressViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return this@UpdateAddressFragment.getInjector().getUpdateAddressViewModel() as T
            }
        }
    }

    private val binding: FragmentUpdateAddressBinding by viewBinding(FragmentUpdateAddressBinding::bind
    )

    /**
     * Created with the fragment, so it outlives each view; onDestroyView drops its widget
     * reference.
     */
    private val addressInputUseCase = AddressInputUseCase.View()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        tracker.manager.track(
            AnalyticsEvent.UserViewedScreen.value,
            properties = mapOf("screenName" to "Ralvorio Card Address Edit Page")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this@UpdateAddressFragment)
    }

    override fun onDestroyView() {
        // Cleared before super so the use case keeps no reference to the widget of a destroyed
        // view.
        addressInputUseCase.inputWidget = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUpViews hands the widget to the use case, and setUpObservers then
        // attaches listeners through inputWidget with safe calls, which silently attach nothing if
        // it is null.
        setUpViews()
        setUpObservers()
    }

    // Read from the arguments on every access; missing or mistyped values are an error.
    private val dto: UpdateAddressDto
        get() = (arguments?.get("KEY_DTO") as? UpdateAddressDto)
            ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")

    private fun setUpObservers() {
        // Selections are written straight into view model properties, so the view model already
        // holds the latest input when the button starts the check.
        addressInputUseCase.inputWidget?.onAddressSelectedListener = {
            viewModel.address = it
        }

        addressInputUseCase.inputWidget?.onAddressLine2ChangedLister = {
            viewModel.streetAddressLine2 = it
        }

        // Validation events are passed to the use case, which applies them to the widget.
        viewModel.addressState.observeSingleEvent(viewLifecycleOwner) {
            addressInputUseCase.handleAddressValidationEvent(
                addressValidationEvent = it,
                onAddressNeedsManualSelection = {
                },
                onAddressValidationError = {
                })
        }

        viewModel.homeAddressEventLiveData.observeSingleEvent(viewLifecycleOwner) {
            // Both observations are bound to viewLifecycleOwner, so they end when the view is
            // destroyed.
            when (it) {
                is UpdateAddressEvent.ShowAddressUpdateFailure -> {
                    ralvorioExceptionHandlerUtilOnErrorResponse(it.exception)
                }
                UpdateAddressEvent.ShowInvalidAddress -> {
                    // Dismisses any loading indicator and flags the widget as in error; the screen
                    // stays open for correction.
                    dismissSupportLoadingFragment()
                    binding.addressWidget.showError(true)
                }
                UpdateAddressEvent.AddressUpdateSuccessful -> {
                    // Listeners on REFRESH_ADDRESS_REQUEST_KEY receive KEY_REFRESH_ADDRESS set to
                    // true. If neither the parent fragment nor the activity implements
                    // ActionListener, the safe call skips the callback and only this result is
                    // sent.
                    setFragmentResult(
                        "REFRESH_ADDRESS_REQUEST_KEY", bundleOf(
                            "KEY_REFRESH_ADDRESS" to true
                        )
                    )
                    (parentFragment as? ActionListener
                        ?: activity as? ActionListener)
                        ?.updateAddressFragmentUpdateAddressSuccessful()
                }
                UpdateAddressEvent.ShowLoading -> {
                    showSupportLoadingFragment()
                }
                UpdateAddressEvent.HideLoading -> {
                    dismissSupportLoadingFragment()
                }
            }
        }
    }

    private fun setUpViews() {
        // Reading dto here throws RalvorioException when the arguments lack a KEY_DTO of type
        // UpdateAddressDto, so the view cannot be set up without it.
        binding.addressWidget.setAddressText(dto.fullAddress, dto.street2)
        binding.mainButton.setOnClickListener {
            // Tracked before the check starts, so every tap is logged whatever the validation
            // outcome.
            tracker.manager.track(
                AnalyticsEvent.UserInteractedWithElement.value,
                properties = mapOf("elementName" to "Ralvorio Card Address Edit Page Button")
            )

            viewModel.checkValidAddress()
        }

        // Address suggestions for typed text come from the view model's use case through this
        // function reference.
        addressInputUseCase.init(
            binding.addressWidget,
            viewModel.addressInputUseCase::lookupForSuggestions
        )

        binding.addressInfo.setOnClickListener {
            // A new sheet is built on every tap and shown on the child fragment manager with no
            // tag.
            RalvorioBottomSheet.newInstance(
                title = getString(R.string.enrollment_info_title_home_address),
                body = getString(R.string.enrollment_info_home_address)
            ).show(childFragmentManager, null)
        }
    }

    companion object
}
