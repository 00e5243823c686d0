/*
 * Handles the submit tap on the personal address edit screen. It reads the address widget, records
 * an analytics interaction, then posts exactly one validation event to the view model's event
 * stream. An autocompleted selection takes priority, a typed first line is used otherwise, and a
 * missing or blank first line produces an error event instead.
 */
package com.ralvorio.settings.profile.v2.personalAddress;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.core.design.models.AutocompleteAddress;
import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import com.ralvorio.tracking.models.UserViewedScreenParameters;

import kotlin.text.StringsKt;

public final class AddressSubmitClickListener implements View.OnClickListener {
    public final EditPersonalAddressFragment fragment;

    public AddressSubmitClickListener(EditPersonalAddressFragment editPersonalAddressFragment) {
        this.fragment = editPersonalAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditPersonalAddressFragment editPersonalAddressFragment = this.fragment;
        AddressInputWidget addressInputWidget = editPersonalAddressFragment.getAddressInputView().getInputWidget();
        // With no widget there is nothing to submit, so the tap is ignored and not tracked.
        if (addressInputWidget == null) {
            return;
        }
        AutocompleteAddress selectedAddress = addressInputWidget.getSelectedAddress();
        String firstLineAddress = addressInputWidget.getFirstLineAddress();
        String secondLineAddress = addressInputWidget.getSecondLineAddress();
        PersonalAddressUpdateViewModel personalAddressUpdateViewModel = editPersonalAddressFragment.getPersonalAddressUpdateViewModel();
        // Tracking happens before validation, so the interaction is recorded even when the outcome
        // is an error event.
        TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(personalAddressUpdateViewModel.getTrackingManager(), "Profile Edit Address - Submit update", UserViewedScreenParameters.ScreenName.ProfileEditAddress.getValue());
        MutableLiveData events = personalAddressUpdateViewModel.getEventsView();
        // The second line goes with both the autocomplete and manual paths, and only the first
        // line is checked. For example, a first line of spaces with a filled second line and no
        // selection still yields the error event.
        if (selectedAddress != null) {
            SingleEventKt.setSingleEventValue(events, new PersonalAddressUpdateEvent.ValidateAutoCompleteAddress(selectedAddress, secondLineAddress));
        } else if (firstLineAddress == null || StringsKt.isBlank(firstLineAddress)) {
            SingleEventKt.setSingleEventValue(events, new PersonalAddressUpdateEvent.ErrorValidatingAddress(new RalvorioException()));
        } else {
            SingleEventKt.setSingleEventValue(events, new PersonalAddressUpdateEvent.ValidateManualAddress(firstLineAddress, secondLineAddress));
        }
    }
}
