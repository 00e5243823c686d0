/*
 * Works out what happens after a user links a bank account during manual account linking, by
 * checking the chosen BankConnection against the newly linked account. compare fetches the user's
 * bank connections once and passes them to a helper chosen by the connection's variant.
 * ManualAutoSelect is handed to a separate use case. Each path returns either an Event (success,
 * an error code, or launching the nickname screen) or a NavigationState explainer. On some
 * mismatches the newly linked connection is deleted before the explainer is shown, and a manual
 * match writes a reference id back to payroll.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent.Success
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAccountsDontMatchExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAccountsTheSameExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult.Event
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult.NavigationState
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection.Default
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection.Linked
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection.Manual
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection.ManualAutoSelect
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection.NewManualOrLinkedAccount
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection.PaperCheck
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.toSvcBankUrn
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase

internal class CompareBankConnectionUseCaseImpl(
    val bankOrchestrationRepository: BankOrchestrationExternalRepository,
    val bankLoginRepository: BankLoginRepository,
    val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    val getManualAccountsUseCase: GetRalvoRioPayrollManualAccountsUseCase,
    val compareManualAutoSelectUseCase: CompareManualAutoSelectUseCase,
    val writeSorReferenceIdUseCase: WriteSorReferenceIdUseCase,
    val ralvoRioPayrollConfig: RalvoRioPayrollConfig
) : CompareBankConnectionUseCase {

    override suspend fun compare(
        bankConnection: BankConnection,
        bankConnectionLinked: Linked,
        eligibleAccounts: List<Linked>
    ): ManualAccountLinkingResult {
        // Connections are fetched before any branch runs, so a fetch failure ends every variant
        // with FinishWithError(4) before any variant-specific work, deletion or payroll write
        // happens.
        val accounts = when (val result = bankOrchestrationRepository.getBankConnections()) {
            is Result.Success -> result.data
            is Result.Failure -> return Event(ManualAccountLinkingEvent.FinishWithError(4))
        }
        return when (bankConnection) {
            is Linked -> compareLinked(bankConnection, bankConnectionLinked, accounts)
            is Manual -> compareManual(bankConnection, bankConnectionLinked, accounts)
            PaperCheck -> paperCheckCompare(bankConnectionLinked, accounts)
            ManualAutoSelect -> compareManualAutoSelectUseCase.compare(bankConnectionLinked, accounts)
            Default -> when {
                // A match counts only if the connection is Healthy and its linked account has the
                // same provider account id. A matching connection in any other status falls
                // through to error 4.
                accounts.any { it.status == BankOrchestrationBankConnectionStatus.Healthy && it.linkedBankAccount?.providerBankAccountId == bankConnectionLinked.providerBankAccountId } -> Event(
                    Success()
                )
                else -> Event(ManualAccountLinkingEvent.FinishWithError(4))
            }
            NewManualOrLinkedAccount -> newManualOrLinkedAccount(bankConnectionLinked, eligibleAccounts, accounts)
        }
    }

    suspend fun compareLinked(
        bankConnection: Linked,
        bankConnectionLinked: Linked,
        accounts: List<BankOrchestrationBankConnectionModel>
    ): ManualAccountLinkingResult {
        // When the chosen and newly linked connections compare equal, the result is success with
        // no lookups and no deletion.
        if (bankConnection == bankConnectionLinked) {
            return Event(Success())
        }
        // Both accounts must be present among the fetched connections. If either is missing, the
        // result is error 4 and the new connection is kept.
        val new1 = accounts.find { it.linkedBankAccount?.providerBankAccountId == bankConnection.providerBankAccountId }?.linkedBankAccount
            ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))
        val new2 = accounts.find { it.linkedBankAccount?.providerBankAccountId == bankConnectionLinked.providerBankAccountId }?.linkedBankAccount
            ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))

        // Deletion runs only after both lookups succeed, and its result is not checked before the
        // explainer is returned.
        bankLoginRepository.deleteConnection(bankConnectionLinked.connectionId)
        // The newly linked account (new2) is shown as the connected bank, and the user's chosen
        // linked account (new1) is the single entry in the list.
        return NavigationState(
            ShowAccountsDontMatchExplainer(
                new2.financialInstitutionName.orEmpty(),
                new2.displayAccountNumberLastFour.orEmpty(),
                listOf(ManualAccount(new1.financialInstitutionName.orEmpty(), new1.displayAccountNumberLastFour.orEmpty()))
            )
        )
    }

    suspend fun compareManual(
        manualAccount: Manual,
        bankConnectionLinked: Linked,
        accounts: List<BankOrchestrationBankConnectionModel>
    ): ManualAccountLinkingResult {
        // A missing linked account here gives error code 0, while every other failure path in this
        // class uses 4.
        val plaidAccount = accounts.find { it.linkedBankAccount?.providerBankAccountId == bankConnectionLinked.providerBankAccountId }
            ?.linkedBankAccount
            ?: return Event(ManualAccountLinkingEvent.FinishWithError(0))

        plaidAccount.let {
            // Both the routing number and the last four digits must match; for example, account
            // number "000123456789" gives "6789", which is compared with
            // displayAccountNumberLastFour. takeLast returns the whole string when it is shorter
            // than four characters.
            if (manualAccount.routingNumber == it.routingNumber &&
                manualAccount.accountNumber.takeLast(4) == it.displayAccountNumberLastFour
            ) {
                val svcAccountRef = RalvoRioPayrollEmployeeResourceReferenceModel(
                    sbId = manualAccount.sbId,
                    employerId = manualAccount.employerId,
                    employeeId = manualAccount.employeeId
                )
                // The payroll record keeps the linked account's provider URN as its reference id,
                // together with the manual account and routing numbers the user entered.
                val providerUrn = it.toSvcBankUrn()
                val svcResult = writeSorReferenceIdUseCase.writeSorReferenceId(
                    referenceId = providerUrn,
                    accountNumber = manualAccount.accountNumber,
                    routingNumber = manualAccount.routingNumber,
                    employeeResourceReference = svcAccountRef
                )
                // Only an explicit Result.Failure is treated as an error; any other result counts
                // as success. Either way, this returns before the mismatch path below.
                return if (svcResult is Result.Failure) {
                    Event(ManualAccountLinkingEvent.FinishWithError(4))
                } else {
                    Event(Success())
                }
            }
        }

        // Reaching here means the accounts did not match. The nickname requires an exact account
        // and routing match in payroll's manual accounts. A failed fetch or no match leaves the
        // name empty instead of failing, and null list entries are skipped through safe calls.
        val manualAccountRalvoRioPayroll = getManualAccountsUseCase.invoke().dataOrNull()
        val manualAccountNickname = manualAccountRalvoRioPayroll?.firstOrNull {
            (it?.accountNumber == manualAccount.accountNumber && it?.routingNumber == manualAccount.routingNumber)
        }?.accountNickname
        // The new connection is deleted before the explainer is returned, so the user does not
        // keep a connection that differs from their manual account.
        bankLoginRepository.deleteConnection(bankConnectionLinked.connectionId)

        return NavigationState(
            ShowAccountsDontMatchExplainer(
                connectedBankName = plaidAccount.financialInstitutionName.orEmpty(),
                connectedBankLastFour = plaidAccount.displayAccountNumberLastFour.orEmpty(),
                listOf(
                    ManualAccount(
                        name = manualAccountNickname.orEmpty(),
                        lastFour = manualAccount.accountNumber.takeLast(4)
                    )
                )
            )
        )
    }

    suspend fun newManualOrLinkedAccount(
        linkedAccount: Linked,
        eligibleAccounts: List<Linked>,
        accounts: List<BankOrchestrationBankConnectionModel>
    ): ManualAccountLinkingResult {
        // This path finds the connection by connection id, whereas the other helpers match by
        // provider bank account id.
        val linkedAccountPlaid =
            accounts.find { it.bankConnectionId == linkedAccount.connectionId }
                ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))
        // Unlike compareManual, a failed manual-account fetch here ends with error 4 instead of
        // being ignored.
        val manualAccounts = getManualAccountsUseCase.invoke().dataOrNull()
            ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))

        // Membership is checked by equality against the eligible Linked accounts passed into
        // compare.
        val existsAsLinked = eligibleAccounts.any { it == linkedAccount }
        // Payroll manual accounts are matched on the last four digits of their full account number
        // plus the routing number, both compared with the linked account's displayed values.
        val existsInPayrollVendorManual =
            manualAccounts.any { (it?.accountNumber?.takeLast(4) == linkedAccountPlaid.linkedBankAccount?.displayAccountNumberLastFour && it?.routingNumber == linkedAccountPlaid.linkedBankAccount?.routingNumber) }

        // A duplicate of either kind leads to the "accounts the same" explainer using the linked
        // account's bank name and last four. Only an account found in neither source returns
        // success.
        return when {
            existsAsLinked || existsInPayrollVendorManual -> NavigationState(
                ShowAccountsTheSameExplainer(
                    linkedAccountPlaid.linkedBankAccount?.financialInstitutionName.orEmpty(),
                    linkedAccountPlaid.linkedBankAccount?.displayAccountNumberLastFour.orEmpty()
                )
            )
            else -> Event(Success())
        }
    }

    suspend fun paperCheckCompare(
        bankConnectionLinked: Linked,
        accounts: List<BankOrchestrationBankConnectionModel>
    ): ManualAccountLinkingResult {
        // Like the Default branch, this needs a Healthy connection with the same provider account
        // id. Otherwise it gives error 4.
        val account = accounts.find {
            it.status == BankOrchestrationBankConnectionStatus.Healthy && it.linkedBankAccount?.providerBankAccountId == bankConnectionLinked.providerBankAccountId
        } ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))

        val info = ralvoRioPayrollRepository.fetchEmployerInfo().dataOrNull()
            ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))
        // Only the first eligible employment record is used; an empty list gives error 4.
        val payrollEligible = info.eligibleEmploymentRecords.firstOrNull()
            ?: return Event(ManualAccountLinkingEvent.FinishWithError(4))
        val resourceRef = payrollEligible.employeeResourceReference
        // The work id joins the three reference parts with hyphens; for example, sbId "A",
        // employerId "B" and employeeId "C" give "A-B-C".
        val workId = "${resourceRef.sbId}-${resourceRef.employerId}-${resourceRef.employeeId}"
        // The configured subtitle has its {WORK_ID} and {BANK_ACCOUNT_ID} placeholders replaced. A
        // missing bank account id becomes an empty string instead of an error.
        return Event(
            ManualAccountLinkingEvent.LaunchBankNicknameScreen(
                ralvoRioPayrollConfig.subtitle.replace("{WORK_ID}", workId)
                    .replace("{BANK_ACCOUNT_ID}", account.linkedBankAccount?.bankAccountId.orEmpty())
            )
        )
    }
}
