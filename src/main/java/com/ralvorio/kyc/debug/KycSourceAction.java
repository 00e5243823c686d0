/*
 * Starts the KYC flow through the KycDebugFragment it holds, for one fixed source chosen by kind.
 * Each branch may first set the KycConfigVars default-enabled flag, then picks an
 * IntentKey.Kyc.Source, reads an Integer source-action code from the fragment's argument bundle
 * under a key tied to that source, and hands an IntentKey.Kyc built from both to
 * fragment.launchKycFlow. If the code is absent a RalvorioException is thrown instead. Because the
 * flag is written before the bundle is read, a failed launch still leaves the flag changed.
 */
package com.ralvorio.kyc.debug;

import android.os.BaseBundle;

import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.tracking.models.ScreenContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycSourceAction implements Function0 {
    /**
     * Supplies both the argument bundle and launchKycFlow; it is not null-checked, so a null
     * fragment fails with a NullPointerException on first use.
     */
    public final KycDebugFragment fragment;
    /**
     * 0 to 9 have their own branches; any other value, negative included, runs the default branch,
     * which launches EarlyPay(true) with the HomeScreen context.
     */
    public final int kind;

    /**
     * Stores both values without checks; the kind cannot change afterwards, so one instance always
     * repeats the same launch.
     */
    public KycSourceAction(KycDebugFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is handled here; every throwable, including the RalvorioException below, leaves
        // invoke unchanged.
        try {
            // Each branch ends either in a return of Unit.INSTANCE after launchKycFlow or in a
            // throw, so no branch falls through to the next.
            switch (this.kind) {
                case 0: {
                    // Kind 0 launches DepositAccount and, like kind 3, leaves KycConfigVars
                    // untouched, so the flag keeps whatever an earlier kind last set.
                    IntentKey.Kyc.Source.DepositAccount depositAccount = IntentKey.Kyc.Source.DepositAccount.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    // Read on every invoke, so arguments replaced on the fragment between calls
                    // are picked up; a value of 0 under the key is a valid code and launches
                    // normally.
                    BaseBundle arguments = fragment.getArguments();
                    // A null bundle, a missing key and a value that is not an Integer all end in
                    // the RalvorioException below; a Long or String under the key is not converted.
                    Object value = arguments != null ? arguments.get("sourceActionDirectDeposit") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    // Only a null result stops the launch; the integer's range is not checked, so
                    // negative codes pass through to IntentKey.Kyc unchanged.
                    if (sourceAction != null) {
                        // Tracking params, screen context and step name stay unset; the headers take
                        // their default buttons.
                        fragment.launchKycFlow(new IntentKey.Kyc(depositAccount, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionDirectDeposit from bundle argument", null);
                }
                case 1: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    // Written before the bundle lookup below, so the flag is false afterwards even
                    // if that lookup fails and the exception is thrown.
                    KycConfigVars.Companion.setDefaultEnabled(false);
                    // EarlyPay takes a boolean; kind 1 passes false, while kind 9 and the default
                    // pass true.
                    IntentKey.Kyc.Source.EarlyPay earlyPay = new IntentKey.Kyc.Source.EarlyPay(false);
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    // EarlyPay shares the direct-deposit key with kind 0, so one bundle entry
                    // feeds kinds 0, 1, 9 and the default.
                    Object value = arguments != null ? arguments.get("sourceActionDirectDeposit") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        // Apart from the source, this request matches kind 0's: no screen context,
                        // default headers and the remaining optional values left null.
                        fragment.launchKycFlow(new IntentKey.Kyc(earlyPay, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionDirectDeposit from bundle argument", null);
                }
                case 2: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    // Only kinds 2, 5, 6 and 8 set the flag to true; kinds 1, 4, 7, 9 and the
                    // default set it to false.
                    KycConfigVars.Companion.setDefaultEnabled(true);
                    IntentKey.Kyc.Source.CashOut cashOut = IntentKey.Kyc.Source.CashOut.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    // CashOut is the only kind that reads sourceActionCashOut; if only that key is
                    // present, every other kind throws.
                    Object value = arguments != null ? arguments.get("sourceActionCashOut") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(cashOut, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionCashOut from bundle argument", null);
                }
                case 3: {
                    IntentKey.Kyc.Source.CardAccount cardAccount = IntentKey.Kyc.Source.CardAccount.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    // Card account uses its own key; for example an argument bundle holding
                    // sourceActionCard = 5 launches CardAccount with source action 5.
                    Object value = arguments != null ? arguments.get("sourceActionCard") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(cardAccount, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionCard from bundle argument", null);
                }
                case 4: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(false);
                    // Kinds 4 and 5 both launch Savings with the same key and differ only in the
                    // flag value written before the launch: false here, true in kind 5.
                    IntentKey.Kyc.Source.Savings savings = IntentKey.Kyc.Source.Savings.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionSavings") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(savings, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionSavings from bundle argument", null);
                }
                case 5: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(true);
                    IntentKey.Kyc.Source.Savings savings = IntentKey.Kyc.Source.Savings.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionSavings") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(savings, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionSavings from bundle argument", null);
                }
                case 6: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(true);
                    // Kinds 6 and 7 both launch BankedEWA and, like kind 8, read the savings key;
                    // they differ only in the flag, true here and false in kind 7.
                    IntentKey.Kyc.Source.BankedEWA bankedEWA = IntentKey.Kyc.Source.BankedEWA.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionSavings") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(bankedEWA, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionSavings from bundle argument", null);
                }
                case 7: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(false);
                    IntentKey.Kyc.Source.BankedEWA bankedEWA = IntentKey.Kyc.Source.BankedEWA.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionSavings") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(bankedEWA, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionSavings from bundle argument", null);
                }
                case 8: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(true);
                    // Kind 8 launches CreditMonitoring with the flag on, reading its code from the
                    // same sourceActionSavings entry as kinds 4 to 7.
                    IntentKey.Kyc.Source.CreditMonitoring creditMonitoring = IntentKey.Kyc.Source.CreditMonitoring.INSTANCE;
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionSavings") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        fragment.launchKycFlow(new IntentKey.Kyc(creditMonitoring, sourceAction.intValue(), null, null, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionSavings from bundle argument", null);
                }
                case 9: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(false);
                    // Kind 9 and the default build the same EarlyPay(true) source and flag state;
                    // only the screen context passed below tells them apart.
                    IntentKey.Kyc.Source.EarlyPay earlyPay = new IntentKey.Kyc.Source.EarlyPay(true);
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionDirectDeposit") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        // The screen context is passed (Registration here, HomeScreen in the
                        // default branch); the other optional values keep their defaults.
                        fragment.launchKycFlow(new IntentKey.Kyc(earlyPay, sourceAction.intValue(), null, ScreenContext.Registration, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionDirectDeposit from bundle argument", null);
                }
                default: {
                    KycConfigVars.Companion companion = KycConfigVars.Companion;
                    companion.getClass();
                    KycConfigVars.Companion.setDefaultEnabled(false);
                    IntentKey.Kyc.Source.EarlyPay earlyPay = new IntentKey.Kyc.Source.EarlyPay(true);
                    KycDebugFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    Object value = arguments != null ? arguments.get("sourceActionDirectDeposit") : null;
                    Integer sourceAction = value instanceof Integer ? (Integer) value : null;
                    if (sourceAction != null) {
                        // HomeScreen is the only difference from kind 9; for example kind 10 with
                        // sourceActionDirectDeposit = 3 sets the flag false, then launches
                        // EarlyPay(true) with code 3 and the HomeScreen context.
                        fragment.launchKycFlow(new IntentKey.Kyc(earlyPay, sourceAction.intValue(), null, ScreenContext.HomeScreen, IntentKey.Kyc.ScreenHeadersConfig.Companion.getDEFAULT(), null));
                        return Unit.INSTANCE;
                    }
                    throw new RalvorioException("Unable to get sourceActionDirectDeposit from bundle argument", null);
                }
            }
        } catch (Throwable th) {
            // sneakyRethrow never returns; writing throw in front of it lets the compiler treat
            // this path as ending the method.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates with its own type and stack trace rather than being wrapped.
        throw (T) thrown;
    }
}
