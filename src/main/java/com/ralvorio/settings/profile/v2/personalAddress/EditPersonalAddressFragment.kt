package com.ralvorio.settings.profile.v2.personalAddress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.platform.services.analytics.trackingManager
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragmentEditAddressBinding
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.widgets.addressvalidator.AddressInputUseCase
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorViewModel
import kotlinx.coroutines.Dispatchers

internal class EditPersonalAddressFragment : Fragment(R.layout.fragment_edit_address) {

    val binding by viewBinding(FragmentEditAddressBinding::bind)

    val addressValidatorViewModel: AddressValidatorViewModel by viewModels {
        AddressValidatorViewModel(
            addressesRepository = AddressesRepository(sdk.address)
        )
    }

    internal val personalAddressUpdateViewModel: PersonalAddressUpdateViewModel by viewModels {
        PersonalAddressUpdateViewModel(
            updateAddress = sdk.profile::userAddressUpdate,
            dispatcher = Dispatchers.Main
        )
    }

    val addressInputView = AddressInputUseCase.View()

    /**
     * The fragment outlives its view, so the widget reference is dropped here to avoid holding the
     * destroyed view until the next onViewCreated.
     */
    override fun onDestroyView() {
        addressInputView.widget = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        trackingManager.trackScreenViewWithDefaults(UserViewedScreenParameters.ScreenName.ProfileEditAddress.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SettingsUtils.setupToolbar(activity, R.string.main_screen_menu_personal_information)

        with(binding) {
            addressValidatorViewModel.let {
                addressInputView.widget = addressWidget
                // Every address edit starts a new suggestion lookup.
                addressWidget.setOnAddressChangedListener(it::lookupForSuggestions)
                submitButton.setOnClickListener(AddressSubmitClickListener(this@EditPersonalAddressFragment))
            }

            // Observers are bound to the view lifecycle, so they are removed with the view and
            // registered again on each onViewCreated.
            personalAddressUpdateViewModel.state.observe(viewLifecycleOwner) {
                when (it) {
                    is Update -> setAddress(it.toStateSaved())
                    is Error -> addressWidget.errorStringId = it.errorStringId
                    is Processing -> submitButton.isEnabled = it.enabled
                    is Success -> {
                        // Success can arrive after the fragment is detached, so the callback runs
                        // only while added, and only if the host activity implements
                        // ActionListener; otherwise it is ignored.
                        if (isAdded) (activity as? ActionListener)?.onAddressUpdated()
                    }
                }
            }

            personalAddressUpdateViewModel.eventsView.observeOnOwner(viewLifecycleOwner) {
                when (it) {
                    is ShowSupportLoading -> showSupportLoadingFragment()
                    is DismissSupportLoading -> dismissSupportLoadingFragment()
                }
            }

            addressValidatorViewModel.events.observeOnOwner(viewLifecycleOwner) {
                when (it) {
                    is Prefill -> setAddress(it.state)
                    is ProcessingEnabled -> submitButton.isEnabled = it.enabled
                    is ShowError -> addressWidget.errorStringId = it.errorStringId
                }
            }
        }
    }

    /**
     * Shared by the saved-address update and the validator's prefill, so both fill the widget the
     * same way.
     */
    private fun setAddress(address: StateSaved) {
        with(binding) {
            with(address) {
                addressWidget.setAddress(
                    addressLine1 = line1,
                    addressLine2 = line2,
                    city = city,
                    state = state,
                    zip = zip,
                )
            }
        }
    }

    /**
     * The host activity implements this to learn that the address was saved.
     */
    interface ActionListener {
        fun onAddressUpdated()
    }

    companion object
}
