/*
 * Drives card activation and also hosts a few unrelated static composables. callVerifyCard shows a
 * loading state, asks the card repository to verify the token and last four digits, then moves to
 * a success or error state and emits a one-shot event. The view state lives in a CachedState built
 * on the SavedStateHandle under the key "state" and is exposed as LiveData, while events go
 * through a separate LiveData of SingleEvent wrappers. The companion holds a paper check upsell
 * screen, a playground dispatcher, and a transaction details block that derives formatted fees and
 * totals from a TransferOutState.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.autorefinance.di.DaggerAutoRefinanceComponent_IA
import com.ralvorio.card.screens.activation.ActivationEvent
import com.ralvorio.card.screens.activation.ActivationFlowDto
import com.ralvorio.card.screens.activation.ActivationViewState
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2UiState
import com.ralvorio.cashout.pifcurrency.data.Option
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails.DataContentTransactionDetails
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.configvars.alternativebusinessconstruct.model.ABCInterceptTexts
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.datacashout.data.CreateDdaTransferInRequest
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.playground.PlaygroundComponent
import com.ralvorio.design_system.playground.PlaygroundMetadata
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.earnings.info.data.LocationHealthRepository
import com.ralvorio.home.data.levelup.alertcard.AlertCardContentModel
import com.ralvorio.home.view.levelup.tooltip.ShowToolTipEvent
import com.ralvorio.linkedaccounts.ui.compose.BankFeatureItemData
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollDirectDeposit
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.network.addressbook.model.Invite
import com.ralvorio.network.card.model.CardErrorReasons
import com.ralvorio.network.nativeapi.model.EarningsOperationModel
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsResult
import com.ralvorio.support.zendesk.di.DaggerSupportComponent_IA
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Built through the assisted Factory below: the caller supplies savedStateHandle and dto, and
 * Dagger injects the shared prefs and repository.
 */
