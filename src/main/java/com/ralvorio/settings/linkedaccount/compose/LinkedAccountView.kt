/*
 * Renders a settings screen for a linked bank connection and its debit card, built from
 * design-system components. Screen draws nothing for null content; otherwise
 * RenderLinkedAccountView builds a scaffold with a back and help header, two confirmation modals
 * and a main tile, and Screen then adds an optional toast. Inside the tile, the bank section is
 * chosen by connection status. The card section appears only for a connected bank with a selected
 * account, and its form is picked by card status. Modal visibility lives in remembered state owned
 * by RenderLinkedAccountView: the card row's remove action only opens the modal, and the removal
 * callback runs from the modal's confirm button after the modal is hidden.
 */
package com.ralvorio.settings.linkedaccount.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.feedback.toast.rememberToastState
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R
import com.ralvorio.settings.linkedaccount.BankAccountInfo
import com.ralvorio.settings.linkedaccount.CardStatus
import com.ralvorio.settings.linkedaccount.CardType
import com.ralvorio.settings.linkedaccount.DebitCard
import com.ralvorio.settings.linkedaccount.LinkedAccountBankStatus
import com.ralvorio.settings.linkedaccount.LinkedAccountContent
import com.ralvorio.ui.util.extensions.withTag
import java.util.Locale

// Strings
private val LABEL_CANCEL = "Cancel"

/**
 * Lays out a full-size column holding the header and then the caller's content, separated by the
 * layout item gap. The content lambda receives a modifier rather than building one, because
 * Modifier.weight is a ColumnScope extension and can only be created inside this Column.
 */
@Composable
private fun ScreenScaffold(
	ds: DS,
	title: StringData,
	leftButton: HeaderButton?,
	rightButton: HeaderButton?,
	isContentWeighted: Boolean,
	content: @Composable (contentModifier: Modifier) -> Unit,
) {
	// The tag comes first in the chain, so it covers the whole filled, background-painted area.
	Column(
		modifier = Modifier
			.withTag("SETTINGS_LINKED_BANK_ACCOUNTS_SCREEN")
			.fillMaxSize()
			.background(ds.colors.background.primary.resolve(), RectangleShape),
		verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.itemGap),
	) {
		Header(
			title = title,
			leftButton = leftButton,
			rightButton = rightButton
		)

		// With isContentWeighted true, the content may take all height left after the header;
		// otherwise a plain Modifier is passed and the content keeps its own height.
		content(
			if (isContentWeighted) {
				Modifier.weight(1f)
			} else Modifier
		)
	}
}

/**
 * Builds the page header with a fixed title label and optional icon buttons in the start and end
 * slots; a null HeaderButton leaves that slot empty. Both buttons use the same medium tertiary
 * style with the asset's own icon color, and only the start button carries a test tag.
 */
@Composable
private fun Header(
	title: StringData,
	leftButton: HeaderButton?,
	rightButton: HeaderButton?,
) {
	// Both button states are remembered unconditionally, before the slots run, so they exist
	// whether or not a button is passed and each button keeps its own state across recompositions.
	val backButtonState = DS.rememberIconButtonState()
	val rightButtonState = DS.rememberIconButtonState()
	DS.PageHeader(
		startContent = {
			leftButton?.let { button ->
				IconButton(
					properties = DSIconButton.Properties(
						size = DSButton.Size.Medium,
						hierarchy = DSButton.Hierarchy.Tertiary,
						icon = DSIcon.Properties(
							size = DSIcon.Size.Medium,
							context = Context.Standalone,
							icon = button.icon,
						),
						iconColorOverride = IconColorOverride.AssetColor,
					),
					state = backButtonState.value,
					onClick = button.onClick,
					testTags = DSIconButton.TestTags(
						iconButton = "LinkedAccountView-BackButton",
					),
				)
			}
		},
		middleContent = {
			Label(
				properties = DSLabel.Properties(
					stringData = title,
				),
				modifier = Modifier
					.testTag("LinkedAccountView-Header")
			)
		},
		endContent = {
			rightButton?.let { button ->
				IconButton(
					properties = DSIconButton.Properties(
						size = DSButton.Size.Medium,
						hierarchy = DSButton.Hierarchy.Tertiary,
						icon = DSIcon.Properties(
							size = DSIcon.Size.Medium,
							context = Context.Standalone,
							icon = button.icon,
						),
						iconColorOverride = IconColorOverride.AssetColor,
					),
					state = rightButtonState.value,
					onClick = button.onClick,
				)
			}
		},
	)
}

