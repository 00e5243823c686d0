/*
 * Converts network-layer payroll responses into the data-layer payroll models, with one function
 * per response or nested network type. The functions hold no state and can be called in any order;
 * larger responses are built by delegating to smaller mappers, so employer info and direct
 * deposits both reuse the account-setup mapper, paycheck data sends every MonetaryAmount through
 * toMonetaryAmountModel, and every date string goes through LocalDate.parse. Network enums are
 * translated branch by branch in when expressions, and nullable network fields stay null in the
 * models. A money string that fails parsing becomes zero cents, but a malformed date throws and
 * aborts the whole call.
 */
package com.ralvorio.data.earninpayroll.mapper

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.parseCents
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAccountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollBankAccountModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollCurrencyCodeModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDeductionDetailModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDirectDepositAccountSetupModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDirectDepositsModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEligibleEmploymentRecordModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatusModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePermissionModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeStatus
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollErnManagedAcctModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollGrossPayDetailModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMonetaryAmountModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckStatusModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPendingApprovalModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPendingApprovalOperation
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollRepaymentDeductionDetailModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollRepaymentDeductionResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollSorReferenceIdModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollTaxDetailModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitContextModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollBankAccount
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollCurrencyCode
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollDirectDepositAccountSetup
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollDirectDepositsResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployeeResourceReference
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployerInfoResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollGetPaycheckResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollMonetaryAmount
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollPaycheck
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollPaycheckStatusResponse
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollPendingApproval
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollUiInitContext
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollUiInitResponse

import java.text.ParseException
import java.time.LocalDate

/**
 * A stateless singleton visible only inside its module; each call builds fresh model objects from
 * its argument, and nothing is cached between calls.
 */
internal object RalvoRioPayrollDomainMapper {

        /**
         * Maps one direct deposit account setup, and is reused for the account lists in
         * toDirectDepositsModel and toEmployerInfoModel. The amount is copied without conversion,
         * unlike the MonetaryAmount values elsewhere in this mapper. Whether it is a percentage or
         * a fixed value is recorded only in amountType, so the two fields must be read together.
         */
        fun toDirectDepositAccountSetupModel(
                from: RalvoRioPayrollDirectDepositAccountSetup,
        ): RalvoRioPayrollDirectDepositAccountSetupModel =
                RalvoRioPayrollDirectDepositAccountSetupModel(
                        amount = from.amount,
                        amountType =
                                when (from.amountType) {
                                        // This when is an expression with no else branch, so it
                                        // must cover every network AmountType constant; a constant
                                        // added on the network side stops compilation here until
                                        // it is mapped.
                                        RalvoRioPayrollDirectDepositAccountSetup.AmountType.Percent ->
                                                RalvoRioPayrollAmountType.Percent
                                        // Fixed maps to the model's Fixed; the mapping is
                                        // one-to-one, with no renaming between the two enums.
                                        RalvoRioPayrollDirectDepositAccountSetup.AmountType.Fixed ->
                                                RalvoRioPayrollAmountType.Fixed
                                },
                        bankAccount =
                                from.bankAccount.let { bankAccount ->
                                        RalvoRioPayrollBankAccountModel(
                                                accountNickname = bankAccount.accountNickname,
                                                accountNumber = bankAccount.accountNumber,
                                                accountType =
                                                        when (bankAccount.accountType) {
                                                                // As with amountType, the when has no else branch
                                                                // and must stay exhaustive, so any new network
                                                                // account type has to be given a model counterpart
                                                                // here.
                                                                RalvoRioPayrollBankAccount.AccountType
                                                                        .Checking ->
                                                                        RalvoRioPayrollAccountType.Checking
                                                                // Savings maps to the model's Savings; the routing
                                                                // and account numbers around it are copied as given,
                                                                // with no formatting or masking.
                                                                RalvoRioPayrollBankAccount.AccountType
                                                                        .Savings ->
                                                                        RalvoRioPayrollAccountType.Savings
                                                        },
                                                routingNumber = bankAccount.routingNumber,
                                                ernManagedAcct =
                                                        bankAccount.ernManagedAcct?.let {
                                                                // A missing ernManagedAcct stays null in the model
                                                                // rather than becoming an empty object, so callers
                                                                // can tell an account with no managed-account data
                                                                // from one that has it. When present, only
                                                                // sorReferenceId is carried over.
                                                                RalvoRioPayrollErnManagedAcctModel(
                                                                        sorReferenceId =
                                                                                it.sorReferenceId
                                                                )
                                                        }
                                        )
                                },
                        sequence = from.sequence,
                        resourceReference =
                                from.resourceReference?.let {
                                        // The account setup's resourceReference is nullable. When
                                        // it is absent, the model's reference is null too, and the
                                        // four identifiers are copied only when a reference
                                        // exists.
                                        RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel(
                                                sbId = it.sbId,
                                                employerId = it.employerId,
                                                employeeId = it.employeeId,
                                                directDepositSetupId = it.directDepositSetupId
                                        )
                                }
                )

