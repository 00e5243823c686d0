/*
 * Turns one input into location-screen output, choosing the path by the mode fixed at
 * construction. In mode 0, an EarningsDataState is read for its location model and location
 * health. These become a nested list of screen items that is flattened and stored under "keyState"
 * in the view model's SavedStateHandle, and then the tracker is told about the new location data.
 * Any other mode treats the input as a SavedStateHandle and returns a location view model built by
 * the factory that the fragment's injector supplies.
 */
package com.ralvorio.earnings.info.gps

import com.ralvorio.earnings.info.R
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.earnings.model.LocationModel.AddressVerificationStatus.APPROVED
import com.ralvorio.data.earnings.model.LocationModel.AddressVerificationStatus.PENDING
import com.ralvorio.data.earnings.model.LocationModel.AddressVerificationStatus.REJECTED
import com.ralvorio.data.earnings.model.toStringRes
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.EarningsDataState
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.google.android.gms.maps.model.LatLng

// Mode 0 maps earnings data into the saved view state; any other mode builds the view model.
class LocationStateMapper(private val fragment: LocationFragment, private val mode: Int) : Function1<Any?, Any?> {
  /**
   * Returns Unit in mode 0 and the created view model in every other mode, so a caller must know
   * which mode it built this with before using the result.
   */
  override fun invoke(input: Any?): Any? {
    when (mode) {
      0 -> {
        // An unchecked cast: any input that is not an EarningsDataState throws ClassCastException
        // before state is touched.
        val state = input as EarningsDataState
        val response = state.supplementalEarningsResponse
        val viewModel = fragment.locationViewModel
        val locationModel = state.locationModel
        val locationHealth = state.locationHealth

        val address = locationModel.formattedAddress ?: ""
        // A missing status counts as REJECTED only for the map icon chosen later; the warning
        // section reads the raw status, where null adds no warning.
        val status = locationModel.addressVerificationStatus ?: REJECTED
        // A missing latLong or a missing part of it becomes 0.0, so the map item still gets a
        // LatLng, for example LatLng(0.0, 0.0) when latLong is null.
        val lat = locationModel.latLong?.latitude?.toDouble() ?: 0.0
        val long = locationModel.latLong?.longitude?.toDouble() ?: 0.0

        // When location is allowed, only one section is built: an instruction header, a divider
        // and the additional-locations header tagged AddWorkLocation, and no warnings, map or
        // health checks appear.
        val newItems = if (viewModel.earningsUtils.isLocationAllowed(response, locationModel)) {
          listOf(
            listOf(
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.work_location_click_title),
                subTitle = StyleableText(R.string.work_location_click_message)
              ),
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_DIVIDER,
              ),
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.your_additional_work_locations),
                subTitle = StyleableText.Builder(R.string.add_another_work_location_hint)
                  .addStyleables(Styles(Style.Color(R.color.ralvorio_active_blue2)))
                  .build(),
                type = LocationItem.Type.AddWorkLocation
              )
            )
          )
        } else {
          // Three sections in fixed order: menu header with divider, then warnings (possibly
          // empty), then additional-locations header, map item and trailing space; flatten keeps
          // this order.
          val locations = listOf(
            listOf(
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.work_location_menu_title),
                subTitle = StyleableText(R.string.work_location_warning_approved_desc),
              ),
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_DIVIDER
              ),
            ),
            mutableListOf<LocationItem>().apply {

              // Each warning is added as a 16 dp space followed by the warning item, so with all
              // four conditions true the section holds 8 items before its header is inserted.
              if (!locationHealth.canAccessLocation) {
                this.add(
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_SPACE,
                    heightInDp = 16
                  )
                )
                add(
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_WARNING,
                    statusIconDrawable = R.drawable.ic_location,
                    subTitle = StyleableText.Builder(R.string.location_permission_desc)
                      .addStyleables(Styles(Style.Color(R.color.ralvorio_inactive_icon_color)))
                      .build(),
                    title = StyleableText.Builder(R.string.location_permission_title)
                      .addStyleables(Styles(Style.Color(R.color.ralvorio_inactive_icon_color)))
                      .build(),
                    borderColorResource = R.color.ralvorio_error_border_color,
                    backgroundColorResource = R.color.ralvorio_inactive_icon_color,
                    iconVisibility = 0,
                    type = LocationItem.Type.LocationPermissionWarning
                  )
                )
              }

              // Same space-plus-warning pair as above, added when location settings are off and
              // tagged LocationServiceWarning.
              if (!locationHealth.locationsSettingsEnabled) {
                this.add(
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_SPACE,
                    heightInDp = 16
                  )
                )
                add(
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_WARNING,
                    statusIconDrawable = R.drawable.ic_location,
                    title = StyleableText.Builder(R.string.location_services_title)
                            .addStyleables(Styles(Style.Color(R.color.ralvorio_inactive_icon_color)))
                            .build(),
                    subTitle = StyleableText.Builder(R.string.location_services_desc)
                            .addStyleables(Styles(Style.Color(R.color.ralvorio_inactive_icon_color)))
                            .build(),
                    borderColorResource = R.color.ralvorio_error_border_color,
                    backgroundColorResource = R.color.ralvorio_inactive_icon_color,
                    iconVisibility = 0,
                    type = LocationItem.Type.LocationServiceWarning
                  )
                )
              }

              // Unlike the two checks above, this one fires when its flag is true, and it uses the
              // warning border and green tones instead of the error border.
              if (locationHealth.batterySaverMode) {
                this.add(
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_SPACE,
                    heightInDp = 16
                  )
                )
                add(
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_WARNING,
                    statusIconDrawable = R.drawable.ic_battery,
                    title = StyleableText.Builder(R.string.battery_saver_warning_title)
                            .addStyleables(Styles(Style.Color(R.color.ralvorio_mid_green)))
                            .build(),
                    subTitle = StyleableText.Builder(R.string.battery_saver_warning_desc)
                      .addStyleables(Styles(Style.Color(R.color.ralvorio_mid_green)))
                      .build(),
                    borderColorResource = R.color.ralvorio_warning_border_color,
                    backgroundColorResource = R.color.ralvorio_mid_green,
                    iconVisibility = 0,
                    type = LocationItem.Type.BatteryModeWarning
                  )
                )
              }

              // Together with the inner when, only a status that is none of null, APPROVED and
              // PENDING, such as REJECTED, adds the work-location warning pair; null and PENDING
              // add an empty list.
              if (locationModel.addressVerificationStatus != APPROVED) {
                this.addAll(
                  when (locationModel.addressVerificationStatus) {
                    null, APPROVED, PENDING -> {
                      mutableListOf<LocationItem>()
                    }
                    else -> {

                      mutableListOf<LocationItem>().apply {
                        this.add(
                          LocationItem(
                            viewType = LocationAdapter.ViewType.VIEW_TYPE_SPACE,
                            heightInDp = 16
                          )
                        )
                        // The address fills the title's format argument and is also kept on the
                        // item, and the rejection reason is turned into a string resource through
                        // toStringRes.
                        add(
                          LocationItem(
                            viewType = LocationAdapter.ViewType.VIEW_TYPE_WORK_LOCATION_WARNING,
                            statusIconDrawable = R.drawable.ic_location,
                            title = StyleableText.Builder(R.string.work_location_not_submitted)
                              .addArgs(address)
                              .addStyleables(Styles(Style.Color(R.color.ralvorio_inactive_icon_color)))
                              .build(),
                            subTitle = StyleableText.Builder(R.string.work_location_not_submitted_message)
                              .addStyleables(Styles(Style.Color(R.color.ralvorio_inactive_icon_color)))
                              .build(),
                            borderColorResource = R.color.ralvorio_error_border_color,
                            backgroundColorResource = R.color.ralvorio_inactive_icon_color,
                            iconVisibility = 0,
                            address = address,
                            addressRejectionReason = locationModel.addressRejectionReason.toStringRes(),
                            type = LocationItem.Type.WorkLocationWarning
                          )
                        )
                      }
                    }
                  }
                )
              }

              // The warnings header is inserted at index 0 only after at least one pair was added,
              // so no empty heading appears; with only battery saver on, the section becomes
              // header, space, warning.
              if (this.isNotEmpty()) {
                this.add(
                  0,
                  LocationItem(
                    viewType = LocationAdapter.ViewType.VIEW_TYPE_HEADER,
                    title = StyleableText(R.string.ralvorio_warnings),
                    subTitleVisibility = 8
                  )
                )
              }
            },
            listOf(
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.your_additional_work_locations),
                subTitleVisibility = 8
              ),
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_LOCATION,
                statusIconDrawable = when (status) {
                  // Only APPROVED gets the green icon; PENDING, REJECTED and a status that was
                  // null all share the plain location icon.
                  APPROVED -> R.drawable.ic_location_green
                  PENDING -> R.drawable.ic_location
                  else -> R.drawable.ic_location
                },
                address = address,
                latlng = LatLng(lat, long),
                type = LocationItem.Type.Map
              ),
              LocationItem(
                viewType = LocationAdapter.ViewType.VIEW_TYPE_SPACE,
                heightInDp = 16
              )
            )
          )

          // This nested list is the value of the else branch and feeds newItems the same way as
          // the one-section list above.
          locations
        }

        val savedStateHandle = viewModel.savedStateHandle
        // The current view state is read first so that copy replaces only items and keeps every
        // other field; with nothing stored yet, a default LocationViewState is the base.
        val currentState = savedStateHandle.get<LocationViewState>("keyState")
        // Writing under the same "keyState" key replaces the stored state, so each call with new
        // earnings data rebuilds the whole item list instead of appending to it.
        savedStateHandle.set(
          "keyState",
          (currentState ?: LocationViewState()).copy(
            items = newItems.flatten()
          )
        )

        // The tracker gets the same location model and health after the new items are stored, and
        // it gets them whichever of the two branches above was taken.
        fragment.tracker
          .updateEarnings(locationModel = locationModel, locationHealth = locationHealth)

        return Unit
      }
      else -> {
        // An unchecked cast: in any mode other than 0, input that is not a SavedStateHandle throws
        // ClassCastException.
        val savedStateHandle = input as SavedStateHandle
        // The handle is passed straight to the factory, so the returned view model is created
        // around that same handle.
        return fragment.getInjector().getLocationViewModelFactory().create(savedStateHandle)
      }
    }
  }
}