/**
 * Wires the screen: it owns the two modal states, draws both modals ahead of the main tile inside
 * a weighted scaffold, and adapts the caller's callbacks so that each confirm button first hides
 * its modal. Back and help go to the header buttons and are passed through unchanged.
 */
@Composable
private fun RenderLinkedAccountView(
	content: LinkedAccountContent,
	onBackClicked: () -> Unit,
	onHelpClicked: () -> Unit,
	onAddCardClicked: () -> Unit,
	onRemoveBankConfirmClicked: (linkId: Long) -> Unit,
	onRemoveCardConfirmClicked: () -> Unit,
	onReconnectClicked: () -> Unit,
	onChangeBankClicked: () -> Unit,
) {
	// Both states are held here so that MainContent can open the card modal and each modal can
	// close itself through its own lambdas.
	val removeBankAlertState = DS.rememberModalState()
	val removeCardAlertState = DS.rememberModalState()

	ScreenScaffold(
		ds = DS,
		title = resourceData(R.string.LINKED),
		leftButton = HeaderButton(
			icon = DSIcons.Arrows.chevronLeft,
			onClick = onBackClicked
		),
		rightButton = HeaderButton(
			icon = DSIcons.Navigation.helpCircle,
			onClick = onHelpClicked
		),
		isContentWeighted = true,
	) {
		// The link id comes from parsing connectionId. For example, "123" gives 123L, while a
		// non-numeric value such as "abc" makes toLongOrNull return null, which also falls back to
		// 0L.
		RemoveBankAlertModal(
			state = removeBankAlertState.value,
			onConfirm = remember(content, onRemoveBankConfirmClicked, removeBankAlertState) {
				{
					// The modal is hidden before the callback runs, so the dialog is closed
					// whatever the callback then does.
					removeBankAlertState.value = DSModal.State(showing = false)
					// When bankInfo is missing, 0L is sent as the link id. Keying remember on
					// content keeps this lambda reading the current connectionId.
					onRemoveBankConfirmClicked(content.bankInfo?.connectionId?.toLongOrNull() ?: 0L)
				}
			},
			onDismiss = remember(removeBankAlertState) {
				{ removeBankAlertState.value = DSModal.State(showing = false) }
			}
		)

		// Unlike the bank modal, the card confirm passes no id; the callback alone decides which
		// card to remove.
		RemoveCardAlertModal(
			state = removeCardAlertState.value,
			onConfirm = remember(removeCardAlertState, onRemoveCardConfirmClicked) {
				{
					removeCardAlertState.value = DSModal.State(showing = false)
					onRemoveCardConfirmClicked()
				}
			},
			onDismiss = remember(removeCardAlertState) {
				{ removeCardAlertState.value = DSModal.State(showing = false) }
			}
		)

		// MainContent receives the modal opener in place of onRemoveCardConfirmClicked, so tapping
		// Remove on the card row asks for confirmation instead of removing at once.
		MainContent(
			content = content,
			onAddCardClicked = onAddCardClicked,
			// Opens the remove card confirmation
			onRemoveCardClicked = remember(removeCardAlertState) {
				{ removeCardAlertState.value = DSModal.State(showing = true) }
			},
			onChangeBankClicked = onChangeBankClicked,
			onReconnectClicked = onReconnectClicked,
			onBackClicked = onBackClicked,
		)

	}
}

/**
 * Draws one full-width tile whose header shows a dollar icon and the bank name. The tile body is a
 * scrolling column that stacks the bank status section, a gap and the card section.
 */
