/*
 * Renders each AddressBookViewState into the fragment's list adapter and sets the visibility of
 * three overlay views. Every branch starts the list with the header rows from
 * AddressBookItem.getHeaderList. It then appends rows for that state, such as the search bar, a
 * divider, a loading row, contacts, a disclaimer or a spacer. States that have no list content
 * show noContactLayout or noPermissionLayout together with textDisclaimer, while list-driven
 * states hide all three. DeniedPermission, non-search EmptyContacts and ErrorSyncing also ask the
 * view model for an alert toast.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.di.getInjector
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvorio.cashout.cashout.ui.CashOutViewModel_Factory_Impl
import com.ralvorio.core.design.util.extensions.addForegroundColorSpan
import com.ralvorio.core.design.util.extensions.addCharacterStyles
import com.ralvorio.data.savings.di.content_tertiary
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus

class AddressbookViewStateHandler(
  private val fragment: AddressbookReferralFragment,
) : (AddressBookViewState) -> Unit {

  /**
   * Each branch calls submitList with a complete new list, so no rows carry over from the previous
   * state.
   */
  override fun invoke(state: AddressBookViewState) {
    when (state) {
      is AddressBookViewState.DeniedPermission -> {
        val binding = fragment.binding
        val activity = fragment.requireActivity()

        // DeniedPermission lists only the header rows. It shows noContactLayout and the
        // disclaimer, hides noPermissionLayout and requests the EMPTY toast.
        fragment.listAdapter.submitList(
          AddressBookItem.getHeaderList(
            activity,
            fragment.getInjector().addressbookReferralConfigVars,
            fragment.getInjector().incentivizedCampaignDataModel,
            TrackingManagers.getTrackingManager(),
          ),
        )

        binding.noPermissionLayout.visibility = View.GONE
        binding.noContactLayout.visibility = View.VISIBLE
        binding.textDisclaimer.visibility = View.VISIBLE
        fragment.viewModel.showAlertToast(AddressBookReferralViewModel.AlertToastKind.EMPTY)
      }
      is AddressBookViewState.EmptyContacts -> {
        // A search with no matches keeps the search bar and shows an inline message row. An empty
        // address book without a search falls back to the header plus overlay layout.
        if (state.isSearch) {
          val binding = fragment.binding
          val activity = fragment.requireActivity()

          val searchHeader = AddressBookItem.getHeaderList(
            activity,
            fragment.getInjector().addressbookReferralConfigVars,
            fragment.getInjector().incentivizedCampaignDataModel,
            TrackingManagers.getTrackingManager(),
          )

          // One-element arrays are used here and converted with toList when the rows are
          // concatenated below.
          val searchBar = arrayOf(
            AddressBookItem(
              isSearchBarVisible = true,
            ),
          )

          val dividerView = arrayOf(
            AddressBookItem(
              isDivider = true,
            ),
          )

          val contacts = mutableListOf<AddressBookItem>()
          // The no-result string serves as both the text of the SpannableString and the reference
          // text passed to the span helpers.
          val space = activity.getString(MaxInfoStateModel.addressbook_no_search_result)

          val spannableString = SpannableString(space)
          spannableString.addCharacterStyles(
            space,
            *arrayOf<CharacterStyle>(
              TextAppearanceSpan(activity, CashOutViewModel_Factory_Impl.BodyM),
            ),
          )
          // The centre alignment spans from 0 to space.length, which is the whole message.
          // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either end would not take on the
          // alignment.
          spannableString.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0,
            space.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
          )
          spannableString.addForegroundColorSpan(
            space,
            ContextCompat.getColor(activity, content_tertiary),
          )

          contacts.add(
            AddressBookItem(
              spannableDisclaimer = spannableString,
            ),
          )

          // The spacer is half the display height in pixels, using integer division. For example,
          // 2400 px gives 1200 and 2401 also gives 1200.
          val layoutHeight =
            activity.resources.displayMetrics.heightPixels / 2
          val heightSpace = arrayOf(
            AddressBookItem(
              heightSpace = layoutHeight,
            ),
          )

          // The rows are ordered as header, search bar, divider, no-result message, then spacer.
          fragment.listAdapter.submitList(
            searchHeader +
              searchBar.toList() +
              dividerView.toList() +
              contacts +
              heightSpace.toList(),
          )

          // All overlays are hidden because the no-result message is drawn as a list row here.
          binding.noContactLayout.visibility = View.GONE
          binding.noPermissionLayout.visibility = View.GONE
          binding.textDisclaimer.visibility = View.GONE
        } else {
          val binding = fragment.binding
          val activity = fragment.requireActivity()

          // This matches the DeniedPermission rendering, with only the header, noContactLayout,
          // the disclaimer and the EMPTY toast.
          fragment.listAdapter.submitList(
            AddressBookItem.getHeaderList(
              activity,
              fragment.getInjector().addressbookReferralConfigVars,
              fragment.getInjector().incentivizedCampaignDataModel,
              TrackingManagers.getTrackingManager(),
            ),
          )

          binding.noPermissionLayout.visibility = View.GONE
          binding.noContactLayout.visibility = View.VISIBLE
          binding.textDisclaimer.visibility = View.VISIBLE
          fragment.viewModel.showAlertToast(AddressBookReferralViewModel.AlertToastKind.EMPTY)
        }
      }
      is AddressBookViewState.ErrorSyncing -> {
        val binding = fragment.binding
        val activity = fragment.requireActivity()

        // ErrorSyncing lists only the header. It shows noPermissionLayout and the disclaimer
        // instead of noContactLayout, and requests the ERROR toast.
        fragment.listAdapter.submitList(
          AddressBookItem.getHeaderList(
            activity,
            fragment.getInjector().addressbookReferralConfigVars,
            fragment.getInjector().incentivizedCampaignDataModel,
            TrackingManagers.getTrackingManager(),
          ),
        )

        binding.noContactLayout.visibility = View.GONE
        binding.noPermissionLayout.visibility = View.VISIBLE
        binding.textDisclaimer.visibility = View.VISIBLE
        fragment.viewModel.showAlertToast(AddressBookReferralViewModel.AlertToastKind.ERROR)
      }
      is AddressBookViewState.Loading -> {
        val isSearch = state.isSearch
        val binding = fragment.binding
        val activity = fragment.requireActivity()

        val searchHeader = AddressBookItem.getHeaderList(
          activity,
          fragment.getInjector().addressbookReferralConfigVars,
          fragment.getInjector().incentivizedCampaignDataModel,
          TrackingManagers.getTrackingManager(),
        )

        // During a search, the loading row sits below a search bar and a divider. Otherwise the
        // loading row follows the header directly.
        val searchView = if (isSearch) {
          val searchBar = AddressBookItem(
            isSearchBarVisible = true,
          )

          val dividerView = AddressBookItem(
            isDivider = true,
          )

          val loadingState = AddressBookItem(
            isLoadingStateVisible = true,
          )

          listOf(
            searchBar,
            dividerView,
            loadingState,
          )
        } else {
          val loadingState = AddressBookItem(
            isLoadingStateVisible = true,
          )

          listOf(loadingState)
        }

        fragment.listAdapter.submitList(searchHeader + searchView)

        // The loading row lives in the list, so all overlays are hidden.
        binding.noContactLayout.visibility = View.GONE
        binding.noPermissionLayout.visibility = View.GONE
        binding.textDisclaimer.visibility = View.GONE
      }
      is AddressBookViewState.ShowContactsList -> {
        val data = state.data
        val binding = fragment.binding
        val activity = fragment.requireActivity()

        // The injector values are read once and reused for both the header and the disclaimer.
        val campaignData = fragment.getInjector().incentivizedCampaignDataModel
        val config = fragment.getInjector().addressbookReferralConfigVars

        val searchHeader = AddressBookItem.getHeaderList(
          activity,
          config,
          campaignData,
          TrackingManagers.getTrackingManager(),
        )

        // The contact items are appended to the list unchanged.
        val contacts = data.contacts

        // The divider is left out while the first contact's invite is still loading
        val isSearchBarVisible = contacts.firstOrNull()?.inviteStatus != InviteStatus.Loading

        val searchView = if (isSearchBarVisible) {
          val searchBar = AddressBookItem(
            isSearchBarVisible = true,
          )

          val dividerView = AddressBookItem(
            isDivider = true,
          )

          listOf(
            searchBar,
            dividerView,
          )
        } else {
          // Despite its name, this item sets isSearchBarVisible = true, so the search bar still
          // appears and only the divider is dropped.
          val loadingState = AddressBookItem(
            isSearchBarVisible = true,
          )

          listOf(loadingState)
        }

        // The activity is passed for both of the first two parameters.
        val disclaimerText = AddressBookItem.getDisclaimerText(
          activity,
          activity,
          config,
          campaignData,
        )

        val layoutHeight =
          activity.resources.displayMetrics.heightPixels / 2

        // After the contacts come three rows: an isOnboarding item, the disclaimer text and a
        // spacer of half the screen height.
        val dividerAndDisclaimer = arrayOf(
          AddressBookItem(
            isOnboarding = true,
          ),
          AddressBookItem(
            spannableDisclaimer = disclaimerText,
          ),
          AddressBookItem(
            heightSpace = layoutHeight,
          ),
        )

        fragment.listAdapter.submitList(
          searchHeader +
            searchView +
            contacts +
            dividerAndDisclaimer.toList(),
        )

        // The contacts fill the list, so every overlay view is hidden.
        binding.noContactLayout.visibility = View.GONE
        binding.noPermissionLayout.visibility = View.GONE
        binding.textDisclaimer.visibility = View.GONE
      }
      is AddressBookViewState.ShowRationale -> {
        val binding = fragment.binding
        val activity = fragment.requireActivity()

        // ShowRationale renders the same way as ErrorSyncing, with the header, noPermissionLayout
        // and the disclaimer, but it requests no toast.
        fragment.listAdapter.submitList(
          AddressBookItem.getHeaderList(
            activity,
            fragment.getInjector().addressbookReferralConfigVars,
            fragment.getInjector().incentivizedCampaignDataModel,
            TrackingManagers.getTrackingManager(),
          ),
        )

        binding.noContactLayout.visibility = View.GONE
        binding.noPermissionLayout.visibility = View.VISIBLE
        binding.textDisclaimer.visibility = View.VISIBLE
      }
    }
  }
}
