/*
 * Kotlin no-argument function that returns a hard-coded default whose kind depends on the variant
 * fixed at construction: date-time formatters, booleans, strings, lists, integers, Unit, a
 * migration payload or design-system theme values. invoke() switches on variant. Values 0–28 pick
 * a case, and any other int, including negatives, falls to the default typography branch. Several
 * cases build a new object on every invocation, so repeated calls do not share those objects.
 */
package com.ralvorio.core.time;

import androidx.compose.runtime.l1;

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.home.ReferralHomeDataModel;
import com.ralvorio.data.home.strings.HomeStringConfigVarsImpl;
import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVarsImpl;
import com.ralvorio.data.onboarding.OnboardConfigVars;
import com.ralvorio.data.support.HelpCenterDataModel;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils;
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;
import com.ralvorio.deeplink.entry.point.migration.EntryPointMigrationConfigPayload;
import com.ralvorio.deeplink.entry.point.migration.OptimizelyDeeplinkEntryPointMigrationRemoteProvider;
import com.ralvorio.design.system.v2.DSV2;
import com.ralvorio.design.system.v2.DSV2Kt;
import com.ralvorio.design.system.v2.tokens.semantic.ThemeConfiguration;
import com.ralvorio.design.system.v2.tokens.semantic.product.ProductKt;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Supplies default values; the variant selects which one. */
public final class ConfigValueProvider implements Function0 {
    /**
     * Set once in the constructor and never reassigned, so a given instance always yields the same
     * kind of value.
     */
    public final int variant;

    public ConfigValueProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        // Built before the switch and returned by both case 17 and case 19.
        java.util.List trustedDeviceExpiryWarningThresholds = CollectionsKt.emptyList();
        switch (i) {
            case 0:
                // Cases 0–8 each return a new DateTimeFormatter. All of them except case 5 pin
                // Locale.US, so day and month names stay in English whatever the device locale.
                DateUtils dateUtils = DateUtils.INSTANCE;
                // 'dd' zero-pads the day to two digits, whereas case 1 uses 'd' and prints
                // single-digit days unpadded.
                return DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US);
            case 1:
                DateUtils dateUtils2 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);
            case 2:
                DateUtils dateUtils3 = DateUtils.INSTANCE;
                // 'EEEE' yields the full day name instead of the short form used in cases 0 and 1.
                return DateTimeFormatter.ofPattern("EEEE", Locale.US);
            case 3:
                DateUtils dateUtils4 = DateUtils.INSTANCE;
                // 'ha' prints the 12-hour clock hour directly followed by the AM/PM marker, with
                // no minutes or space. Case 4 adds both.
                return DateTimeFormatter.ofPattern("ha", Locale.US);
            case 4:
                DateUtils dateUtils5 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("h:mm a", Locale.US);
            case 5:
                DateUtils dateUtils6 = DateUtils.INSTANCE;
                // No locale is passed, so the JVM default locale applies. A literal T separates
                // date and time, and the pattern has no offset or fraction of a second.
                return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            case 6:
                DateUtils dateUtils7 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("MMMM d", Locale.US);
            case 7:
                DateUtils dateUtils8 = DateUtils.INSTANCE;
                // 'MMM' gives the short month name and case 8's 'MMMM' the full one, each followed
                // by a four-digit year.
                return DateTimeFormatter.ofPattern("MMM yyyy", Locale.US);
            case 8:
                DateUtils dateUtils9 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
            case 9:
                kotlin.reflect.x[] creditMonitoringProperties = CreditMonitoringConfigVars.$$delegatedProperties;
                return Boolean.FALSE;
            case 10:
                // Cases 10 and 11 return whatever object the static field holds when invoke()
                // runs.
                return EarningsConfigVars.defaultPersonalEmailDomains;
            case 11:
                return EarningsConfigVars.defaultValidTlds;
            case 12:
                ReferralHomeDataModel referralHomeDataModel = ReferralHomeDataModel.INSTANCE;
                return Boolean.FALSE;
            case 13:
                HomeStringConfigVarsImpl homeStringConfigVarsImpl = HomeStringConfigVarsImpl.INSTANCE;
                return Boolean.FALSE;
            case 14:
                HomeStringConfigVarsImpl homeStringConfigVarsImpl2 = HomeStringConfigVarsImpl.INSTANCE;
                // The {MAX_AVAILABLE} token is returned as literal text, and nothing here
                // substitutes it.
                return "Transfer out up to {MAX_AVAILABLE}";
            case 15:
                HomeStringConfigVarsImpl homeStringConfigVarsImpl3 = HomeStringConfigVarsImpl.INSTANCE;
                // %1$s is a java.util.Formatter specifier for the first argument and is left
                // unformatted here.
                return "You've hit your Pay Period Max. Get a temporary Max increase of %1$s from a co-worker.";
            case 16:
                HomeStringConfigVarsImpl homeStringConfigVarsImpl4 = HomeStringConfigVarsImpl.INSTANCE;
                return "Ask a co-worker for a Boost";
            case 17:
                kotlin.reflect.x[] notificationPreferencesProperties = NotificationPreferencesConfigVarsImpl.$$delegatedProperties;
                return trustedDeviceExpiryWarningThresholds;
            case 18:
                OnboardConfigVars onboardConfigVars = OnboardConfigVars.INSTANCE;
                return Boolean.FALSE;
            case 19:
                HelpCenterDataModel helpCenterDataModel = HelpCenterDataModel.INSTANCE;
                return trustedDeviceExpiryWarningThresholds;
            case 20:
                kotlin.reflect.x[] goPassProperties = GoPassConfigVars.$$delegatedProperties;
                // Cases 20–22 return their ints autoboxed as Integer objects.
                return 1299;
            case 21:
                kotlin.reflect.x[] goPassProperties2 = GoPassConfigVars.$$delegatedProperties;
                return 399;
            case 22:
                kotlin.reflect.x[] goPassProperties3 = GoPassConfigVars.$$delegatedProperties;
                return 1;
            case 23:
                EarlyPayUpgradeComposeUtils earlyPayUpgradeComposeUtils = EarlyPayUpgradeComposeUtils.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                RalvorioExpressDataModel ralvorioExpressDataModel = RalvorioExpressDataModel.INSTANCE;
                return Boolean.FALSE;
            case 25:
                kotlin.reflect.x[] migrationProperties = OptimizelyDeeplinkEntryPointMigrationRemoteProvider.$$delegatedProperties;
                // A new payload is constructed on every call.
                return new EntryPointMigrationConfigPayload(null, null, 3, null);
            case 26:
                int tokensStable = DSV2.Tokens.$stable;
                // Cases 26 and 28 and the default each call ProductKt.product anew. Case 26
                // returns the whole result, while 28 and the default return only its colors or
                // typography.
                return ProductKt.product(ThemeConfiguration.Companion);
            case 27:
                l1 localDsv2 = DSV2Kt.LocalDSV2;
                return Boolean.FALSE;
            case 28:
                l1 localDsv22 = DSV2Kt.LocalDSV2;
                return ProductKt.product(ThemeConfiguration.Companion).colors;
            default:
                l1 localDsv23 = DSV2Kt.LocalDSV2;
                return ProductKt.product(ThemeConfiguration.Companion).typography;
        }
    }
}