@Composable
private fun MainContent(
	content: LinkedAccountContent,
	onAddCardClicked: () -> Unit,
	onRemoveCardClicked: () -> Unit,
	onChangeBankClicked: () -> Unit,
	onReconnectClicked: () -> Unit,
	onBackClicked: () -> Unit,
) {
	DS.Tile(
		properties = DSTile.Properties(
			header = DSHeader.Properties(
				leftIcon = DSIcon.Properties(
					size = DSIcon.Size.Large,
					context = Context.Standalone,
					background = DSIcon.Background.LightGrey,
					icon = R.drawable.icon_dollar.ofResource(),
				),
				content = DSContent.Properties(
					label = (content.bankInfo?.bankName ?: "").takeIf { it.isNotEmpty() }?.let {
						// A missing bankInfo becomes "" and takeIf drops empty strings, so both a
						// null and an empty bank name give a header with no label.
						rawData(it)
					},
					size = DSContent.Size.Large,
				),
				context = DSHeader.Context.Standalone,
			)
		),
		modifier = Modifier.fillMaxWidth(1f)
	) {
		// The body scrolls vertically, so long status and card content stays reachable inside the
		// tile.
		Column(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(rememberScrollState()),
		) {
			BankStatusContent(
				content = content,
				onReconnect = onReconnectClicked,
				onChangeBank = onChangeBankClicked,
				onBack = onBackClicked,
			)

			// Together with the next spacer this leaves a gap of twice sectionGap between the bank
			// and card sections.
			Spacer(Modifier.height(DS.spacing.layout.sectionGap))

			Spacer(Modifier.height(DS.spacing.layout.sectionGap))

			CardContent(
				content = content,
				onAddCard = onAddCardClicked,
				onRemoveCard = onRemoveCardClicked,
			)

			Spacer(Modifier.weight(1f))
		}
	}
}

/**
 * Supplies the bank-removal strings to the shared modal; the title string becomes the confirm
 * button's label.
 */
@Composable
private fun RemoveBankAlertModal(
	state: DSModal.State,
	onConfirm: () -> Unit,
	onDismiss: () -> Unit,
) {
	RemoveConnectionAlertModal(
		state = state,
		title = stringResource(R.string.Remove_Bank_Attention),
		message = stringResource(R.string.Remove_Bank),
		onConfirm = onConfirm,
		onDismiss = onDismiss,
	)
}

/**
 * Supplies the card-removal strings to the shared modal, used the same way as in the bank variant.
 */
@Composable
private fun RemoveCardAlertModal(
	state: DSModal.State,
	onConfirm: () -> Unit,
	onDismiss: () -> Unit,
) {
	RemoveConnectionAlertModal(
		state = state,
		title = stringResource(R.string.Remove_Card_Attention),
		message = stringResource(R.string.Remove_Card),
		onConfirm = onConfirm,
		onDismiss = onDismiss,
	)
}

/**
 * Shows a confirmation modal with a fixed "are you sure" header and alert icon, the message as
 * body text, and a footer with a danger confirm button labelled by title next to a Cancel button.
 * The close icon and Cancel both call onDismiss. The modal's own dismiss callback is a no-op, so
 * visibility follows the state passed in, which the caller's lambdas change.
 */
