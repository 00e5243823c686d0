/*
 * Renders a profile contact-info screen from the view model's observed profile result. The screen
 * shows a centered spinner while loading, calls back once on failure, or shows a scrollable
 * profile view on success. MyProfileScreen picks the branch and binds every click to a view-model
 * method. MyProfileView lays out a back header, a tile holding the name and the phone, email and
 * address rows, and a close-account row. Each contact row picks its trailing slot from view-state
 * flags: an add button, a verify button (phone and email only) or a chevron. createButtonGroupSlot
 * builds the one-button slot that the add and verify cases share.
 */
package com.ralvorio.settings.profile.v3.compose

import com.ralvorio.settings.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2
import com.ralvorio.ui.util.extensions.withTag

@Composable
fun MyProfileScreen(
  viewModel: SettingsProfileViewModelV2,
  onError: (RalvorioException) -> Unit,
) {
  val profileState = viewModel.profileState.observeAsState()
  // Until the LiveData first emits, the observed value is null and the function returns without
  // drawing anything, so no branch below runs on a null value.
  val profileItem = profileState.value ?: return
  when (profileItem) {
    is Result.Success -> {
      // The callbacks are passed as view-model method references, so MyProfileView depends only on
      // plain lambdas and can be shown with no-op callbacks, as the preview does.
      MyProfileView(
        state = profileItem.data,
        onUpdatePhoneClick = viewModel::onUpdatePhoneClick,
        onUpdateEmailClick = viewModel::onUpdateEmailClick,
        onUpdateAddressClick = viewModel::onUpdateAddressClick,
        onBackClicked = viewModel::onBackPressed,
        onCloseClick = viewModel::onCloseAccountClick
      )
    }
    is Result.Failure -> {
      // This runs as an effect keyed on the failure, so onError fires once per failure and not
      // again on recomposition.
      LaunchedEffect(profileItem) {
        onError(profileItem.error)
      }
    }
    is Loadable.Loading -> {
      // Loading fills the whole screen with the secondary background and centers the spinner both
      // vertically and horizontally.
      Column(
        modifier = Modifier.fillMaxSize()
          .background(DS.colors.background.secondary.resolve()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        CircularProgressIndicator(color = DS.colors.foreground.primary.resolve())
      }
    }
    is Loadable.Initial -> {
      // Nothing to show before loading starts
    }
  }
}

@Composable
fun MyProfileView(
  state: ProfileContactInfoViewState,
  onUpdatePhoneClick: () -> Unit,
  onUpdateEmailClick: () -> Unit,
  onUpdateAddressClick: () -> Unit,
  onBackClicked: () -> Unit,
  onCloseClick: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth().background(DS.colors.background.primary.resolve()),
    verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium)
  ) {
    // The back button's state is remembered so that it survives recomposition of this view.
    val backButtonState = DS.rememberIconButtonState(DSIconButton.State())
    // Only the start slot is filled, so the header carries just the back chevron, which calls
    // onBackClicked.
    DS.PageHeader(
      startContent = {
        IconButton(
          properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.chevronLeft)
          ),
          state = backButtonState.value,
          onClick = { onBackClicked() }
        )
      },
    )
    // Only this inner column scrolls, so the page header above it stays fixed while the profile
    // rows and the close-account row scroll beneath it.
    Column(
      modifier = Modifier.fillMaxWidth()
        .background(DS.colors.background.primary.resolve())
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium)
    ) {
      // The tile groups the name header and the three contact rows into one container, while the
      // close-account row sits outside it as a standalone item.
      DS.Tile(properties = DSTile.Properties()) {
        ProfileContent(
          viewState = state,
          onUpdatePhoneClick = onUpdatePhoneClick,
          onUpdateEmailClick = onUpdateEmailClick,
          onUpdateAddressClick = onUpdateAddressClick
        )
      }
      val closeAccountState = DS.rememberDSListItemState()
      // Tapping anywhere on the close-account row calls onCloseClick. The row shows a chevron and
      // has no separate button.
      DS.ListItem(
        properties = DSListItem.Properties(
          context = DSListItem.ListItemContext.Standalone,
          rightSlot = DSListItem.RightSlot.IconSlot(DSIcon.Properties(icon = DSIcons.Arrows.chevronRight)),
          content = DSContent.Properties(label = resourceData(R.string.data_profile_close_account)),
        ),
        state = closeAccountState.value,
        modifier = Modifier.fillMaxWidth().testTag("TAG CLOSE MY ACCOUNT BUTTON"),
        onClick = { onCloseClick() }
      )
    }
  }
}

@Composable
private fun ProfileContent(
  viewState: ProfileContactInfoViewState,
  onUpdatePhoneClick: () -> Unit,
  onUpdateEmailClick: () -> Unit,
  onUpdateAddressClick: () -> Unit,
) {
  // The screen-level tag sits on this inner column, not on the outer layout, so it covers the name
  // and contact rows but not the header or the close-account row.
  Column(
    modifier = Modifier.fillMaxWidth().withTag("SETTINGS_MY_PROFILE_SCREEN")
  ) {
    // The full name is passed as raw text, not a string resource, so it is shown exactly as the
    // view state holds it.
    DS.Header(
      properties = DSHeader.Properties(
        context = DSHeader.Context.Standalone,
        content = DSContent.Properties(size = DSContent.Size.Large, label = rawData(viewState.fullName))
      )
    )
    // The rows are always laid out in this order: phone, email, address.
    PhoneTile(
      viewState = viewState,
      onUpdatePhoneClick = onUpdatePhoneClick
    )
    EmailTile(
      viewState = viewState,
      onUpdateEmailClick = onUpdateEmailClick
    )
    AddressTile(
      viewState = viewState,
      onUpdateAddressClick = onUpdateAddressClick
    )
  }
}

