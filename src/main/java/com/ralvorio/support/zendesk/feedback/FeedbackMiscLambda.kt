/*
 * Gathers unrelated one-argument callbacks behind one integer switch. Each kind casts its argument
 * and then configures it, transforms it, or returns a new value. The kinds fall into groups: plain
 * type checks returning Unit, debug logging of Zendesk error reasons, configuration of builders
 * (bottom sheet, JSON, Compose semantics, Ktor client plugins), fragment transactions on container
 * 2131362419, and small value mappings. An instance holds no state besides kind. The caller must
 * pass the argument type that its kind expects. Any kind outside 0 to 28, negative ones included,
 * runs the header-filter plugin branch.
 */
package com.ralvorio.support.zendesk.feedback

import com.ralvorio.ui.util.style.StyleableText
import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.support.zendesk.helpcenter.error.ZendeskError
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem
import com.ralvorio.support.zendesk.helpcenter.viewmodel.toSearchResultCategories
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.usecase.PasswordValidatorUseCaseImpl
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent
import com.ralvorio.workinfo.browseemployer.ui.EditBrowseEmployerFragment
import com.ralvorio.workinfo.editpayinfo.ConfirmationFragment
import com.ralvorio.workinfo.editpayinfo.EditPayInfoFragment
import com.ralvorio.workinfo.editpayinfo.ReviewPayInfoFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import financial.atomic.muppet.http.BodyTextReader
import financial.atomic.muppet.http.ContentTypeFilter
import financial.atomic.muppet.http.HeaderBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlinx.serialization.json.JsonBuilder
import zendesk.support.SearchArticle