@Composable
private fun RemoveConnectionAlertModal(
	state: DSModal.State,
	title: String,
	message: String,
	onConfirm: () -> Unit,
	onDismiss: () -> Unit,
) {
	// DSButtonGroup.Properties below also receives two positional true arguments; their meaning is
	// set by the design system's parameter order.
	DS.Modal(
		properties = DSModal.Properties(
			tileProperties = DSTile.Properties(
				header = DSHeader.Properties(
					context = DSHeader.Context.Standalone,
					leftIcon = DSIcon.Properties(
						context = Context.Standalone,
						icon = DSIcons.AlertsFeedback.alert,
					),
					content = DSContent.Properties(
						label = rawData(
							stringResource(R.string.Are_You_Sure)
						)
					),
					rightSlot = DSHeader.RightSlot.IconButton(
						properties = DSIconButton.Properties(
							hierarchy = DSButton.Hierarchy.Tertiary,
							icon = DSIcon.Properties(
								size = DSIcon.Size.Large,
								context = Context.Standalone,
								icon = DSIcons.General.xClose
							)
						),
						state = DSIconButton.State(),
						onClick = onDismiss,
					)
				),
				footer = DSTile.Footer(
					DSButtonGroup.Properties(
						buttons = listOf(
							DSButtonGroup.Button(
								properties = DSButton.Properties(
									label = rawData(title),
									hierarchy = DSButton.Hierarchy.DangerSecondary,
								),
								state = DSButton.State(),
								onClick = onConfirm,
								testTags = DSButton.TestTags(
									buttonTag = "LinkedAccountView-RemoveDebitCardConfirmButton",
								),
							),
							DSButtonGroup.Button(
								properties = DSButton.Properties(
									label = rawData(LABEL_CANCEL),
									hierarchy = DSButton.Hierarchy.Secondary,
								),
								state = DSButton.State(),
								onClick = onDismiss,
							),
						),
						true,
						true,
					)
				)
			),
		),
		state = state,
		onDismiss = { },
		content = {
			DS.renderContent(
				properties = DSContent.Properties(
					label = null,
					description = rawData(message),
					size = DSContent.Size.Medium,
					alignment = DSLabel.Alignment.Left
				)
			)
		}
	)
}

/**
 * Picks the bank section from the connection status. A connected bank with a selected account
 * shows the account row with a Change button. A connected bank without one shows the reconnect
 * alert wired to onReconnect. ERROR and null show the same alert but wired to onChangeBank.
 * DELETED hands back and change-bank to EmptyLinkedAccountView.
 */
@Composable
private fun BankStatusContent(
	content: LinkedAccountContent,
	onReconnect: () -> Unit,
	onChangeBank: () -> Unit,
	onBack: () -> Unit,
) {
	// The safe call folds a missing bankInfo and a null status into the same null branch.
	when (content.bankInfo?.connectionStatus) {
		LinkedAccountBankStatus.DELETED -> EmptyLinkedAccountView(
			onBack,
			onChangeBank
		)

		LinkedAccountBankStatus.CONNECTED -> when (val accountInfo = content.selectedBankAccountInfo) {
			// Connected bank without account info asks to reconnect
			null -> ReconnectAlert(
				useUpdateButtonText = content.useUpdateButtonText,
				onClick = onReconnect,
			)

			else -> BankAccountRow(
				info = accountInfo,
				onClick = onChangeBank
			)
		}

		LinkedAccountBankStatus.ERROR -> ReconnectAlert(
			useUpdateButtonText = content.useUpdateButtonText,
			onClick = onChangeBank,
		)

		// Same result as ERROR: the reconnect alert's button leads to changing the bank, not to
		// onReconnect.
		null -> ReconnectAlert(
			useUpdateButtonText = content.useUpdateButtonText,
			onClick = onChangeBank,
		)
	}
}

/**
 * Draws the card section only for a CONNECTED bank that has a selected account; every other case
 * returns before anything is drawn. The card's status then picks an existing-card row or a prompt
 * to link a card.
 */
@Composable
private fun CardContent(
	content: LinkedAccountContent,
	onAddCard: () -> Unit,
	onRemoveCard: () -> Unit,
) {
	when (content.bankInfo?.connectionStatus) {
		LinkedAccountBankStatus.CONNECTED -> when (content.selectedBankAccountInfo) {
			null -> return // No card section without bank account info
			else -> Unit // Show Card content
		}

		else -> return // No card, if bank is not connected
	}

	// Copied to a local val so the status check and the card reads below see the same value. An
	// Approved or Pending status implies debitCard was non-null, so the !! in those branches
	// cannot throw.
	val debitCard = content.debitCard
	when (debitCard?.status) {
		CardStatus.Approved -> DebitCardRow(
			card = debitCard!!,
			onRemove = onRemoveCard
		)

		// Pending reuses the approved row and adds a "connecting" subtitle, and the card can still
		// be removed.
		CardStatus.Pending -> DebitCardRow(
			card = debitCard!!,
			subtitle = stringResource(R.string.Card_Connecting),
			onRemove = onRemoveCard,
		)

		// A rejected or failed card is shown as a fresh link prompt with the rejection text
		// instead of a card row.
		CardStatus.Rejected,
		CardStatus.Error,
			-> AddCardSection(
			content = content,
			descriptionFormat = stringResource(R.string.Card_Rejected),
			onAddCard = onAddCard
		)

		// A null card object and an explicit NoCard status are treated the same.
		CardStatus.NoCard,
		null,
			-> AddCardSection(
			content = content,
			descriptionFormat = stringResource(R.string.Add_New_Card_Attention),
			onAddCard = onAddCard
		)
	}
}

