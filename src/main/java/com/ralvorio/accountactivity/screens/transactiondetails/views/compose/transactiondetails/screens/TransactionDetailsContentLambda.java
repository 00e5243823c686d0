/*
 * Stores the arguments for one of four screen calls and makes that call against the Composer
 * passed to invoke. Each of the three constructors writes its arguments into the same shared
 * fields and sets a variant number. invoke switches on that number, casts each field back to the
 * type the chosen screen expects, and passes it on with the Composer and two recomputed flag
 * words. What a field holds depends on the variant, so a variant that does not match the stored
 * values fails at the cast with ClassCastException.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;

import com.ralvorio.accountactivity.states.ActivityDetails;
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType;
import com.ralvorio.core.models.Cents;
import com.ralvorio.kyc.compose.SSNLast4ScreenKt;
import com.ralvorio.kyc.compose.SSNScreenKt;
import com.ralvorio.kyc.compose.states.SSNScreenState;
import com.ralvorio.settings.employer.SettingsEmployerState;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable call wrapper; the variant selects which screen is rendered.
public final class TransactionDetailsContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is transfer-out details, 1 is SSN last four, 2 is full SSN,
     * and 3 or any other value is the work and earnings screen with sheets.
     */
    public final int variant;
    /**
     * First argument of the chosen call: a Cents amount in variant 0, an SSNScreenState in
     * variants 1 and 2, and a SettingsEmployerState otherwise.
     */
    public final Object subject;
    /**
     * firstText, secondText, subType and details hold two Strings, an ActivitySubType and
     * TransferOutDetails only in variant 0; the other constructors store Function0 callbacks in
     * them, and invoke casts them to Function0 in those cases.
     */
    public final Object firstText;
    public final Object secondText;
    public final Object subType;
    public final Object details;
    public final Function1 onChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNext;
    /**
     * Variant 0 stores a Function2 here and the other variants a Function0, and each case of
     * invoke casts it to the matching type.
     */
    public final kotlin.e content;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * invoke sets the lowest bit of this word before recomputing it, so 6 becomes 7 and an odd
     * value such as 7 stays 7.
     */
    public final int flags;
    /**
     * invoke recomputes this word as stored, without forcing any bit.
     */
    public final int changedFlags;

    // ─── 1. Transfer Out Details (TransferOutDetailsScreenKt.TransferOutDetailsScreen) ─
    public TransactionDetailsContentLambda(Cents expectedAmount, String durationText, String eventText, ActivitySubType activitySubType, ActivityDetails.TransferOutDetails activityDetails, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Function2 function2, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, int i3, int i7) {
        // The variant is fixed at 0, so only the transfer-out case reads these values, and each
        // argument goes to the field whose cast in case 0 matches its type.
        this.variant = 0;
        this.subject = expectedAmount;
        this.firstText = durationText;
        this.secondText = eventText;
        this.subType = activitySubType;
        this.details = activityDetails;
        this.onChange = function1;
        this.onBack = function0;
        this.onNext = function02;
        this.content = function2;
        this.onRetry = function03;
        this.onDismiss = function04;
        this.flags = i3;
        this.changedFlags = i7;
    }

    // ─── 2. SSN Last 4 / SSN Full (SSNLast4ScreenKt.ssnLast4Screen, SSNScreenKt.ssnScreen) ─────────────────────
    public TransactionDetailsContentLambda(SSNScreenState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onContinue, kotlin.jvm.functions.Function0 navigateToNextModule, kotlin.jvm.functions.Function0 captureScreenEvent, Function1 function1, kotlin.jvm.functions.Function0 nonBreakingTitle, kotlin.jvm.functions.Function0 screenPadding, int i3, int i7, int variant) {
        // The caller passes the variant, which must be 1 when state is SSNScreenState.Last4 and 2
        // when it is SSNScreenState.Full, because invoke casts subject to that subtype in those
        // cases. Here the Function1 callback is the ninth parameter.
        this.variant = variant;
        this.subject = state;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.firstText = onContinue;
        this.secondText = navigateToNextModule;
        this.subType = captureScreenEvent;
        this.onChange = function1;
        this.details = nonBreakingTitle;
        this.content = screenPadding;
        this.flags = i3;
        this.changedFlags = i7;
    }

    // ─── 3. Work & Earnings Info with Sheets (WorkAndEarningsInfoScreenKt.WorkAndEarningsInfoWithSheets) ──
    public TransactionDetailsContentLambda(SettingsEmployerState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onContinue, kotlin.jvm.functions.Function0 navigateToNextModule, kotlin.jvm.functions.Function0 captureScreenEvent, kotlin.jvm.functions.Function0 nonBreakingTitle, kotlin.jvm.functions.Function0 screenPadding, Function1 function1, int i3, int i7) {
        // Variant 3 reaches the default branch of invoke. Here the Function1 callback is the last
        // parameter rather than the ninth, but it is still stored in onChange, so it reaches the
        // callee in the same position.
        this.variant = 3;
        this.subject = state;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.firstText = onContinue;
        this.secondText = navigateToNextModule;
        this.subType = captureScreenEvent;
        this.details = nonBreakingTitle;
        this.content = screenPadding;
        this.onChange = function1;
        this.flags = i3;
        this.changedFlags = i7;
    }

    /**
     * The first argument must be the Composer and the second an Integer. The Integer is only cast
     * and its value is not used: a non-Integer throws ClassCastException and null throws
     * NullPointerException. invoke always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                ((Integer) obj2).getClass();
                // The OR sets the lowest bit of flags before updateChangedFlags recomputes the
                // word. This word and the one from changedFlags become the last two arguments of
                // the screen call.
                int iG = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String str = (String) this.firstText;
                String str2 = (String) this.secondText;
                kotlin.jvm.functions.Function0 function0 = this.onDismiss;
                // Like the other cases, this case passes changedFlags through
                // updateChangedFlags before handing it to the callee.
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                // The arguments follow the callee's parameter list: onRetry comes before
                // onDismiss, and the Composer comes right after the callbacks.
                TransferOutDetailsScreenKt.TransferOutDetailsScreen((Cents) this.subject, str, str2, (ActivitySubType) this.subType, (ActivityDetails.TransferOutDetails) this.details, this.onChange, this.onBack, this.onNext, (Function2) this.content, this.onRetry, function0, composer, iG, i3);
                break;
            case 1:
                ((Integer) obj2).getClass();
                int iG2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int iG3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                // In the SSN variants, details and content carry the last two Function0 callbacks,
                // so both are cast to Function0 and passed after onChange.
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.details;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.content;
                SSNLast4ScreenKt.ssnLast4Screen((SSNScreenState.Last4) this.subject, this.onBack, this.onNext, this.onRetry, this.onDismiss, (kotlin.jvm.functions.Function0) this.firstText, (kotlin.jvm.functions.Function0) this.secondText, (kotlin.jvm.functions.Function0) this.subType, this.onChange, function02, function03, composer, iG2, iG3);
                break;
            case 2:
                ((Integer) obj2).getClass();
                int iG4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int iG5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                // The argument layout is the same as case 1; only the state subtype and the screen
                // function differ.
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.details;
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.content;
                SSNScreenKt.ssnScreen((SSNScreenState.Full) this.subject, this.onBack, this.onNext, this.onRetry, this.onDismiss, (kotlin.jvm.functions.Function0) this.firstText, (kotlin.jvm.functions.Function0) this.secondText, (kotlin.jvm.functions.Function0) this.subType, this.onChange, function04, function05, composer, iG4, iG5);
                break;
            default:
                ((Integer) obj2).getClass();
                int iG6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int iG7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                // This branch runs for variant 3 and for any value outside 0 to 2, so subject must
                // then be a SettingsEmployerState or the cast fails.
                SettingsEmployerState settingsEmployerState = (SettingsEmployerState) this.subject;
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) this.content;
                Function1 function12 = this.onChange;
                // details comes before content and onChange comes last, matching the order in
                // which the third constructor received them.
                WorkAndEarningsInfoScreenKt.WorkAndEarningsInfoWithSheets(settingsEmployerState, this.onBack, this.onNext, this.onRetry, this.onDismiss, (kotlin.jvm.functions.Function0) this.firstText, (kotlin.jvm.functions.Function0) this.secondText, (kotlin.jvm.functions.Function0) this.subType, (kotlin.jvm.functions.Function0) this.details, function06, function12, composer, iG6, iG7);
                break;
        }
        return Unit.INSTANCE;
    }
}
