/*
 * Turns each home-screen navigation event into a UI action on the home activity: starting an
 * activity, launching an intent through one of the activity's result launchers, showing a dialog
 * or bottom sheet, or calling back into the activity and its view models. The handler keeps an
 * untyped receiver and casts it to ActHome on every invoke, so it only works when built with an
 * ActHome instance. Most destinations are resolved through a navigator from IntentKey or
 * FragmentKey values. The launcher a branch picks decides which result callback on ActHome sees
 * the returned result. The two cash-out entry branches share a cool-off check, and the animated
 * cash-out path hands the actual launch to an animation listener instead of launching right away.
 */
package com.landemex.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.landemex.R
import com.landemex.features.appupdate.AppUpdateActivity
import com.landemex.features.appupdate.AppUpdateType
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.features.earningsselection.ChooseEarningsActivity
import com.landemex.features.home.view.ExpandAnimationViewAnimateToBoundsListener
import com.landemex.features.settings.ActSettings
import com.landemex.features.splash.SplashActivity
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.landemex.util.ImageUtil
import com.ralvorio.bankconnection.chime.RiskSolutionsBottomSheet
import com.ralvorio.card.screens.autopay.intercept.AutoPayInterceptActivity
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageActivity
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3Dto
import com.ralvorio.cashout.receipt.CashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeInformationTableBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.referrals.model.PromoDialogDto
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.ddupgrade.paydayexperiencev2.views.PayDayExperienceV2Activity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.maxes.boost.ui.ActIncreaseMax
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.notificationcenter.intercepts.NotificationCenterResolveIssuesActivity
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.editpayinfo.EditPayInfoActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bound reference to [ActHome]'s handleNavigationEvent; routes each [HomeNavigationEvent] to its screen.
 */