/**
 * Draws the "your debit card" label with a Link button, then a description built from
 * descriptionFormat. Nothing is drawn if bankInfo is null. Internal so it can be used outside this
 * file within the module.
 */
@Composable
internal fun AddCardSection(
	content: LinkedAccountContent,
	onAddCard: () -> Unit,
	descriptionFormat: String,
) {
	val bankInfo = content.bankInfo ?: return
	val bankAccountInfo = content.selectedBankAccountInfo
	// A missing selected account leaves the digits empty, so the text still renders, ending in a
	// bare "*".
	val lastFourDigits = bankAccountInfo?.accountLastFourDigit ?: ""

	// The first format argument is "bankName *digits". For example, bank "First" and digits "1234"
	// give "First *1234". The format uses the default locale, and a format with no specifier
	// ignores the argument.
	val description =
		String.format(descriptionFormat, "${bankInfo.bankName} *$lastFourDigits")
	// Remembered so the Link button keeps its state across recompositions.
	val buttonState = DS.rememberState()

	DS.renderContent(
		properties = DSContent.Properties(
			size = DSContent.Size.Medium,
			label = resourceData(R.string.Your_Debit_Card),
			labelIconButton = DSContent.ContentButton(
				properties = DSButton.Properties(
					label = resourceData(
						R.string.Link
					),
					size = DSButton.Size.XS,
					hierarchy = DSButton.Hierarchy.Primary,
				),
				state = buttonState.value,
				onClick = onAddCard,
			),
		),
		testTags = DSContent.TestTags(
			labelIconButtonTag = DSButton.TestTags(
				buttonTag = "LinkedAccountView-AddDebitCardButton"
			)
		)
	)
	Spacer(Modifier.height(DS.spacing.layout.contentGap))
	DS.renderContent(
		properties = DSContent.Properties(
			size = DSContent.Size.Medium,
			description = rawData(description)
		),
	)
}

/**
 * Shows the label with a Change button that calls onClick, then a condensed list item with the
 * account type and last four digits over the latest balance.
 */
@Composable
private fun BankAccountRow(info: BankAccountInfo, onClick: () -> Unit) {
	val accountType = "${info.accountTypeName} *${info.accountLastFourDigit}"
	// Cents are divided by 100.0 and printed with two decimals in the default locale. For example,
	// 123456 gives "1234.56" in an English locale and "1234,56" in a German one, and -50 gives
	// "-0.50".
	val accountBalance =
		String.format(Locale.getDefault(), "%.2f", info.accountBalanceInCents / 100.0)

	// The Change button gets a fresh DSButton.State on each composition, unlike the remembered
	// state used in DebitCardRow.
	DS.renderContent(
		properties = DSContent.Properties(
			label = resourceData(R.string.unable_to_connect),
			labelIconButton = DSContent.ContentButton(
				properties = DSButton.Properties(
					label = resourceData(R.string.Change),
					size = DSButton.Size.XS,
					hierarchy = DSButton.Hierarchy.Primary,
				),
				state = DSButton.State(),
				onClick = onClick,
			),
		),
		testTags = DSContent.TestTags(
			labelIconButtonTag = DSButton.TestTags(
				buttonTag = "LinkedAccountView-ChangeBankButton"
			)
		)
	)
	// In the description below, "$$accountBalance" prints a literal dollar sign followed by the
	// value, for example "Latest balance: $1234.56".
	Spacer(Modifier.height(DS.spacing.layout.contentGap))
	DS.ListItem(
		properties = DSListItem.Properties(
			size = DSListItem.Size.Medium,
			density = DSListItem.Density.Condensed,
			context = DSListItem.ListItemContext.ContainedBounds,
			content = DSContent.Properties(
				label = rawData(accountType),
				description = rawData("Latest balance: $$accountBalance"),
			)
		),
		state = DSListItem.State(),
		testTags = DSListItem.TestTags(
			contentTag = DSContent.TestTags(
				label = "LinkedAccountView-BankCardContentLabel",
				description = "LinkedAccountView-BankCardContentDescription",
			)
		),
	)
}