class ActivationViewModel @AssistedInject constructor(
  @Assisted savedStateHandle: SavedStateHandle,
  @Assisted val dto: ActivationFlowDto,
  private val cardSharedPrefs: CardSharedPrefs,
  private val repo: CardRepository
) : ViewModel() {

	/**
	 * The starting state shows the input and button and hides loading, error and success images.
	 * dto.isReplacementCard picks the new-card title over the regular activation title, and the
	 * error path below rebuilds this same choice.
	 */
	private val cachedViewState = CachedState(
		savedStateHandle = savedStateHandle,
		key = "state",
		defaultState = ActivationViewState(
			loadingVisibility = View.GONE,
			inputVisibility = View.VISIBLE,
			errorImageVisibility = View.GONE,
			title = StyleableText.Builder(if (dto.isReplacementCard) R.string.activation_new_card_title else R.string.activation_title)
				.build(),
			subTitle = StyleableText.Builder(R.string.activation_sub_title).build(),
			successImageVisibility = View.GONE,
			buttonVisibility = View.VISIBLE
		)
	)

	val viewState: LiveData<ActivationViewState> = cachedViewState.asLiveData()

	/**
	 * Private mutable source; the public event property exposes it read-only.
	 */
	private val _event = MutableLiveData<SingleEvent<ActivationEvent>>()
	val event: LiveData<SingleEvent<ActivationEvent>> = _event

	/**
	 * Sets the status to loading. Calls verifyCard from the repo.
	 */
	fun callVerifyCard(token: String, lastFour: String) {
		// Runs in viewModelScope, so the request is cancelled if the view model is cleared. The
		// loading state is set before the repository call, which hides the input and button while
		// the request is pending, so the form cannot be resubmitted meanwhile.
		viewModelScope.launch {
			cachedViewState.setValue(
				ActivationViewState(
					loadingVisibility = View.VISIBLE,
					inputVisibility = View.GONE,
					errorImageVisibility = View.GONE,
					title = StyleableText.Builder(R.string.activation_loading_title)
						.build(),
					subTitle = StyleableText.Builder(R.string.activation_loading_sub_title).build(),
					successImageVisibility = View.GONE,
					buttonVisibility = View.GONE
				)
			)
			// verifyCard returns a Try, so failures arrive as Try.Failure values rather than
			// thrown exceptions. The last four digits are wrapped in LastFour with no checks here.
			when (val responseVerifyCard = repo.verifyCard(token, LastFour(lastFour))) {
				is Try.Success -> {
					// On success the title is cleared and only the verified subtitle and success
					// image remain; input and button stay hidden, so the screen offers no further
					// action.
					cachedViewState.setValue(
						ActivationViewState(
							loadingVisibility = View.GONE,
							inputVisibility = View.GONE,
							errorImageVisibility = View.GONE,
							title = IStyleableText.EMPTY,
							subTitle = StyleableText.Builder(R.string.activation_card_verified)
								.build(),
							errorTitle = IStyleableText.EMPTY,
							successImageVisibility = View.VISIBLE,
							buttonVisibility = View.GONE
						)
					)

					// Carries the token and the replacement flag so the observer can continue the
					// flow after activation.
					_event.setSingleEvent(
						ActivationEvent.ActivationSuccessFul(
							token,
							dto.isReplacementCard
						)
					)

					// reset account setup steps cache
					cardSharedPrefs.resetAccountSetUpSteps()
				}

				is Try.Failure -> {

					//The exception response contains the reason for the failure.
					val reason = responseVerifyCard.exception
						.runCatching {
							// If the exception is not an HttpException, or its response is null,
							// JSONObject("") throws. A body without a "reason" key also throws.
							// runCatching turns either case into null, so reason ends up as "".
							// Example: a response of {"reason":"X"} yields "X".
							JSONObject((this as? HttpException)?.response ?: "").getString("reason")
						}.getOrNull() ?: ""

					// When attempts are exceeded, only ActivationCancelled is sent. The view state
					// is not touched here, so it stays at the loading state set above.
					if (reason == CardErrorReasons.ActivationAttemptsExceeded.value) {
						_event.setSingleEvent(
							ActivationEvent.ActivationCancelled
						)
					} else {
						// Every other failure, including an empty reason, restores the input form
						// with the error image and failure title so the user can try again.
						cachedViewState.setValue(
							ActivationViewState(
								loadingVisibility = View.GONE,
								inputVisibility = View.VISIBLE,
								errorImageVisibility = View.VISIBLE,
								title = StyleableText.Builder(
									if (dto.isReplacementCard) R.string.activation_new_card_title else R.string.activation_title
								).build(),
								subTitle = StyleableText.Builder(R.string.activation_sub_title).build(),
								errorTitle = StyleableText.Builder(R.string.activation_failure_title)
									.build(),
								successImageVisibility = View.GONE,
								buttonVisibility = View.VISIBLE
							)
						)
						// The parsed reason is passed along as is and may be an empty string.
						_event.setSingleEvent(
							ActivationEvent.ActivationFailure(reason = reason)
						)
					}
				}
			}
		}
	}

	/**
	 * Dagger generates this factory; callers pass the runtime SavedStateHandle and dto, and
	 * everything else is injected.
	 */
	@AssistedFactory
	interface Factory {
		fun create(
			savedStateHandle: SavedStateHandle,
			dto: ActivationFlowDto
		): ActivationViewModel
	}

	companion object {

		/**
		 * Paper check header followed by the upsell banner listing the bank features.
		 */
		@JvmStatic
		@Composable
		fun PaperCheckScreen(
			screenModel: LinkedAccountScreenModel.PaperCheckScreenModel,
			onUpsellBannerClick: (String) -> Unit = {}
		) {
			// Full-width column with small vertical padding: the padded header sits first, then
			// the banner column below it.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(vertical = DS.spacing.y.small)
			) {
				Box(
					modifier = Modifier.padding(
						horizontal = DS.spacing.y.medium,
						vertical = DS.spacing.y.medium
					)
				) {
					// The header shows the account name from the screen model.
					SavingsTipJarDeposit.PaperCheckHeader(screenModel.accountName)
				}
				Column(
					modifier = Modifier.padding(
						start = DS.spacing.y.small,
						top = 2.dp,
						end = DS.spacing.y.small,
						bottom = DS.spacing.y.small
					),
					verticalArrangement = Arrangement.spacedBy(DS.spacing.y.small)
				) {
					// Arguments are positional, so their order must match UpsellBanner's
					// parameters. The three feature rows appear in list order (route paycheck,
					// cash out, early pay), and workId is passed through with the click callback.
					Invite.UpsellBanner(
						stringResource(PostCashoutPromotionsResult.upsell_banner_label),
						listOf(
							BankFeatureItemData(
								DSIcons.Finance.PaycheckRouter,
								stringResource(PostCashoutPromotionsResult.upsell_banner_route_paycheck_title),
								stringResource(PostCashoutPromotionsResult.upsell_banner_route_paycheck_description)
							),
							BankFeatureItemData(
								DSIcons.Shapes.LightningFill,
								stringResource(PostCashoutPromotionsResult.upsell_banner_cash_out_title),
								stringResource(PostCashoutPromotionsResult.upsell_banner_cash_out_description)
							),
							BankFeatureItemData(
								DSIcons.Time.Calendar,
								stringResource(PostCashoutPromotionsResult.upsell_banner_early_pay_title),
								stringResource(PostCashoutPromotionsResult.upsell_banner_early_pay_description)
							)
						),
						onUpsellBannerClick,
						screenModel.workId
					)
				}
			}
		}

		/**
		 * Shows the playground sample of the currently selected component.
		 */
		@JvmStatic
		@Composable
		fun PlaygroundComponentScreen(playgroundMetadata: MutableState<PlaygroundMetadata>) {
			// Reading the MutableState value during composition makes this recompose when the
			// selected component changes. Components not listed fall through to a plain
			// placeholder text.
			when (playgroundMetadata.value.currentComponent) {
				PlaygroundComponent.Button -> Option.PlaygroundButton()
				PlaygroundComponent.ActionTag -> BankedEWAOnboardingViewModel.PlaygroundActionTag()
				PlaygroundComponent.IconButton -> ABCInterceptTexts.PlaygroundIconButton()
				PlaygroundComponent.ButtonGroup -> ShowToolTipEvent.PlaygroundButtonGroup()
				PlaygroundComponent.CreditCardField -> RalvoRioPayrollDirectDeposit.PlaygroundCreditCardField()
				PlaygroundComponent.Clickable -> NoTipDefaultsV2UiState.PlaygroundClickable()
				PlaygroundComponent.TileFlow -> AuthorizationExceptionMapper.PlaygroundTileFlow()
				PlaygroundComponent.SuperRadioGroup -> EarningsOperationModel.PlaygroundSuperRadioGroup()
				PlaygroundComponent.TextField -> CreateDdaTransferInRequest.PlaygroundTextField()
				else -> Text("Component not yet implemented")
			}
		}

		/**
		 * Transfer details: amount, tip, fees, total, repayment information and,
		 * when a speed selection is possible, the transfer speed options.
		 */
		@JvmStatic
		@Composable
		fun TransactionDetails(
			state: TransferOutState,
			transferSpeedOptionsState: TransferSpeedOptionsState? = null,
			onTransferSpeedSelected: ((Boolean) -> Unit)? = null,
			size: DataContentTransactionDetails.Size = DataContentTransactionDetails.Size.Default,
			showTip: Boolean = true,
			onFeeInfoClick: (() -> Unit)? = null
		) {
			// Lightning speed maps to the LSTier3 tier; anything else is shown as Standard.
			val transferSpeed = if (state.isLightningSpeed) {
				DataContentTransactionDetails.TransferSpeed.LSTier3
			} else {
				DataContentTransactionDetails.TransferSpeed.Standard
			}
			// A lightning fee counts as waived only when the actual fee is exactly zero. In that
			// case the standard fee is displayed and the waived flag tells the view. Example:
			// actual 0 and standard 199 cents shows the formatted 199 cents with
			// isLightningFeeWaived true.
			val isLightningFeeWaived = state.lsActualFee.value == 0
			val lightningFee = if (isLightningFeeWaived) {
				state.lsStandardFee.formatMoney(true)
			} else {
				state.lsActualFee.formatMoney(true)
			}
			// serviceActualFee is nullable. When it is null, the fee is not waived and serviceFee
			// becomes null through the safe call. When it is zero, the standard service fee is
			// shown instead, the same way as the lightning fee.
			val isServiceFeeWaived = state.serviceActualFee?.value == 0
			val serviceFee = if (isServiceFeeWaived) {
				state.serviceStandardFee?.formatMoney(true)
			} else {
				state.serviceActualFee?.formatMoney(true)
			}
			val amount = state.amount.formatMoney(true)
			// showTip only removes the tip row; the total below still adds state.tip.
			val tip = if (showTip) state.tip.formatMoney(true) else null
			// Speed options are hidden whenever no options state is given, even if a selection
			// callback exists.
			val hideTransferSpeedOptions = transferSpeedOptionsState == null
			// The lightning fee counts toward the total only at lightning speed, and the service
			// fee is never added. Example: amount 10000, tip 200 and lightning fee 299 cents give
			// a total of 10499 cents.
			val appliedLightningFee = if (state.isLightningSpeed) state.lsActualFee else Cents(0)
			val total = state.amount.plus(state.tip).plus(appliedLightningFee).formatMoney(true)
			// With no repayment data, no repayment section is passed.
			val repaymentInformation = state.repayment?.let { repayment ->
				DataContentTransactionDetails.RepaymentInformation.Properties(
					DataContentTransactionDetails.RepaymentInformation.Size.Small,
					repayment.bankName,
					repayment.secureLastFour,
					repayment.repaymentDate,
					repayment.isAccountPendingVerification,
					repayment.isABCEnabled,
					repayment.isPayrollUser
				)
			}
			// Options are built only when both the state and the callback are present. The
			// remembered listener is keyed on the callback, so it is recreated only when that
			// callback changes, and it reports true only for index 1.
			val transferSpeedOptions = if (transferSpeedOptionsState != null && onTransferSpeedSelected != null) {
				DataContentTransactionDetails.TransferSpeedOptions(
					DSSuperRadioGroup.Properties(
						null,
						listOf(
							AlertCardContentModel.getStandardRadioInput(transferSpeedOptionsState),
							LocationHealthRepository.getLightningRadioInput(transferSpeedOptionsState, onTransferSpeedSelected)
						),
						Orientation.Horizontal
					),
					DSSuperRadioGroup.State(),
					remember(onTransferSpeedSelected) {
						// the lightning option is the second radio input
						{ index: Int, _: DSSuperRadioGroup.RadioInput -> onTransferSpeedSelected(index == 1) }
					}
				)
			} else {
				null
			}
			// The State receives the localized standard price string, two fixed price strings and
			// the computed lightningFee, in that positional order. The semantics block is empty.
			DaggerSupportComponent_IA.ContentTransactionDetails(
				DataContentTransactionDetails.Properties(
					size = size,
					amount = amount,
					transferSpeed = transferSpeed,
					tip = tip,
					hideTransferSpeedOptions = hideTransferSpeedOptions,
					total = total,
					repaymentInformation = repaymentInformation,
					transferSpeedOptions = transferSpeedOptions,
					serviceFee = serviceFee,
					isServiceFeeWaived = isServiceFeeWaived,
					isLightningFeeWaived = isLightningFeeWaived,
					onFeeInfoClick = onFeeInfoClick
				),
				DataContentTransactionDetails.State(
					stringResource(DaggerAutoRefinanceComponent_IA.transfer_speed_options_standard_price),
					"\$0.99",
					"\$1.99",
					lightningFee
				),
				Modifier.semantics { }
			)
		}
	}
}
