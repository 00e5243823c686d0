/*
 * Builds the intro requirement list from home API data, and returns null unless the cash-out,
 * bank, finance and user-info states all hold Data. The payroll flag and the outstanding-restore
 * flag choose which of four styled texts appear, always in the same order. The values used are
 * also returned in a string-keyed map that includes the requirement count.
 */
package com.ralvorio.fileupload.banktransaction.intro

import com.ralvorio.fileupload.R
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun HomeApiDto.toBankTransactionUploadIntroState(): Pair<List<IStyleableText>, Map<String, Any>>? {
    val homeState = cashOutState
    // If any of the four states is not Data, the whole mapping returns null, so callers never get
    // a partial list.
    val data = (if (homeState is UserCashOutState.Data)
        homeState.data else null) ?: return null

    val bankState = userBankState
    val bankData = (if (bankState is UserBankState.Data)
        bankState.data else null) ?: return null

    val userFinanceState = this.userFinanceState
    val userFinanceData = (if (userFinanceState is UserFinanceState.Data)
        userFinanceState.data else null) ?: return null

    val userInfoState = this.userInfoState
    val userInfoData = (if (userInfoState is UserInfoState.Data)
        userInfoState.data else null) ?: return null

    // An active payroll drops the employer-name text, and outstanding restores with a past debit
    // date add the restore text.
    val hasValidation1 = userFinanceData.payrollActiveCurrent
    val hasValidation2 = data.hasOutstandingRestoresWithPastDebitDate
    val formattedDate =
        data.earliestRestoreDateForOutstandingActivations?.let {
            DateUtils.formatDate(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(it.toLong()),
                    ZoneId.systemDefault(),
                )
            )
        }
    val bankName = bankData.bankName
    val bankAccountLastFour = bankData.displayBankAccountLastFour
    // A missing employer name becomes an empty string, so the text still builds and the map value
    // is never null.
    val employerName = userInfoData.employerName.orEmpty()

    val validation1 = StyleableText.Builder(stringRes = R.string.upload_info_add_bank_account)
        .addArgs(bankName, bankAccountLastFour)
        .build()
    val validation2 = StyleableText.Builder(stringRes = R.string.upload_info_provide_employer_name)
        .addArgs(employerName)
        .build()
    // With no known restore date, a generic wait-for-period text replaces the dated one.
    val validation3 = formattedDate?.let {
        StyleableText.Builder(R.string.upload_info_wait_for_restore_date)
            .addArgs(formattedDate)
            .build()
    } ?: StyleableText(R.string.upload_info_wait_for_restore_period)
    val validation4 = StyleableText(R.string.upload_info_submit_documents)

    // The requirement list depends on the active payroll flag and on outstanding restores
    val requirements =
        if (!hasValidation1 && !hasValidation2) listOf(
            validation1,
            validation2,
            validation4
        )
        else if (hasValidation1 && hasValidation2) listOf(
            validation1,
            validation3,
            validation4
        )
        else if (!hasValidation1 && hasValidation2) listOf(
            validation1,
            validation2,
            validation3,
            validation4
        )
        else listOf(
            validation1,
            validation4
        )

    // numberOfValidations is the list size: 4 with payroll inactive and outstanding restores, 2
    // with payroll active and none. A missing restore date is sent as an empty string.
    return Pair(
        requirements, mapOf(
            Pair("numberOfValidations", requirements.size),
            Pair("bankName", bankName),
            Pair("employerName", employerName),
            Pair("restoreDate", formattedDate.orEmpty())
        )
    )
}
