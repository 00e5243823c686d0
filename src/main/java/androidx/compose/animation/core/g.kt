/*
 * Bundles many small deferred actions into one function object. Each instance is built with an
 * integer selector and two captured values, and invoke runs the one action that the selector picks
 * against those values. The actions cover Compose text, selection, lazy layout and composition
 * helpers, WorkManager constraint and transaction steps, worker and RUM monitoring setup, and
 * home-activity handlers for the cash-out result and activity-list callbacks. Instances hold no
 * mutable state of their own. Each action casts c_2 and d_2 to the types its selector expects, so
 * a mismatched pair fails with a ClassCastException only when invoke runs.
 */
package androidx.compose.animation.core

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.ApplicationExitInfo
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.material.J1
import androidx.compose.material.c1
import androidx.compose.material.d1
import androidx.fragment.app.DialogFragment
import androidx.work.impl.WorkDatabase
import com.landemex.core.AHWorkerFactory
import com.landemex.core.ActiveHours
import com.landemex.core.ActiveHoursManager
import com.landemex.core.init.datadog.DatadogRumInitializer
import com.landemex.models.AppRatingSources
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.navigateToTab
import com.datadog.android.rum.DdRumContentProvider
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.accountactivity.states.activitydetails.TransferOutProgressDetails
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.data.deviceinfo.toRumAttributes
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.datacashout.data.upselltype.UpsellType
import com.ralvorio.earnings.data.ClientStateRepositoryImpl
import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.promotions.presentation.activity.PromotionActivity
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tools.rum.datadog.DatadogSecurityEventMapper
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toLoggingParams
import com.ralvorio.ui.util.livedata.postEvent
import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.internal.mlkit_vision_barcode.W6
import com.google.android.gms.internal.mlkit_vision_common.Y3
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Several lambda bodies merged into one class; [b_3] selects the body that [invoke] runs,
 * [c_2] and [d_2] hold its captured values.
 */
@Suppress("UNCHECKED_CAST")
class g : () -> Any? {
    /**
     * Selector read by invoke. Values 0 through 28 each pick one branch, and any other value falls
     * through to the last branch, which reads a TransferOutProgressDetails from c_2.
     */
    @JvmField
    val b_3: Int

    /**
     * First captured value. Its type depends entirely on b_3, and it is cast on every invoke
     * rather than checked at construction.
     */
    @JvmField
    val c_2: Any?