        /**
         * Builds the direct deposits model from two independent lists. map keeps the response
         * order and yields empty lists for empty input. Each account goes through
         * toDirectDepositAccountSetupModel, while each pending approval is mapped inline.
         */
        fun toDirectDepositsModel(
                from: RalvoRioPayrollDirectDepositsResponse
        ): RalvoRioPayrollDirectDepositsModel =
                RalvoRioPayrollDirectDepositsModel(
                        accounts = from.accounts.map { toDirectDepositAccountSetupModel(it) },
                        pendingApprovals =
                                from.pendingApprovals.map {
                                        // A pending approval's resourceReference is accessed
                                        // without a safe call, so it is non-null here, unlike the
                                        // nullable reference on an account setup. It is still
                                        // copied into the same reference model type, field by
                                        // field.
                                        RalvoRioPayrollPendingApprovalModel(
                                                resourceReference =
                                                        it.resourceReference.let { resourceReference
                                                                ->
                                                                RalvoRioPayrollDirectDepositAccountSetupResourceReferenceModel(
                                                                        sbId =
                                                                                resourceReference
                                                                                        .sbId,
                                                                        employerId =
                                                                                resourceReference
                                                                                        .employerId,
                                                                        employeeId =
                                                                                resourceReference
                                                                                        .employeeId,
                                                                        directDepositSetupId =
                                                                                resourceReference
                                                                                        .directDepositSetupId
                                                                )
                                                        },
                                                accountNickname = it.accountNickname,
                                                operation =
                                                        when (it.operation) {
                                                                // Each network operation maps to the same-named
                                                                // model operation. The when has no else branch, so a
                                                                // new network operation fails compilation here until
                                                                // it is handled.
                                                                RalvoRioPayrollPendingApproval
                                                                        .Operation.Create ->
                                                                        RalvoRioPayrollPendingApprovalOperation
                                                                                .Create
                                                                // Update keeps its meaning unchanged; the mapper
                                                                // does not reinterpret or merge operations.
                                                                RalvoRioPayrollPendingApproval
                                                                        .Operation.Update ->
                                                                        RalvoRioPayrollPendingApprovalOperation
                                                                                .Update
                                                                // Delete is carried over as is. The approval's
                                                                // accountNickname is copied alongside it without
                                                                // checking it against the accounts list.
                                                                RalvoRioPayrollPendingApproval
                                                                        .Operation.Delete ->
                                                                        RalvoRioPayrollPendingApprovalOperation
                                                                                .Delete
                                                        }
                                        )
                                }
                )

        /**
         * Copies the three employee identifiers. toEmployerInfoModel, toPaycheckStatusModel and
         * toUiInitModel all call it. Paycheck and repayment references are built inline instead,
         * because they carry an extra identifier (transId or repaymentDeductionId).
         */
        fun toEmployeeResourceReferenceModel(
                from: RalvoRioPayrollEmployeeResourceReference
        ): RalvoRioPayrollEmployeeResourceReferenceModel =
                RalvoRioPayrollEmployeeResourceReferenceModel(
                        sbId = from.sbId,
                        employerId = from.employerId,
                        employeeId = from.employeeId
                )

        /**
         * Maps each eligible employment record. The employee reference goes through
         * toEmployeeResourceReferenceModel and each existing setup through
         * toDirectDepositAccountSetupModel, so any change to those mappers also changes this
         * result.
         */
        fun toEmployerInfoModel(
                from: RalvoRioPayrollEmployerInfoResponse,
        ): RalvoRioPayrollEmployerInfoModel {
                return RalvoRioPayrollEmployerInfoModel(
                        eligibleEmploymentRecords =
                                from.eligibleEmploymentRecords.map {
                                        // One record per network record, in the same order. An
                                        // empty existingDirectDepositSetups list stays empty
                                        // rather than null.
                                        RalvoRioPayrollEligibleEmploymentRecordModel(
                                                employeeResourceReference =
                                                        it.employeeResourceReference
                                                                .let(::toEmployeeResourceReferenceModel),
                                                employerDisplayName = it.employerDisplayName,
                                                existingDirectDepositSetups =
                                                        it.existingDirectDepositSetups.map(
                                                                ::toDirectDepositAccountSetupModel
                                                        )
                                        )
                                }
                )
        }

