/*
 * Captures the arguments of one of ten composable calls and repeats that call when invoked with a
 * Composer and an Integer. The kind field picks the target. The fields primary, secondary and
 * tertiary hold the leading arguments as Objects and are cast back inside invoke, so a value that
 * does not match its kind fails only at invoke time, with a ClassCastException. Most kinds pass
 * changedFlags, with its low bit set, through updateChangedFlags and forward defaultFlags
 * unchanged; kinds 5 and 8 swap those roles. Every branch returns Unit.
 */
package com.ralvorio.savingsv2.common.compose.transactiondetails;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.t;

import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.components.containers.list_item.DSListItem;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kmp.savingsv2.model.TransferDetail;
import com.ralvorio.savingsv2.jarsuccess.JarSuccessModel;
import com.ralvorio.savingsv2.jarsuccess.compose.JarSuccessScreenKt;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState;
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsTransactionListKt;
import com.ralvorio.settings.managesecurity.compose.ManageSecurityScreenKt;
import com.ralvorio.support.survey.compose.CsatFeedBackSurveyScreenKt;
import com.ralvorio.support.survey.compose.HeaderButton;
import com.ralvorio.support.survey.compose.NpsFeedBackSurveyScreenKt;
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState;
import com.ralvorio.unifiedpayrouter.dashboard.compose.DashboardScreenKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.MoneyTextKt;
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.BankAccountInputFieldKt;
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.InputFieldStrategy;
import com.ralvorio.workinfo.workaddress.compose.LocationPermissionDialogCommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailsContent implements Function2 {
    // Selects which composable invoke() calls; the other fields hold its arguments.
    public final int kind;

    /**
     * Builds kind 8, the BankAccountInputField call. Here changedFlags carries that composable's
     * plain int argument, and defaultFlags carries the flags that invoke turns into its changed
     * value.
     */
    public TransactionDetailsContent(InputFieldStrategy inputFieldStrategy, t secondary, int changedFlags, ScrollState tertiary, int defaultFlags) {
        this.kind=8;
        this.primary=inputFieldStrategy;
        this.secondary=secondary;
        this.changedFlags=changedFlags;
        this.tertiary=tertiary;
        this.defaultFlags=defaultFlags;
    }

    /**
     * Untyped holders whose real types depend on kind, as the casts in invoke show; for example,
     * primary is a TransferDetail for kind 0 and a Cents for kind 7.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * For most kinds, the caller's changed flags; kinds 5 and 8 pass it as an ordinary int
     * argument instead.
     */
    public final int changedFlags;
    /**
     * For most kinds, the defaults mask passed as the composable's last argument; kinds 5 and 8
     * feed it to updateChangedFlags instead.
     */
    public final int defaultFlags;

    /**
     * General constructor, with kind as the last parameter. Any kind outside 0 to 8 reaches the
     * DialogDescription branch in invoke.
     */
    public TransactionDetailsContent(Object primary, Object secondary, Object tertiary, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case follows the same steps: cast the Composer, check the Integer, derive the
        // changed value, cast the stored fields and call the composable.
        switch (this.kind){
        case 0:
            Composer composer = (Composer)p0;
            ((Integer)p1).getClass();
            // OR with 1 sets the lowest bit before updateChangedFlags; for example, stored flags 6
            // become 7, and 7 stays 7.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags|1);
            ImageData image = (ImageData)this.tertiary;
            int defaults = this.defaultFlags;

            TransferDetailsKt.TransferDetailRow((TransferDetail)this.primary, (Modifier)this.secondary,
                    image,
                    composer,changed,defaults);
            return Unit.INSTANCE;
        case 1:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags|1);
            Modifier modifier = (Modifier)this.tertiary;
            defaults = this.defaultFlags;

            JarSuccessScreenKt.JarSuccessContent((JarSuccessModel)this.primary, (Function1)this.secondary, modifier, composer, changed,
                    defaults);
            return Unit.INSTANCE;
        case 2:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags|1);
            modifier = (Modifier)this.tertiary;
            defaults = this.defaultFlags;

            SavingsTransactionListKt.SavingsTransactionList((SavingsActivityUiState)this.primary, (Function1)this.secondary, modifier,
                    composer, changed,defaults);
            return Unit.INSTANCE;
        case 3:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags|1);
            // Kinds 3 and 4 both take a StringData title first; the middle value is right-slot
            // test tags for kind 3 and a HeaderButton for kind 4.
            StringData title = (StringData)this.primary;
            DSListItem.RightSlot rightSlot = (DSListItem.RightSlot)this.tertiary;
            defaults = this.defaultFlags;

            ManageSecurityScreenKt.ManageSecurityListItem(title, (DSListItem.RightSlotTestTags)this.secondary,
                    rightSlot, composer, changed, defaults);
            return Unit.INSTANCE;
        case 4:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags|1);
            title = (StringData)this.primary;
            HeaderButton headerButton = (HeaderButton)this.tertiary;
            defaults = this.defaultFlags;

            // Both HeaderButton arguments come from stored fields, secondary then tertiary, so
            // swapping them at construction swaps what Header receives.
            CsatFeedBackSurveyScreenKt.Header(title, (HeaderButton)this.secondary, headerButton, composer, changed,
                    defaults);
            return Unit.INSTANCE;
        case 5:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            // Kind 5 derives changed from defaultFlags; for example, defaultFlags 4 gives
            // updateChangedFlags(5).
            changed = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
            String comment = (String) this.tertiary;
            // Here changedFlags is CommentField's int argument, passed after the comment string
            // and before the Composer.
            int i = this.changedFlags;
            NpsFeedBackSurveyScreenKt.CommentField((Function1) this.primary, (Function1) this.secondary, comment, i,
                    composer, changed);
            return Unit.INSTANCE;
        case 6:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            Function1 onAction = (Function1) this.tertiary;
            defaults = this.defaultFlags;

            DashboardScreenKt.DashboardScreen((DashboardUiState) this.primary, (Modifier) this.secondary, onAction,
                    composer, changed, defaults);
            return Unit.INSTANCE;
        case 7:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            DSLabel.Typography.Base.Label label = (DSLabel.Typography.Base.Label) this.tertiary;
            defaults = this.defaultFlags;

            MoneyTextKt.MoneyText((Cents) this.primary, (Modifier) this.secondary, label, composer, changed, defaults);
            return Unit.INSTANCE;
        case 8:
            composer = (Composer)p0;
            ((Integer)p1).intValue();
            // As in kind 5, changed comes from defaultFlags and changedFlags becomes an argument,
            // matching how the kind-8 constructor fills them.
            changed = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
            int intArg = this.changedFlags;
            ScrollState tertiaryArg = (ScrollState)this.tertiary;
            t secondaryArg = (t) this.secondary;
            InputFieldStrategy strategy = (InputFieldStrategy) this.primary;
            BankAccountInputFieldKt.BankAccountInputField(strategy, secondaryArg, intArg, tertiaryArg,composer,changed);
            return Unit.INSTANCE;
        // Any kind other than 0 to 8 lands here and calls DialogDescription with a StringData, a
        // Modifier and a ComposableLambdaImpl as content.
        default:
            composer = (Composer)p0;
            ((Integer)p1).getClass();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
            defaults = this.defaultFlags;

            LocationPermissionDialogCommonKt.DialogDescription((StringData) this.primary, (Modifier) this.secondary, content, composer,
                    changed, defaults);

            return Unit.INSTANCE;
        }

    }


}
