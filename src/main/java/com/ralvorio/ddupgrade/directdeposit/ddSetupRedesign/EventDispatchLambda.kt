/*
 * Routes each call to one of 29 behaviours chosen by caseIndex, casting target and the argument to
 * the types that behaviour expects. The behaviours fall into three groups: event handlers that
 * forward UI events to a fragment, view model or listener and return Unit; view model factories
 * that take a SavedStateHandle, build a view model from an injector (sometimes using intent
 * extras) and return it; and one case that returns a delay in milliseconds as a Long. A caseIndex
 * paired with a target or argument of the wrong type makes a cast throw at runtime. Any index
 * outside 0 to 28, negative ones included, runs the permission intercept factory.
 */
package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropFragment
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3Event
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellFragment
import com.ralvorio.debitcard.di.getInjector as getDebitCardInjector
import com.ralvorio.debitcard.ui.DebitCardHomeActivity
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.playground.components.DispatchingLambda
import com.ralvorio.documents.activity.LegalDocumentActivity
import com.ralvorio.documents.activity.LetterAndNoticesActivity
import com.ralvorio.documents.activity.StatementGroupActivity
import com.ralvorio.documents.activity.StatementSelectionActivity
import com.ralvorio.documents.di.injector
import com.ralvorio.earlypay.di.injector as earlyPayInjector
import com.ralvorio.featurecreditcardstatement.di.injector as creditCardStatementInjector
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.intercepts.di.injector as interceptsInjector
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel
import com.ralvorio.earlypay.success.EarlyPaySuccessFragment
import com.ralvorio.earnings.di.internal.getInjector as getEarningsInjector
import com.ralvorio.earnings.howearningswork.HowRalvorioWorksFragment
import com.ralvorio.earnings.info.gps.LocationComposeViewModel
import com.ralvorio.earnings.info.gps.LocationEvent
import com.ralvorio.earnings.info.gps.compose.LocationWarningType
import com.ralvorio.featurecreditcardstatement.CreditCardStatementActivity
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroFragment
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.view.homecardview.templates.Template3HomeCardView
import com.ralvorio.home.view.homecardview.templates.Template4HomeCardView
import com.ralvorio.home.view.levelup.LevelUpViewModel
import com.ralvorio.home.view.levelup.cards.apprating.AppRatingCardViewHolder
import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileEvent
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileViewHolder
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardEvent
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardViewHolder
import com.ralvorio.home.view.levelup.cards.earnincard.RalvoRioCardProgressTileViewHolder
import com.ralvorio.home.view.levelup.cards.earnincard.RalvoRioProgressCardEvent
import com.ralvorio.home.view.levelup.cards.enrolledoffers.EnrolledOffersCardViewHolder
import com.ralvorio.home.view.levelup.cards.enrolledoffers.EnrolledOffersEvent
import com.ralvorio.home.view.levelup.cards.entitlements.EntitlementsCardEvent
import com.ralvorio.home.view.levelup.cards.entitlements.EntitlementsCardViewHolder
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryCardEvent
import com.ralvorio.home.view.levelup.cards.promotioncarousel.PromotionCarouselCardEvent
import com.ralvorio.home.view.levelup.cards.promotioncarousel.PromotionCarouselCardViewHolder
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardEvent
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.intercepts.location.PermissionInterceptActivity
import com.ralvorio.intercepts.location.PermissionInterceptViewModel
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue
import okhttp3.internal.toImmutableMap