/**
 * Shows a "unable to connect" label, then an inline alert with one primary button that calls
 * onClick. The button text depends on useUpdateButtonText. The alert is framed by a regular-width
 * danger border with medium rounded corners.
 */
@Composable
private fun ReconnectAlert(useUpdateButtonText: Boolean, onClick: () -> Unit) {
	DS.renderContent(
		properties = DSContent.Properties(
			label = resourceData(R.string.unable_to_connect)
		)
	)
	Spacer(Modifier.height(DS.spacing.layout.contentGap))
	// closeable is false, so the alert stays until the connection state changes.
	DS.FeedbackInlineAlert(
		properties = DSFeedbackInlineAlert.Properties(
			size = DSFeedbackInlineAlert.Size.XS,
			orientation = DSFeedbackInlineAlert.Orientation.Alert,
			context = Context.Contained,
			label = resourceData(R.string.Reconnect_attention),
			buttonGroup = DSButtonGroup.Properties(
				buttons = listOf(
					DSButtonGroup.Button(
						properties = DSButton.Properties(
							label = if (useUpdateButtonText) {
								resourceData(R.string.Reconnect_Now_Update)
							} else {
								resourceData(R.string.Reconnect_Now)
							},
							size = DSButton.Size.Small,
							hierarchy = DSButton.Hierarchy.Primary,
						),
						state = DSButton.State(),
						onClick = onClick,
					)
				)
			),
			closeable = false,
		),
		modifier = Modifier.border(
			DS.borderWidths.regular,
			DS.colors.border.system.danger.primary.resolve(),
			RoundedCornerShape(DS.radii.medium)
		),
	)
}

/**
 * Shows the "your debit card" label with an optional subtitle and a danger Remove button, then a
 * list item with the masked number, the expiry and a brand icon. A null subtitle gives no
 * description line.
 */
@Composable
private fun DebitCardRow(
	card: DebitCard,
	subtitle: String? = null,
	onRemove: () -> Unit,
) {
	// Remembered so the Remove button keeps its state across recompositions.
	val buttonState = DS.rememberState()

	DS.renderContent(
		properties = DSContent.Properties(
			size = DSContent.Size.Medium,
			label = resourceData(R.string.Your_Debit_Card),
			description = subtitle
				?.let { rawData(it) },
			labelIconButton = DSContent.ContentButton(
				properties = DSButton.Properties(
					label = resourceData(
						R.string.Remove
					),
					size = DSButton.Size.XS,
					hierarchy = DSButton.Hierarchy.DangerPrimary,
				),
				state = buttonState.value,
				onClick = onRemove,
			)
		),
		testTags = DSContent.TestTags(
			description = "LinkedAccountView-RemoveDebitCardButton",
			labelIconButtonTag = DSButton.TestTags(
				buttonTag = "LinkedAccountView-RemoveDebitCardButton",
			)
		)
	)
	Spacer(Modifier.height(DS.spacing.layout.contentGap))
	// The masked label is four asterisks before lastFourDigit. Month and year are inserted as they
	// are, with no padding, so a month of 7 and a year of 2027 give "Exp: 7/2027".
	DS.ListItem(
		properties = DSListItem.Properties(
			size = DSListItem.Size.Medium,
			density = DSListItem.Density.Condensed,
			context = DSListItem.ListItemContext.ContainedBounds,
			content = DSContent.Properties(
				label = rawData("****${card.lastFourDigit}"),
				description = rawData("Exp: ${card.expireMonth}/${card.expireYear}"),
			),
			rightSlot = DSListItem.RightSlot.IconSlot(
				props = DSIcon.Properties(
					size = DSIcon.Size.Large,
					context = Context.Standalone,
					icon = when (card.type) {
						// This when is an expression without else, so it must cover every
						// CardType; NOCARD, JCB and OTHER share the generic credit-card icon.
						CardType.NOCARD -> DSIcons.Finance.creditCard
						CardType.AMEX -> DSIcons.Payment.amex
						CardType.DISCOVER -> DSIcons.Payment.discover
						CardType.MASTERCARD -> DSIcons.Payment.mastercard
						CardType.VISA -> DSIcons.Payment.visa
						CardType.JCB -> DSIcons.Finance.creditCard
						CardType.OTHER -> DSIcons.Finance.creditCard
					}
				)
			),
		),
		state = DSListItem.State(),
		testTags = DSListItem.TestTags(
			contentTag = DSContent.TestTags(
				label = "LinkedAccountView-DebitCardContentLabel",
				description = "LinkedAccountView-DebitCardContentDescription",
			),
			rightSlotTag = DSListItem.RightSlotTestTags(
				iconTestTags = DSIcon.TestTags(
					iconTag = "LinkedAccountView-DebitCardContentIcon"
				)
			),
		),
	)
}

