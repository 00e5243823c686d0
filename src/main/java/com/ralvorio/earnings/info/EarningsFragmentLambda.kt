/*
 * Supplies EarningsFragment with one callback object whose behaviour is fixed by the branch number
 * given at construction. Branch 0 turns an EarningsDataState into the screen's EarningsItem rows,
 * writes them into the view model's cached state and reports the same data to the tracker. Branch
 * 1 builds the earnings view model from a SavedStateHandle through the injector's factory. Any
 * other branch reacts to a back press by sending an ExitFlow navigation event. The object holds no
 * state of its own and reads everything from the fragment.
 */
package com.ralvorio.earnings.info

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.earnings.workemailverification.toWevStatus
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.gps.LocationViewModel
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles

/**
 * The argument passed to invoke must have the type that the chosen branch casts it to, or the cast
 * throws ClassCastException.
 */
class EarningsFragmentLambda(
  private val fragment: EarningsFragment,
  private val branch: Int
  ) : Function1<Any?,Any?> {
    override fun invoke(arg: Any?):Any? {
      when(branch) {
      0 -> {
        val dataState = arg as EarningsDataState
        val supplementalEarningsResponse = dataState.supplementalEarningsResponse
        val viewModel = fragment.earningsViewModel
        val isOnboarding = fragment.isOnboarding
        val locationHealth = dataState.locationHealth
        val locationModel = dataState.locationModel
        // The returned pair holds the location icon and its colour, both read as Ints, and both
        // are passed on to createMethodLocationItem in either layout.
        val pair = LocationViewModel.statusFor(isOnboarding, locationHealth, locationModel)
        val icon = (pair.first as Number).toInt()
        val iconColor = (pair.second as Number).toInt()
        // Stays empty unless the response carries a work email, so fromWevStatus always receives a
        // non-null String.
        var workEmailState = ""
        val workEmail = supplementalEarningsResponse.workEmail
        if (workEmail != null) {
            workEmailState = workEmail
        }
        val workEmailStatus = supplementalEarningsResponse.workEmailStatus
        // A null workEmailStatus maps to WevStatus.None, which never selects the carousel outside
        // onboarding and never triggers the warning.
        val status = workEmailStatus?.toWevStatus() ?: WevStatus.None
        // Outside onboarding the carousel is only shown for unverified or blocked work emails
        val showWorkEmailVerificationUi =
                isOnboarding ||
                        ((status == WevStatus.ToBeVerified || status == WevStatus.Blocked) &&
                                EarningsUtils.isLocationAllowed(supplementalEarningsResponse,
                                        locationModel))
        // Rows are built as groups in screen order and flattened into one list only when the
        // cached state is written.
        val itemsToShow: List<List<EarningsItem>>
        if (showWorkEmailVerificationUi) {
            val headerElement = EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.earnings_fragment_title),
                subTitle = StyleableText(R.string.earnings_fragment_description))
            val carouselElement = EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_CAROUSEL,
                wevStatus = status)
            val titleElement = EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.earnings_fragment_info_title),
                marginBottom = 8)
            val spacingElement = EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_SPACE,
                heightInDp = 16)
            val carouselItems = listOf(
                headerElement,
                carouselElement,
                titleElement,
                spacingElement,
                EarningsItem.fromWevStatus(workEmailState, status),
                EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_DIVIDER),
                EarningsViewModel.createMethodLocationItem(icon, iconColor)
            )
            // The carousel layout is a single group of eight rows: a 16dp space followed by the
            // seven carousel rows.
            itemsToShow = listOf(listOf(EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_SPACE,
                heightInDp = 16)) + carouselItems)
        } else {
            val titleElement = EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_HEADER,
                title = StyleableText(R.string.earnings_fragment_info_title),
                marginBottom = 8)
            val headerItems = mutableListOf(titleElement)
            headerItems.add(EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_SPACE, heightInDp = 8))

            // Is true only when all six checks pass, and a null locationVerificationEnabled counts
            // as not enabled.
            val isAddressVerified = supplementalEarningsResponse.locationVerificationEnabled == true &&
                    !locationModel.formattedAddress.isNullOrEmpty() &&
                    locationModel.addressVerificationStatus != LocationModel.AddressVerificationStatus.REJECTED &&
                    locationModel.addressVerificationStatus != LocationModel.AddressVerificationStatus.DEPRECATED &&
                    locationHealth.canAccessLocation &&
                    locationHealth.locationsSettingsEnabled
            // Both conditions must hold: with status None or any status outside these four, no
            // warning is shown even when the address is not verified.
            val warningItems = if (!isAddressVerified && listOf(WevStatus.ToBeVerified,
                    WevStatus.OptOut, WevStatus.Error, WevStatus.Blocked).contains(status)) {
                val builder = StyleableText.Builder(2131953897)
                builder.addStyleables(Styles(Style.Color(2131099890)))
                val warningText = builder.build()
                listOf(
                    EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_WARNING,
                        marginTop = 8,
                        title = warningText,
                        marginBottom = 8,
                        backgroundColor = 2131099735),
                    EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_SPACE, heightInDp = 16)
                )
            } else {
                emptyList()
            }

            // Three groups are built here: the title with an 8dp space (2 rows), the warning (0 or
            // 2 rows) and the email, divider and location rows (3 rows), giving 5 rows without the
            // warning or 7 with it.
            itemsToShow = listOf(headerItems, warningItems, listOf(
                EarningsItem.fromWevStatus(workEmailState, status),
                EarningsItem(EarningsAdapter.ViewType.VIEW_TYPE_DIVIDER),
                EarningsViewModel.createMethodLocationItem(icon, iconColor)
            ))
        }

        // copy replaces only the items field and keeps the other fields of the cached state as
        // they were.
        viewModel.cachedState.update(viewModel.cachedState.value.copy(
            items = itemsToShow.flatten(),
        ))

        fragment.tracker.updateEarnings(supplementalEarningsResponse,
                locationModel, locationHealth)
        // Unit is returned because the Function1<Any?, Any?> signature needs a result.
        return Unit
      }
      1 ->  {
        val savedStateHandle = arg as SavedStateHandle
        // The created view model is the result of this branch.
        return fragment.getInjector().getEarningsViewModelFactory().create(savedStateHandle)
      }
      else -> {
        // The cast only checks the argument's type, and the callback itself is not used
        // afterwards.
        arg as OnBackPressedCallback
        // ExitFlow carries the value refreshRequested has at the moment of the back press.
        fragment.navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.ExitFlow(fragment.navigationViewModel.refreshRequested))
        return Unit
      }
      }
    }
}