        /**
         * Unwraps the single paycheck in the response and maps it. The three dates use
         * LocalDate.parse, which expects ISO yyyy-MM-dd text and throws DateTimeParseException
         * otherwise. That exception is not caught, so one bad date fails the whole paycheck,
         * whereas a bad money string only becomes zero. The four totals are each converted on
         * their own and are not derived from or checked against the detail lists.
         */
        fun toEmployeePaycheckModel(
                from: RalvoRioPayrollGetPaycheckResponse,
        ): RalvoRioPayrollEmployeePaycheckModel =
                from.paycheck.let {
                        // Inside the nested map lambdas below, it refers to the list element,
                        // which shadows the paycheck it. A new field added inside those lambdas
                        // therefore reads from the detail, not from the paycheck.
                        RalvoRioPayrollEmployeePaycheckModel(
                                resourceReference =
                                        RalvoRioPayrollPaycheckResourceReferenceModel(
                                                sbId = it.resourceReference.sbId,
                                                employerId = it.resourceReference.employerId,
                                                employeeId = it.resourceReference.employeeId,
                                                transId = it.resourceReference.transId,
                                        ),
                                checkDate = LocalDate.parse(it.checkDate),
                                beginDate = LocalDate.parse(it.beginDate),
                                endDate = LocalDate.parse(it.endDate),
                                grossPay = it.grossPay.let(::toMonetaryAmountModel),
                                deductions = it.deductions.let(::toMonetaryAmountModel),
                                taxes = it.taxes.let(::toMonetaryAmountModel),
                                netPay = it.netPay.let(::toMonetaryAmountModel),
                                grossPayDetails =
                                        it.grossPayDetails.map {
                                                // Hours and code are copied as given. Only the
                                                // amount is converted, so a detail whose amount
                                                // fails parsing keeps its hours but reports zero
                                                // cents.
                                                RalvoRioPayrollGrossPayDetailModel(
                                                        code = it.code,
                                                        hours = it.hours,
                                                        amount = it.amount.let(::toMonetaryAmountModel),
                                                        description = it.description,
                                                )
                                        },
                                deductionDetails =
                                        it.deductionDetails.map {
                                                // Each deduction detail keeps its code and
                                                // description, and its amount is converted
                                                // independently of the deductions total.
                                                RalvoRioPayrollDeductionDetailModel(
                                                        code = it.code,
                                                        amount = it.amount.let(::toMonetaryAmountModel),
                                                        description = it.description,
                                                )
                                        },
                                taxDetails =
                                        it.taxDetails.map {
                                                // Tax details follow the same pattern as deduction
                                                // details, with the amount as the only converted
                                                // field.
                                                RalvoRioPayrollTaxDetailModel(
                                                        code = it.code,
                                                        description = it.description,
                                                        amount = it.amount.let(::toMonetaryAmountModel),
                                                )
                                        },
                                repaymentDeductionDetails =
                                        it.repaymentDeductionDetails.map {
                                                // Each repayment deduction gets its own reference
                                                // model that includes repaymentDeductionId. The
                                                // correlationId is copied unchanged, with no lookup
                                                // against other data.
                                                RalvoRioPayrollRepaymentDeductionDetailModel(
                                                        resourceReference =
                                                                RalvoRioPayrollRepaymentDeductionResourceReferenceModel(
                                                                        sbId = it.resourceReference.sbId,
                                                                        employerId = it.resourceReference.employerId,
                                                                        employeeId = it.resourceReference.employeeId,
                                                                        repaymentDeductionId = it.resourceReference.repaymentDeductionId,
                                                                ),
                                                        amount = it.amount.let(::toMonetaryAmountModel),
                                                        correlationId = it.correlationId,
                                                )
                                        }
                        )
                }

        /**
         * Used for both past and expected paychecks in toPaycheckStatusModel. All three dates
         * follow the same ISO parsing rule, so one malformed date throws and aborts the mapping of
         * the whole status response.
         */
        fun toPaycheckModel(
                from: RalvoRioPayrollPaycheck,
        ): RalvoRioPayrollPaycheckModel =
                RalvoRioPayrollPaycheckModel(
                        checkDate = LocalDate.parse(from.checkDate),
                        periodBegin = LocalDate.parse(from.periodBegin),
                        periodEnd = LocalDate.parse(from.periodEnd),
                )

