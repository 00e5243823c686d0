/*
 * Holds the arguments for one of fifteen composables, from transaction detail containers to
 * design-system parts, and calls the chosen one when invoked as a function of a Composer and a
 * changed value. The kind set at construction picks the target: 0 to 13 each have their own case
 * and any other value falls to the close-account confirmation content. content and contentArg are
 * stored untyped and cast inside each case, so a caller must pair a kind with objects of the types
 * that case expects, or invoke throws ClassCastException. The two int fields swap roles between
 * cases, as noted at each branch.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose;

import androidx.compose.foundation.pager.G;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountLightningSpeedScreenKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountTransferOutDetailsScreenKt;
import com.ralvorio.accountactivity.states.ActivityDetails;
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountLightningSpeedDetailsState;
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemKt;
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemTestTags;
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState;
import com.ralvorio.bankconnection.bankexplainV2.compose.SecondaryBulletPointsKt;
import com.ralvorio.cashbackrewards.details.compose.HowItWorksStepKt;
import com.ralvorio.cashbackrewards.details.model.ReplaceableText;
import com.ralvorio.cashout.transferout.ui.TransferDetailComponentInput;
import com.ralvorio.cashout.transferout.ui.TransferOutViewKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;
import com.ralvorio.design.system.v2.playground.models.ComponentGroup;
import com.ralvorio.design.system.v2.playground.ui.HomeScreenKt;
import com.ralvorio.design_system.components.input.base.BaseInputFieldKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputField;
import com.ralvorio.design_system.components.shared.divider.DividerKt;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselExplainerScreenKt;
import com.ralvorio.savingsv2.transactiondetails.compose.TransactionDetailsCardKt;
import com.ralvorio.savingsv2.transactiondetails.compose.TransactionDetailsCardProperties;
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationStateV3;
import com.ralvorio.settings.closeaccount.confirmation.compose.CloseAccountConfirmationScreenV3Kt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContentLambda implements Function2 {
    // Selects which composable is invoked.
    public final int kind;
    /**
     * The changed mask for kinds 0, 1, 5, 7, 8, 11, 13 and the default; for kinds 2, 3, 4, 6, 9,
     * 10 and 12 it is instead a plain int argument of the target, and flags supplies the mask.
     */
    public final int changedFlags;
    /**
     * First object argument, cast per case: a String for kinds 1 to 3, a List for kind 8, a state
     * or properties object for most others.
     */
    public final Object content;
    /**
     * Second object argument, cast per case to a composable lambda, Modifier, callback, test tags
     * or details state.
     */
    public final Object contentArg;
    /**
     * Passed unchanged as the target's last int for the kinds where changedFlags is the mask; for
     * the other kinds it is the changed mask itself.
     */
    public final int flags;

    /**
     * Stores the same five fields as the other two constructors, only with the parameters in
     * another order; invoke never knows which constructor was used.
     */
    public ComposeScreenContentLambda(int changedFlags, Object content, Object contentArg, int flags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.content = content;
        this.contentArg = contentArg;
        this.flags = flags;
    }

    /**
     * contentArg is typed as kotlin.e here but stored in the same untyped field, so invoke casts
     * it as in the other constructors.
     */
    public ComposeScreenContentLambda(Object content, int changedFlags, kotlin.e contentArg, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
        this.contentArg = contentArg;
        this.flags = flags;
    }

    /**
     * Third parameter order for the same fields; kind is still the last parameter in every
     * constructor.
     */
    public ComposeScreenContentLambda(Object content, Object contentArg, int changedFlags, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.contentArg = contentArg;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 0: changedFlags is the mask and flags the trailing int; contentArg must be
                // a ComposableLambdaImpl and content a TDTitleWithTag.Status.
                SharedComponentsKt.StatusDisplayContainer((TDTitleWithTag.Status) this.content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.contentArg, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 1 takes the same layout as kind 0 except that content is a String.
                SharedComponentsKt.TransactionDetailsDisplayContainer((String) this.content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.contentArg, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 2 to 4 reverse the int roles: flags becomes the mask and changedFlags is
                // the target's first argument. With flags 6 and changedFlags 3 the screen is
                // called with 3 first and updateChangedFlags(7) as its mask.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DepositAccountLightningSpeedScreenKt.DepositAccountLightningSpeedScreen(this.changedFlags, (String) this.content, (DepositAccountLightningSpeedDetailsState) this.contentArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same int layout as kind 2; contentArg must be a
                // DepositAccountTransferOutDetails.
                DepositAccountTransferOutDetailsScreenKt.DepositAccountTransferOutDetailsScreen(this.changedFlags, (String) this.content, (ActivityDetails.DepositAccountTransferOutDetails) this.contentArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // changedFlags leads the ActivityImage arguments, ahead of the Modifier and test
                // tags.
                ActivityListItemKt.ActivityImage(this.changedFlags, (Modifier) this.content, (ActivityListItemTestTags) this.contentArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 5 returns to changedFlags as mask, with flags passed after it.
                Function1 onClick = (Function1) this.contentArg;
                SecondaryBulletPointsKt.SecondaryBulletPoints((BankExplainV2ViewState) this.content, onClick, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReplaceableText replaceableText = (ReplaceableText) this.content;
                // The step number travels in changedFlags and is passed ahead of the text and
                // Modifier, while flags supplies the mask.
                int stepNumber = this.changedFlags;
                Modifier pArg = (Modifier) this.contentArg;
                HowItWorksStepKt.HowItWorksStep(stepNumber, replaceableText, pArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 7: content is the transfer detail input, contentArg its Modifier, flags the
                // trailing int.
                TransferOutViewKt.TransferDetailComponent((TransferDetailComponentInput) this.content, (Modifier) this.contentArg, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function1 = (Function1) this.contentArg;
                // flags goes after the mask as genericTileGrid's last argument; content must be a
                // List.
                int defaultFlags = this.flags;
                ManageDirectDepositScreenKt.genericTileGrid((List) this.content, function1, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The group index travels in changedFlags and is passed between the group and its
                // info callback.
                int groupIndex = this.changedFlags;
                Function0 onInfo = (Function0) this.contentArg;
                HomeScreenKt.GroupCard((ComponentGroup) this.content, groupIndex, onInfo, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // changedFlags comes first for renderHelpTextCounter, ahead of the field
                // properties and test tags.
                BaseInputFieldKt.renderHelpTextCounter(this.changedFlags, (DSBaseInputField.Properties) this.content, (DSBaseInputField.TestTags) this.contentArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 11: content must be a DS instance, contentArg a Modifier, and flags goes
                // after the mask.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.contentArg;
                int defaultFlags = this.flags;
                DividerKt.divider((DS) this.content, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The page number travels in changedFlags; content is cast to G and contentArg to
                // a composable lambda.
                int page = this.changedFlags;
                CarouselExplainerScreenKt.renderPage((G) this.content, page, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.contentArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 13 passes the card properties and Modifier, then the mask and flags.
                TransactionDetailsCardKt.TransactionDetailsCard((TransactionDetailsCardProperties) this.content, (Modifier) this.contentArg, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 13 ends here, so such a kind renders the confirmation
            // content and the casts throw if content is not a CloseAccountConfirmationStateV3 or
            // contentArg not a Function0.
            default:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CloseAccountConfirmationScreenV3Kt.ConfirmationContent((CloseAccountConfirmationStateV3) this.content, (Function0) this.contentArg, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
        }
    }
}
