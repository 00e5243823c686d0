/*
 * Maps an integer case index to one small callback, so a single Function1 class can stand in for
 * many lambdas that each take one untyped argument and return Unit or a String. The index is fixed
 * at construction, and every invoke call branches on it and casts the argument to the type that
 * branch expects, so callers must pair each index with the matching argument type or get a
 * ClassCastException. Branches act on semantics receivers, draw scopes, bottom-sheet behaviours,
 * fragment transactions or strings. The fragment branches only stage replace or add operations and
 * leave committing to whoever supplied the transaction. Case 28 builds a second dispatcher with
 * index 29, which falls to the else branch, to title-case each word.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.ui.graphics.Color
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.FragmentTransaction

import com.ralvorio.accountactivity.R
import com.ralvorio.authentication.enrollment.pin.CreatePinFragment
import com.ralvorio.authentication.login.pin.LoginPinFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.bankconnection.earninpayrollbankexplain.RalvoRioPayrollBankExplainFragment
import com.ralvorio.bankconnection.manualaccountlinking.loading.ManualAccountLinkingLoadingFragment
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.LaunchMode
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.data.carinsurance.data.PersonalDetails
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.ScreenContext
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList
import java.util.Locale

/**
 * Single function object that runs one of several small callbacks, chosen by [caseIndex].
 */