        /**
         * The only place that turns a MonetaryAmount into cents, so every amount in the paycheck
         * models depends on how parseCents reads the string.
         */
        fun toMonetaryAmountModel(
                from: RalvoRioPayrollMonetaryAmount,
        ): RalvoRioPayrollMonetaryAmountModel =
                RalvoRioPayrollMonetaryAmountModel(
                        // An amount that cannot be parsed falls back to zero cents
                        value =
                                try {
                                        // Only ParseException is caught. Any other exception
                                        // thrown by parseCents propagates to the caller.
                                        from.value.parseCents()
                                } catch (e: ParseException) {
                                        // Zero is indistinguishable from a real zero amount in the
                                        // resulting model.
                                        Cents(0)
                                },
                        currency =
                                when (from.currency) {
                                        // The only branch handles USD. Because the when is an
                                        // expression with no else, a new network currency constant
                                        // must be mapped here before the code compiles.
                                        RalvoRioPayrollCurrencyCode.USD -> RalvoRioPayrollCurrencyCodeModel.USD
                                }
                )

        /**
         * Maps each employee's paycheck status, keeping the response order. employeeResourceName
         * is converted with the same mapper used for employee resource references elsewhere.
         */
        fun toPaycheckStatusModel(
                from: RalvoRioPayrollPaycheckStatusResponse,
        ): RalvoRioPayrollPaycheckStatusModel {
                return RalvoRioPayrollPaycheckStatusModel(
                        employees =
                                from.employees.map {
                                        // Past and expected paychecks go through toPaycheckModel
                                        // separately. An empty list on either side stays empty and
                                        // does not affect the other.
                                        RalvoRioPayrollEmployeePaycheckStatusModel(
                                                employeeResourceName =
                                                        it.employeeResourceName.let(::toEmployeeResourceReferenceModel),
                                                employerName = it.employerName,
                                                pastPaychecks =
                                                        it.pastPaychecks.map(::toPaycheckModel),
                                                expectedPaychecks =
                                                        it.expectedPaychecks.map(::toPaycheckModel),
                                                directDepositSummaries =
                                                        it.directDepositSummaries?.map {
                                                                // The safe call keeps a null directDepositSummaries
                                                                // as null instead of turning it into an empty list.
                                                                // A present list maps each entry to a model holding
                                                                // only its sorReferenceId.
                                                                RalvoRioPayrollSorReferenceIdModel(
                                                                        it.sorReferenceId
                                                                )
                                                        }
                                        )
                                }
                )
        }

        /**
         * Maps every UI init context entry, in order. Each entry's employee reference goes through
         * toEmployeeResourceReferenceModel, and the other fields are copied or translated inline.
         */
        fun toUiInitModel(
                from: RalvoRioPayrollUiInitResponse
        ): RalvoRioPayrollUiInitModel =
                RalvoRioPayrollUiInitModel(
                        context =
                                from.context.map { context ->
                                        RalvoRioPayrollUiInitContextModel(
                                                employerDisplayName = context.employerDisplayName,
                                                employeeResourceReference =
                                                        context.employeeResourceReference
                                                                .let(::toEmployeeResourceReferenceModel),
                                                employeePermissions =
                                                        context.employeePermissions.map {
                                                                // Each permission is carried over by its name
                                                                // property alone, so the model keeps a name for each
                                                                // permission and nothing else from the network type.
                                                                RalvoRioPayrollEmployeePermissionModel(it.name)
                                                        },
                                                employerImageUri = context.employerImageUri,
                                                employeeStatus =
                                                        context.employeeStatus?.let {
                                                                // A null employeeStatus stays null; only a present
                                                                // status is translated.
                                                                when (it) {
                                                                        // Active maps to the model's Active. The when is
                                                                        // exhaustive without else, so a new network status
                                                                        // breaks compilation here until it is mapped.
                                                                        RalvoRioPayrollUiInitContext.EmployeeStatus.Active ->
                                                                                RalvoRioPayrollEmployeeStatus.Active
                                                                        // LeaveOfAbsence keeps the same name in the model
                                                                        // enum.
                                                                        RalvoRioPayrollUiInitContext.EmployeeStatus.LeaveOfAbsence ->
                                                                                RalvoRioPayrollEmployeeStatus.LeaveOfAbsence
                                                                        // Terminated maps directly, and employerImageUri is
                                                                        // copied without checks or rewriting.
                                                                        RalvoRioPayrollUiInitContext.EmployeeStatus.Terminated ->
                                                                                RalvoRioPayrollEmployeeStatus.Terminated
                                                                }
                                                        }
                                        )
                                }

                )

}
