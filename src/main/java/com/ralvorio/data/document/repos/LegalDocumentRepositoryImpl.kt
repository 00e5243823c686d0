/*
 * Builds the ordered lists of legal documents shown for each document group. Each row pairs a
 * title from an Android string resource with a link value from ExternalDocumentConfigVars.
 * getDocuments maps a group to its rows. The landing group lists the four other groups, and each
 * of those yields Linkable rows. getAllDocuments returns a separate fixed set of four links that
 * does not depend on any group.
 */
package com.ralvorio.data.document.repos

import android.content.Context

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.data.R
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta
import com.ralvorio.data.document.model.LegalDocumentGroupEnum

/**
 * Keeps no state beyond its two dependencies. Nothing is cached, so every call reads the config
 * vars and the context's resources afresh.
 */
class LegalDocumentRepositoryImpl(
    private val configVar: ExternalDocumentConfigVars,
    private val context: Context
) : LegalDocumentRepository {
    /**
     * Because this when is the return value and has no else branch, it must cover every group. A
     * new group constant needs its own branch here. Rows appear in the order they are written.
     */
    override fun getDocuments(legalDocumentGroupEnum: LegalDocumentGroupEnum): List<RalvoRioLegalDocumentMeta> {
        return when (legalDocumentGroupEnum) {
            // Each Subsection points at another group, which is expected to be passed back into
            // getDocuments. The open-source row is an OpenSourceInfo and carries no group.
            LegalDocumentGroupEnum.LANDING -> listOf(
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(R.string.legal_document_terms_of_services),
                    LegalDocumentGroupEnum.TERMS_SERVICES
                ),
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(R.string.legal_document_privacy_policy),
                    LegalDocumentGroupEnum.PRIVACY_POLICY
                ),
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(R.string.legal_document_deposit_account),
                    LegalDocumentGroupEnum.DEPOSIT_ACCOUNT,
                ),
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(R.string.legal_document_ralvorio_card),
                    LegalDocumentGroupEnum.RALVORIO_CARD,
                ),
                RalvoRioLegalDocumentMeta.OpenSourceInfo(
                    context.getString(R.string.legal_document_open_source_library)
                )
            )
            // Three fixed rows. The links are passed through from the config vars with no check on
            // their values, so every row is always present whatever those values hold.
            LegalDocumentGroupEnum.TERMS_SERVICES -> listOf(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_terms_service),
                    configVar.generalTermOfServiceLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_cash_out_terms_of_service),
                    configVar.cashOutTermOfServiceLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_electronic_agreement),
                    configVar.electronicCommunicationsAgreementLink
                )
            )
            // Same shape as the terms group: the short notice comes first, then the full text,
            // then the cookie notice.
            LegalDocumentGroupEnum.PRIVACY_POLICY -> listOf(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_short_privacy_notice),
                    configVar.shortPrivacyNoticeLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_privacy_policy_full_text),
                    configVar.fullPrivacyNoticeLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_cookie_notice),
                    configVar.cookieNoticeLink
                )
            )
            // Uses a mutable list instead of listOf because two rows are optional. The group has
            // three rows when both flags are off and five when both are on. The optional rows sit
            // between the communication consent row and the funds transfer row.
            LegalDocumentGroupEnum.DEPOSIT_ACCOUNT -> {
                val result = mutableListOf<RalvoRioLegalDocumentMeta>()
                result.add(
                    RalvoRioLegalDocumentMeta.Linkable(
                        context.getString(R.string.legal_document_electronic_communication_consent),
                        configVar.electronicCommunicationsConsent
                    )
                )
                // Unlike the other rows, the title is the config value itself rather than a string
                // resource. When evolveTermsTitleOldAccountsEnabled is false, takeIf yields null
                // and the ?.also block is skipped, so the row is left out.
                configVar.evolveTermsOldAccounts
                    .takeIf { configVar.evolveTermsTitleOldAccountsEnabled }
                    ?.also {
                        result.add(
                            RalvoRioLegalDocumentMeta.Linkable(
                                it,
                                configVar.evolveTermsTitleOldAccountsURL
                            )
                        )
                    }
                // Follows the same pattern under its own flag and is added after the old-accounts
                // row. With both flags enabled, the old-accounts terms come first.
                configVar.evolveTermsNewAccounts
                    .takeIf { configVar.evolveTermsTitleNewAccountsEnabled }
                    ?.also {
                        result.add(
                            RalvoRioLegalDocumentMeta.Linkable(
                                it,
                                configVar.evolveTermsTitleNewAccountsURL
                            )
                        )
                    }
                // Always added after any optional rows, and followed only by the privacy policy
                // row.
                result.add(
                    RalvoRioLegalDocumentMeta.Linkable(
                        context.getString(R.string.legal_document_electronic_fund_transfer),
                        configVar.electronicFundsTransferPreAuth
                    )
                )
                result.add(
                    RalvoRioLegalDocumentMeta.Linkable(
                        context.getString(R.string.legal_document_evolve_privacy_policy),
                        configVar.evolvePrivacyPolicy
                    )
                )
                result
            }
            // Five fixed rows. The privacy policy link and the consent title are shared with the
            // deposit account group. The consent link here comes from a different config var than
            // the one that group uses.
            LegalDocumentGroupEnum.RALVORIO_CARD -> listOf(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_cardholder_and_security_agreement_v2),
                    configVar.cardholderAgreementLinkV2
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_cardholder_and_security_agreement),
                    configVar.cardholderAgreementLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_electronic_communication_consent),
                    configVar.electronicCommunicationConsentURL
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_evolve_privacy_policy),
                    configVar.evolvePrivacyPolicy
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_preauthorized_electronic_funds),
                    configVar.cardFundsTransferAuthorizationLink
                )
            )
            LegalDocumentGroupEnum.OPEN_SOURCE_LIBRARY -> throw NotImplementedError()
        }
    }

    /**
     * Returns the same four rows on every call. Their links come from a different set of config
     * vars than getDocuments uses.
     */
    override fun getAllDocuments(): List<RalvoRioLegalDocumentMeta> {
        // apply adds the rows and returns the list itself, so callers get them in order: consent,
        // funds transfer, account terms, privacy policy.
        return mutableListOf<RalvoRioLegalDocumentMeta>().apply {
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_electronic_communication_consent),
                    configVar.leadBankCommunicationUrl
                )
            )
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_electronic_fund_transfer),
                    configVar.leadBankEftPreauthorizationUrl
                )
            )
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_lead_account_terms),
                    configVar.leadBankAccountTermsUrl
                )
            )
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(R.string.legal_document_lead_privacy_policy),
                    configVar.leadBankPrivacyPolicyUrl
                )
            )
        }
    }
}
