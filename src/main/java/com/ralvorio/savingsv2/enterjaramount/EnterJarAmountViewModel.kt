/*
 * Drives a screen for entering an amount to deposit into or withdraw from one savings jar, chosen
 * by the jar id and flow type given at creation. loadJarData fetches the jar and the user's
 * account info, then builds the Loaded state with the formatted balance, the remaining room under
 * the savings cap and the disclaimer text. Screen events arrive through handleEvents or onEvent.
 * Amount edits are checked again against that room and cap. Continue raises the
 * missing-bank-account modal when no account info is loaded, and otherwise emits OnCtaClicked with
 * the amount in cents. Screen state lives in one StateFlow that most handlers change only once it
 * is Loaded, while navigation goes out as single events on a LiveData.
 */
package com.ralvorio.savingsv2.enterjaramount

import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.parseCents
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountModel
import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCase
import com.ralvorio.savingsv2.enterjaramount.mapper.DomainToUiMapper
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Created through Factory with the jar id and flow type. Every other constructor parameter is
 * injected.
 */
class EnterJarAmountViewModel @AssistedInject constructor(
    private val validateAmountUseCase: ValidateAmountUseCase,
    private val savingsJarRepo: SavingsJarRepo,
    private val externalDocumentConfigVars: ExternalDocumentConfigVars,
    private val domainToUiMapper: DomainToUiMapper,
    private val getUserAccountInfoUseCase: GetUserAccountInfoUseCase,
    @Assisted("jarId") private val jarId: String,
    @Assisted("flowType") private val flowType: EnterJarAmountFlowType,
    private val app: Application,
) : AndroidViewModel(app) {

    /**
     * The qualifier strings here must match the ones on the constructor's assisted parameters for
     * the factory to bind them.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("jarId") jarId: String,
            @Assisted("flowType") flowType: EnterJarAmountFlowType,
        ): EnterJarAmountViewModel
    }

    /**
     * Starts as Loading, and loadJarData is what first moves it to Loaded or Error. Until then,
     * most interaction handlers leave it unchanged.
     */
    private val _uiState = MutableStateFlow<EnterJarAmountUiState>(EnterJarAmountUiState.Loading)
    val uiState: StateFlow<EnterJarAmountUiState>
        get() = _uiState

    /**
     * Each navigation request is wrapped in a SingleEvent by setSingleEventValue before it is set
     * here.
     */
    val navigationEvents = MutableLiveData<SingleEvent<EnterJarAmountNavigationEvent>>()

    /**
     * The screen sends both kinds: interaction events change the state, navigation events are
     * passed on to the fragment as they are.
     */
    fun handleEvents(event: Any) {
        // Events of any other type are ignored.
        when (event) {
            is EnterJarAmountInteractionEvent -> onEvent(event)
            is EnterJarAmountNavigationEvent -> setSingleEventValue(navigationEvents, event)
        }
    }

    fun onEvent(event: EnterJarAmountInteractionEvent) {
        when (event) {
            is EnterJarAmountInteractionEvent.AmountChanged -> {
                val textFieldValue = event.newAmount
                // update applies the transform atomically and retries if the state changed in
                // between. A state that is not Loaded passes through unchanged.
                _uiState.update { currentState ->
                    if (currentState is EnterJarAmountUiState.Loaded) {
                        val model = currentState.model
                        // Keeps digits only, so "$12.34" becomes "1234". An empty result becomes
                        // null in toBigDecimalOrNull and reaches the use case as an empty string.
                        val amountCents = textFieldValue.text.replace("[^\\d]".toRegex(), "")

                        // The use case reads a dollar amount, so the typed cents are handed over as
                        // dollars ("1234" as "12.34").
                        val validationState = validateAmountUseCase.validate(
                            amount = amountCents.toBigDecimalOrNull()?.movePointLeft(2)?.toPlainString().orEmpty(),
                            remainingAmount = model.remainingAmount,
                            maxTotalSavings = model.maxTotalSavings,
                            errorMessages = emptyMap()
                        )

                        // The TextFieldValue is stored as typed, cursor included. Continue needs
                        // both a valid result and at least one digit, so an empty field keeps it
                        // disabled even if it validates.
                        currentState.copy(
                            model = model.copy(
                                amount = textFieldValue,
                                isAmountValid = validationState.isValid,
                                errorDescription = if (!validationState.isValid) {
                                    validationState.errorDescription
                                } else null,
                                isContinueButtonEnabled = validationState.isValid && amountCents.isNotBlank()
                            )
                        )
                    } else {
                        currentState
                    }
                }
            }
            is EnterJarAmountInteractionEvent.ContinueClicked -> {
                // Runs processAmount in viewModelScope, so the work is dropped once the view model
                // is cleared.
                viewModelScope.launch {
                    processAmount()
                }
            }
            is EnterJarAmountInteractionEvent.ErrorModalDismissed -> {
                // A Loaded state is kept as it is, along with its entered amount. Any other state,
                // such as Error, goes back to Loading.
                _uiState.update { currentState ->
                    when (currentState) {
                        is EnterJarAmountUiState.Loaded -> currentState
                        else -> EnterJarAmountUiState.Loading
                    }
                }
            }
            is EnterJarAmountInteractionEvent.ClosePageRequested -> {
                // Closing the page and pressing back both emit the same GoBack event.
                setSingleEventValue(
                    navigationEvents,
                    EnterJarAmountNavigationEvent.GoBack
                )
            }
            is EnterJarAmountInteractionEvent.BackButtonClicked -> {
                setSingleEventValue(
                    navigationEvents,
                    EnterJarAmountNavigationEvent.GoBack
                )
            }
            is EnterJarAmountInteractionEvent.ClearAmount -> {
                // Resets the field to the same values loadJarData starts with: empty, valid,
                // Continue disabled and no error.
                _uiState.update { currentState ->
                    if (currentState is EnterJarAmountUiState.Loaded) {
                        val model = currentState.model
                        val clearedModel = model.copy(
                            amount = TextFieldValue(""),
                            isAmountValid = true,
                            isContinueButtonEnabled = false,
                            errorDescription = null
                        )
                        currentState.copy(model = clearedModel)
                    } else {
                        currentState
                    }
                }
            }
            is EnterJarAmountInteractionEvent.TermsClicked -> {
                // The terms URL is read from the external document config at click time, not from
                // the loaded model.
                setSingleEventValue(
                    navigationEvents,
                    EnterJarAmountNavigationEvent.OpenTerms(externalDocumentConfigVars.leadBankAccountTermsUrl)
                )
            }
            is EnterJarAmountInteractionEvent.BankLinked -> {
                // Does nothing unless the state is Loaded. The screen shows Loading while account
                // info is fetched again, then is rebuilt as Loaded from the model captured before
                // the fetch.
                viewModelScope.launch {
                    val currentState = _uiState.value
                    if (currentState !is EnterJarAmountUiState.Loaded) return@launch

                    // Set loading state before processing
                    _uiState.value = EnterJarAmountUiState.Loading

                    // withProcessing(false) hides the missing-bank-account modal in the rebuilt
                    // state.
                    val model = currentState.model.withProcessing(false)

                    // Refresh account info status after linking
                    val accountInfo = getUserAccountInfoUseCase.getAccountInfo()

                    // If the fresh account info is still null, the processAmount call below raises
                    // the modal again. Otherwise it emits OnCtaClicked.
                    _uiState.value = EnterJarAmountUiState.Loaded(
                        model = model,
                        accountInfo = accountInfo
                    )

                    viewModelScope.launch {
                        processAmount()
                    }
                }
            }
            is EnterJarAmountInteractionEvent.MissingBankAccountModalDismissed -> {
                 // Only hides the modal. The amount, validity and error stay as they were.
                 _uiState.update { currentState ->
                    when (currentState) {
                        is EnterJarAmountUiState.Loaded -> {
                             val model = currentState.model.copy(showMissingBankAccountModal = false)
                             currentState.copy(model = model)
                        }
                        else -> currentState
                    }
                }
            }
            is EnterJarAmountInteractionEvent.ConnectBankClicked -> {
                setSingleEventValue(
                    navigationEvents,
                    EnterJarAmountNavigationEvent.GoToBankConnectionFlow
                )
            }
            is EnterJarAmountInteractionEvent.GetAdditionalHelpClicked -> {
                setSingleEventValue(
                    navigationEvents,
                    EnterJarAmountNavigationEvent.GoToHelpCenter
                )
            }
        }
    }

    /**
     * Acts on the current Loaded state only. It returns without effect before loading or when the
     * field holds no digits.
     */
    private fun processAmount() {
        val currentState = _uiState.value
        if (currentState !is EnterJarAmountUiState.Loaded) return

        val model = currentState.model
        // Same digit filter as AmountChanged, so "12.34" becomes "1234" and is read as 1234 cents.
        val amountCents = model.amount.text.filter { it.isDigit() }

        if (amountCents.isBlank()) return

        try {
            // toInt throws for more digits than an Int holds, such as "99999999999". The catch
            // below then ends the call with no state change and no event.
            val amount = Cents(amountCents.toInt())

            // 1. Check for missing bank account first
            if (currentState.accountInfo == null) {
                // The state is read again inside update, so the modal flag lands on the latest
                // Loaded model rather than on the one read above.
                _uiState.update { currentState ->
                    if (currentState is EnterJarAmountUiState.Loaded) {
                        currentState.copy(model = currentState.model.withProcessing(true))
                    } else currentState
                }
                return
            }

            // 2. If we have all required data, navigate forward!
            setSingleEventValue(
                navigationEvents,
                EnterJarAmountNavigationEvent.OnCtaClicked(amount = amount)
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The flag only drives showMissingBankAccountModal: true shows the modal and false hides it.
     */
    private fun EnterJarAmountModel.withProcessing(isProcessing: Boolean) =
        copy(
            showMissingBankAccountModal = isProcessing,
        )

    /**
     * Must be called for the screen to leave Loading. A GetSavingsJarResult builds the Loaded
     * state, and any other result becomes Error with text from app.getString.
     */
    fun loadJarData() {
        viewModelScope.launch {
            val state = when (val result = savingsJarRepo.getSavingsJar(jarId)) {
                is SavingsJarRepoResult.GetSavingsJarResult -> {
                    val jar = result.jar
                    val configVars = domainToUiMapper.configVars

                    // The template is chosen by flow type and gets two format arguments: first the
                    // displayed balance, then the jar name.
                    val formattedBalance = String.format(
                        when (flowType) {
                            EnterJarAmountFlowType.DEPOSIT -> configVars.balanceTextTemplate
                            EnterJarAmountFlowType.WITHDRAW -> configVars.withdrawBalanceTextTemplate
                        },
                        jar.balance.toDisplayString(),
                        jar.name,
                    )

                    // The configured cap is parsed from text into cents. The remaining room is the
                    // cap minus the balance, so a cap of 10000 cents and a balance of 2500 give
                    // 7500. The result goes negative when the balance is above the cap.
                    val maxBalance = Money.Cents(configVars.maxTotalSavings.parseCents().value)
                    val remainingBalance = Money.Cents(maxBalance.value - jar.balance.value)

                    EnterJarAmountUiState.Loaded(
                        model = EnterJarAmountModel(
                            amount = TextFieldValue(""),
                            isAmountValid = true,
                            isContinueButtonEnabled = false,
                            errorDescription = null,
                            jarName = jar.name,
                            balanceText = formattedBalance,
                            availableBalance = jar.balance,
                            jarId = jar.id,
                            remainingAmount = remainingBalance,
                            maxTotalSavings = maxBalance,
                            disclaimerAnnotatedString = buildAnnotatedString {
                                // Replaces the first {TERMS} in the disclaimer with the terms text
                                // in bold. For example, "See {TERMS} here" becomes "See ", the
                                // bold terms, then " here". Any later {TERMS} stays literal.
                                val source = configVars.disclaimerText
                                val clickable = configVars.termsText
                                val termsTag = "{TERMS}"
                                val index = source.indexOf(termsTag)

                                if (index != -1) {
                                    append(source.substring(startIndex = 0, endIndex = index))

                                    pushStyle(
                                        style = SpanStyle(fontWeight = FontWeight.Bold)
                                    )
                                    append(clickable)
                                    // pop closes the bold span, so the text after the placeholder
                                    // is plain.
                                    pop()

                                    // Starts right after the tag's length, which drops the tag
                                    // itself from the output.
                                    append(
                                        source.substring(
                                            startIndex = index + termsTag.length
                                        )
                                    )
                                } else {
                                    // Without the placeholder, the disclaimer is used unchanged
                                    // and nothing is bold.
                                    append(source)
                                }
                            },
                            termsText = configVars.termsText,
                            flowType = flowType,
                            title = when (flowType) {
                                // The titles are fixed strings here rather than config values.
                                EnterJarAmountFlowType.DEPOSIT -> "Deposit"
                                EnterJarAmountFlowType.WITHDRAW -> "Withdraw"
                            },
                        ),
                        accountInfo = getUserAccountInfoUseCase.getAccountInfo()
                    )
                }
                else -> EnterJarAmountUiState.Error(app.getString(2131954158))
            }
            // Set once, after both the jar fetch and the account info fetch finish. Until then the
            // screen stays in Loading.
            _uiState.value = state
        }
    }
}