    @JvmField
    val d_2: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        // Stores the three values as given, with no type checks, so a wrong pairing of kind and
        // values surfaces only later, at the cast inside invoke.
        b_3 = kind
        c_2 = first
        d_2 = second
    }

    /**
     * Shortcut for the launch action: the selector is fixed at 12, so invoke starts block in
     * scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) {
        b_3 = 12
        c_2 = scope
        d_2 = block
    }

    // Handles the result of the cash-out flow started from the home screen.
    private fun a(): Any? {
        // Reached through selector 26, so c_2 must be the home activity and d_2 the activity
        // result it received.
        val home = c_2 as ActHome
        val result = d_2 as androidx.activity.result.a
        // When result.b is 0 the flow is treated as cancelled. The pending request is cleared and
        // the view model is told, but onCashOutFlowFinished is not called on this path.
        if (result.b == 0) {
            val model = home.viewModel
            model.pendingCashOutRequest = null
            model.onCashOutCancelled()
        } else {
            // Every other b value counts as a completed cash-out. The view model is told first,
            // then the activity list is asked to refresh before any follow-up screen opens.
            home.viewModel.onCashOutCompleted()
            val fragmentManager = home.supportFragmentManager
            val refresh = ActivityListFragment.Action.RefreshList
            if (refresh != null) {
                val name = ActivityListFragment.Action::class.java.name
                // The request key joins the action class name with this fragment manager's hash
                // code, so only a listener registered with the same key on the same manager gets
                // the RefreshList result.
                val requestKey = "${name}${fragmentManager.hashCode()}"
                val bundle = Bundle()
                bundle.putParcelable("Result", refresh)
                // The bundle carries the refresh action under the key "Result".
                fragmentManager.Z(bundle, requestKey)
            }
            val data = result.c
            // With no result intent there is nothing left to read, so the flow finishes with false
            // and the dialog, explainer, upsell and rating logic is all skipped.
            if (data == null) {
                home.onCashOutFlowFinished(false)
            } else {
                val sdkInt = Build.VERSION.SDK_INT
                // API 33 and later use the typed getSerializableExtra, and older releases cast the
                // untyped extra. On either path a missing or foreign value becomes null, which
                // later selects no upsell action.
                val serializable = if (sdkInt >= 33) {
                    data.getSerializableExtra("key_upsell_flow_type", UpsellType::class.java)
                } else {
                    data.getSerializableExtra("key_upsell_flow_type") as? UpsellType
                }
                val type = serializable as? UpsellType
                // Uses the count from the extra when it is 0 or more, otherwise the navigation
                // data, otherwise 0. For example, with the extra absent the default -1 fails the
                // check, and with no navigation data the count becomes 0.
                val activationExtra = data.getIntExtra("commitedActivationCount", -1)
                val activationCount = if (activationExtra >= 0) {
                    activationExtra
                } else {
                    home.homeNavigationData?.committedActivationCount ?: 0
                }
                val model = home.viewModel
                val prefs = model.onboardingSharedPrefs
                val hasSeenHomeSweetHome = prefs.hasSeenHomeSweetHome
                val homeSweetHomeConfigVars = model.homeSweetHomeConfigVars
                val enabled = homeSweetHomeConfigVars.isEnabled()
                val navigator = home.navigator
                // The dialog needs the feature and its dialog flag both on, exactly two committed
                // activations and no earlier viewing. The flag is saved before the dialog is
                // shown, so later results never show it again.
                if (enabled && activationCount == 2 && homeSweetHomeConfigVars.isDialogEnabled() && !hasSeenHomeSweetHome) {
                    prefs.hasSeenHomeSweetHome = true
                    (navigator.createFragment(FragmentKey.HomeSweetHome) as DialogFragment)
                        .show(home.supportFragmentManager, null)
                }
                val model1 = home.viewModel
                // A promo dialog for this activation count takes precedence. When one exists, the
                // explainer, upsell and rating steps are all skipped and only the promo event is
                // posted.
                val dto = model1.promoDialogProvider.getPromoDialog(activationCount)
                if (dto == null) {
                    // A true debit-card-changed extra ends the flow with false and skips the
                    // explainer, upsell and rating steps.
                    if (!data.getBooleanExtra("HAS DEBIT CARD STATE CHANGED", false)) {
                        val model2 = home.viewModel
                        val segment = model2.userSegmentProvider.getUserSegment()
                        val useCase = model2.quorumCampaignExplainerUseCase
                        val now = useCase.clockProvider.getClock().millis()
                        val campaignConfigVars = useCase.configVars
                        // The explainer is considered only when the user's segment is in the
                        // eligible list and the campaign is enabled.
                        if (campaignConfigVars.getEligibleSegments().contains(segment) && campaignConfigVars.isEnabled()) {
                            val campaignPrefs = useCase.sharedPrefs
                            var showExplainer = true
                            // Once the stored reset time has passed, the count restarts at 0 with
                            // a new deadline one week from now, and the explainer shows. Inside
                            // the window it shows only while the count is below the maximum: with
                            // a maximum of 3, a count of 3 suppresses it. The count itself is not
                            // raised here.
                            if (campaignPrefs.explainerCountResetTime < now) {
                                // Start a new one-week counting window
                                campaignPrefs.explainerViewCount = 0
                                campaignPrefs.explainerCountResetTime = now + 604800000
                            } else if (campaignPrefs.explainerViewCount >= campaignConfigVars.getMaxExplainerViews()) {
                                showExplainer = false
                            }
                            if (showExplainer) {
                                home.startActivity(
                                    RoutingComponent.getNavigator().createIntent(
                                        home,
                                        IntentKey.QuorumCampaignExplainerScreen(
                                            IntentKey.QuorumCampaignExplainerScreen.Source.CashOutFlow
                                        )
                                    )
                                )
                            }
                        }
                        // Same API 33 split as for the upsell type. A missing or foreign
                        // parcelable becomes null, and then the promotion case opens nothing.
                        val parcelable: Parcelable? = if (sdkInt >= 33) {
                            data.getParcelableExtra("key_promotion_data", PromotionCrossSellData::class.java)
                        } else {
                            val parcelableExtra = data.getParcelableExtra<Parcelable>("key_promotion_data")
                            parcelableExtra as? PromotionCrossSellData
                        }
                        val promotionData = parcelable as PromotionCrossSellData?
                        val branch = if (type == null) {
                            -1
                        } else {
                            // The switch map turns the enum ordinal into a case number. A null
                            // type gives -1, which, like any unmapped number, lands in the empty
                            // else branch.
                            ActHome.WhenMappings.`$SwitchMap$com$ralvorio$datacashout$data$upselltype$UpsellType`[type.ordinal]
                        }
                        val upsellLauncher = home.upsellLauncher
                        // At most one follow-up screen opens per result. Cases 3 and 5 go through
                        // upsellLauncher and case 7 goes through crossSellLauncher, both of which
                        // can report back, while the other cases start screens directly.
                        when (branch) {
                            1 -> {
                                // The cash-out state is reset before switching to the activity
                                // tab, and the current onboarding step is passed along.
                                home.resetCashOutState()
                                home.navigateToTab(
                                    ActHome.Tab.ACCOUNT_ACTIVITY,
                                    onboardingStep = home.viewModel.onboardingSharedPrefs.getOnboardingStep()
                                )
                            }
                            2 -> home.openReferral(ReferralSourceTag.Upsell)
                            3 -> {
                                val source = LightningSpeedSource.HomeScreen
                                upsellLauncher.a(LightningSpeedActivity.createIntent(home, source, false), null)
                            }
                            4 -> home.openUpsell()
                            5 -> {
                                val upsell = IntentKey.LightningSpeed.RtpUpsell
                                upsellLauncher.a(RoutingComponent.getNavigator().createIntent(home, upsell), null)
                            }
                            // The promotion screen opens only when promotion data came back. The
                            // same parcelable is forwarded under the same key.
                            6 -> if (promotionData != null) {
                                val intent = Intent(home, PromotionActivity::class.java)
                                intent.putExtra("key_promotion_data", promotionData)
                                home.startActivity(intent)
                            }
                            7 -> {
                                val intent = navigator.createIntent(home, IntentKey.CrossSell)
                                home.crossSellLauncher.a(intent, null)
                            }
                            else -> {}
                        }
                        // The rating step runs only when the rating config allows it. It can still
                        // be skipped when any extra below is missing or negative.
                        if (home.appRatingConfigVars.isCashOutRatingEnabled()) {
                            val requiredExtras = listOf(
                                "extra_cash_out_amount",
                                "extra_is_lightning_speed",
                                "extra_is_first_cash_out",
                                "extra_tip_amount",
                                "commitedActivationCount"
                            )
                            // The rating prompt needs every cash-out extra
                            if (requiredExtras.all { data.hasExtra(it) }) {
                                // Each number falls back to -1 when missing, so a negative value
                                // blocks the prompt. An amount of 0 passes, while -1 does not.
                                // isFirstCashOut instead falls back to true.
                                val amountExtra = data.getIntExtra("extra_cash_out_amount", -1)
                                if (amountExtra >= 0) {
                                    val isLightningSpeed = data.getBooleanExtra("extra_is_lightning_speed", false)
                                    val isFirstCashOut = data.getBooleanExtra("extra_is_first_cash_out", true)
                                    val tipExtra = data.getIntExtra("extra_tip_amount", -1)
                                    if (tipExtra >= 0) {
                                        val countExtra = data.getIntExtra("commitedActivationCount", -1)
                                        if (countExtra >= 0) {
                                            // The cash-out state is reset and the screen-view
                                            // attempt is logged before maybeShowAppRating, which
                                            // makes the final decision about showing the dialog.
                                            home.resetCashOutState()
                                            TrackingManagers.getTrackingManager().track(
                                                AnalyticsEvent.UserViewedScreen.getValue(),
                                                UserViewedScreenParameters(
                                                    UserViewedScreenParameters.ScreenName.AttemptingToShowRatingDialog,
                                                    AppRatingSources.CASHOUT_CONFIRMATION.getValue()
                                                ).toLoggingParams()
                                            )
                                            home.viewModel.maybeShowAppRating(
                                                amountExtra,
                                                isLightningSpeed,
                                                countExtra,
                                                isFirstCashOut,
                                                tipExtra
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only with no promo dialog and an unchanged debit card, whether
                        // or not an upsell or the rating step ran.
                        home.onCashOutFlowFinished(true)
                    } else {
                        home.onCashOutFlowFinished(false)
                    }
                } else {
                    // Promo path: the dialog's analytics name is tracked, the navigation event
                    // carrying the dialog is posted, and the flow finishes with false.
                    model1.trackingManager.trackEvent(dto.analyticsName)
                    model1.navigationEvents.postEvent(HomeNavigationEvent.ShowB2BPromo(dto))
                    home.onCashOutFlowFinished(false)
                }
            }
        }
        return Unit
    }

    /**
     * Dispatches on b_3. Each branch casts c_2 and d_2 as it needs and returns either Unit or the
     * value it computed.
     */
    override fun invoke(): Any? {
        when (b_3) {
            0 -> {
                val value = d_2
                (c_2 as kotlinx.coroutines.channels.l).g(value)
                return Unit
            }
            1 -> {
                val node = c_2 as androidx.compose.foundation.A
                val shape = node.s_2
                val scope = d_2 as androidx.compose.ui.node.K
                node.x_2 = shape.a(scope.b.j(), scope.layoutDirection, scope)
                return Unit
            }
            2 -> {
                // Writes the looked-up value into the ObjectRef in c_2, so code holding that ref
                // can read it after this runs.
                val local = androidx.compose.ui.layout.e0.a
                val value = androidx.compose.ui.node.f.i(d_2 as androidx.compose.foundation.c0, local)
                (c_2 as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            3 -> {
                // The key index map is rebuilt from the grid state's current nearest range on each
                // call, so the returned object reflects the range at the moment of invocation.
                val itemProvider = (c_2 as androidx.compose.runtime.G).value as androidx.compose.foundation.lazy.grid.h
                val gridState = d_2 as androidx.compose.foundation.lazy.grid.y
                val nearestRange = gridState.d.f.value as IntRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.a0(nearestRange, itemProvider)
                return androidx.compose.foundation.lazy.grid.i(gridState, itemProvider, keyIndexMap)
            }
            4 -> {
                val restorer = d_2 as androidx.compose.runtime.saveable.d
                val registry = c_2 as androidx.compose.runtime.saveable.f
                return androidx.compose.foundation.lazy.layout.Y(registry, emptyMap(), restorer)
            }
            5 -> {
                // Same construction as the grid branch, but for a pager. The nearest range comes
                // from the F held in the pager state.
                val itemProvider = (c_2 as androidx.compose.runtime.G).value as androidx.compose.foundation.pager.s
                val pagerState = d_2 as androidx.compose.foundation.pager.c
                val nearestRange = (pagerState.d.g as androidx.compose.foundation.lazy.layout.F).value as IntRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.a0(nearestRange, itemProvider)
                return androidx.compose.foundation.pager.t(pagerState, itemProvider, keyIndexMap)
            }
            6 -> {
                val newValue = c_2 as androidx.compose.ui.text.input.TextFieldValue
                val state = d_2 as androidx.compose.runtime.MutableState<Any?>
                val selection = (state.value as androidx.compose.ui.text.input.TextFieldValue).b
                // When T.b reports that the b fields of the new value and the stored value match,
                // the state is written only if c differs. Otherwise it is always written, so a
                // value matching in both fields leaves the state untouched.
                if (androidx.compose.ui.text.T.b(newValue.b, selection)) {
                    val composition = (state.value as androidx.compose.ui.text.input.TextFieldValue).c
                    if (newValue.c != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }
            7 -> {
                // A null c_2 skips the transform step and returns the fallback text in d_2.
                val textState = c_2 as androidx.compose.foundation.text.S0?
                var text: androidx.compose.ui.text.AnnotatedString?
                if (textState != null) {
                    val transforms = textState.c_2
                    // With no transforms, b is returned as it is. Otherwise each transform runs in
                    // list order on one builder seeded with b, and the builder's current text is
                    // the result.
                    if (transforms.isEmpty()) {
                        text = textState.b
                    } else {
                        val builder = androidx.compose.foundation.text.OriginalAndCurrentText(textState.b)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as Function1<Any?, Any?>).invoke(builder)
                        }
                        text = builder.current
                    }
                    // The computed text is stored back into b. If it is null, the fallback in d_2
                    // is returned instead.
                    textState.b = text
                    if (text != null) {
                        return text
                    }
                }
                text = d_2 as androidx.compose.ui.text.AnnotatedString
                return text
            }
            8 -> {
                // d_2 is invoked once, and its result is stored in the ObjectRef for the caller to
                // read.
                val value = (d_2 as Function0<Any?>).invoke()
                (c_2 as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            9 -> {
                (c_2 as androidx.compose.foundation.text.contextmenu.data.d).d
                    .invoke(d_2 as androidx.compose.foundation.text.contextmenu.data.g)
                return Unit
            }
            10 -> {
                // The coordinates come from the d_2 provider at call time. The position is
                // computed against them and wrapped in j.
                val coordinates = (d_2 as Function0<Any?>).invoke() as androidx.compose.ui.layout.x
                val position = W6.d((c_2 as androidx.compose.foundation.text.contextmenu.provider.f).E0(coordinates))
                return androidx.compose.ui.unit.j(position)
            }
            11 -> {
                val classification = d_2 as TextClassification
                val text = classification.text
                // The request code is the hash code of the classification text, or 0 when there is
                // no text, so requests with different text get different codes.
                val requestCode = text?.hashCode() ?: 0
                val intent = classification.intent
                val pendingIntent = PendingIntent.getActivity(c_2 as Context, requestCode, intent, 201326592)
                // On API 34 and later the intent is sent with an options bundle, and a cancelled
                // intent is only logged. Before API 34 it is sent without options and without a
                // catch.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            androidx.camera.camera2.internal.compat.i.e(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            12 -> {
                // UNDISPATCHED makes the block start on the calling thread right away and run
                // until its first suspension before launch returns.
                val block = d_2 as suspend () -> Unit
                (c_2 as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { block() }
                return Unit
            }
            13 -> {
                // The high 32 bits of the stored size are read below as its width.
                val size = ((d_2 as androidx.compose.runtime.MutableState<Any?>).value as androidx.compose.ui.unit.l).a
                val manager = c_2 as androidx.compose.foundation.text.selection.f0
                val position = manager.i()
                // Unspecified offset unless the handle position can be resolved
                var offset = 9205357640488583168L
                // The offset stays unspecified when there is no position, the text is empty, no
                // handle is set, or any of the layout values below is null.
                if (position != null) {
                    val text = manager.l()
                    if (text != null && text.c.length != 0) {
                        val handle = manager.r.value as androidx.compose.foundation.text.V?
                        val branch = if (handle == null) {
                            -1
                        } else {
                            androidx.compose.foundation.text.selection.h0.`$SwitchMap$androidx$compose$foundation$text$V`[handle.ordinal]
                        }
                        if (branch != -1) {
                            val selectionOffset: Long
                            // Handle cases 1 and 2 take the high 32 bits of the selection, case 3
                            // takes the low 32 bits, and any other case throws. For a packed value
                            // of (3 shl 32) or 7, the high part gives 3 and the low part gives 7.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                val selection = manager.m().b
                                selectionOffset = selection and 0xffffffffL
                            } else {
                                val selection = manager.m().b
                                selectionOffset = selection shr 32
                            }
                            val index = selectionOffset.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val fieldState2 = manager.d
                                    if (fieldState2 != null) {
                                        val untransformedText = fieldState2.a.a
                                        if (untransformedText != null) {
                                            val transformedIndex =
                                                (manager.b.s(index)).coerceIn(0, untransformedText.c.length)
                                            val x = Float.fromBits((layoutResult.d(position.a) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(transformedIndex)
                                            val left = textLayout.e(line)
                                            val right = textLayout.f(line)
                                            // min and max let the clamp work whichever of left and
                                            // right is larger.
                                            val clampedX = x.coerceIn(min(left, right), max(left, right))
                                            // The offset is set when the size is zero, or when the
                                            // clamped x is within half the width of the raw x,
                                            // using integer halving. For example, with x 120 on a
                                            // line spanning 10 to 100, clampedX is 100. A width of
                                            // 50 gives a half of 25 and 20 is within it, but a
                                            // width of 30 gives 15, so the offset stays
                                            // unspecified.
                                            if (androidx.compose.ui.unit.l.a(size, 0L) ||
                                                !(abs(x - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraph.f(line)
                                                // The vertical center is the line top plus half the
                                                // line height. A top of 40 and a bottom of 60 give
                                                // 50.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // The float raw bits are packed with x in the high
                                                // 32 bits and y in the low 32 bits.
                                                offset = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return androidx.compose.ui.geometry.a(offset)
            }
            14 -> {
                val state = c_2 as d1
                val onChange = d_2 as Function1<Any?, Any?>
                return c1(state, onChange)
            }
            15 -> {
                // The content, the parameter and g are all read from the c0 reference in d_2 and
                // passed to G with a final argument of true.
                val reference = d_2 as androidx.compose.runtime.c0
                val content = reference.a
                val parameter = reference.b
                (c_2 as androidx.compose.runtime.ComposerImpl).G(content, reference.g, parameter, true)
                return Unit
            }
            16 -> {
                val set = c_2 as androidx.collection.P
                val elements = set.b
                val metadata = set.a_3
                // Each metadata Long holds eight one-byte slot markers, and element index = group
                // * 8 + slot. The loop visits groups 0 through size - 2.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip groups whose eight slots are all empty or deleted
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. For example, with lastIndex 2, group 1 gives (−1).inv()
                            // ushr 31 = 0, so the count is 8, while group 2 gives (0).inv() ushr
                            // 31 = 1, so the count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot byte below 128, with its high bit clear, counts as
                                // occupied. Each occupied element is passed to B on d_2.
                                if ((slots and 0xffL) < 128L) {
                                    val element = elements[(group shl 3) + slot]
                                    (d_2 as androidx.compose.runtime.z).B(element)
                                }
                                slots = slots shr 8
                            }
                            // Only the lastIndex group has a count below 8, so this ends the scan
                            // after that group.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                return Unit
            }
            17 -> {
                val composition = (c_2 as androidx.compose.runtime.tooling.c).b
                // Nothing is searched unless C is true, and the result then stays an empty list.
                val collecting = composition.C
                var result: Any? = emptyList<Any?>()
                if (collecting) {
                    val table = composition.c_2
                    val reader = table.e()
                    var found: androidx.compose.runtime.tooling.g? = null
                    try {
                        // Find the group that holds the target either as node or in its slots
                        var group = 0
                        // Groups are scanned in order. Within a group the node is checked before
                        // the slots, and the first identity match wins. A match counts when the
                        // value is d_2 itself or an L0 whose a is d_2.
                        search@ while (group < table.c) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === d_2 || (node as? androidx.compose.runtime.L0)?.a === d_2) {
                                    found = androidx.compose.runtime.tooling.g(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val slotStart = androidx.compose.runtime.S0.c(groups, group)
                            val next = group + 1
                            // A group's slot count is the next group's slot start, read from the
                            // fifth int of its five-int record, minus this group's start. The last
                            // group uses reader.e instead. For example, a start of 10 and a next
                            // start of 14 give 4 slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === d_2 || (value as? androidx.compose.runtime.L0)?.a === d_2) {
                                    found = androidx.compose.runtime.tooling.g(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // The reader is closed in finally, so a throw during the search still
                        // closes it. The second reader below is handled the same way.
                        reader.c()
                    }
                    val location = found
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        if (composition.C) {
                            val reader2 = table.e()
                            try {
                                result = T5.d(reader2, groupIndex, slotIndex)
                            } finally {
                                reader2.c()
                            }
                        }
                        val collection = result as Collection<Any?>
                        result = (composition.I() as Iterable<Any?>) + collection
                    }
                    return result
                }
                return result
            }
            18 -> {
                val state = c_2 as androidx.compose.runtime.n0
                // Advances the index cyclically: with 3 entries, index 2 becomes 0. An empty array
                // makes the remainder divide by zero, which throws ArithmeticException.
                state.l((state.k() + 1) % (d_2 as Array<*>).size)
                return Unit
            }
            19 -> {
                val constraint = c_2 as J1
                val connectivityManager = d_2 as ConnectivityManager
                // The shared map is changed under the lock on j.b. The shared network callback is
                // unregistered only when this removal leaves the map empty, and j.d and j.e are
                // reset at the same time.
                synchronized(androidx.work.impl.constraints.j.b) {
                    val requests = androidx.work.impl.constraints.j.c as MutableMap<Any?, Any?>
                    requests.remove(constraint)
                    if (requests.isEmpty()) {
                        androidx.work.z.e().a(
                            androidx.work.impl.constraints.m.a,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        connectivityManager.unregisterNetworkCallback(androidx.work.impl.constraints.j.a_3)
                        androidx.work.impl.constraints.j.d = null
                        androidx.work.impl.constraints.j.e = false
                    }
                }
                return Unit
            }
            20 -> {
                val controller = c_2 as androidx.work.impl.constraints.controllers.c
                val listener = d_2 as androidx.work.impl.constraints.controllers.a
                val tracker = controller.a_3
                synchronized(tracker.a_3) {
                    val listeners = tracker.e as LinkedHashSet<Any?>
                    // d runs only when this removal is the one that empties the listener set. An
                    // absent listener, or other listeners still in the set, leave it uncalled.
                    if (listeners.remove(listener) && listeners.isEmpty()) {
                        tracker.d()
                    }
                }
                return Unit
            }
            21 -> {
                val workManager = c_2 as androidx.work.impl.v
                val database: WorkDatabase = workManager.c
                val name = d_2 as String
                // The b step runs inside a database transaction with the name from d_2. h.b runs
                // only after runInTransaction returns, using the b, c and e fields of c_2.
                database.runInTransaction(androidx.work.impl.utils.b(database, name, workManager, 1))
                androidx.work.impl.h.b(workManager.b, workManager.c, workManager.e)
                return Unit
            }
            22 -> {
                val workManager = c_2 as androidx.work.impl.v
                val database = workManager.c
                val id = d_2 as UUID
                // Same order as the name-based branch, but the transaction step is keyed by the
                // UUID in d_2.
                database.runInTransaction(androidx.camera.core.processing.concurrent.d(10, workManager, id))
                androidx.work.impl.h.b(workManager.b, workManager.c, workManager.e)
                return Unit
            }
            23 -> {
                val manager = c_2 as ActiveHoursManager
                val context = manager.context
                val nativeApi = manager.nativeApi
                val userApi = manager.userApi
                val clientStateRepository = d_2 as ClientStateRepositoryImpl
                val serializer = NetworkModule.jsonSerializer
                val sharedPrefsRepository = SharedPrefsRepositories.getInstance()
                val configurationBuilder = com.airbnb.lottie.network.c(17, false)
                // The worker factory is installed in the builder before the configuration is
                // built. It receives the shared JSON serializer, the repository from d_2, both
                // APIs and the shared preferences repository.
                configurationBuilder.c_2 =
                    AHWorkerFactory(serializer, clientStateRepository, nativeApi, userApi, sharedPrefsRepository)
                val configuration = androidx.work.b(configurationBuilder)
                try {
                    val applicationContext = context.applicationContext
                    // Initialization uses the application context. An IllegalStateException is
                    // swallowed, and the branch still returns Unit.
                    androidx.work.impl.v.i(applicationContext, configuration)
                } catch (e: IllegalStateException) {
                    // Initialization failures are ignored
                }
                return Unit
            }
            24 -> {
                val initializer = c_2 as DatadogRumInitializer
                val context = d_2 as Context
                // The sample rate and the tracking flag are read once and fed into the
                // configuration below. The context must also be an ActiveHours, or the cast fails
                // before any setup runs.
                val sampleRate = initializer.datadogConfigRepo.getSampleRate()
                val trackingEnabled = initializer.datadogConfigRepo.isTrackingEnabled()
                val activeHours = context as ActiveHours
                val deviceInfoSource = DeviceInfoSourceModule.provideDeviceInfoSource()
                val deviceId = deviceInfoSource.getDeviceId()
                val encryptedDeviceId = deviceInfoSource.getEncryptedStaticDeviceId()
                val baseConfiguration = com.datadog.android.rum.internal.h.a(
                    com.datadog.android.rum.internal.j.C,
                    sampleRate, 0.0f, null, null, null, null, null, false, null, 16777213
                )
                val trackingTargets = arrayOf<com.datadog.android.rum.internal.tracking.c>()
                val tracker = com.datadog.android.rum.internal.tracking.e()
                // Each nested h.a call returns a copy of the configuration with the fields chosen
                // by its mask replaced. The chain adds, innermost first, the tracking targets and
                // tracker, instrumentation, the tracking flag, the view tracking strategy, the
                // event mapper and a 1000 ms network settled value.
                var configuration = com.datadog.android.rum.internal.h.a(
                    com.datadog.android.rum.internal.h.a(
                        com.datadog.android.rum.internal.h.a(
                            com.datadog.android.rum.internal.h.a(
                                com.datadog.android.rum.internal.h.a(
                                    com.datadog.android.rum.internal.h.a(
                                        baseConfiguration,
                                        0.0f, 0.0f, trackingTargets.toList(), tracker, null, null, null, false, null,
                                        16777119
                                    ),
                                    0.0f, 0.0f, null, null, null, com.datadog.android.rum.internal.instrumentation.a(),
                                    null, false, null, 16776959
                                ),
                                0.0f, 0.0f, null, null, null, null, null, trackingEnabled, null, 16744447
                            ),
                            0.0f, 0.0f, null, null, com.datadog.android.rum.tracking.k(), null, null, false, null,
                            16777087
                        ),
                        0.0f, 0.0f, null, null, null, null, DatadogSecurityEventMapper(), false, null, 16773119
                    ),
                    0.0f, 0.0f, null, null, null, null, null, false,
                    com.datadog.android.rum.metric.networksettled.c(1000L), 15728639
                )
                val telemetrySampleRate = configuration.s["_dd.telemetry.configuration_sample_rate"]
                // An override is applied only when the additional config holds a Number. For
                // example, a Double of 20.0 becomes 20.0f, while a String value is ignored.
                val telemetryRate = if (telemetrySampleRate != null && telemetrySampleRate is Number) {
                    telemetrySampleRate.toFloat()
                } else {
                    null
                }
                if (telemetryRate != null) {
                    configuration = com.datadog.android.rum.internal.h.a(
                        configuration, 0.0f, telemetryRate, null, null, null, null, null, false, null, 16777207
                    )
                }
                val sdkCore = com.datadog.android.b.a(null)
                val isCore = sdkCore is com.datadog.android.core.a
                // An SDK core that is not an a instance only logs an error, and the feature is not
                // registered. The device attributes below are still added.
                if (!isCore) {
                    val core = if (isCore) sdkCore as com.datadog.android.core.a else null
                    val logger = core?.o() ?: com.datadog.android.api.a.b
                    Y3.a(
                        logger, com.datadog.android.api.b.ERROR, com.datadog.android.api.c.USER,
                        com.datadog.android.rum.a.i, null, 56
                    )
                } else if ("<DATADOG_RUM_APPLICATION_ID>".isBlank()) {
                    Y3.a(
                        (sdkCore as com.datadog.android.core.a).o(), com.datadog.android.api.b.ERROR,
                        com.datadog.android.api.c.USER, com.datadog.android.rum.a.j, null, 56
                    )
                } else {
                    val core = sdkCore as com.datadog.android.core.a
                    // When a rum feature already exists, a warning is logged and nothing new is
                    // registered or started.
                    if (core.l("rum") != null) {
                        Y3.a(
                            core.o(), com.datadog.android.api.b.WARN, com.datadog.android.api.c.USER,
                            com.datadog.android.rum.a.k, null, 56
                        )
                    } else {
                        val rumFeature = com.datadog.android.rum.internal.j(core, configuration)
                        // The feature is registered before its scope is looked up, because the
                        // data store callback needs that scope.
                        core.m(rumFeature)
                        val featureScope = core.l(rumFeature.z)
                        if (featureScope != null) {
                            val dataStore = (featureScope as com.datadog.android.core.internal.m).d
                            val dataMapper = com.google.android.gms.internal.mlkit_common.u(13)
                            val callback = androidx.compose.animation.e(dataMapper, dataStore, core)
                            dataStore.g(
                                com.optimizely.ab.android.datafile_handler.e(callback),
                                com.datadog.android.rum.tracking.a(13)
                            )
                        }
                        val internalLogger = core.o()
                        val rumLogger = androidx.compose.foundation.text.input.internal.p(internalLogger)
                        val featureSampleRate = rumFeature.g_3
                        val featureConfiguration = rumFeature.e_2
                        val mainLooper = Looper.getMainLooper()
                        val handler = Handler(mainLooper)
                        val firstRate = rumFeature.h
                        val firstSampler = com.optimizely.ab.android.datafile_handler.a(firstRate)
                        val secondRate = rumFeature.i
                        val secondSampler = com.optimizely.ab.android.datafile_handler.a(secondRate)
                        // The writer gets two samplers built from the feature's h and i rates,
                        // together with the wrapped internal logger.
                        val dataWriter = androidx.compose.ui.input.pointer.util.d(core, firstSampler, secondSampler, rumLogger)
                        val network = core.p()
                        val firstVitals = rumFeature.o
                        val secondVitals = rumFeature.p
                        val thirdVitals = rumFeature.q_2
                        val firstFlag = rumFeature.j
                        val secondFlag = rumFeature.k_2
                        val sessionListener = rumFeature.r
                        val service = core.x("rum-pipeline")
                        val networkSettled = rumFeature.w
                        val interactionToNextView = rumFeature.x_2
                        val monitor = com.datadog.android.rum.internal.monitor.b(
                            core, featureSampleRate, firstFlag, secondFlag, featureConfiguration, handler, dataWriter,
                            rumLogger, network, firstVitals, secondVitals, thirdVitals, sessionListener, service,
                            networkSettled, interactionToNextView
                        )
                        // The exit-history check needs API 30 or later. A missing appContext
                        // throws UninitializedPropertyAccessException here rather than being
                        // skipped.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val appContext = rumFeature.v
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property appContext has not been initialized"
                                )
                            val activityManager = appContext.getSystemService("activity") as ActivityManager
                            // Last exit that ended with an ANR, if any
                            val exitInfo: ApplicationExitInfo? = try {
                                // Only the first exit with reason 6 is used. A RuntimeException
                                // from the query is logged and treated as no match.
                                activityManager.getHistoricalProcessExitReasons(null, 0, 0)
                                    .firstOrNull { it.reason == 6 }
                            } catch (e: RuntimeException) {
                                Y3.a(
                                    core.o(), com.datadog.android.api.b.ERROR, com.datadog.android.api.c.MAINTAINER,
                                    com.datadog.android.rum.internal.a.o, e, 48
                                )
                                null
                            }
                            if (exitInfo != null) {
                                com.datadog.android.core.internal.utils.b.i(
                                    service, "Send fatal ANR", core.o(),
                                    androidx.camera.core.processing.concurrent.d(18, rumFeature, exitInfo)
                                )
                            }
                        }
                        val monitors = com.datadog.android.rum.b.a as MutableMap<Any?, Any?>
                        // The monitor is stored under the core while the shared map is locked. If
                        // the core already has one, the existing monitor stays and a warning is
                        // logged.
                        synchronized(monitors) {
                            if (monitors.containsKey(sdkCore)) {
                                Y3.a(
                                    (sdkCore as com.datadog.android.core.a).o(), com.datadog.android.api.b.WARN,
                                    com.datadog.android.api.c.USER, com.datadog.android.rum.a.h, null, 56
                                )
                            } else {
                                monitors.put(sdkCore, monitor)
                            }
                        }
                        val startedInForeground = DdRumContentProvider.b == 100
                        // The monitor is started with the foreground flag taken from the provider.
                        // This runs even when the monitor was not stored in the map.
                        monitor.y(com.datadog.android.rum.internal.domain.scope.y(startedInForeground))
                    }
                }
                // User and device attributes are added whatever the registration outcome above,
                // since this code sits outside the core checks.
                initializer.rumUserManager.addUserAttributes(
                    mapOf(
                        AnalyticsUserTraits.EncryptedStaticDeviceId.getKey() to encryptedDeviceId,
                        AnalyticsUserTraits.DeviceId.getKey() to deviceId,
                        "device_performance_class" to deviceInfoSource.buildInfo.performanceInfo.getPerformanceClass()
                    )
                )
                for (entry in deviceInfoSource.toRumAttributes().entries) {
                    // Each device attribute is added under both the "trace" and "platform" scopes.
                    // The same map is then added again as user attributes.
                    initializer.rumAttributesManager.addAttribute("trace", entry.key, entry.value)
                    initializer.rumAttributesManager.addAttribute("platform", entry.key, entry.value)
                }
                initializer.rumUserManager.addUserAttributes(deviceInfoSource.toRumAttributes())
                initializer.rumTraceManager.addActionListener(initializer.rumActionListener)
                return Unit
            }
            25 -> {
                val home = c_2 as ActHome
                val mode = d_2 as CashOutFlowMode
                // Starts the cash-out flow in the mode from d_2, passing null as the second
                // argument.
                home.startCashOutFlow(mode, null)
                return Unit
            }
            26 -> return a()
            27 -> {
                (c_2 as Function1<DomainFilterType, Any?>).invoke(d_2 as DomainFilterType)
                return Unit
            }
            28 -> {
                // The callback in d_2 runs only when the progress link is not null.
                val link = (c_2 as TransferOutProgressDetails).progressInfo.link
                if (link != null) {
                    (d_2 as Function1<String, Any?>).invoke(link)
                }
                return Unit
            }
            else -> {
                val info = (c_2 as TransferOutProgressDetails).actionNeededInfo
                // The callback runs only when a title exists. The message is passed as it is, even
                // when it is null.
                if (info != null && info.title != null) {
                    (d_2 as Function2<Any?, Any?, Any?>).invoke(info.title, info.message)
                }
                return Unit
            }
        }
    }
}