internal class ActHomeNavigationHandler(private val receiver: Any?) :
    (HomeNavigationEvent) -> Unit {
    /**
     * Dispatches on the event type and does the matching UI work on the spot; because branches
     * touch views, the window and the fragment manager, it has to be called on the main thread
     * while the activity is alive.
     */
    override fun invoke(event: HomeNavigationEvent) {
        // The cast runs on every call, so a receiver that is null or not an ActHome fails with an
        // exception before any branch runs.
        val receiver = this.receiver as ActHome
        when (event) {
            is HomeNavigationEvent.ShowLoading -> receiver.showLoading(solidBackground = event.solidBackground)

            HomeNavigationEvent.HideLoading -> receiver.hideLoading()

            is HomeNavigationEvent.HomeLoadedError -> {
                // A safe cast leaves non-HTTP failures as null, so only an HttpException reaches
                // the status check.
                val httpException = event.exception as? HttpException
                // Only status 401 restarts the app from the splash screen; any other load error,
                // HTTP or not, is ignored by this handler.
                if (httpException != null && httpException.code == 401) {
                    // start is declared as an extension inside SplashActivity's companion scope,
                    // so it can only be called inside this with block, with the home activity as
                    // its receiver.
                    with(SplashActivity) { receiver.start() }
                }
            }

            is HomeNavigationEvent.ShowPaystubInfo -> {
                // Goes through generalLauncher rather than startActivity, so the upload screen's
                // result comes back to the activity's general result callback.
                receiver.generalLauncher.launch(receiver.navigator.resolveIntent(receiver, IntentKey.PaystubUpload))
            }

            is HomeNavigationEvent.ShowEditPayInfoFlow -> {
                receiver.startActivity(Intent(receiver, EditPayInfoActivity::class.java))
            }

            is HomeNavigationEvent.ShowUserSetup -> {
                // Captures the current home screen as a bitmap before leaving it, because once the
                // setup activity is on top the home content is no longer what is drawn.
                try {
                    val rect = Rect()
                    receiver.window.decorView.getWindowVisibleDisplayFrame(rect)
                    // The visible frame leaves out system insets, so the difference computed below
                    // counts every inset outside it, top and bottom: decor height 2400 with a
                    // visible frame from 80 to 2274 gives 2194 visible and 206 as statusBarHeight.
                    val visibleHeight = rect.bottom - rect.top
                    val decorViewHeight = receiver.window.decorView.height
                    val statusBarHeight = decorViewHeight - visibleHeight
                    val contentView = receiver.window.decorView
                    // captureViewBitmap gets the inset height as its second argument together with
                    // the whole decor view.
                    var background: Bitmap = ImageUtil.captureViewBitmap(contentView, statusBarHeight)
                    // The bitmap is blurred here only below Android 12 (API 31, S); on S and later
                    // it is saved exactly as captured.
                    background = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        ImageUtil.blurBitmap(receiver, background)
                    } else {
                        background
                    }
                    // Saved through the application context, so the write is not tied to this
                    // activity instance.
                    ImageUtil.saveBackgroundImage(receiver.applicationContext, background)
                } catch (e: Exception) {
                    LoggerManagers.getManager().logErrorWithDefaults(e)
                }
                receiver.startActivity(Intent(receiver, ActUserSetup::class.java))
            }

            is HomeNavigationEvent.UploadBankTransaction -> {
                receiver.generalLauncher.launch(receiver.navigator.resolveIntent(receiver, IntentKey.BankTransactionsUpload))
            }

            is HomeNavigationEvent.StartRequestFlow -> {
                // ActIncreaseMax serves several flows; the flow_action_key extra picks which one,
                // and this branch passes the requester value.
                receiver.startActivity(
                    Intent(receiver, ActIncreaseMax::class.java).putExtra(
                        "flow_action_key",
                        "requesterFlow"
                    )
                )
            }

            is HomeNavigationEvent.StartEmployerBoostRequestFlow -> {
                // Resolves through the RoutingComponent navigator and launches for a result;
                // StartEmployerBoostGrantFlow further down uses the Approve key instead of
                // Request.
                receiver.generalLauncher.launch(RoutingComponent.navigator.resolveIntent(receiver, IntentKey.MaxBoost.Request))
            }

            is HomeNavigationEvent.StartApproveIncreaseMaxFlow -> {
                // Same activity and extra key as StartRequestFlow, but with the requestee value.
                receiver.startActivity(
                    Intent(receiver, ActIncreaseMax::class.java).putExtra(
                        "flow_action_key",
                        "requesteeFlow"
                    )
                )
            }

            is HomeNavigationEvent.StartRequesteeFlowWithGranterIncentives -> {
                // grantEligibility may be null, and then all four values below are null and are
                // put as null extras.
                val availableGrants = event.grantEligibility?.availableGrants
                val allowedGrants = event.grantEligibility?.allowedGrants
                val refreshTime = event.grantEligibility?.refreshTime
                val delta = event.grantEligibility?.delta
                receiver.startActivity(
                    Intent(receiver, ActIncreaseMax::class.java)
                        .putExtra("flow_action_key", "requesteeFlow")
                        .putExtra("available_grants_key", availableGrants)
                        .putExtra("allowed_grants_key", allowedGrants)
                        .putExtra("refresh_time_key", refreshTime)
                        .putExtra("delta_key", delta)
                )
                // The same four values are also written to class-level fields on ActIncreaseMax,
                // and they stay there until the next event of this type overwrites them.
                ActIncreaseMax.flowStepOne = availableGrants
                ActIncreaseMax.flowStepTwo = allowedGrants
                ActIncreaseMax.flowStepThree = refreshTime
                ActIncreaseMax.flowStepFour = delta
            }

            is HomeNavigationEvent.ResolveIntercepts -> {
                // The explicit cast to Parcelable? is needed because a bare null would match
                // several putExtra overloads; it pins the call to the Parcelable one.
                val intent =
                    Intent(receiver, NotificationCenterResolveIssuesActivity::class.java).apply {
                        putExtra(
                            "intercepts_model",
                            null as Parcelable?
                        )
                    }
                // Started without a result launcher, so nothing is reported back to the home
                // activity.
                receiver.startActivity(intent)
            }

            is HomeNavigationEvent.ShowWorkEmailVerification -> {
                // Opens work email verification with only the home screen context, so the activity
                // picks its own starting step.
                receiver.startActivity(
                    WorkEmailVerificationActivity.createIntent(
                        receiver,
                        screenContext = ScreenContext.HomeScreen
                    )
                )
            }

            is HomeNavigationEvent.ShowWorkEmailVerificationPending -> {
                // Same activity, but with an initial GotoReceiveEmailFail(false) navigation event
                // so it opens on the pending or receive-email state instead of the first step.
                receiver.startActivity(
                    WorkEmailVerificationActivity.createIntent(
                        receiver,
                        WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail(false),
                        screenContext = ScreenContext.HomeScreen
                    )
                )
            }

            is HomeNavigationEvent.GoToWorkStatusScreen -> {
                // The settings intercept intent is chosen by the UpdateEmployerSettings string
                // key.
                receiver.startActivity(ActSettings.createInterceptIntent(receiver, "UpdateEmployerSettings"))
            }

            is HomeNavigationEvent.ShowHowRalvorioWorks -> {
                // ShowHowRalvorioWorks and ShowCashoutUpsell open the same tutorial screen.
                receiver.startActivity(Intent(receiver, RalvorioTutorialActivity::class.java))
            }

            is HomeNavigationEvent.ShowCashoutUpsell -> {
                // This is the same destination as ShowHowRalvorioWorks.
                receiver.startActivity(Intent(receiver, RalvorioTutorialActivity::class.java))
            }

            is HomeNavigationEvent.ShowSetupEarningsMethod -> {
                // The earnings chooser is handed an accrued-earnings value of 0 together with a
                // flag to skip its intro.
                val accruedEarnings: Int? = 0
                // Launched through generalLauncher so the chosen earnings method is reported back
                // to the activity.
                receiver.generalLauncher.launch(Intent(receiver, ChooseEarningsActivity::class.java).apply {
                    putExtra("KEY_ACCRUED_EARNINGS", accruedEarnings)
                    putExtra("KEY_SKIP_INTRO", true)
                })
            }

            is HomeNavigationEvent.ShowIssueResolver -> {
                // Unlike ResolveIntercepts, this branch puts the event's intercept model under the
                // same intercepts_model key.
                val intent =
                    Intent(receiver, NotificationCenterResolveIssuesActivity::class.java).apply {
                        putExtra(
                            "intercepts_model",
                            event.interceptModel
                        )
                    }
                // Launched for a result, so the activity's general callback runs when the resolver
                // closes.
                receiver.generalLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowChimeTransferFaq -> {
                // Opens a fixed support article in the in-app web view; the URL is a literal, not
                // something carried by the event.
                receiver.startActivity(
                    WebViewActivity.createIntent(
                        receiver,
                        "https://support.example/hc/en-us/articles/360056878273"
                    )
                )
            }

            is HomeNavigationEvent.ShowChimeWarningDialog -> {
                // The debit card warning is shown only when both the restore date and the restore
                // amount are present; if either is null, nothing happens.
                with(event.chimeDebitCardDisabledInfoModel) {
                    this.restoreDate?.let { debitCardRestoreDate ->
                        restoreAmountCents?.let { restoreAmount ->
                            receiver.showChimeWarning(
                                debitCardRestoreDate,
                                restoreAmount
                            )
                        }
                    }
                }
            }

            is HomeNavigationEvent.ShowChimeRiskBlockSolutionsBottomSheet -> {
                // A new sheet is created on every event; the tag is the class name, so the
                // fragment manager can find the sheet by that name later.
                val riskSolutionsBottomSheet = RiskSolutionsBottomSheet()
                riskSolutionsBottomSheet.show(
                    receiver.supportFragmentManager,
                    RiskSolutionsBottomSheet::class.java.name
                )
            }

            is HomeNavigationEvent.ShowFullACHTermsAndConditions -> {
                // The terms page URL is read from the app-wide AHGlobals value at the moment the
                // event is handled.
                receiver.startActivity(
                    WebViewActivity.createIntent(receiver, AHGlobals.privacyAndTerms)
                )
            }

            is HomeNavigationEvent.GoToCashOutFlow -> {
                // A null pull-forward flag counts as not pull-forward, because the check below
                // compares with true.
                val isPullForwardCashOut =
                    receiver.homeNavigationData?.cashoutFlowData?.isPullForwardCashout
                // For anything but a pull-forward cash-out, the view model can replace the
                // cash-out with the cool-off dialog; a pull-forward cash-out always skips this
                // check.
                if (isPullForwardCashOut != true && receiver.homeNavigationViewModel.shouldShowCoolOffModalAfterCashout()) {
                    receiver.showCoolOffDialog()
                } else {
                    // With a button location the cash-out opens behind an expand animation that
                    // starts from the tapped button; without one it launches directly.
                    val buttonLocation = event.buttonLocation
                    val flowMode = event.mode

                    if (buttonLocation != null) {
                        val originX = buttonLocation.cashoutButtonLocation
                        // If the activity has no expand view, the let below is skipped and this
                        // branch neither animates nor launches anything.
                        val expandAnimationView = receiver.expandAnimationView
                        expandAnimationView?.let { expandView ->

                            val dispatchToCashOutFlow = {
                                receiver.launchCashOutFlow(flowMode, null)
                            }

                            // The cast needs the anim resource to have a set as its root element;
                            // any other root throws here.
                            val set = AnimationUtils.loadAnimation(
                                expandView.context,
                                R.anim.anim_expand_to_fit_screen
                            ) as AnimationSet
                            // New children are appended to this list further down, which relies on
                            // it being the set's own child list and not a copy.
                            val animationList = set.animations
                            // On Android 11 (API 30, R) and later the height comes from the window
                            // bounds minus the navigation bar dimension, looked up by name among
                            // the platform resources; older versions read the display size.
                            val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                receiver.windowManager.currentWindowMetrics.bounds.height() -
                                        expandView.resources.getDimensionPixelSize(
                                            expandView.resources.getIdentifier("navigation_bar_height",
                                                "dimen","android")
                                        )
                            } else {
                                val size = Point()
                                receiver.windowManager?.defaultDisplay?.getSize(size)

                                size.y
                            }

                            val visibleFrame = Rect()
                            // getWindowVisibleDisplayFrame returns Unit, so the let runs whenever
                            // the decor view exists and yields the frame's top; 0 is used only
                            // when the window or decor view is null.
                            val statusBarHeight = receiver.window?.decorView?.getWindowVisibleDisplayFrame(visibleFrame)?.let {
                                visibleFrame.top
                            } ?: 0

                            // The expand view is sized to the tapped button and placed on top of
                            // it, so the animation seems to grow out of the button.
                            val layoutParams = expandView.layoutParams as CoordinatorLayout.LayoutParams
                            layoutParams.width = buttonLocation.buttonWidth
                            layoutParams.height = buttonLocation.buttonHeight
                            val expandHeight = layoutParams.height
                            // Index 0 of the location array is x and index 1 is y; y is moved up
                            // by the status bar height before it is used as the top margin.
                            layoutParams.setMargins(originX[0], originX[1] - statusBarHeight, 0, 0)
                            expandView.visibility = View.VISIBLE

                            // The vertical factor needed to stretch the button's height to the
                            // screen height: a 2200 px screen and a 110 px button give 20.
                            val scale = screenHeight / expandHeight.toFloat()

                            // Width keeps scale 1 and height grows to 1.1 times the fitting
                            // factor, here 22, so 110 px becomes about 2420 px and more than
                            // covers the 2200 px screen.
                            val scaleAnimation = ScaleAnimation(

                                1.0f, 1.0f, 1.0f, 1.1f * scale,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF,
                                originX[1] / screenHeight.toFloat()
                            ).apply {
                                // 400 ms of growth after a 200 ms delay, which runs on top of
                                // whatever the loaded set already does.
                                this.duration = 400
                                this.startOffset = 200
                            }
                            animationList.add(scaleAnimation)
                            // fillAfter keeps the view at its final expanded size after the
                            // animation ends, so the screen stays covered until the cash-out flow
                            // appears.
                            set.fillAfter = true
                            // Launching is given to this listener together with the dispatch
                            // lambda, so the cash-out flow opens from the listener's callback and
                            // not at the moment the animation starts.
                            set.setAnimationListener(
                                ExpandAnimationViewAnimateToBoundsListener(
                                    dispatchToCashOutFlow,

                                    )
                            )
                            // The set is stored on the expand view and then started on it.
                            expandView.animationSet = set
                            expandView.startAnimation(set)
                        }

                    } else {
                        receiver.launchCashOutFlow(flowMode, null)
                    }
                }
            }

            is HomeNavigationEvent.ShowOneClickCashOutV3 -> {
                // The same cool-off check as GoToCashOutFlow: only a pull-forward cash-out skips
                // it.
                val isPullForwardCashOut =
                    receiver.homeNavigationData?.cashoutFlowData?.isPullForwardCashout
                if (isPullForwardCashOut != true && receiver.homeNavigationViewModel.shouldShowCoolOffModalAfterCashout()) {
                    receiver.showCoolOffDialog()
                } else {
                    with(event) {
                        // Packs the event's cash-out, speed fee, subscription, eligibility, flow
                        // data and version fields into the one parcelable the sheet expects.
                        val dto = OneClickCashOutV3Dto(
                            cashOut = cashOut,
                            lightningSpeedStatusInfo = lightningSpeedFeeInfo,
                            subscriptionInfoModel = subscriptionInfoModel,
                            isUserEligibleForTiplessCashOut = isUserEligibleForTiplessCashOut,
                            cashOutFlowData = cashOutFlowData,
                            isCashOutLinkEnabled = isCashOutLinkEnabled,
                            occV3Version = occV3Version
                        )
                        // The home-to-cash-out measurement is recorded before the sheet appears;
                        // the tip-screen branch below records the same event before it launches.
                        receiver.homeToCashOutSummary.recordEvent()
                        val occFragment = OneClickCashOutBottomSheetDialogFragmentV3().apply {
                            // Passing the DTO in the arguments bundle lets the fragment manager
                            // restore it if the sheet is recreated.
                            arguments = Bundle().apply { putParcelable("key_dto", dto) }
                        }
                        occFragment.show(
                            receiver.supportFragmentManager,
                            OneClickCashOutBottomSheetDialogFragmentV3::class.java.name
                        )

                    }
                }

            }

            is HomeNavigationEvent.GoToAppLink -> {
                // No screen is opened here; the link is posted to the deep-link repository, and
                // whoever observes that repository does the navigation.
                receiver.homeDeepLinkViewModel.deepLinkRepository.postDeepLink(event.link, null)
            }

            is HomeNavigationEvent.ShowScheduleDebitSheet -> {
                (receiver.navigator.resolveFragment(FragmentKey.SchedulePayment) as BottomSheetDialogFragment).show(
                    receiver.supportFragmentManager,
                    null
                )
            }

            is HomeNavigationEvent.ShowUpdateAccountFlow -> {
                // Reuses the bank account selection flow with the Settings screen context,
                // launched for a result.
                val bankConnectionIntentKey = IntentKey.BankConnection.SelectAccount(
                    screenContext = IntentKey.BankConnection.ScreenContext.Settings
                )
                val bankConnectionIntent = receiver.navigator.resolveIntent(receiver, bankConnectionIntentKey)
                receiver.generalLauncher.launch(bankConnectionIntent)
            }

            is HomeNavigationEvent.ShowToast -> {
                // Shows the event's message and image as a toast on the activity.
                receiver.showToast(event.message, event.image)
            }

            is HomeNavigationEvent.ShowB2BPromo -> {
                with(event.promoDto) {
                    // This when is used as a value over a single enum case, so adding an icon
                    // value to PromoDialogIcon stops compilation here until it is mapped to a
                    // drawable.
                    val imageRes = when (this.iconRes) {
                        PromoDialogDto.PromoDialogIcon.Avalon -> R.drawable.avalon_logo_icon
                    }
                    // The promo's id, texts, call to action and body links go straight into the
                    // modal; it can be dismissed.
                    val dialog = RalvorioModalDialog.create(
                        dialogId,
                        iconResource = imageRes,
                        title = title,
                        body = body,
                        primaryText = ctaText,
                        cancellable = true,
                        links = bodyLinks
                    )
                    // Shown under a fixed tag, so the fragment manager can find this promo dialog
                    // by that name.
                    dialog.show(receiver.supportFragmentManager, "b2bPromoDialog")
                }
            }

            is HomeNavigationEvent.UpdateWorkLocation -> {
                // Resolved through the shared RoutingComponent navigator and launched for a
                // result.
                val intent = RoutingComponent.navigator.resolveIntent(receiver, IntentKey.Settings.WorkLocation)
                receiver.generalLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowPaycheckRouter -> {
                // No screen opens here; the choice is handed back to the navigation view model
                // together with the early-pay flag.
                receiver.homeNavigationViewModel.showPaycheckRouter(event.showEarlyPaySelection)
            }

            is HomeNavigationEvent.NavigateToUnifiedPayRouter -> {
                // Both paycheck router branches use paycheckRouterLauncher, so their results
                // arrive in the same callback.
                receiver.paycheckRouterLauncher.launch(receiver.navigator.resolveIntent(receiver, IntentKey.UnifiedPayRouter))
            }

            is HomeNavigationEvent.NavigateToPaycheckRouterSettings -> {
                receiver.paycheckRouterLauncher.launch(
                    receiver.navigator.resolveIntent(receiver,
                    IntentKey.PaycheckRouterSettings(event.showEarlyPaySelection))
                )
            }

            is HomeNavigationEvent.ShowCashoutReceipt -> {
                // The receipt sheet gets the event's DTO under key_dto in its arguments before it
                // is shown.
                val dialog =
                    CashOutReceiptBottomSheetDialogFragment()
                dialog.arguments = Bundle().apply {
                    putParcelable("key_dto", event.dto)
                }
                dialog.show(
                    receiver.supportFragmentManager,
                    CashOutReceiptBottomSheetDialogFragment::class.java.name
                )
            }

            is HomeNavigationEvent.ShowRepeatCashoutReceipt -> {
                // Rebuilds a one-click activation request from a previous receipt so the same
                // cash-out can be repeated.
                val receipt = event.dto
                // Maps the stored speed: no preselection gives null, Instant gives Instant, and
                // every other value gives Standard.
                val activationPreference = receipt.cashoutFlow.preselectedTransferSpeed?.let {
                    if (it == PreselectedTransferSpeedModel.Instant) {
                        ActivationRequest.UserTransferSpeedPreference.Instant
                    } else {
                        ActivationRequest.UserTransferSpeedPreference.Standard
                    }
                }

                val cashoutFlow = receipt.cashoutFlow

                val cashOut: Cents = receipt.cashOut
                // Null when the flow has no speed fee info; then feeCents below is null too.
                val lsFeeCents = receipt.cashoutFlow.lightningSpeedStatusInfo?.getFeeCentsForAmount(cashOut)

                val activationRequestData = ActivationRequestData(
                    cashoutAmountInCents = cashOut.value,
                    tipAmountInCents = receipt.tip.value,
                    pifCurrencyHeadsCount = receipt.pifHeadCount ?: -1,
                    feeCents = lsFeeCents?.actualFee?.value,
                    userTransferSpeedPreference = activationPreference,
                    isOneClickCashout = true
                )
                val intent = Intent(receiver, CashOutActivity::class.java)

                // The repeat always uses normal cash-out mode with the receipt's own flow data.
                val repeatDto = CashOutDto(
                    CashOutFlowMode.NormalCashOut,
                    cashoutFlow
                )
                intent.putExtra("KEY_CASHOUT_DTO", repeatDto)
                intent.putExtra("KEY_CASHOUT_RECEIPT_DTO", receipt)
                intent.putExtra(
                    "key_activation_request_data",
                    activationRequestData
                )
                // The cash-out DTO, the receipt and the activation data all go to CashOutActivity,
                // launched for a result through cashOutLauncher.
                receiver.cashOutLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowCashoutTipScreen -> {
                // Opens CashOutActivity in normal mode, flagged to go straight to the tip screen
                // with the last cash-out amount's value.
                val intent = Intent(receiver, CashOutActivity::class.java).apply {
                    putExtra("KEY_CASHOUT_DTO", CashOutDto(CashOutFlowMode.NormalCashOut, event.cashoutFlowData))
                    putExtra("key_go_to_tip_screen", true)
                    putExtra("extra_cash_out_amount", event.lastCashout.cashoutAmount.value)
                }
                receiver.homeToCashOutSummary.recordEvent()
                receiver.cashOutLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowLSTierInformation -> {
                // The tier table sheet reads its DTO from the tieredLsFeeInfoDto argument key.
                val dialog =
                    TieredLsFeeInformationTableBottomSheet()
                dialog.arguments = Bundle().apply {
                    putParcelable("tieredLsFeeInfoDto", event.dto)
                }
                dialog.show(
                    receiver.supportFragmentManager,
                    TieredLsFeeInformationTableBottomSheet::class.java.name
                )
            }

            is HomeNavigationEvent.ShowFirstCashOut -> {
                // No navigation for this event.
            }

            is HomeNavigationEvent.GoToCreditMonitoringOnboarding -> {
                // The full onboarding flow starts at its credit monitoring step and is told to
                // start on the last flow screen.
                val intent = receiver.navigator.resolveIntent(
                    receiver,
                    IntentKey.FullOnboardingFlow(
                        initialStep = "CreditMonitoring",
                        startOnLastFlowScreen = true,
                        screenContext = ScreenContext.HomeScreen
                    )
                )
                // Has its own launcher, so the result is handled apart from the general callback.
                receiver.creditMonitoringOnboardingLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowCreditMonitoringDetailScreen -> {
                // Started without a result launcher.
                receiver.startActivity(
                    RoutingComponent.navigator.resolveIntent(
                        receiver,
                        IntentKey.CreditMonitoringDetails()
                    )
                )
            }

            is HomeNavigationEvent.ContactSupport -> {
                // Opens the default support destination and expects no result.
                receiver.startActivity(receiver.navigator.resolveIntent(receiver, IntentKey.Support.Default))
            }

            is HomeNavigationEvent.ShowForcedAppUpdate -> {
                // Starts the update screen in force-update mode; this handler does not finish the
                // home activity.
                receiver.startActivity(
                    AppUpdateActivity.createIntent(
                        receiver,
                        AppUpdateType.AppForceUpdate
                    )
                )
            }

            is HomeNavigationEvent.ShowScheduleGoPassDebitSheet -> {
                (receiver.navigator.resolveFragment(FragmentKey.ScheduleGoPassPayment) as BottomSheetDialogFragment).show(
                    receiver.supportFragmentManager,
                    null
                )
            }

            is HomeNavigationEvent.ShowCashoutBlockedMessage -> {
                // Opens the blocked-cash-out message as a plain activity with no extras.
                receiver.startActivity(Intent(receiver, CashoutBlockedMessageActivity::class.java))
            }

            is HomeNavigationEvent.GoToDDSetup -> {
                // Carries both the event's source and its early-pay entry source into direct
                // deposit setup.
                receiver.generalLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.DDSetup(source = event.source, earlyPayEntrySource = event.earlyPayEntrySource)
                    )
                )
            }

            is HomeNavigationEvent.ShowAutoPayUpsell -> {
                // The autopay upsell always gets the DeepLink source here, whatever produced the
                // event.
                receiver.generalLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.AutopayUpsell(source = IntentKey.AutopayUpsell.Source.DeepLink)
                    )
                )
            }

            is HomeNavigationEvent.GoToManageAutopay -> {
                // Delegated to the activity, which owns this navigation.
                receiver.openManageAutopay()
            }

            is HomeNavigationEvent.ShowAutoPayIntercept -> {
                // Started through its own launcher so the intercept's result reaches a dedicated
                // callback.
                val intent = Intent(receiver, AutoPayInterceptActivity::class.java)
                receiver.autoPayInterceptLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowCashOutLinkIntercept -> {
                // Resolved from the cash-out link intercept key and launched for a result.
                receiver.cashOutLinkInterceptLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.CashOutLink.Intercept
                    )
                )
            }

            is HomeNavigationEvent.ShowRalvoRioCardOnboardingIntercept -> {
                // A None scenario means there is nothing to show, so no intent is resolved or
                // launched.
                if (event.interceptScenario != IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None) {
                    // The result comes back through transactionLauncher, not a launcher of its
                    // own.
                    receiver.transactionLauncher.launch(
                        receiver.navigator.resolveIntent(
                            receiver,
                            IntentKey.RalvoRioCardOnboardingIntercept(event.interceptScenario)
                        )
                    )
                }
            }

            is HomeNavigationEvent.ShowActivationInterstitial -> {
                // Same None guard as the card onboarding intercept above, with the card activation
                // launcher.
                if (event.scenario != IntentKey.CardActivationTakeover.Scenario.None) {
                    receiver.cardActivationLauncher.launch(
                        receiver.navigator.resolveIntent(
                            receiver,
                            IntentKey.CardActivationTakeover(event.scenario)
                        )
                    )
                }
            }

            is HomeNavigationEvent.RalvoRioCardEvolveConsentTakeover -> {
                // No None guard here: the consent takeover launches for whatever scenario the
                // event carries.
                receiver.evolveConsentLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.RalvoRioCardEvolveConsentTakeover(event.scenario)
                    )
                )
            }

            // When consent is no longer needed, the cached home navigation data is passed through
            // the activity's handling again so the routing it holds can continue; with no cached
            // data nothing happens.
            HomeNavigationEvent.RalvoRioCardEvolveConsentNoLongerRequired -> {
                receiver.homeNavigationData?.let {
                    receiver.handleHomeNavigationData(it)
                }
            }

            is HomeNavigationEvent.ShowEarlyPayIncentivesV2Takeover -> {
                // Passes the incentive amount and current enrollment to the takeover, launched for
                // a result.
                val intent = receiver.navigator.resolveIntent(
                    receiver,
                    IntentKey.EarlyPayIncentivesV2Takeover(event.incentiveAmount,
                    event.isEarlyPayEnrolled
                ))
                receiver.generalLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowHigherDailyMaxMessage -> {
                // Started directly, so the message screen returns no result.
                receiver.startActivity(RoutingComponent.navigator.resolveIntent(receiver, IntentKey.HigherDailyMaxMessage(event.cashoutMaxAvailable)))
            }

            is HomeNavigationEvent.ShowHigherDailyMaxTakeoverV2 -> {
                // The formatted fee string is added as an extra on top of whatever the resolved
                // intent already holds.
                val intent = receiver.navigator.resolveIntent(receiver, IntentKey.HigherDailyMaxTakeoverV2)
                    .putExtra("extra_standard_ls_fee_over_150_formatted", event.standardLsFeeOver150Formatted)
                receiver.generalLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowSavingsKycBottomSheet -> {
                // The KYC sheet is added as a plain fragment over the window's content container
                // instead of being shown as a dialog.
                val kycFragment = RoutingComponent.navigator.resolveFragment(FragmentKey.SavingsKycBottomSheet) as SavingsKycBottomSheetFragment
                val transaction: FragmentTransaction = receiver.supportFragmentManager.beginTransaction()
                transaction.add(android.R.id.content, kycFragment, null)
                // Putting the transaction on the back stack lets the Back button remove the sheet;
                // commit runs asynchronously.
                transaction.addToBackStack(null)
                transaction.commit()
            }

            is HomeNavigationEvent.ShowPendingReferralRewardError -> {
                // The resolved fragment has to be a DialogFragment; its simple class name is used
                // as the tag.
                val dialog = receiver.navigator.resolveFragment(FragmentKey.Referral.PendingInboundReferralRewardsError) as DialogFragment
                dialog.show(receiver.supportFragmentManager, dialog::class.java.simpleName)
            }

            is HomeNavigationEvent.ShowDebitCardUpsell -> {
                // Enters the direct deposit upgrade flow with the flag that sends it straight to
                // the debit card upsell.
                receiver.generalLauncher.launch(
                    receiver.navigator.resolveIntent(receiver, IntentKey.DDUpgradeFlow(navigateToDebitCardUpsell = true))
                )
            }

            is HomeNavigationEvent.ShowStayEnrolledBalanceShieldPopup -> {
                // Delegated to the activity.
                receiver.openBalanceShield()
            }

            HomeNavigationEvent.OneTapCardPaymentFailed -> {
                // A failed one-tap payment only shows the generic error toast with the error icon.
                receiver.showToast(R.string.error_generic, R.drawable.ic_error_stroke)
            }

            is HomeNavigationEvent.OneTapCardPaymentSuccess -> {
                // The confirmation gets the paid amount and date, plus whether the card account is
                // closed.
                receiver.showManualPaymentConfirmation(
                    IntentKey.ManualPayment.ManualPaymentConfirmationDetails(
                        paymentAmount = event.paymentAmount,
                        paymentDate = event.paymentDate
                    ),
                    event.isClosedCardAccount
                )
            }

            is HomeNavigationEvent.GotoProductOnboarding -> {
                // Like the credit monitoring branch, but the first step is the event's product and
                // the early-pay entry source is added.
                val intent = receiver.navigator.resolveIntent(
                    receiver,
                    IntentKey.FullOnboardingFlow(
                        initialStep = event.product,
                        screenContext = ScreenContext.HomeScreen,
                        startOnLastFlowScreen = true,
                        earlyPayEntrySource = event.earlyPayEntrySource,

                        )
                )
                receiver.generalLauncher.launch(intent)
            }

            is HomeNavigationEvent.ShowSavings -> {
                // Switching to the savings tab goes through a static helper on ActHome that takes
                // the activity.
                ActHome.openSavingsTab(receiver)
            }

            is HomeNavigationEvent.GoToPersonalLoan -> {
                // This branch and the next three each hand their intent key to a matching
                // navigation method on the activity.
                receiver.navigateToPersonalLoan(event.intentKey)
            }

            is HomeNavigationEvent.GoToPrivonor -> {
                receiver.navigateToPrivonor(event.intentKey)
            }

            is HomeNavigationEvent.GoToCashbackRewards -> {
                receiver.navigateToCashbackOffer(event.intentKey)
            }

            is HomeNavigationEvent.GoToMarketplaceOfferLanding -> {
                receiver.navigateToMarketplacePromo(event.intentKey)
            }

            is HomeNavigationEvent.GoToMarketplaceWebview -> {
                // Resolved through the RoutingComponent navigator from the event's own key and
                // started without a result.
                val intent = RoutingComponent.navigator.resolveIntent(receiver, event.intentKey)
                receiver.startActivity(intent)
            }

            is HomeNavigationEvent.GoToPaydayExperience -> {
                val destinationIntent = Intent(receiver, PayDayExperienceV2Activity::class.java)
                // The payday data is put in a bundle, and that bundle is merged into the intent's
                // extras.
                val bundle = Bundle().apply { putParcelable("paydayExperienceData", event.experienceData) }
                destinationIntent.putExtras(bundle)
                receiver.startActivity(destinationIntent)
            }

            is HomeNavigationEvent.ShowLsFeeUpgradeBottomSheet -> {
                // The upgrade sheet is keyed by the pending cash-out's guid and the
                // pending-transfer home card context, with null as the third argument.
                val fragment = RoutingComponent.navigator.resolveFragment(
                    FragmentKey.LsUpgradeBottomSheet(
                        event.data.cashoutGuid,
                        ScreenContext.PendingTransferOutHomeScreenCard,
                        null,
                        event.data
                    )
                )

                (fragment as BottomSheetDialogFragment).show(receiver.supportFragmentManager, null)
            }

            is HomeNavigationEvent.GoToDDUpgradeFlowV2 -> {
                // The direct deposit value prop is entered with the event's context;
                // fromMaxIncreaseValueProp controls whether an existing setup redirects.
                receiver.startDirectDepositValueProp(
                    screenContext = event.screenContext,
                    shouldRedirectIfExists = event.fromMaxIncreaseValueProp,
                    entrySource = event.earlyPayEntrySource
                )
            }

            is HomeNavigationEvent.ActE06LaunchIntentKey -> {
                // Uses onboardingLauncher, the same launcher as GoToLivePayContinuationOnboarding
                // below, so both share one result callback.
                val intent = receiver.navigator.resolveIntent(receiver, event.intentKey)
                receiver.onboardingLauncher.launch(intent)
            }

            is HomeNavigationEvent.StartEmployerBoostGrantFlow -> {
                // The Approve side of max boost; StartEmployerBoostRequestFlow uses the Request
                // key.
                receiver.generalLauncher.launch(receiver.navigator.resolveIntent(receiver, IntentKey.MaxBoost.Approve))
            }

            is HomeNavigationEvent.GoToRalvoRioCardOnboardingFlow -> {
                // Uses a launcher set aside for card onboarding, so its result is handled apart
                // from the general one.
                val intent = receiver.navigator.resolveIntent(receiver, event.intentKey)
                receiver.ralvoRioCardOnboardingLauncher.launch(intent)
            }

            HomeNavigationEvent.GoToLivePayContinuationOnboarding -> {
                // Resumes full onboarding at its card step, starting on the last flow screen.
                receiver.onboardingLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.FullOnboardingFlow(
                            initialStep = "RalvoRioCard",
                            startOnLastFlowScreen = true,
                            screenContext = ScreenContext.HomeScreen
                        )
                    )
                )
            }

            is HomeNavigationEvent.ShowMaxBoostLearnMore -> {
                // Opens the max boost explainer without expecting a result.
                receiver.startActivity(receiver.navigator.resolveIntent(receiver, IntentKey.MaxBoost.HowItWorks))
            }

            is HomeNavigationEvent.RedirectToWebViewForWelcomeBack -> {
                // Opens the event's URL in the web view with the primary status bar color, through
                // its own launcher so the return can be handled.
                val intent = receiver.navigator.resolveIntent(
                    receiver,
                    IntentKey.WebView(
                        url = event.url,
                        statusBarColor = IntentKey.WebView.StatusBarColor.Primary
                    )
                )
                receiver.welcomeBackWebViewLauncher.launch(intent)
            }

            HomeNavigationEvent.GoToCashoutPayrollValueProp -> {
                // The payroll cash-out value prop is entered from the hero card entry point.
                receiver.onPayrollCashOutValueProp(IntentKey.PayrollCashOutValueProp.EntryPoint.HeroCard)
            }

            is HomeNavigationEvent.GoToCashOutValueProp -> {
                // The cash-out value prop is opened with the Promo entry point and no result.
                receiver.startActivity(receiver.navigator.resolveIntent(receiver, IntentKey.CashoutValueProp(IntentKey.CashoutValueProp.EntryPoint.Promo)))
            }

            is HomeNavigationEvent.GoToCashOutOnboarding -> {
                // Delegated to the activity's full cash-out onboarding starter.
                receiver.startFullOnboardingCashOut()
            }

            HomeNavigationEvent.OpenBankConnectionForCashOut -> {
                // Bank connection for the cash-out product goes through lsFeeLauncher, so its
                // result lands in that launcher's callback.
                receiver.lsFeeLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.RalvoRioPayrollBankConnection.Default(IntentKey.RalvoRioPayrollBankConnection.ProductType.Cashout)
                    )
                )
            }

            is HomeNavigationEvent.GoToAddressSettings -> {
                // Resolves whatever key the event carries and starts it directly.
                receiver.startActivity(receiver.navigator.resolveIntent(receiver, event.intentKey))
            }

            is HomeNavigationEvent.GoToPayrollEmployerPage -> {
                // This branch and the next resolve the same payroll web view key, each with its
                // own event's URL.
                receiver.startActivity(RoutingComponent.navigator.resolveIntent(receiver, IntentKey.RalvoRioPayrollWebView(event.url)))
            }

            is HomeNavigationEvent.GoToPayrollWorkhub -> {
                receiver.startActivity(RoutingComponent.navigator.resolveIntent(receiver, IntentKey.RalvoRioPayrollWebView(event.url)))
            }

            is HomeNavigationEvent.LaunchSavingsV2Onboarding -> {
                // Onboarding starts at the SavingsV2 step and reports back through
                // savingsV2OnboardingLauncher.
                receiver.savingsV2OnboardingLauncher.launch(
                    receiver.navigator.resolveIntent(
                        receiver,
                        IntentKey.FullOnboardingFlow(
                            initialStep = "SavingsV2",
                            startOnLastFlowScreen = true,
                            screenContext = ScreenContext.HomeScreen
                        )
                    )
                )
            }

            is HomeNavigationEvent.GoToSavingsV2 -> {
                // Switches tabs in place; the auto-save flag travels in the tab's argument bundle.
                receiver.selectTab(
                    ActHome.Tab.SAVINGS_V2,
                    bundleOf(
                        "ARG_GO_TO_AUTO_SAVE" to event.goToAutoSave
                    )
                )
            }

            is HomeNavigationEvent.ShowBashEnrollmentFailed -> {
                // Shows the event's title and message with a single OK button; the dialog can be
                // dismissed.
                RalvorioModalDialog.create(
                    title = event.title,
                    body = event.message,
                    primaryText = receiver.getString(R.string.ok),
                    cancellable = true,
                ).show(receiver.supportFragmentManager, "bash_enrollment_failed_dialog")
            }

            is HomeNavigationEvent.LaunchRalvoRioCardPinSetup -> {
                // Resolves the event's PIN setup key and launches it through generalLauncher.
                receiver.generalLauncher.launch(RoutingComponent.navigator.resolveIntent(receiver, event.intentKey))
            }
        }
    }
}