/** Stateless callbacks shared by several screens; [kind] selects which one runs. */
class FeedbackMiscLambda(
  val kind: Int,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? =
    when (kind) {
      // Kinds 0, 1, 8, 11, 12, 13, 16, 21 and 26 only check the argument's type and return Unit. A
      // mismatched argument still throws ClassCastException.
      0 -> {
        argument as OnBackPressedCallback
        Unit
      }
      1 -> {
        argument as OnBackPressedCallback
        Unit
      }
      // Returns the argument plus one, so 4 gives 5; Int.MAX_VALUE wraps to Int.MIN_VALUE.
      2 -> {
        (argument as Int) + 1
      }
      3 -> {
        val error = argument as RalvorioException
        val zendeskError = error.cause as? ZendeskError
        val manager = LoggerManagers.getManager()
        // Kinds 3 and 5 do the same thing: they log the Zendesk reason at debug level, or an empty
        // message when the cause is not a ZendeskError or has no reason.
        manager.logDebug(zendeskError?.reason ?: "", emptyList())
        Unit
      }
      // The list may be null; it is passed to toSearchResultCategories as it is.
      4 -> {
        (argument as List<SearchArticle>?).toSearchResultCategories()
      }
      5 -> {
        val error = argument as RalvorioException
        val zendeskError = error.cause as? ZendeskError
        val manager = LoggerManagers.getManager()
        manager.logDebug(zendeskError?.reason ?: "", emptyList())
        Unit
      }
      6 -> {
        val context = argument as Context
        // The new WebView has JavaScript and file access turned off, and the caller still has to
        // attach it to a layout.
        WebView(context).apply {
          settings.javaScriptEnabled = false
          settings.allowFileAccess = false
        }
      }
      7 -> {
        val behavior = argument as BottomSheetBehavior<*>
        // With both flags set, dismissing the sheet goes straight to hidden and never stops at the
        // collapsed state.
        behavior.isHideable = true
        behavior.skipCollapsed = true
        Unit
      }
      8 -> {
        // This cast is nullable, so kind 8 accepts null, while kinds 11 and 12 throw on null.
        argument as Boolean?
        Unit
      }
      9 -> {
        // Returns true exactly when the password criterion is not met.
        !(argument as PasswordValidatorUseCaseImpl.PasswordCriteriaData).isCriteriaMet
      }
      10 -> {
        val receiver = argument as SemanticsPropertyReceiver
        // Exposes Compose test tags as view resource ids, which lets UI automation tools find the
        // nodes by id.
        receiver.testTagsAsResourceId = true
        Unit
      }
      11 -> {
        argument as Boolean
        Unit
      }
      12 -> {
        argument as Boolean
        Unit
      }
      13 -> {
        argument as DashboardInteractionEvent
        Unit
      }
      14 -> {
        val builder = argument as JsonBuilder
        // The configured Json skips properties it does not know instead of failing to decode them.
        builder.ignoreUnknownKeys = true
        Unit
      }
      15 -> {
        argument as AnimatedContentTransitionScope<*>
        // The incoming content fades in while the outgoing content fades out at the same time.
        fadeIn() togetherWith fadeOut()
      }
      16 -> {
        argument as OnBackPressedCallback
        Unit
      }
      17 -> {
        val transaction = argument as FragmentTransaction
        // Kinds 17 and 18 are identical. Like 19, 20 and 22, they add no back stack entry, unlike
        // 23 and 24.
        transaction.replace(2131362419, EditPayInfoFragment(), null)
        Unit
      }
      18 -> {
        val transaction = argument as FragmentTransaction
        transaction.replace(2131362419, EditPayInfoFragment(), null)
        Unit
      }
      19 -> {
        val transaction = argument as FragmentTransaction
        transaction.replace(2131362419, ReviewPayInfoFragment(), null)
        Unit
      }
      20 -> {
        val transaction = argument as FragmentTransaction
        transaction.replace(2131362419, ConfirmationFragment(), null)
        Unit
      }
      21 -> {
        argument as OnBackPressedCallback
        Unit
      }
      22 -> {
        val transaction = argument as FragmentTransaction
        val product = EnrollmentProduct.CashOut
        transaction.replace(
          2131362419,
          EmployerSelectionIntroFragment.newInstance(product, false, false),
          null,
        )
        Unit
      }
      23 -> {
        val transaction = argument as FragmentTransaction
        transaction.replace(2131362419, EditBrowseEmployerFragment(), null)
        // The back stack entry lets Back return to the fragment that was replaced.
        transaction.addToBackStack(null)
        Unit
      }
      24 -> {
        val transaction = argument as FragmentTransaction
        transaction.replace(
          2131362419,
          ChooseEarningMethodFragment.newInstance(ScreenContext.EarningsMethod, false),
          null,
        )
        transaction.addToBackStack(null)
        Unit
      }
      25 -> {
        val exception = argument as CorruptionException
        Log.w(
          "FirebaseSessions",
          "CorruptionException in session configs DataStore",
          exception,
        )
        // After logging the warning, the corrupted store is replaced by empty preferences, so
        // reads go on with defaults instead of failing.
        androidx.datastore.preferences.core.emptyPreferences()
      }
      26 -> {
        argument as String?
        Unit
      }
      27 -> {
        val match = argument as MatchResult
        val groups = match.groups
        // Uses capture groups 2 and 4, and a group that did not take part in the match gives "".
        // For example, if only group 2 matched "a", the result is Pair("a", ""). A regex with
        // fewer than five groups makes this lookup throw.
        val first = groups[2]?.value ?: ""
        val second = groups[4]?.value ?: ""
        Pair(first, second)
      }
      28 -> {
        val builder = argument as ClientPluginBuilder<*>
        // Every response body is read by a fresh BodyTextReader for the requested type.
        builder.transformResponseBody { response, content, requestedType ->
          BodyTextReader().read(response, content, requestedType)
        }
        Unit
      }
      else -> {
        val builder = argument as ClientPluginBuilder<*>
        // pluginConfig must be of type HeaderBuilder, otherwise this cast throws.
        val configValues = (builder.pluginConfig as HeaderBuilder).headers
        // The headers are read once, when the plugin is installed; each request then gets its own
        // list copy wrapped in a new ContentTypeFilter.
        builder.onRequest { request, _ ->
          ContentTypeFilter(configValues.toList()).filter(request)
        }
        Unit
      }
    }
}
