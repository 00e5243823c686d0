package com.ralvorio.data.document.repos

import android.content.Context
import android.os.Build

import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutMoneyValidatorUtils_Factory
import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCaseImpl
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent
import com.ralvorio.data.carinsurance.di.DaggerCarInsuranceDataComponent
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.data.earlypay.models.UserIncentives
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.network.clientsignals.model.Wifi
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

import dagger.internal.Preconditions

import constants.CharCodec
import constants.CharSourceReader
import constants.DispatchKeys
import constants.KeySeedA
import constants.KeySeedB
import constants.SignalSource

class LegalDocumentRepositoryImpl(
    private val configVar: ExternalDocumentConfigVars,
    private val context: Context
) : LegalDocumentRepository {
    /**
     * Used as an expression, this when must cover every enum value, so adding a group fails to
     * compile until it is handled here.
     */
    override fun getDocuments(legalDocumentGroupEnum: LegalDocumentGroupEnum): List<RalvoRioLegalDocumentMeta> {
        return when (legalDocumentGroupEnum) {
            // Each Subsection points at another group, which is expected to be passed back into
            // getDocuments. The open-source row is an OpenSourceInfo and carries no group.
            LegalDocumentGroupEnum.LANDING -> listOf(
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_terms_of_services),
                    LegalDocumentGroupEnum.TERMS_SERVICES
                ),
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_privacy_policy),
                    LegalDocumentGroupEnum.PRIVACY_POLICY
                ),
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_deposit_account),
                    LegalDocumentGroupEnum.DEPOSIT_ACCOUNT,
                ),
                RalvoRioLegalDocumentMeta.Subsection(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_ralvorio_card),
                    LegalDocumentGroupEnum.RALVORIO_CARD,
                ),
                RalvoRioLegalDocumentMeta.OpenSourceInfo(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_open_source_library)
                )
            )
            LegalDocumentGroupEnum.TERMS_SERVICES -> listOf(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_terms_service),
                    configVar.generalTermOfServiceLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_cash_out_terms_of_service),
                    configVar.cashOutTermOfServiceLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_electronic_agreement),
                    configVar.electronicCommunicationsAgreementLink
                )
            )
            LegalDocumentGroupEnum.PRIVACY_POLICY -> listOf(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_short_privacy_notice),
                    configVar.shortPrivacyNoticeLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_privacy_policy_full_text),
                    configVar.fullPrivacyNoticeLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_cookie_notice),
                    configVar.cookieNoticeLink
                )
            )
            // A mutable list is built here because two of the entries depend on config flags.
            // Entries keep the order they are added in.
            LegalDocumentGroupEnum.DEPOSIT_ACCOUNT -> {
                val result = mutableListOf<RalvoRioLegalDocumentMeta>()
                result.add(
                    RalvoRioLegalDocumentMeta.Linkable(
                        context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_electronic_communication_consent),
                        configVar.electronicCommunicationsConsent
                    )
                )
                // When the flag is off, takeIf yields null and the entry is skipped. When it is
                // on, the title text comes from config rather than a string resource.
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
                result.add(
                    RalvoRioLegalDocumentMeta.Linkable(
                        context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_electronic_fund_transfer),
                        configVar.electronicFundsTransferPreAuth
                    )
                )
                result.add(
                    RalvoRioLegalDocumentMeta.Linkable(
                        context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_evolve_privacy_policy),
                        configVar.evolvePrivacyPolicy
                    )
                )
                result
            }
            // This group shares its consent title string with DEPOSIT_ACCOUNT but links to a
            // different config URL.
            LegalDocumentGroupEnum.RALVORIO_CARD -> listOf(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_cardholder_and_security_agreement_v2),
                    configVar.cardholderAgreementLinkV2
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_cardholder_and_security_agreement),
                    configVar.cardholderAgreementLink
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_electronic_communication_consent),
                    configVar.electronicCommunicationConsentURL
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_evolve_privacy_policy),
                    configVar.evolvePrivacyPolicy
                ),
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_preauthorized_electronic_funds),
                    configVar.cardFundsTransferAuthorizationLink
                )
            )
            // The open-source group has no link list, so asking for it throws instead of returning
            // an empty list.
            LegalDocumentGroupEnum.OPEN_SOURCE_LIBRARY -> throw NotImplementedError()
        }
    }

    override fun getAllDocuments(): List<RalvoRioLegalDocumentMeta> {
        // Always returns these four entries, in this order, regardless of config flags.
        return mutableListOf<RalvoRioLegalDocumentMeta>().apply {
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_electronic_communication_consent),
                    configVar.leadBankCommunicationUrl
                )
            )
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_electronic_fund_transfer),
                    configVar.leadBankEftPreauthorizationUrl
                )
            )
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_lead_account_terms),
                    configVar.leadBankAccountTermsUrl
                )
            )
            add(
                RalvoRioLegalDocumentMeta.Linkable(
                    context.getString(LbaTransferOutMoneyValidatorUtils_Factory.legal_document_lead_privacy_policy),
                    configVar.leadBankPrivacyPolicyUrl
                )
            )
        }
    }

    companion object {
        // Returns the registered component, building and registering a new one when none exists yet.
        @JvmStatic
        fun ComponentManager.getCarInsuranceDataComponent(context: Context): CarInsuranceDataComponent {
            var component: CarInsuranceDataComponent? = getComponent(CarInsuranceDataComponent::class.java)
            if (component == null) {
                val builder = DaggerCarInsuranceDataComponent.Builder()
                // checkNotNull throws if either parent component lookup returns null, so a
                // component is never built without both dependencies.
                builder.homeDataComponent = Preconditions.checkNotNull(ShareImageMessage.getHomeDataComponent(this, context))
                builder.libConfigVarsComponent = Preconditions.checkNotNull(UserBankResponse.getLibConfigVarsComponent(this, context))
                Preconditions.checkBuilderRequirement(builder.homeDataComponent, HomeDataComponent::class.java)
                Preconditions.checkBuilderRequirement(builder.libConfigVarsComponent, LibConfigVarsComponent::class.java)
                component = DaggerCarInsuranceDataComponent.CarInsuranceDataComponentImpl(
                    builder.homeDataComponent,
                    builder.libConfigVarsComponent
                )
                // Registering here lets later calls return this same instance instead of building
                // another one.
                addComponent(component)
            }
            return component
        }

        // Collects entries (two extra ones below a given SDK level), drops the excluded ones
        // and folds the rest into the given value.
        @JvmStatic
        fun combineEntries(initial: Int, source: SignalSource, flags: Int, entry: Int, excluded: IntArray?): Int {
            val set: MutableSet<Int> = HashSet()
            val sdkInt = Build.VERSION.SDK_INT
            // The pattern (A or B) and (A.inv() or B.inv()) reduces to A xor B, and the literals
            // here are those same two values, so the mask is fixed at compile time. The threshold
            // below reduces the same way, as mask xor its second literal.
            val mask = (0x2ea07f67 or 0x65ab7a1d) and (782270311.inv() or 1705736733.inv())
            if (sdkInt < ((1259013479.inv() and mask) or (mask.inv() and 0x4b0b0567))) {
                val key1 = DispatchKeys.value() xor
                    ((0x197ecd5b or 0xc0f491d9.toInt()) and (427740507.inv() or (-1057713703).inv()))
                // toShort keeps only the low 16 bits, and toInt later sign-extends them back, so
                // bits above 15 in the key never reach the seed.
                val seed1 = (KeySeedA.value() xor key1).toShort()
                val encoded1 = "%efbU ^Tb\u001c`NZ"
                val chars1 = IntArray(encoded1.length)
                val reader1 = CharSourceReader(encoded1)
                var index1 = 0
                while (reader1.hasNext()) {
                    val code = reader1.next()
                    val codec = CharCodec.of(code)
                    val decoded = codec.decode(code)
                    var sum = seed1.toInt()
                    var carry = index1
                    // This carry loop adds index1 to the seed without using +. For a seed of 5 and
                    // index 3, the steps give (6, 2), (4, 4), (0, 8), (8, 0), so the sum is 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (a and b) + (a or b) always equals a + b, so each code is shifted up by
                    // seed1 + index1.
                    chars1[index1] = codec.encode((sum and decoded) + (sum or decoded))
                    // Same identity with 1, so this is index1 + 1.
                    index1 = (index1 and 1) + (index1 or 1)
                }
                // String(codePoints, 0, index1) uses only the slots that were filled, not the
                // whole array.
                GetRepeatCashoutStateUseCaseImpl.addEntries(set, String(chars1, 0, index1), flags)

                val seed2 = (KeySeedB.value() xor
                    ((0x431392cc or 0xbcec0337.toInt()) and (1125356236.inv() or (-1125383369).inv()))).toShort()
                val seed3 = (KeySeedB.value() xor
                    (((-1972137883).inv() and 0x758c27a0) or (1972119456.inv() and 0x8a739065.toInt()))).toShort()
                val encoded2 = "b%(&\u001bg( 0k2\"0v"
                val chars2 = IntArray(encoded2.length)
                val reader2 = CharSourceReader(encoded2)
                var index2 = 0
                while (reader2.hasNext()) {
                    val code = reader2.next()
                    val codec = CharCodec.of(code)
                    chars2[index2] = codec.encode(
                        codec.decode(code) - ((seed2.toInt() and index2) + (seed2.toInt() or index2)) - seed3.toInt()
                    )
                    index2 = (index2 and 1) + (index2 or 1)
                }
                GetRepeatCashoutStateUseCaseImpl.addEntries(set, String(chars2, 0, index2), flags)
            }
            // Default entries are added on every SDK level, after any extra ones.
            UserIncentives.addDefaultEntries(set, flags)
            // A null excluded array leaves the set unchanged.
            if (excluded != null) {
                // Removal goes through the iterator so the set can shrink while it is being
                // walked. Breaking after the first match skips the remaining exclusions for that
                // item.
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    for (value in excluded) {
                        if (item == value) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
            // The given entry is applied twice, first with false and then with true, before any
            // set item is applied. A HashSet gives no fixed iteration order for the items that
            // follow.
            var result = Wifi.applyEntry(entry, flags, Wifi.applyEntry(entry, flags, initial, source, false), source, true)
            for (item in set) {
                result = Wifi.applyEntry(item, flags, result, source, true)
            }
            // Sets bit 1 while leaving the other bits alone, the same as result or 2. For example,
            // 5 becomes 5 + 2 - 0 = 7, and 6 stays 6 + 2 - 2 = 6.
            return result + 2 - (result and 2)
        }
    }
}