/**
 * Entry point for the screen: it forwards every callback to RenderLinkedAccountView and shows a
 * toast while content carries a message.
 */
@Composable
internal fun Screen(
	content: LinkedAccountContent?,
	onBackClicked: () -> Unit,
	onHelpClicked: () -> Unit,
	onAddCardClicked: () -> Unit,
	onRemoveBankConfirmClicked: (linkId: Long) -> Unit,
	onRemoveCardConfirmClicked: () -> Unit,
	onReconnectClicked: () -> Unit,
	onChangeBankClicked: () -> Unit,
) {
	// With null content nothing at all is composed, including the header.
	if (content == null) return

	RenderLinkedAccountView(
		content = content,
		onBackClicked = onBackClicked,
		onHelpClicked = onHelpClicked,
		onAddCardClicked = onAddCardClicked,
		onRemoveBankConfirmClicked = onRemoveBankConfirmClicked,
		onRemoveCardConfirmClicked = onRemoveCardConfirmClicked,
		onReconnectClicked = onReconnectClicked,
		onChangeBankClicked = onChangeBankClicked,
	)

	// The toast is composed only while toastMessage is non-null, and it leaves composition when
	// the message is cleared.
	content.toastMessage?.let {
		ShowToast(
			message = it,
		)
	}
}

@Composable
private fun ShowToast(message: String) {
	// The initial state is visible, so the toast appears as soon as this enters composition or
	// the message changes.
	val toastState = key(message) {
		// key(message) ties the remembered state to the message text. A different message gets
		// fresh state that starts showing, while the same message stays hidden after dismissal for
		// as long as it remains composed.
		DS.rememberToastState(
			state = DSToast.State(
				showing = true,
			)
		)
	}

	// Dismissal only hides the toast locally and does not clear toastMessage in content.
	DS.Toast(
		properties = DSToast.Properties(
			label = rawData(message),
		),
		state = toastState.value,
		onDismiss = {
			toastState.value = DSToast.State(showing = false)
		}
	)
}

/**
 * Preview that renders Screen on a themed full-size surface with remembered no-op callbacks, using
 * the content it is given.
 */
@Preview
@Composable
private fun DSLinkedAccountPreview(content: LinkedAccountContent) {
	themedSurface(Modifier.fillMaxSize(1f)) {
		Screen(
			content = content,
			onRemoveCardConfirmClicked = remember { {} },
			onBackClicked = remember { {} },
			onAddCardClicked = remember { {} },
			onRemoveBankConfirmClicked = remember { {} },
			onReconnectClicked = remember { {} },
			onChangeBankClicked = remember { {} },
			onHelpClicked = remember { {} },
		)
	}
}
