/*
 * Builds the location page's screen state from an EarningsDataState, or creates the page's view
 * model from a SavedStateHandle, depending on the kind given at construction. With kind 0, a
 * header icon and text pair is picked from the permission check, location health and address
 * verification status. The view model's current state is then copied either into the onboarding
 * form or with header, warnings and map filled in. That state is stored under "keyState" in the
 * view model's data store before the tracker is told about the location model and health. Any
 * other kind returns the factory's new view model.
 */
package com.ralvorio.earnings.info.gps

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.earnings.model.toStringRes
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.EarningsDataState
import com.ralvorio.earnings.info.gps.compose.LocationHeaderState
import com.ralvorio.earnings.info.gps.compose.LocationMapState
import com.ralvorio.earnings.info.gps.compose.LocationOnboardingState
import com.ralvorio.earnings.info.gps.compose.LocationWarningState
import com.ralvorio.earnings.info.gps.compose.LocationWarningType
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.google.android.gms.maps.model.LatLng

/**
 * Kind 0 takes the state-building branch and every other value takes the factory branch, so the
 * input passed to invoke must match the kind or its cast throws ClassCastException.
 */
class LocationStateFunction(
    val fragment: LocationComposeFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = input as EarningsDataState
                val supplementalEarningsResponse = state.supplementalEarningsResponse
                val viewModel = fragment.locationViewModel.value
                val locationModel = state.locationModel
                val locationHealth = state.locationHealth
                // A missing address becomes an empty string, which both the map state and the
                // rejected-address warning then show.
                val formattedAddress = locationModel.formattedAddress ?: ""
                // A null status falls back to REJECTED only for the map pin below. The header and
                // the warning list read locationModel.addressVerificationStatus directly. So with
                // access and settings on, a null status gets the same header pair as APPROVED,
                // adds no work location warning, and still gets the REJECTED-style pin.
                val addressVerificationStatus = locationModel.addressVerificationStatus
                    ?: LocationModel.AddressVerificationStatus.REJECTED
                // Missing coordinates default to 0.0, so a null latLong puts the map at (0, 0).
                val latitude = locationModel.latLong?.latitude?.toDouble() ?: 0.0
                val longitude = locationModel.latLong?.longitude?.toDouble() ?: 0.0
                // When this returns true, both the status pair and the new state below take the
                // onboarding path, whatever the location health says.
                val requiresPermission = viewModel
                    .earningsUtils
                    .isLocationAllowed(
                        supplementalEarningsResponse,
                        locationModel
                    )

                // Header status icon and status text resource
                val (statusIcon, statusTextRes) = when {
                    // The permission case is checked first, so it wins over every health and
                    // status check.
                    requiresPermission -> 2131232747 to 2131953896
                    // This branch needs location access, location settings on, and a status that
                    // is neither REJECTED nor DEPRECATED. For example, with access and settings
                    // on, status APPROVED and battery saver on, the first inner pair is chosen,
                    // the one whose icon the battery warning and the PENDING pin also use.
                    locationHealth.canAccessLocation && locationHealth.locationsSettingsEnabled &&
                            locationModel.addressVerificationStatus != LocationModel.AddressVerificationStatus.REJECTED &&
                            locationModel.addressVerificationStatus != LocationModel.AddressVerificationStatus.DEPRECATED ->
                        if (locationHealth.batterySaverMode || locationModel.addressVerificationStatus == LocationModel.AddressVerificationStatus.PENDING) {
                            2131232694 to 2131953958
                        } else {
                            // Only a healthy location with battery saver off and a status of
                            // APPROVED or null reaches this pair; its icon matches the APPROVED
                            // map pin.
                            2131232748 to 2131953937
                        }
                    else -> {
                        // This pair covers no access, settings off, or a REJECTED or DEPRECATED
                        // status; its icon is the one the permission, service and work location
                        // warnings use.
                        2131232683 to 2131953945
                    }
                }

                // The onboarding form passes true as the first copy argument and leaves the
                // header, warnings and map at their defaults.
                val newState = if (requiresPermission) {
                    viewModel.currentState().copy(
                        true,
                        LocationHeaderState(),
                        emptyList(),
                        LocationMapState(),
                        LocationOnboardingState(
                            StyleableText(2131953933),
                            StyleableText(2131953932),
                            StyleableText(2131953936),
                            StyleableText.Builder(2131953931)
                                .addStylabes(Styles(Style.Color(2131099751)))
                                .build(),
                            true
                        )
                    )
                } else {
                    // The normal form passes false as the first copy argument and resets
                    // onboarding to its default.
                    viewModel.currentState().copy(
                        false,
                        LocationHeaderState(
                            StyleableText(2131953940),
                            StyleableText(2131953934),
                            statusIcon,
                            StyleableText(statusTextRes),
                            true
                        ),
                        ArrayList<LocationWarningState>().apply {
                            // Each active problem adds a Space entry of height 16 before its
                            // warning, in the order permission, service, battery, work location.
                            // For example, with no access and battery saver on, the list holds
                            // four entries: space, permission, space, battery.
                            if (!locationHealth.canAccessLocation) {
                                add(LocationWarningState(LocationWarningType.Space, spaceHeight = 16))
                                add(
                                    LocationWarningState(
                                        LocationWarningType.LocationPermission,
                                        StyleableText.Builder(2131953901)
                                            .addStylabes(Styles(Style.Color(2131099890)))
                                            .build(),
                                        StyleableText.Builder(2131953900)
                                            .addStylabes(Styles(Style.Color(2131099890)))
                                            .build(),
                                        2131232683,
                                        2131099735,
                                        2131099890,
                                        true
                                    )
                                )
                            }

                            if (!locationHealth.locationsSettingsEnabled) {
                                add(LocationWarningState(LocationWarningType.Space, spaceHeight = 16))
                                add(
                                    LocationWarningState(
                                        LocationWarningType.LocationService,
                                        StyleableText.Builder(2131954996)
                                            .addStylabes(Styles(Style.Color(2131099890)))
                                            .build(),
                                        StyleableText.Builder(2131953902)
                                            .addStylabes(Styles(Style.Color(2131099890)))
                                            .build(),
                                        2131232683,
                                        2131099735,
                                        2131099890,
                                        true
                                    )
                                )
                            }

                            // Battery saver uses a different icon and color set from the other
                            // warnings.
                            if (locationHealth.batterySaverMode) {
                                add(LocationWarningState(LocationWarningType.Space, spaceHeight = 16))
                                add(
                                    LocationWarningState(
                                        LocationWarningType.BatteryMode,
                                        StyleableText.Builder(2131953899)
                                            .addStylabes(Styles(Style.Color(2131099905)))
                                            .build(),
                                        StyleableText.Builder(2131953898)
                                            .addStylabes(Styles(Style.Color(2131099905)))
                                            .build(),
                                        2131232694,
                                        2131099748,
                                        2131099905,
                                        true
                                    )
                                )
                            }

                            // Only REJECTED and DEPRECATED add entries in the inner when; null and
                            // PENDING leave the list unchanged.
                            if (locationModel.addressVerificationStatus != LocationModel.AddressVerificationStatus.APPROVED) {
                                addAll(ArrayList<LocationWarningState>().apply {
                                    when (locationModel.addressVerificationStatus) {
                                        null, LocationModel.AddressVerificationStatus.PENDING, LocationModel.AddressVerificationStatus.APPROVED -> {
                                            // No work location warning for these states
                                        }
                                        LocationModel.AddressVerificationStatus.REJECTED, LocationModel.AddressVerificationStatus.DEPRECATED -> {
                                            add(
                                                LocationWarningState(LocationWarningType.Space, spaceHeight = 16)
                                            )
                                            // The address is both formatted into the title and
                                            // passed raw, together with the rejection reason's
                                            // string mapping.
                                            add(
                                                LocationWarningState(
                                                    LocationWarningType.WorkLocation,
                                                    StyleableText.Builder(2131956454)
                                                        .addArgs(formattedAddress)
                                                        .addStylabes(Styles(Style.Color(2131099890)))
                                                        .build(),
                                                    StyleableText.Builder(2131953903)
                                                        .addStylabes(Styles(Style.Color(2131099890)))
                                                        .build(),
                                                    2131232683,
                                                    2131099735,
                                                    2131099890,
                                                    true,
                                                    formattedAddress,
                                                    locationModel.addressRejectionReason.toStringRes()
                                                )
                                            )
                                        }
                                    }
                                })
                            }
                        },
                        LocationMapState(
                            StyleableText(2131953936),
                            formattedAddress,
                            LatLng(latitude, longitude),
                            when (addressVerificationStatus) {
                                // The pin uses the defaulted status, so null, REJECTED and
                                // DEPRECATED all get the last icon.
                                LocationModel.AddressVerificationStatus.PENDING -> 2131232694
                                LocationModel.AddressVerificationStatus.APPROVED -> 2131232748
                                else -> 2131232683
                            },
                            true
                        ),
                        LocationOnboardingState()
                    )
                }

                // The state is stored before tracking runs, so the tracker call comes after the
                // new screen state is set.
                viewModel.dataStore.setState(newState, "keyState")
                fragment.earningsTracker.trackState(
                    locationModel = locationModel,
                    locationHealth = locationHealth
                )
                // The state branch returns Unit, while the factory branch returns the view model.
                return Unit
            }
            else -> {
                // The factory branch builds a new view model from the injector's factory on each
                // call.
                val savedStateHandle = input as SavedStateHandle
                return fragment.getInjector().locationComposeViewModelFactory.create(savedStateHandle)
            }
        }
    }
}
