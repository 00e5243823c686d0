/*
 * Drives a screen where the user enters or confirms the account and routing numbers of a bank
 * connection account and then submits them. The screen state combines the products and
 * user-finance flows into a view state. A prefilled state is emitted before it, and the result is
 * exposed as LiveData saved under "state". The account's completeness decides which fields the
 * user must type. Submitting picks the typed or existing numbers, optionally checks the last four
 * digits, and patches the account through the use case. Loading, success and failure outcomes are
 * all reported as one-time events.
 */
package com.ralvorio.bankconnection.account

import com.ralvorio.ui.util.style.StyleableText
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.extensions.toRetrievalErrorModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.extensions.toStateFlow
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.emitEvent
import com.ralvorio.ui.util.style.toStyleableText
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EditBankAccountNumberViewModel(
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val getStepProgressUseCase: GetStepProgressUseCase,
    private val patchAccountUseCase: PatchAccountUseCase,
    private val connectionId: String?,
    private val bankConnectionAccount: BankConnectionAccount,
    private val enrollmentProduct: EnrollmentProduct? = null,
    private val screenContext: ScreenContext,
    private val bankScope: BankScope?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
	/**
	 * Creates the view model with per-screen arguments, while the remaining constructor
	 * dependencies are supplied elsewhere.
	 */
	interface Factory {
		fun create(
			connectionId: String?,
			bankConnectionAccount: BankConnectionAccount,
			enrollmentProduct: EnrollmentProduct?,
			screenContext: ScreenContext,
			bankScope: BankScope?,
			savedStateHandle: SavedStateHandle
		): EditBankAccountNumberViewModel
	}

	/**
	 * The onboarding progress of this page's step, "bank_account_number".
	 */
	private val progress by lazy {
		// Read lazily on first access and reused, so every emitted view state carries the same
		// progress object.
		getStepProgressUseCase.getStepProgress("bank_account_number")
	}

	/**
	 * A null number from the account becomes an empty string, so the equality checks in
	 * submitEditedAccount compare plain strings.
	 */
	val displayAccountNumber: String = bankConnectionAccount.displayAccountNumber
		.orEmpty()
	val routingNumber: String = bankConnectionAccount.routingNumber.orEmpty()

	/**
	 * Until both the products and the user finance have finished loading, the emitted state
	 * carries only progress. The initial value given to toStateFlow is that same progress-only
	 * state.
	 */
	private val _state: StateFlow<EditBankAccountNumberViewState> =
		combine(
			productRepository.getLoadableProducts(),
			homeRepository.userFinance
		) { productsLoadable, userState ->
			if (productsLoadable !is Loadable.Loading && userState !is UserState.Loading) {
				// CashoutLink takes its title from config vars, while EarlyPay and every other
				// product (null included) use fixed string resources.
				val title = when (enrollmentProduct) {
					EnrollmentProduct.CashoutLink -> cashOutLinkConfigVars.copyText10.toStyleableText()
					EnrollmentProduct.EarlyPay -> StyleableText(2131954013)
					else -> StyleableText(2131954012)
				}

				val isEarlyPay = enrollmentProduct == EnrollmentProduct.EarlyPay

				// The field states built here have null text, so only the onStart emission below
				// carries prefilled values.
				EditBankAccountNumberViewState(
					title,
					!isEarlyPay,
					EditTextState(isAccountNumberRequired, null),
					EditTextState(isRoutingNumberRequired, null),
					EditTextState(isAccountNumberRequired, null),
					progress = progress
				)
			} else {
				EditBankAccountNumberViewState(progress = progress)
			}
		}.toStateFlow(
			viewModelScope,
			EditBankAccountNumberViewState(progress = progress)
		)

	/**
	 * onStart runs before _state is collected, so the prefilled state is the first value a new
	 * collector sees.
	 */
	val state: LiveData<EditBankAccountNumberViewState> = _state
		.onStart {
			// Prefill only the fields the user does not have to enter
			val accountText = if (isAccountNumberRequired) "" else displayAccountNumber
			val routingText = if (!isRoutingNumberRequired) routingNumber else ""
			emit(
				EditBankAccountNumberViewState(
					accountNumberState = EditTextState(isAccountNumberRequired, accountText),
					routingNumberState = EditTextState(isRoutingNumberRequired, routingText),
					confirmAccountNumberState = EditTextState(isAccountNumberRequired, accountText),
					progress = progress
				)
			)
		}
		.saveState(savedStateHandle, "state")
		.asLiveData(viewModelScope.coroutineContext)

	/**
	 * With a buffer of 10 and DROP_OLDEST, emitting never suspends. A new collector does not get
	 * past events again.
	 */
	private val _oneTimeEvent: MutableSharedFlow<EditBankAccountNumberEvent> = MutableSharedFlow(
		replay = 0,
		extraBufferCapacity = 10,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	val oneTimeEvent: LiveData<EditBankAccountNumberEvent> =
		_oneTimeEvent.asLiveData(viewModelScope.coroutineContext)

	fun submitEditedAccount(
		number: String,
		routingNumber: String,
		lastFour: Boolean
	) {
		viewModelScope.launch {
			// Strips the mask characters and keeps the last four, so "****1234" gives "1234".
			val savedAccountNumber = bankConnectionAccount.getMaskedAccountNumber().replace("*", "")
				.takeLast(4)

			// This compares the raw input, not enteredAccountNumber, so it can differ even when
			// the account field was not required.
			val isSameAccountNumber = number == displayAccountNumber
			val isSameRoutingNumber = routingNumber == this@EditBankAccountNumberViewModel.routingNumber

			// Fields the user was not required to fill fall back to the values already on the
			// account.
			val enteredAccountNumber = when {
				isAccountNumberRequired -> number
				else -> displayAccountNumber
			}
			val enteredRoutingNumber = when {
				isRoutingNumberRequired -> routingNumber
				else -> this@EditBankAccountNumberViewModel.routingNumber
			}

			// With lastFour set, the entered number must end with the saved digits: "5551234"
			// passes against "1234", while "5559999" emits IncorrectLastFour("9999") and nothing
			// is sent.
			if (lastFour && !enteredAccountNumber.endsWith(savedAccountNumber)) {
				_oneTimeEvent.emitEvent(
					EditBankAccountNumberEvent.IncorrectLastFour(
						enteredAccountNumber.takeLast(4)
					)
				)
				return@launch
			}

			// Unchanged numbers are marked Selected and changed ones Manually, and the same
			// applies to the routing number below.
			val accountSelectionType = when {
				!isSameAccountNumber -> BankAccountInput.AccountSelectionType.Manually
				else -> BankAccountInput.AccountSelectionType.Selected
			}

			val routingSelectionType = when {
				!isSameRoutingNumber -> BankAccountInput.RoutingSelectionType.Manually
				else -> BankAccountInput.RoutingSelectionType.Selected
			}

			val updatedBankConnectionAccount = bankConnectionAccount.copy(
				accountNumber = enteredAccountNumber,
				routingNumber = enteredRoutingNumber,
				aNSelectionMethod = accountSelectionType,
				rNSelectionMethod = routingSelectionType
			)
			// A null result (no connection id) ends the coroutine without emitting any event.
			val event = sendBankDetails(updatedBankConnectionAccount) ?: return@launch
			_oneTimeEvent.emitEvent(event)
		}
	}

	private suspend fun sendBankDetails(updatedBankConnectionAccount: BankConnectionAccount): EditBankAccountNumberEvent? {
		// Without a connection id the method returns before emitting ShowLoading, so no loading
		// indicator is shown.
		val connectionId = connectionId ?: return null
		_oneTimeEvent.emitEvent(EditBankAccountNumberEvent.ShowLoading)
		val result = patchAccountUseCase.patchAccount(
			connectionId,
			updatedBankConnectionAccount,
			bankScope?.fetchStrategy
		)
		// HideLoading is emitted for both success and failure, before the outcome event is
		// returned.
		_oneTimeEvent.emitEvent(EditBankAccountNumberEvent.HideLoading)
		return when (result) {
			is Result.Success -> EditBankAccountNumberEvent.BankSelectionComplete(
				connectionId,
				result.data
			)
			is Result.Failure -> {
				val cause = result.error
				val retrievalError = cause.toRetrievalErrorModel()
				// The account-in-use event is only produced during registration. A missing email
				// or SMS contact is passed on as an empty string.
				if (retrievalError != null && screenContext == ScreenContext.Registration) {
					return EditBankAccountNumberEvent.AccountInUse(
						retrievalError.verificationEmail ?: "",
						retrievalError.verificationSms ?: "",
						retrievalError.accountRecoveryToken
					)
				}
				// Known server error codes get a dedicated message
				val errorCode = (cause as? HttpException)?.response
				// The response is matched by substring in the order written, so a response
				// containing several listed codes yields the first matching branch.
				when {
					errorCode == null -> EditBankAccountNumberEvent.GenericError(cause)
					errorCode.contains("5001") ->
						EditBankAccountNumberEvent.AccountSelectionError(1313, 2131952824, 2131953326)
					errorCode.contains("5006") ->
						EditBankAccountNumberEvent.AccountSelectionError(-1, 2131952822, 2131955448)
					errorCode.contains("5003") ->
						EditBankAccountNumberEvent.AccountSelectionError(-1, 2131952823, 2131955448)
					errorCode.contains("5004") ->
						EditBankAccountNumberEvent.AccountSelectionError(-1, 2131952825, 2131955448)
					errorCode.contains("5005") ->
						EditBankAccountNumberEvent.AccountSelectionError(-1, 2131952826, 2131955448)
					else -> EditBankAccountNumberEvent.GenericError(cause)
				}
			}
		}
	}

	companion object {}

	/**
	 * True for RnRequired and AnRnRequired; every other completeness value leaves the routing
	 * field prefilled.
	 */
	private val isRoutingNumberRequired: Boolean
		get() {
			return bankConnectionAccount.completeness == BankAccount.Completeness.RnRequired ||
				bankConnectionAccount.completeness == BankAccount.Completeness.AnRnRequired
		}

	/**
	 * True for AnRequired and AnRnRequired. This also drives the confirm-account field, which
	 * mirrors the account field.
	 */
	private val isAccountNumberRequired: Boolean
		get() {
			return bankConnectionAccount.completeness == BankAccount.Completeness.AnRequired ||
				bankConnectionAccount.completeness == BankAccount.Completeness.AnRnRequired
		}
}