/** Shared body of several one-argument lambdas; [caseIndex] selects which one runs on [target]. */
class EventDispatchLambda(val target: Any, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The result type depends on the case: Unit for handlers, a view model for factory cases, and
     * a Long for case 18, so the caller must know which case it built.
     */
    override fun invoke(p0: Any?): Any? {
        // The case numbers are a contract with whoever constructs the lambda; renumbering a branch
        // changes which behaviour existing instances run.
        when (caseIndex) {
            0 -> {
                val event = p0 as DirectDepositSetupV3Event
                val fragment = target as DDSetupRedesignManualFragment
                // Only these three events are handled; any other DirectDepositSetupV3Event falls
                // through and nothing happens.
                if (event is DirectDepositSetupV3Event.GoBack) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                } else if (event is DirectDepositSetupV3Event.RoutingNumberCopied) {
                    // The label passed with each value is the only difference between the two copy
                    // branches.
                    copyToClipboard(fragment.requireContext(), "Routing number", event.routingNumber, false)
                } else if (event is DirectDepositSetupV3Event.AccountNumberCopied) {
                    copyToClipboard(fragment.requireContext(), "Account number", event.accountNumber, false)
                }
                return Unit
            }

            1 -> {
                val event = p0 as UpgradeFlowEvent
                // Every other UpgradeFlowEvent is ignored here.
                if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                    val activity = (target as EarlyPayUpgradeValuePropFragment).requireActivity()
                    CustomTabsLauncher.launch(event.url, activity)
                }
                return Unit
            }

            2 -> {
                // The cast only checks the type; every ErrorModalInteractionEvent, whatever it
                // carries, exits the flow.
                p0 as ErrorModalInteractionEvent
                (target as PayrollEarlyPayUpsellFragment).viewModel.events
                    .setSingleEventValue(PayrollEarlyPayEvent.ExitFlow)
                return Unit
            }

            3 -> {
                // This cast, repeated in the factory cases, makes a non-SavedStateHandle argument
                // throw even where the handle itself is not passed on.
                p0 as SavedStateHandle
                val activity = target as DebitCardHomeActivity
                // The view model is chosen by the activity's templateType, so that value must be
                // set before the view model is first requested.
                return activity.getDebitCardInjector().debitCardHomeViewModelFactory
                    .create(activity.templateType)
            }

            4 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                receiver.contentType = (target as DSTextField.Properties).contentType
                return Unit
            }

            5 -> {
                p0 as SavedStateHandle
                val activity = target as LegalDocumentActivity
                val legalDocumentViewModelFactory: LegalDocumentViewModel.Factory =
                    activity.injector.legalDocumentViewModelFactory
                // Because of as?, an extra of the wrong type is treated the same as a missing one
                // and throws RalvorioException. A null intent or null extras also throws.
                val legalDocumentGroup = activity.intent?.extras?.get("ARG_LEGAL_DOCUMENT_GROUP") as? LegalDocumentGroupEnum
                    ?: throw RalvorioException("Unable to get ARG_LEGAL_DOCUMENT_GROUP from intent")
                // The group read from the intent is the only input the factory gets.
                return legalDocumentViewModelFactory.create(legalDocumentGroup)
            }

            6 -> {
                p0 as SavedStateHandle
                // Needs no intent data, so this case cannot fail on missing extras.
                return (target as LetterAndNoticesActivity).injector
                    .lettersAndNoticesViewModelFactory.create()
            }

            7 -> {
                p0 as SavedStateHandle
                return (target as StatementGroupActivity).injector
                    .statementGroupViewModel.create()
            }

            8 -> {
                p0 as SavedStateHandle
                val activity = target as StatementSelectionActivity
                // Reads the STATEMENT_TYPE extra with the same as? and throw behaviour as the
                // legal document case.
                val statementType = activity.intent?.extras?.get("STATEMENT_TYPE") as? RalvoRioStatementGroup
                    ?: throw RalvorioException("Unable to get STATEMENT_TYPE from intent")
                return activity.injector.statementSelectionViewModel.create(statementType)
            }

            9 -> {
                p0 as SavedStateHandle
                // Returns the injector's earlyPaySuccessViewModel property itself, not the result
                // of a factory create call.
                return (target as EarlyPaySuccessFragment).earlyPayInjector.earlyPaySuccessViewModel
            }

            10 -> {
                val savedStateHandle = p0 as SavedStateHandle
                // Unlike most factory cases, the SavedStateHandle is passed through to the
                // factory.
                return (target as HowRalvorioWorksFragment).getEarningsInjector()
                    .howRalvorioWorksViewModelFactory.create(savedStateHandle)
            }

            11 -> {
                val warningType = p0 as LocationWarningType
                val viewModel = target as LocationComposeViewModel
                // Branches on the enum's ordinal rather than on the constants, so reordering or
                // inserting LocationWarningType constants changes which event each warning sends.
                when (warningType.ordinal) {
                    0 -> viewModel.events.setSingleEventValue(LocationEvent.GotoUpdateLocationPermission)
                    1 -> viewModel.events.setSingleEventValue(LocationEvent.GotoUpdateLocationService)
                    2 -> viewModel.events.setSingleEventValue(LocationEvent.GotoUpdateBatteryMode)
                    // Ordinal 3 needs the address of the WorkLocation warning held in the current
                    // state; if no such warning is present, no event is sent.
                    3 -> {
                        val state = viewModel.currentState().warningStates
                            .firstOrNull { it.type == LocationWarningType.WorkLocation }
                        if (state != null) {
                            viewModel.events.setSingleEventValue(LocationEvent.GotoManageLocation(state.address))
                        }
                    }
                    // Ordinal 4 is accepted but does nothing; ordinals above 4 throw
                    // NoWhenBranchMatchedException.
                    4 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            12 -> {
                p0 as SavedStateHandle
                val activity = target as CreditCardStatementActivity
                // A missing intent, extras or statement_id does not throw here; the factory then
                // receives the literal string "-1L".
                val statementId: String = activity.intent?.extras?.getString("statement_id") ?: "-1L"
                return activity.creditCardStatementInjector
                    .creditCardStatementViewModelFactory.create(statementId)
            }

            13 -> {
                // The argument is the Uri key of the file to drop from the store.
                val removedFile = p0 as Uri
                val viewModel = target as BankTransactionUploadConfirmationViewModel
                val fileStore = viewModel.fileStore
                val files = fileStore.files
                // files is changed in place, and the removal only reaches filesState once the map
                // is assigned to it on the next line.
                files.remove(removedFile)
                // Removing a Uri that is not in the map still reassigns filesState and still
                // records a Delete press below.
                fileStore.filesState.value = files.toImmutableMap()
                viewModel.trackButtonPressed(UserPressedBankTransactionsUploadButtonParameters.ButtonName.Delete)
                return Unit
            }

            14 -> {
                val savedStateHandle = p0 as SavedStateHandle
                return (target as BankTransactionUploadIntroFragment).getInjector()
                    .bankTransactionUploadIntroViewModel.create(savedStateHandle)
            }

            15 -> {
                p0 as SavedStateHandle
                return (target as FilePreviewFragment).getInjector().filePreviewViewModel.create()
            }

            16 -> {
                p0 as View
                (target as Template3HomeCardView).listener?.onActionClicked()
                return Unit
            }

            17 -> {
                p0 as View
                (target as Template4HomeCardView).listener?.onActionClicked()
                return Unit
            }

            18 -> {
                // The list's elements are not checked here; the count below tests each one with
                // is, so elements that are not LevelUpCardModel.Loading are simply not counted.
                val cards = p0 as List<*>
                val viewModel = target as LevelUpViewModel
                val loadingCount = (cards as List<LevelUpCardModel>).count { it is LevelUpCardModel.Loading }
                val previousLoadingCount = viewModel.loadingCardCount
                // Stores the new count so the next call compares against this list.
                viewModel.loadingCardCount = loadingCount
                // 300 when the number of loading cards did not grow, otherwise 0
                return if (previousLoadingCount >= loadingCount) 300L else 0L
            }

            19 -> {
                p0 as View
                (target as DispatchingLambda).invoke()
                return Unit
            }

            20 -> {
                val url = p0 as String
                val context = (target as AppRatingCardViewHolder).view.context
                // The holder's view context may not be an Activity (for example a wrapped
                // context); then the URL is not opened and nothing reports it.
                val activity = context as? Activity
                if (activity != null) {
                    CustomTabsLauncher.launch(url, activity)
                }
                return Unit
            }

            21 -> {
                val event = p0 as ActivationTileInteractionEvent
                val holder = target as RalvoRioCardActivationTileViewHolder
                val listener: LevelUpCardListener = holder.listener
                // Each press type maps one to one onto a RalvoRioCardActivationTileEvent; card
                // details are forwarded only for the activate and resume presses.
                when (event) {
                    is ActivationTileInteractionEvent.ActivationPress ->
                        listener.onCardEvent(RalvoRioCardActivationTileEvent.ActivateRalvoRioCard(event.cardDetails, event.trackingProperties))
                    is ActivationTileInteractionEvent.ResumeActivationPress ->
                        listener.onCardEvent(RalvoRioCardActivationTileEvent.ResumeActivation(event.cardDetails, event.trackingProperties))
                    is ActivationTileInteractionEvent.ContactSupportPress ->
                        listener.onCardEvent(RalvoRioCardActivationTileEvent.ContactSupport(event.trackingProperties))
                    is ActivationTileInteractionEvent.DismissPress ->
                        listener.onCardEvent(RalvoRioCardActivationTileEvent.Dismiss(event.trackingProperties))
                    is ActivationTileInteractionEvent.RefreshPress ->
                        listener.onCardEvent(RalvoRioCardActivationTileEvent.Refresh(emptyMap()))
                }
                return Unit
            }

            22 -> {
                val event = p0 as CashbackRewardsOffersCardEvent
                (target as CashbackRewardsOffersCardViewHolder).listener.onCardEvent(event)
                return Unit
            }

            23 -> {
                val cardSize = p0 as String
                (target as RalvoRioCardProgressTileViewHolder).listener
                    .onCardEvent(RalvoRioProgressCardEvent.OnGetItNowClicked(cardSize))
                return Unit
            }

            24 -> {
                val enrolledOffer = p0 as EnrolledOffersCardModel.EnrolledOffer
                val listener = (target as EnrolledOffersCardViewHolder).listener
                // The offer id is passed separately and also inside the whole offer object.
                listener.onCardEvent(EnrolledOffersEvent.EnrolledOfferClicked(enrolledOffer.offerId, enrolledOffer))
                return Unit
            }

            25 -> {
                val event = p0 as EntitlementsCardEvent
                (target as EntitlementsCardViewHolder).listener.onCardEvent(event)
                return Unit
            }

            26 -> {
                val intValue = p0 as Int
                // Here the target is the listener itself, not a view holder that holds one.
                val listener = target as LevelUpCardListener
                // Only exactly 0 means collapsed; every other value, negative ones included, sends
                // OnExpanded.
                if (intValue == 0) {
                    listener.onCardEvent(ProductDiscoveryCardEvent.OnCollapsed())
                } else {
                    listener.onCardEvent(ProductDiscoveryCardEvent.OnExpanded())
                }
                return Unit
            }

            27 -> {
                val event = p0 as PromotionUIEvent
                (target as PromotionCarouselCardViewHolder).listener.onCardEvent(PromotionCarouselCardEvent(event))
                return Unit
            }

            28 -> {
                val event = p0 as SavingsV2CardEvent
                (target as SavingsV2CardViewHolder).listener.onCardEvent(event)
                return Unit
            }

            else -> {
                // This fallback also catches every unknown caseIndex, so a mistyped index shows up
                // as a cast failure here rather than a clear error.
                val savedStateHandle = p0 as SavedStateHandle
                val activity = target as PermissionInterceptActivity
                val permissionInterceptViewModelFactory: PermissionInterceptViewModel.Factory =
                    activity.interceptsInjector.permissionInterceptViewModelFactory
                // As with the other intent reads, a missing extra, a null intent or an extra that
                // is not an Array<RuntimePermission> throws RalvorioException.
                val permissions = activity.intent?.extras?.get("key_permission") as? Array<RuntimePermission>
                    ?: throw RalvorioException("Unable to get key_permission from intent")
                // The permissions array is converted to a list, and the activity and
                // SavedStateHandle are passed along with it to the factory.
                return permissionInterceptViewModelFactory.create(permissions.toList(), activity, savedStateHandle)
            }
        }
    }
}