@Composable
private fun AddressTile(
  viewState: ProfileContactInfoViewState,
  onUpdateAddressClick: () -> Unit,
) {
  // The address row has only two cases. If showAddAdress is set, it shows an add button; otherwise
  // it shows a chevron. There is no verify state for the address.
  val rightSlot: DSListItem.RightSlot = if (viewState.showAddAdress)
    createButtonGroupSlot(R.string.data_profile_add_tile_add_button) { onUpdateAddressClick() }
  else DSListItem.RightSlot.IconSlot(DSIcon.Properties(icon = DSIcons.Arrows.chevronRight))
  val listItemState = DS.rememberDSListItemState()
  // Both the row itself and its add button call onUpdateAddressClick, so either tap leads to the
  // same action.
  DS.ListItem(
    properties = DSListItem.Properties(
      leftSlot = DSAvatar.Properties(
        context = Context.Contained,
        type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.General.homeAddress)),
        size = DSAvatar.Size.Medium
      ),
      rightSlot = rightSlot,
      content = DSContent.Properties(
        label = resourceData(R.string.data_profile_home_address_title),
        description = viewState.addressText?.let { rawData(it) }
      ),
    ),
    state = listItemState.value,
    modifier = Modifier
      .fillMaxWidth()
      .testTag("TAG ADDRESS TILE"),
    onClick = { onUpdateAddressClick() },
  )
}

@Composable
private fun EmailTile(
  viewState: ProfileContactInfoViewState,
  onUpdateEmailClick: () -> Unit,
) {
  // The add case takes precedence over verification. With showAddEmail false and isEmailVerified
  // false, the row shows Verify. With showAddEmail false and isEmailVerified true, it shows a
  // chevron. With showAddEmail true, it shows Add whatever the verified flag says.
  val rightSlot: DSListItem.RightSlot = if (viewState.showAddEmail)
    createButtonGroupSlot(R.string.data_profile_add_tile_add_button) { onUpdateEmailClick() }
  else if (!viewState.isEmailVerified)
    createButtonGroupSlot(R.string.profile_update_verify_button) { onUpdateEmailClick() }
  else
    DSListItem.RightSlot.IconSlot(DSIcon.Properties(icon = DSIcons.Arrows.chevronRight))
  // An empty email becomes null, so the row omits its description instead of showing a blank line.
  val email = viewState.email.ifEmpty { null }
  val listItemState = DS.rememberDSListItemState()
  DS.ListItem(
    properties = DSListItem.Properties(
      leftSlot = DSAvatar.Properties(
        context = Context.Contained,
        type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.Communication.mail)),
        size = DSAvatar.Size.Medium
      ),
      rightSlot = rightSlot,
      content = DSContent.Properties(
        label = resourceData(R.string.generic_profile_edit_profile_contact_info_mail),
        description = email?.let { rawData(it) }
      ),
    ),
    state = listItemState.value,
    modifier = Modifier
      .fillMaxWidth()
      .testTag("TAG EMAIL ADDRESS TILE"),
    onClick = onUpdateEmailClick
  )
}

@Composable
private fun PhoneTile(
  viewState: ProfileContactInfoViewState,
  onUpdatePhoneClick: () -> Unit
) {
  // This uses the same precedence as the email row: add first, then verify for an unverified
  // phone, otherwise a chevron.
  val rightSlot: DSListItem.RightSlot = if (viewState.showAddPhone)
    createButtonGroupSlot(R.string.data_profile_add_tile_add_button) { onUpdatePhoneClick() }
  else if (!viewState.isPhoneVerified)
    createButtonGroupSlot(R.string.profile_update_verify_button) { onUpdatePhoneClick() }
  else DSListItem.RightSlot.IconSlot(DSIcon.Properties(icon = DSIcons.Arrows.chevronRight))
  // An empty phone text becomes null, so no description line is drawn.
  val phoneText = viewState.phoneText.ifEmpty { null }
  val listItemState = DS.rememberDSListItemState()
  // Only the phone row overrides the right-slot size, setting it to XS. The email and address rows
  // use the default size.
  DS.ListItem(
    properties = DSListItem.Properties(
      leftSlot = DSAvatar.Properties(
        context = Context.Contained,
        type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.Communication.phone)),
        size = DSAvatar.Size.Medium
      ),
      rightSlot = rightSlot,
      rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
      content = DSContent.Properties(
        label = resourceData(R.string.settings_bank_transfer_phone_no),
        description = phoneText?.let { rawData(it) }
      ),
    ),
    state = listItemState.value,
    modifier = Modifier
      .fillMaxWidth()
      .testTag("TAG PHONE NUMBER TILE"),
    onClick = onUpdatePhoneClick
  )
}

/**
 * The onUpdatePhoneClick parameter receives whichever row's callback the caller passes, such as
 * the email or address one. The returned slot's single button invokes it.
 */
@Composable
private fun createButtonGroupSlot(
  textRes: Int,
  onUpdatePhoneClick: () -> Unit,
): DSListItem.RightSlot.ButtonGroupSlot {
  // Because this calls rememberState, it must run inside composition. Each call site in the tiles
  // keeps its own remembered button state.
  val addButtonState = DS.rememberState(DSButton.State())
  val buttonGroupProperties = DSButtonGroup.Properties(
    buttons = listOf(
      DSButtonGroup.Button(
        properties = DSButton.Properties(label = resourceData(textRes)),
        state = addButtonState.value,
        onClick = { onUpdatePhoneClick() }
      ),
    ),
  )
  // The returned slot always holds exactly one button.
  return DSListItem.RightSlot.ButtonGroupSlot(props = buttonGroupProperties)
}
