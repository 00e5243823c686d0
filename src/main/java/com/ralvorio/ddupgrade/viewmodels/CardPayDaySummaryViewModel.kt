/*
 * Builds the pay-day summary screen state from one direct-deposit transaction and also hosts two
 * static helpers. When the view model is created through its assisted Factory, init copies the
 * transaction's amounts, posting date and destination into a single CardPayDayState published on
 * viewState. The companion converts a LoginResponse into the network
 * AuthenticationV3ResponseMessage field by field. It also returns a LibConfigVarsComponent from a
 * ComponentManager, building and registering one on first request.
 */
package com.ralvorio.ddupgrade.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.di.DaggerLibConfigVarsComponent
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.datacashout.data.CreateDdaTransferInRequest
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.ddupgrade.models.event.CardPayDayState
import com.ralvorio.di.ComponentManager
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.savings.model.CancelTransactionResponse
import com.ralvorio.platform.services.authentication.LoginResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneOffset

/**
 * The transaction is an assisted parameter, so instances come from Factory.create rather than
 * plain injection.
 */
class CardPayDaySummaryViewModel @AssistedInject constructor(
    @Assisted val transactionDto: DirectDepositTransactionModel
) : ViewModel() {

    /**
     * Written only in init within this class; callers observe the read-only viewState.
     */
    private val _viewState = MutableLiveData<CardPayDayState>()
    val viewState: LiveData<CardPayDayState> = _viewState

    init {
        // The posting date is epoch milliseconds read as a UTC calendar day, so it can differ from
        // the user's local day. A null destination description becomes an empty string. The banner
        // is GONE only when paycheckRouterAmount.value is exactly 0; any other value, negative
        // included, makes it VISIBLE.
        _viewState.value = CardPayDayState(
            transactionDate = Instant.ofEpochMilli(transactionDto.postingDate).atZone(ZoneOffset.UTC).toLocalDate(),
            paycheckAmount = transactionDto.originalDepositAmount,
            amountToRalvorio = transactionDto.amountOfPaycheckUsed,
            feeFromPaycheck = transactionDto.amountPaidToRalvorio,
            amountSecuredForCardSpend = transactionDto.amountSecuredForCardSpend,
            amountMovedIntoAdvanceBank = transactionDto.amountOfIncreaseInAvailableFunds,
            destinationDescription = transactionDto.paycheckRouterDestinationDescription ?: "",
            remainderReleasedToCheckingBalance = transactionDto.paycheckRouterAmount,
            isBannerVisible = if (transactionDto.paycheckRouterAmount.value == 0) View.GONE else View.VISIBLE
        )
    }

    /**
     * Dagger generates this factory, which supplies the transaction passed to the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            transactionDto: DirectDepositTransactionModel
        ): CardPayDaySummaryViewModel
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can use it without the Companion reference.
         */
        @JvmStatic
        fun toSwagger(input: LoginResponse): AuthenticationV3ResponseMessage {
            // run makes the LoginResponse the receiver, so each unqualified name on the right of
            // an argument reads the input's property of that name.
            return input.run {
                AuthenticationV3ResponseMessage(
                    accessToken = accessToken,
                    alreadyExists = alreadyExists,
                    userName = userName,
                    hasValidBankLogin = hasValidBankLogin,
                    hasValidBankAccount = hasValidBankAccount,
                    hasEmployerInformation = hasEmployerInformation,
                    hasBankName = hasBankName,
                    hasPayType = hasPayType,
                    hasDepositType = hasDepositType,
                    firstName = firstName,
                    lastName = lastName,
                    registrationStatus = registrationStatus?.let {
                        // Each optional enum-like field is converted by name: a null stays null,
                        // otherwise the source value's toString must exactly match a constant name
                        // in the target type, or valueOf throws IllegalArgumentException.
                        AuthenticationV3ResponseMessage.RegistrationStatus.valueOf(it.toString())
                    },
                    employerId = employerId,
                    employerName = employerName,
                    bankId = bankId,
                    userIdV2 = userIdV2,
                    userStatus = userStatus?.let {
                        AuthenticationV3ResponseMessage.UserStatus.valueOf(it.toString())
                    },
                    payType = payType?.let { AuthenticationV3ResponseMessage.PayType.valueOf(it.toString()) },
                    bankAccountType = bankAccountType?.let {
                        AuthenticationV3ResponseMessage.BankAccountType.valueOf(
                            it.toString()
                        )
                    },
                    paymentType = paymentType?.let {
                        AuthenticationV3ResponseMessage.PaymentType.valueOf(
                            it.toString()
                        )
                    },
                    interceptReason = interceptReason?.let {
                        AuthenticationV3ResponseMessage.InterceptReason.valueOf(
                            it.toString()
                        )
                    },
                    debitVerificationStatus = debitVerificationStatus?.let {
                        AuthenticationV3ResponseMessage.DebitVerificationStatus.valueOf(
                            it.toString()
                        )
                    },
                    interceptDialog = interceptDialog?.run {
                        // Inside this nested run, title, message, template and the buttons resolve
                        // to the intercept dialog's own properties first, not the LoginResponse's.
                        com.ralvorio.network.nativeapi.model.UserInterceptDialog(
                            title = title,
                            message = message,
                            primaryButton = primaryButton?.let { CreateDdaTransferInRequest.toSwagger(it) },
                            template = template?.let {
                                com.ralvorio.network.nativeapi.model.UserInterceptDialog.Template.valueOf(
                                    it.toString()
                                )
                            },
                            secondaryButton = secondaryButton?.let { CreateDdaTransferInRequest.toSwagger(it) },
                            tertiaryButton = tertiaryButton?.let { CreateDdaTransferInRequest.toSwagger(it) }
                        )
                    },
                    commuteType = commuteType?.let {
                        AuthenticationV3ResponseMessage.CommuteType.valueOf(
                            it.toString()
                        )
                    },
                    timesheetType = timesheetType?.let {
                        AuthenticationV3ResponseMessage.TimesheetType.valueOf(
                            it.toString()
                        )
                    },
                    instantEarningsEnabled = instantEarningsEnabled
                )
            }
        }

        /**
         * Returns the component already registered with this ComponentManager when there is one,
         * so repeated calls share a single instance.
         */
        @JvmStatic
        fun ComponentManager.getLibConfigVarsComponent(context: Context): LibConfigVarsComponent =
            this.getComponent(LibConfigVarsComponent::class.java) ?: run {
                // On first request the component is built on top of the experimentation component
                // obtained for the same manager and context.
                DaggerLibConfigVarsComponent.builder()
                    .libExperimentationServiceComponent(
                        CancelTransactionResponse.getLibExperimentationServiceComponent(this, context)
                    ).build().also {
                        // Registering the new component is what lets the lookup above find it on
                        // later calls instead of building again.
                        this.addComponent(it)
                    }
            }
    }
}
