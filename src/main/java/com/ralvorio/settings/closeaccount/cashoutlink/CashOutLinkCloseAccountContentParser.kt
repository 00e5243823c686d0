/*
 * Turns three JSON payloads for the cash-out link close-account flow into checked models, or null
 * when the input is blank, malformed or lacks a required field. Each function reads the text with
 * one shared Gson instance into a DTO whose fields may be null, trims the strings and rejects
 * empty required values. Any exception during parsing is caught and becomes null. Reason items
 * become survey options one by one; bad items are dropped, and the selection fails if none remain.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyOption
import com.google.gson.Gson

/**
 * Shared by all three parse functions.
 */
private val gson = Gson()

fun parseAccountClosed(json: String): CashOutLinkAccountClosedParsed? {
    if (json.isBlank()) return null
    return try {
        // Gson returns null for the JSON literal null, which also yields null here.
        val dto = gson.fromJson(json, CashOutLinkAccountClosedJsonDto::class.java) ?: return null
        val title = dto.title?.trim().orEmpty()
        val body = dto.body?.trim().orEmpty()
        // Both fields are required; a whitespace-only value counts as missing after trimming.
        if (title.isEmpty() || body.isEmpty()) return null
        CashOutLinkAccountClosedParsed(title = title, body = body)
    } catch (_: Exception) {
        null
    }
}

fun parseDebitsPending(json: String): CashOutLinkDebitsPendingParsed? {
    if (json.isBlank()) return null
    return try {
        val dto = gson.fromJson(json, CashOutLinkDebitsPendingJsonDto::class.java) ?: return null
        val header = dto.headerDescription?.trim().orEmpty()
        if (header.isEmpty()) return null
        // The footer is optional, and an empty or whitespace-only footer becomes null rather than
        // an empty string.
        val footer = dto.footerDescription?.trim()?.takeIf { it.isNotEmpty() }
        // Turn literal "\n" sequences from the JSON into real line breaks
        CashOutLinkDebitsPendingParsed(
            headerDescription = header.replace("\\n", "\n"),
            footerDescription = footer?.replace("\\n", "\n"),
        )
    } catch (_: Exception) {
        null
    }
}

fun parseReasonSelection(json: String): CashOutLinkReasonSelectionParsed? {
    if (json.isBlank()) return null
    return try {
        val dto = gson.fromJson(json, CashOutLinkReasonSelectionJsonDto::class.java) ?: return null
        val headerTitle = dto.headerTitle?.trim().orEmpty()
        val headerTitleEnabled = dto.headerTitleForEnabledTextField?.trim().orEmpty()
        if (headerTitle.isEmpty()) return null

        // Bad items are skipped instead of failing the parse; for example, three reasons where one
        // has a blank id give two options.
        val opts = dto.reasons?.mapNotNull { it.toSurveyOption() }.orEmpty()

        if (opts.isEmpty()) return null

        CashOutLinkReasonSelectionParsed(
            headerTitle = headerTitle,
            headerTitleForEnabledTextField = headerTitleEnabled.ifEmpty { headerTitle },
            options = opts,
        )
    } catch (_: Exception) {
        null
    }
}

/**
 * Returns null when the id or content is blank after trimming, so the caller's mapNotNull drops
 * the item.
 */
private fun CashOutLinkReasonItemJsonDto.toSurveyOption(): CloseAccountSurveyOption? {
    val resolvedId = id?.trim().orEmpty()
    val resolvedText = content?.trim().orEmpty()
    if (resolvedId.isEmpty() || resolvedText.isEmpty()) return null
    // Several reason ids share one analytics category
    val analyticsName = when (resolvedId) {
        "max_is_not_enough" -> CloseAccountSurveyOptionAnalyticsName.MaxIsNotEnough
        "deducted_funds_incorrectly" -> CloseAccountSurveyOptionAnalyticsName.CustomerSupportDidntRespond
        "bank_not_supported" -> CloseAccountSurveyOptionAnalyticsName.BankNotSupported
        "customer_support_didnt_respond" -> CloseAccountSurveyOptionAnalyticsName.CustomerSupportDidntRespond
        "lightning_speed_fee_too_high" -> CloseAccountSurveyOptionAnalyticsName.DontUseCashoutAnymore
        "couldnt_resolve_app_issue" -> CloseAccountSurveyOptionAnalyticsName.CouldntResolveAppIssue
        "dont_use_cashout_any_more" -> CloseAccountSurveyOptionAnalyticsName.DontUseCashoutAnymore
        "found_other_better_service" -> CloseAccountSurveyOptionAnalyticsName.DontUseCashoutAnymore
        else -> CloseAccountSurveyOptionAnalyticsName.Other
    }
    return CloseAccountSurveyOption(
        stableId = resolvedId,
        deleteReasonId = analyticsName.ordinal,
        descriptionRes = R.string.closeAccount_selectOne,
        requestVerbose = requiresTextInput,
        reasonText = "",
        labelOverride = resolvedText,
    )
}
