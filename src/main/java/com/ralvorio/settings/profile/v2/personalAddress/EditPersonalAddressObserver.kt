/*
 * Routes four kinds of callback from one address-editing fragment through a single function
 * object, picked by the integer mode given at construction. Mode 0 handles address widget events:
 * it first updates the widget and the loading overlay, then turns validation and autocomplete
 * outcomes into events on the update view model's eventsView. Mode 1 builds the update view model
 * from a SavedStateHandle and the address in the fragment arguments. Mode 2 writes view state into
 * the input widget. Any other mode handles update events, which loop back through this class and
 * drive the validator view model and the host listener.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent

// Shared handler for the address fragment; mode picks the address event, view model factory,
// view state or update event handling.
class EditPersonalAddressObserver internal constructor(
    private val fragment: EditPersonalAddressFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * The input is cast to the type its mode expects, so the wrong type throws ClassCastException;
     * only mode 1 returns a value, and every other path returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val event = input as AddressEvent
                // The widget may be null; every widget call below is null-safe, so events still
                // reach the view model when it is absent.
                val widget = fragment.addressInputView.inputWidget

                // This first pass only touches the UI. Suggestion loading toggles the widget
                // spinner and validation loading shows the fragment overlay. Each of the three
                // error kinds clears both and marks the widget in error, and an empty autocomplete
                // result changes nothing.
                when (event) {
                    is AddressEvent.LoadingSuggestions -> widget?.setLoadingStatus(true)
                    is AddressEvent.LoadingValidation -> fragment.showLoading()
                    is AddressEvent.SuccessAutocomplete -> {
                        widget?.setLoadingStatus(false)
                        // The whole list is replaced.
                        widget?.populateSuggestions(event.autocompleteData.candidates)
                    }
                    is AddressEvent.ErrorAutocompleteEmpty -> {}
                    is AddressEvent.ErrorAutocomplete,
                    is AddressEvent.ErrorValidation,
                    is AddressEvent.ErrorValidationNull -> {
                        widget?.setLoadingStatus(false)
                        fragment.hideLoading()
                        widget?.showError(true)
                    }
                    is AddressEvent.SuccessValidation -> {
                        // Success only stops the spinner and leaves the overlay up. The second
                        // pass then sets either UpdatingAddress, which shows loading again, or
                        // ErrorValidatingAddress, which hides it.
                        widget?.setLoadingStatus(false)
                    }
                }

                val viewModel = fragment.personalAddressUpdateViewModel
                val events = viewModel.eventsView

                // This second pass reports outcomes to the view model. ErrorValidationNull and
                // ErrorAutocompleteEmpty set no event here, so they act only through the first
                // pass.
                when (event) {
                    is AddressEvent.SuccessValidation -> {
                        val addresses = event.validationData
                        // Validation with no results counts as a failure. It is tracked with
                        // validSuccess false and reported with a new RalvorioException. Otherwise
                        // only the first result is saved.
                        if (addresses.isNotEmpty()) {
                            // isAutocomplete is true when the widget holds a selected suggestion,
                            // and false when it holds none or the widget is null.
                            viewModel.trackAddressVerified(
                                isVerified = true,
                                isAutocomplete = widget?.selectedAddress != null,
                            )
                            val address = addresses[0]

                            // UpdatingAddress is set before updateAddress is called; once
                            // observed, the update-event mode shows the loading overlay.
                            events.setSingleEventValue(PersonalAddressUpdateEvent.UpdatingAddress)
                            viewModel.updateAddress(address)
                        } else {
                            viewModel.trackAddressVerified(
                                isVerified = false,
                                isAutocomplete = widget?.selectedAddress != null,
                            )
                            events.setSingleEventValue(
                                PersonalAddressUpdateEvent.ErrorValidatingAddress(RalvorioException()),
                            )
                        }
                    }
                    is AddressEvent.ErrorAutocomplete -> {
                        // Autocomplete and validation failures pass their own error on. The
                        // update-event mode handles them by hiding loading and marking the input
                        // in error.
                        events.setSingleEventValue(PersonalAddressUpdateEvent.ErrorValidatingAddress(event.error))
                    }
                    is AddressEvent.ErrorValidation -> {
                        events.setSingleEventValue(PersonalAddressUpdateEvent.ErrorValidatingAddress(event.error))
                    }
                    else -> {}
                }
            }

            1 -> {
                // A missing or differently typed personal_address argument gives the factory null
                // instead of throwing.
                val viewModelInput = input as SavedStateHandle
                return fragment.internalInjector.getPersonalAddressUpdateViewModelFactory().create(
                    viewModelInput,
                    fragment.arguments?.get("personal_address") as? AddressModel,
                )
            }

            2 -> {
                val state = input as PersonalAddressUpdateViewState
                val widget = fragment.addressInputView.inputWidget ?: return Unit

                when (state) {
                    is PersonalAddressUpdateViewState.AutoCompleteSuggestionFilled -> {
                        val firstLine = state.addressLine1
                        val secondLine = state.addressLine2

                        // The first line starts no suggestion lookup.
                        widget.setAddressText(firstLine, secondLine)
                        widget.setSelectedAddress(state.autoCompleteAddress)
                    }
                    is PersonalAddressUpdateViewState.ManualAddressFilled -> {
                        val firstLine = state.addressLine1
                        val secondLine = state.addressLine2

                        widget.setAddressText(firstLine, secondLine)
                    }
                    PersonalAddressUpdateViewState.Empty -> {}
                }
            }

            else -> {
                val event = input as PersonalAddressUpdateEvent

                when (event) {
                    is PersonalAddressUpdateEvent.AddressUpdated -> {
                        // The host activity is tried first and then the parent fragment. If
                        // neither implements ActionListener, the update finishes without notifying
                        // anyone.
                        val listener = (fragment.activity as? EditPersonalAddressFragment.ActionListener)
                            ?: (fragment.parentFragment as? EditPersonalAddressFragment.ActionListener)
                        listener?.onAddressUpdated()
                    }
                    is PersonalAddressUpdateEvent.ErrorUpdatingAddress -> {
                        fragment.hideLoading()
                        // A null exception still hides loading but reports no error.
                        event.exception?.let { fragment.notifyFragmentError(it) }
                    }
                    is PersonalAddressUpdateEvent.UpdatingAddress -> {
                        fragment.showLoading()
                    }
                    is PersonalAddressUpdateEvent.ValidateAutoCompleteAddress -> {
                        fragment.addressValidatorViewModel.validateAddress(
                            address = event.autocompleteAddress,
                            query = event.enteredAddressLine2,
                        )
                    }
                    is PersonalAddressUpdateEvent.ErrorValidatingAddress -> {
                        fragment.hideLoading()
                        fragment.binding.addressInput.showError(true)
                    }
                    is PersonalAddressUpdateEvent.ValidateManualAddress -> {
                        fragment.addressValidatorViewModel.validateAddressFreeForm(
                            streetLine = event.enteredAddressLine1,
                            unit = event.enteredAddressLine2,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
