/*
 * Turns clicks on location rows into navigation events and keeps the row list across process
 * recreation. Holders pass the bound LocationItem to onItemClicked or onSubTitleClick, and its
 * Type picks a LocationEvent, which is posted wrapped in SingleEvent. The list lives in keyState,
 * backed by the SavedStateHandle, and statusFor picks a status pair from location health and
 * address verification.
 */
package com.ralvorio.earnings.info.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.sensors.model.LocationHealth
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Built through the assisted Factory, so the SavedStateHandle is supplied at creation while
 * EarningsUtils is injected.
 */
@HiltViewModel(assistedFactory = LocationViewModel.Factory::class)
class LocationViewModel  @AssistedInject constructor(
    internal val earningsUtils: EarningsUtils,
    @Assisted internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LocationViewModel
    }

    /**
     * Backed by the SavedStateHandle under "keyState", so the last LocationViewState survives
     * process recreation; it stays null until a value is set.
     */
    val keyState: MutableLiveData<LocationViewState> = savedStateHandle.getLiveData("keyState")

    private val _event = MutableLiveData<SingleEvent<LocationEvent>>()
    /**
     * Only the read-only view is exposed. In this class, events are posted only by onItemClicked and onSubTitleClick.
     */
    val event: LiveData<SingleEvent<LocationEvent>> = _event

    /**
     * WorkLocationWarning and Map both open location management with the row's address, which may
     * be the empty default; AddWorkLocation and None post nothing.
     */
    fun onItemClicked(locationItem: LocationItem) {
        when (locationItem.type) {
            LocationItem.Type.LocationPermissionWarning -> _event.setSingleEventValue(LocationEvent.GotoUpdateLocationPermission)
            LocationItem.Type.LocationServiceWarning -> _event.setSingleEventValue(LocationEvent.GotoUpdateLocationService)
            LocationItem.Type.BatteryModeWarning -> _event.setSingleEventValue(LocationEvent.GotoUpdateBatteryMode)
            LocationItem.Type.WorkLocationWarning -> _event.setSingleEventValue(LocationEvent.GotoManageLocation(locationItem.address))
            LocationItem.Type.AddWorkLocation -> {}
            LocationItem.Type.Map -> _event.setSingleEventValue(LocationEvent.GotoManageLocation(locationItem.address))
            LocationItem.Type.None -> {}
        }
    }

    /** A header's subtitle: only the add-work-location header leads on, to adding a work location. */
    fun onSubTitleClick(item: LocationItem) {
        if (item.type == LocationItem.Type.AddWorkLocation) _event.setSingleEventValue(LocationEvent.GotoAddWorkLocation)
    }

    companion object {

        /**
            Status icon and title for the location permission row.
         */
        fun statusFor(isForceFetch: Boolean, locationHealth: LocationHealth, locationData: LocationModel) : Pair<Int, Int> {
            // Branches are tried in order: a forced fetch wins over everything, and a blocking
            // problem wins over battery saver or pending verification, so battery saver plus
            // denied access returns the blocking pair.
            return if (isForceFetch) {
                Pair(2131232747, 2131953896)
            } else if (!locationHealth.canAccessLocation
                || !locationHealth.locationsSettingsEnabled
                || locationData.addressVerificationStatus == LocationModel.AddressVerificationStatus.REJECTED
                || locationData.addressVerificationStatus == LocationModel.AddressVerificationStatus.DEPRECATED) {
                    Pair(2131232683, 2131953945)
            } else if (locationHealth.batterySaverMode
                || locationData.addressVerificationStatus == LocationModel.AddressVerificationStatus.PENDING) {
                Pair(2131232694, 2131953958)
            } else {
                // Reached only when not forced, access and settings are on, battery saver is off,
                // and the status is not REJECTED, DEPRECATED or PENDING.
                Pair(2131232748, 2131953937)
            }
        }
    }

}
