/*
 * Shows a bottom sheet where the user searches their contacts and invites them, and reports every
 * user action to the caller as a ReferralInteractionEvent instead of changing any state itself.
 * ContactListSheet holds the sheet, a search field that reports its text after a pause, and then
 * either ContactList or a row saying the list is empty. ContactList draws one row per contact,
 * each with an invite button. The caller owns the contact list and the sheet's visibility, so it
 * must recompose with filtered contacts after a search event, or stop composing the sheet after a
 * dismissal event.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import com.ralvorio.referrals.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.BackHandler
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.components.input.search.Search
import com.ralvorio.design_system.components.input.search.rememberState
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import androidx.compose.foundation.lazy.LazyColumn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each row shows the contact's displayName as label and contactAddress as description, with an
 * extra-small invite button that hands that row's item to onItemSelected; the row index is
 * ignored.
 */
@Composable
internal fun ContactList(
	contacts: List<AddressBookItem>?,
	onItemSelected: (AddressBookItem) -> Unit,
) {
	// A null list draws nothing at all, while an empty list gives an empty column;
	// ContactListSheet only passes a non-empty list.
	if (contacts == null) return

	// The list state is remembered here, so it survives recompositions when a new filtered list
	// arrives.
	val listState = rememberLazyListState()

	LazyColumn(
		modifier = Modifier.fillMaxWidth(1f),
		state = listState,
		content = {
			itemsIndexed(contacts) { _, item ->
				DS.ListItem(
					properties = DSListItem.Properties(
						size = DSListItem.Size.Small,
						density = DSListItem.Density.Condensed,
						content = DSContent.Properties(
							label = rawData(item.displayName),
							description = rawData(item.contactAddress),
						),
						rightSlot = DSListItem.RightSlot.ButtonGroupSlot(
							DSButtonGroup.Properties(
								listOf(
									DSButtonGroup.Button(
										properties = DSButton.Properties(
											size = DSButton.Size.XS,
											label = resourceData(R.string.incentivized_contact_list_invite_button_label),
										),
										state = DSButton.State(),
										onClick = { onItemSelected(item) },
									),
								),
							),
						),
					),
					state = DSListItem.State(),
				)
			}
		},
	)
}

@Composable
fun ContactListSheet(
	contacts: List<AddressBookItem>,
	onInteractionEvent: (ReferralInteractionEvent) -> Unit,
) {
	// Back presses are caught while the sheet is composed and reported as the same dismissal event
	// that the sheet's onDismiss sends, so both paths look identical to the caller.
	BackHandler(true) { onInteractionEvent(ReferralInteractionEvent.OnContactSheetDismissed) }

	val context = LocalContext.current

	// The sheet is always shown. Dismissal is only reported as OnContactSheetDismissed, so the
	// sheet stays up until the caller stops composing it.
	DS.Sheet(
		properties = DSSheet.Properties(
			DSSheet.BodyWidth.Margin,
			DSSheet.Height.MaxDrawer,
			null,
			null,
			null,
			false,
			false,
		),
		state = DSSheet.State(showing = true),
		onDismiss = remember(context, onInteractionEvent) {
			{ onInteractionEvent(ReferralInteractionEvent.OnContactSheetDismissed) }
		},
	) {
		// The scope ends with the sheet content's composition, which cancels any pending search
		// job, so no search event is sent after the sheet is removed.
		val scope = rememberCoroutineScope()

		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Each keystroke is written into this state at once, so the field shows the typed text
			// while the event waits.
			val searchState = DS.rememberState(
				DSSearch.State(
					showClearTextButton = true,
				),
			)

			// Holds the pending job across recompositions; typing "a", "an", "ann" within a second
			// cancels the first two jobs, and only OnSearchTextChanged("ann") is sent.
			val searchJob = remember { mutableStateOf<Job?>(null) }
			DS.Search(
				properties = DSSearch.Properties(),
				state = searchState.value,
				modifier = Modifier.padding(horizontal = DS.spacing.layout.horizontalMargin, vertical = 0.dp).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = DS.spacing.stack.gap),
				onChangeText = remember(searchState, onInteractionEvent, scope) {
					{ text: String ->
						searchState.value = searchState.value.copy(content = text)
						// Debounce: only the latest text is reported, one second after typing stops
						searchJob.value?.cancel()
						searchJob.value = scope.launch {
							delay(1000)
							onInteractionEvent(ReferralInteractionEvent.OnSearchTextChanged(text))
						}
					}
				},
			)

			// An empty list, such as a search with no matches, shows one row with an alert icon
			// and the empty-list message instead of the list.
			if (contacts.isNotEmpty()) {
				// The callback is remembered on onInteractionEvent and wraps the chosen contact in
				// OnInviteContactItemClicked.
				ContactList(
					contacts = contacts,
					onItemSelected = remember(onInteractionEvent) {
						{ item: AddressBookItem -> onInteractionEvent(ReferralInteractionEvent.OnInviteContactItemClicked(item)) }
					},
				)
			} else {
				DS.ListItem(
					properties = DSListItem.Properties(
						size = DSListItem.Size.Small,
						leftSlot = DSAvatar.Properties(
							type = DSAvatar.Type.IconProperties(
								icon = DSIcon.Properties(
									size = DSIcon.Size.Small,
									icon = DSIcons.AlertsFeedback.alert,
								),
							),
							context = Context.Contained,
							size = DSAvatar.Size.Small,
						),
						content = DSContent.Properties(
							label = null,
							description = resourceData(R.string.incentivized_contact_list_sheet_empty_contact_list),
							size = DSContent.Size.Small,
						),
					),
					state = DSListItem.State(),
				)
			}
		}
	}
}
