/*
 * Shows an editable address form in the profile settings. It gives the input widget the validator
 * view model's searchSuggestions and routes submit taps to AddressSubmitClickListener. Two view
 * models work side by side: one validates addresses, the other holds the saved address and its
 * update events. onViewCreated wires the widget, the button and three observers. onDestroyView
 * detaches the widget from the input view holder, which lives as long as the fragment.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragmentEditAddressBinding
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.widgets.addressvalidator.AddressInputUseCase
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorViewModel

internal class EditPersonalAddressFragment : Fragment(R.layout.fragment_edit_address) {

    val binding by viewBinding(FragmentEditAddressBinding::bind)

    /**
     * Built only on first access, with the address validator repository taken from the settings
     * injector.
     */
    val addressValidatorViewModel: AddressValidatorViewModel by viewModels {
        AddressValidatorViewModel(internalInjector.getAddressValidatorRepository())
    }

    // The observer's mode 1 builds the view model from the injector's factory and the saved
    // address argument.
    val personalAddressUpdateViewModel: PersonalAddressUpdateViewModel by viewModels { savedStateHandle ->
        EditPersonalAddressObserver(this, 1).invoke(savedStateHandle) as PersonalAddressUpdateViewModel
    }

    /**
     * Kept as a fragment field, so it outlives each view; its inputWidget is set in init and
     * cleared on view destruction.
     */
    val addressInputView = AddressInputUseCase.View()

    override fun onDestroyView() {
        // Dropping the widget before super stops the holder from keeping a destroyed view alive.
        addressInputView.inputWidget = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        personalAddressUpdateViewModel.trackingManager.trackScreenViewWithDefaults(UserViewedScreenParameters.ScreenName.ProfileEditAddress.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsUtils.setupToolbar(activity, R.string.main_screen_menu_personal_information)

        with(binding) {
            addressValidatorViewModel.let {
                // The input widget calls the validator's searchSuggestions to fetch address
                // suggestions.
                addressInputView.init(addressInput, it::searchSuggestions)
                submitButton.setOnClickListener(AddressSubmitClickListener(this@EditPersonalAddressFragment))
            }

            // Observers are bound to the view lifecycle, so they are removed with the view and
            // registered again on each onViewCreated. The observer's modes 2, 3 and 0 handle the
            // saved address, the update events and the validator's events.
            personalAddressUpdateViewModel.state.observe(viewLifecycleOwner) {
                EditPersonalAddressObserver(this@EditPersonalAddressFragment, 2).invoke(it)
            }

            personalAddressUpdateViewModel.eventsView.observeOnOwner(viewLifecycleOwner) {
                EditPersonalAddressObserver(this@EditPersonalAddressFragment, 3).invoke(it)
            }

            addressValidatorViewModel.events.observeOnOwner(viewLifecycleOwner) {
                EditPersonalAddressObserver(this@EditPersonalAddressFragment, 0).invoke(it)
            }
        }
    }

    interface ActionListener {
        fun onAddressUpdated()
    }

    companion object
}