class ComposeLambdaDispatcher(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The suppression covers case 28, where the dispatcher is cast to a String-to-CharSequence
     * function type that the JVM cannot check at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? = when (caseIndex) {
            // Turns on testTagsAsResourceId for this semantics receiver, and cases 20, 21, 23 and
            // 24 do exactly the same.
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            1 -> {
                val drawScope = arg as DrawScope
                // The fifth argument packs the raw bits of 128.0f into the high 32 bits and again
                // into the low 32 bits of one Long. The mask 4294967295L keeps only the low word
                // of the second value so the two halves cannot overlap. The colour is black, and
                // the two arguments after it are 0L.
                DrawScope.L(
                    drawScope,
                    Color.Black,
                    0L,
                    0L,
                    java.lang.Float.floatToRawIntBits(128.0f)
                        .toLong() shl 32 or (java.lang.Float.floatToRawIntBits(128.0f)
                        .toLong() and 4294967295L),
                    null,
                    0.0f,
                    246
                )
                Unit
            }
            2 -> {
                // Cases 7, 18, 19, 22 and 26 set the same field to false on their behaviour.
                val behavior = arg as BottomSheetBehavior<*>
                behavior.G = false
                Unit
            }
            // The PIN screen gets a bundle with pin.reset false and a null pin.skipped.password
            // before the transaction replaces whatever sits in R.id.content. No tag is set and
            // nothing is added to the back stack.
            3 -> {
                val transaction = arg as FragmentTransaction
                val fragment = CreatePinFragment()
                val bundle = Bundle()
                bundle.putBoolean("pin.reset", false)
                bundle.putString("pin.skipped.password", null)
                fragment.arguments = bundle
                transaction.replace(R.id.content, fragment, null)
                Unit
            }
            4 -> {
                val transaction = arg as FragmentTransaction
                // Uses add rather than replace, so any fragment already in R.id.content stays
                // beneath this one, and the new fragment can be looked up later by its tag.
                transaction.add(R.id.content, LoginPinFragment(), "LoginPinFragment")
                Unit
            }
            5 -> {
                // The argument is only cast, and null passes the Void? cast; the branch then
                // writes a success message to the local logger.
                arg as Void?
                LoggerManagers.getManager().log("startSmsRetriever() success", LoggerType.LOCAL)
                Unit
            }
            6 -> {
                // Only the type is checked here, so a wrong argument throws ClassCastException and
                // otherwise nothing happens. Cases 11, 25 and 27 behave the same way for their own
                // types.
                arg as OnBackPressedCallback
                Unit
            }
            7 -> {
                val behavior = arg as BottomSheetBehavior<*>
                behavior.G = false
                Unit
            }
            8 -> {
                val transaction = arg as FragmentTransaction
                // The reason goes into the bundle as its toString text, so it travels as a String
                // rather than as the enum itself.
                val reason = AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Savings
                val bundle = Bundle()
                bundle.putString("key_unsupported_reason", reason.toString())
                val fragment = AffiliateBankSuggestionFragment()
                fragment.arguments = bundle
                transaction.replace(R.id.content, fragment, null)
                // Adding to the back stack lets a back press undo this replace, which cases 9, 12,
                // 13, 16 and 17 do not do.
                transaction.addToBackStack("AffiliateBankSuggestionFragment")
                Unit
            }
            9 -> {
                val transaction = arg as FragmentTransaction
                // This is only staged; every fragment branch leaves commit to the caller that
                // passed the transaction.
                transaction.replace(
                    R.id.content,
                    BankExplainFragment.newInstance(false, EnrollmentProduct.CashOut, null),
                    null
                )
                Unit
            }
            10 -> {
                val transaction = arg as FragmentTransaction
                transaction.replace(R.id.content, RalvoRioPayrollBankExplainFragment(), null)
                transaction.addToBackStack("RalvoRioPayrollBankExplainFragment")
                Unit
            }
            11 -> {
                arg as OnBackPressedCallback
                Unit
            }
            12 -> {
                val transaction = arg as FragmentTransaction
                // Cases 12 and 13 stage the same registration-context bank login, with
                // ConnectionMode.CREATE and two null arguments.
                transaction.replace(
                    R.id.content,
                    PlaidLinkBankLoginFragment.newInstance(
                        ScreenContext.Registration,
                        null,
                        ConnectionMode.CREATE,
                        null
                    ),
                    null
                )
                Unit
            }
            13 -> {
                val transaction = arg as FragmentTransaction
                transaction.replace(
                    R.id.content,
                    PlaidLinkBankLoginFragment.newInstance(
                        ScreenContext.Registration,
                        null,
                        ConnectionMode.CREATE,
                        null
                    ),
                    null
                )
                Unit
            }
            14 -> {
                // Cases 14 and 15 both call i(true) and then set F on the behaviour, in that
                // order.
                val behavior = arg as BottomSheetBehavior<*>
                behavior.i(true)
                behavior.F = true
                Unit
            }
            15 -> {
                val behavior = arg as BottomSheetBehavior<*>
                behavior.i(true)
                behavior.F = true
                Unit
            }
            16 -> {
                val transaction = arg as FragmentTransaction
                transaction.replace(
                    R.id.content,
                    ManualAccountLinkingLoadingFragment(),
                    "ManualAccountLinkingLoadingFragment"
                )
                Unit
            }
            17 -> {
                val transaction = arg as FragmentTransaction
                // The launch mode is stored by its name, and the account list starts as an empty
                // ArrayList, so that key is present in the bundle rather than absent.
                val launchMode = LaunchMode.CashoutPaycheckAccount
                val fragment = VerifyBankFragment()
                val bundle = Bundle()
                bundle.putString("ARG_ACCOUNT_NUMBER", "")
                bundle.putString("ARG_ACCOUNT_NICKNAME", "")
                bundle.putParcelableArrayList("ARG_MANUAL_ACCOUNTS", ArrayList())
                bundle.putString("ARG_LAUNCH_MODE", launchMode.name)
                fragment.arguments = bundle
                transaction.replace(R.id.content, fragment, "VerifyBankFragment")
                Unit
            }
            18 -> {
                val behavior = arg as BottomSheetBehavior<*>
                behavior.G = false
                Unit
            }
            19 -> {
                val behavior = arg as BottomSheetBehavior<*>
                behavior.G = false
                Unit
            }
            20 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            21 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            22 -> {
                val behavior = arg as BottomSheetBehavior<*>
                behavior.G = false
                Unit
            }
            23 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            24 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                Unit
            }
            25 -> {
                arg as PersonalDetails
                Unit
            }
            26 -> {
                val behavior = arg as BottomSheetBehavior<*>
                behavior.G = false
                Unit
            }
            27 -> {
                arg as OnBackPressedCallback
                Unit
            }
            28 -> {
                // Unlike the earlier cases, this returns the joined String instead of Unit. For
                // example, "oak STREET" splits into "oak" and "STREET" and joins back as "Oak
                // Street". Repeated spaces produce empty words, which stay empty, so the spacing
                // is kept.
                val address = arg as String
                // Capitalizes every space-separated word of the address
                address.split(" ").joinToString(
                    " ",
                    transform = ComposeLambdaDispatcher(29) as (String) -> CharSequence
                )
            }
            else -> {
                // Reached by index 29 from case 28 and by any index not listed above, and an
                // argument that is not a String throws ClassCastException. For example, "MAIN"
                // becomes "main" and then "Main".
                val word = arg as String
                // Lowercases the word, then title-cases its first character
                word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
            }
        }
}
