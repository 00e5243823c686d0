/*
 * Puts many unrelated one-argument functions behind a single Function1, and caseIndex, fixed at
 * construction, picks which one runs. Each branch casts param to the type it expects, so an
 * argument of the wrong type throws ClassCastException. Some branches build and return a value,
 * such as query text, selection arguments, validation results, a copied model or a view model.
 * Others record a fragment transaction, write a log entry, or only check the argument type, and
 * then return Unit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import androidx.fragment.app.FragmentTransaction

import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.restoreandrecoveries.PayEarlyLoadingFragment
import com.ralvorio.restoreandrecoveries.PayEarlySuccessFragment
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesMultiSelectFragment
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent
import com.ralvorio.savingsv2.createnewjar.CreateNewJarInteractionEvent
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceInteractionEvent
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureInteractionEvent
import com.ralvorio.savingsv2.renamejar.RenameJarModel
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationInteractionEvent
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarModel
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationFragment
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessFragment
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyFragment
import com.ralvorio.settings.managesecurity.ManageSecurityFragment
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorViewModel
import com.ralvorio.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository
import com.welmetor.v2.NativeApiHolder

import java.util.regex.Pattern

class MultiActionFunction(
    val caseIndex: Int
) : Function1<Any?, Any> {
    override fun invoke(param: Any?): Any {
        when(caseIndex) {
            0 -> {
                val placeholders = param as String
                // Builds a selection string from placeholder text the caller has already joined.
                // For example, "?,?" gives "_id IN (?,?) AND has_phone_number = 1".
                return "_id IN ($placeholders) AND has_phone_number = 1"
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val chunk = param as List<String>
                // Returns a new Array<String> that keeps the chunk's order, e.g. ["4","9"].
                return chunk.toTypedArray()
            }
            2 -> {
                param as SingleEvent<*>
                // The incoming event is only type-checked. A fresh SingleEvent carrying Unit is
                // returned whatever its payload was.
                return SingleEvent(Unit)
            }
            3 -> {
                val transaction = param as FragmentTransaction
                // 2131362419 is the fragment container view id
                transaction.replace(2131362419, RestoreAndRecoveriesMultiSelectFragment(), "RestoreAndRecoveriesMultiSelectFragment")
                return Unit
            }
            4 -> {
                val transaction = param as FragmentTransaction
                transaction.replace(2131362419, PayEarlyLoadingFragment(), "PayEarlyLoadingFragment")
                return Unit
            }
            5 -> {
                val transaction = param as FragmentTransaction
                // The tag PayEarlySuccessScreen differs from the class name, so any lookup by tag
                // must use this exact string.
                transaction.replace(2131362419, PayEarlySuccessFragment(), "PayEarlySuccessScreen")
                return Unit
            }
            6 -> {
                param as Cents
                // This case and the similar ones below only check the argument type and return
                // Unit, with no other effect.
                return Unit
            }
            7 -> {
                param as SetUpAutoSaveInteractionEvent
                return Unit
            }
            8 -> {
                param as SetUpAutoSaveInteractionEvent
                return Unit
            }
            9 -> {
                param as SetUpAutoSaveInteractionEvent
                return Unit
            }
            10 -> {
                val text = param as String
                // True only when the text has at least one character that is not whitespace, so
                // both "" and "   " give false.
                return text.isNotEmpty() && !text.isBlank()
            }
            11 -> {
                val text = param as String
                // Counts Unicode code points rather than UTF-16 chars, so a surrogate-pair emoji
                // counts once. Nineteen letters plus one such emoji count as 20 and pass, although
                // length would report 21.
                return text.codePoints().count().toInt() <= 20
            }
            12 -> {
                val text = param as String
                // Allows letters, digits, whitespace and other symbols (\p{So}). Punctuation such
                // as '-' or '!' fails, and the empty string matches because of the * quantifier.
                val pattern = Pattern.compile("^[\\p{L}\\p{N}\\s\\p{So}]*$")
                return pattern.matcher(text).matches()
            }
            13 -> {
                param as CreateNewJarInteractionEvent
                return Unit
            }
            14 -> {
                param as EnterJarAmountInteractionEvent
                return Unit
            }
            15 -> {
                param as JarClosureBalanceInteractionEvent
                return Unit
            }
            16 -> {
                param as JarClosureBalanceDisclosureInteractionEvent
                return Unit
            }
            17 -> {
                param as TransferConfirmationInteractionEvent
                return Unit
            }
            18 -> {
                param as TransferSuccessInteractionEvent
                return Unit
            }
            19 -> {
                val viewJarModel = param as ViewJarModel
                // Opens the rename state pre-filled with the visible jar's current name. copy
                // keeps every other field of the model.
                return viewJarModel.copy(renameJarModel = RenameJarModel(viewJarModel.currentVisibleJar.name))
            }
            20 -> {
                val transaction = param as FragmentTransaction
                // With a null tag, these fragments cannot be found by tag later.
                transaction.replace(2131362419, CloseAccountSuccessFragment(), null)
                return Unit
            }
            21 -> {
                val transaction = param as FragmentTransaction
                transaction.replace(2131362419, CloseAccountSurveyFragment(), null)
                return Unit
            }
            22 -> {
                val transaction = param as FragmentTransaction
                transaction.replace(2131362419, CloseAccountConfirmationFragment(), null)
                return Unit
            }
            23 -> {
                param as String
                return Unit
            }
            24 -> {
                param as String
                return Unit
            }
            25 -> {
                val transaction = param as FragmentTransaction
                // Unlike replace in the other cases, add keeps the fragments already in the
                // container and places ManageSecurityFragment on top of them.
                transaction.add(2131362419, ManageSecurityFragment(), null)
                return Unit
            }
            26 -> {
                val nativeApi: NativeApiImpl = NativeApiHolder.nativeApi
                    ?: throw IllegalStateException("NativeApi not initialized.")
                val repository = NativeApiAddressValidatorRepository(nativeApi)
                return AddressValidatorViewModel(repository)
            }
            27 -> {
                param as Void?
                LoggerManagers.getManager().logInfoTo("startSmsRetriever() success", LoggerType.LOCAL)
                return Unit
            }
            28 -> {
                // Adds 10 to the given Int, so 5 gives 15. An argument that is not an Int throws
                // ClassCastException.
                return (param as Int) + 10
            }
            else -> {
                // An unknown index does nothing and returns Unit rather than failing.
                return Unit
            }
        }
    }
}
