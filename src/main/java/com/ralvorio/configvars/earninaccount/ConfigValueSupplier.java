/*
 * Supplies one of several fixed values through Kotlin's no-argument function interface, with the
 * branch chosen by an integer given at construction. Cases 0 to 11 return config defaults such as
 * false, an empty list or a value stored on a companion. Cases 12 and 13 throw instead of
 * returning. Cases 14 to 22 wrap the repository from SharedPrefsRepositories in a typed prefs
 * object. The remaining cases build US-locale date formatters. Each invoke call runs its branch
 * afresh, so the object-building cases hand back a new wrapper or formatter every time.
 */
package com.ralvorio.configvars.earninaccount;

import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.configvars.kyc.KycConfigVarsImpl;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVarsImpl;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfigImpl;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVarsImpl;
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVarsImpl;
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVarsImpl;
import com.ralvorio.core.design.compose.ui.theme.RalvorioColors;
import com.ralvorio.core.design.compose.ui.theme.ThemeKt;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefsImpl;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefsImpl;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefsImpl;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl;
import com.ralvorio.core.time.DateUtils;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * One instance yields one kind of value, fixed by caseId, and can be passed wherever a Function0
 * is expected; the result is typed only as Object, so the receiver must cast it to the type its
 * case returns.
 */
public final class ConfigValueSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke and is set once in the constructor, so a given instance
     * always yields the same kind of value; 0 to 28 have their own cases and any other number,
     * negatives included, reaches the default branch.
     */
    public final int caseId;

    public ConfigValueSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches group by number: 0 to 11 give config defaults, 12 and 13 fail, 14 to 22 build
        // prefs wrappers, and 23 upward build date formatters.
        switch (this.caseId) {
            case 0:
                RalvorioAccountConfigVarsImpl ralvorioAccountConfigVarsImpl = RalvorioAccountConfigVarsImpl.INSTANCE;
                return Boolean.FALSE;
            case 1:
                // Cases 1 and 3 return fields held on the KYC companion rather than a literal, so
                // changing those fields changes what these suppliers give; cases 2, 4 and 5 return
                // false.
                KProperty[] kycProperties = KycConfigVarsImpl.delegatedProperties;
                KycConfigVars.Companion.getClass();
                return KycConfigVars.Companion.defaultConfigValue;
            case 2:
                KProperty[] kycProperties2 = KycConfigVarsImpl.delegatedProperties;
                KycConfigVars.Companion.getClass();
                return Boolean.FALSE;
            case 3:
                KProperty[] kycProperties3 = KycConfigVarsImpl.delegatedProperties;
                KycConfigVars.Companion.getClass();
                return KycConfigVars.Companion.alternateDefaultConfigValue;
            case 4:
                KProperty[] kycProperties4 = KycConfigVarsImpl.delegatedProperties;
                KycConfigVars.Companion.getClass();
                return Boolean.FALSE;
            case 5:
                KProperty[] kycProperties5 = KycConfigVarsImpl.delegatedProperties;
                KycConfigVars.Companion.getClass();
                return Boolean.FALSE;
            case 6:
                KProperty[] kPropertyArr = LightningSpeedConfigVarsImpl.delegatedProperties;
                // Cases 6, 8, 9 and 11 likewise return false as their flag's default.
                return Boolean.FALSE;
            case 7:
                // Case 7 returns the restore default held on ManualRestoreConfigImpl, read anew at
                // each call.
                return ManualRestoreConfigImpl.defaultRestoreValue;
            case 8:
                KProperty[] multiProductProperties = MultiProductConfigVarsImpl.delegatedProperties;
                MultiProductConfigVars.Companion.getClass();
                return Boolean.FALSE;
            case 9:
                KProperty[] multiProductProperties2 = MultiProductConfigVarsImpl.delegatedProperties;
                MultiProductConfigVars.Companion.getClass();
                return Boolean.FALSE;
            case 10:
                KProperty[] noTipProperties = NoTipDefaultsV2ConfigVarsImpl.delegatedProperties;
                // Case 10 returns an empty list rather than null, so a caller can iterate the
                // result without a null check.
                return kotlin.collections.CollectionsKt.emptyList();
            case 11:
                KProperty[] quorumProperties = QuorumInAppCampaignConfigVarsImpl.delegatedProperties;
                return Boolean.FALSE;
            case 12:
                RalvorioColors ralvorioColors = ThemeKt.defaultRalvorioColors;
                // Cases 12 and 13 never return: every invoke throws IllegalStateException with a
                // message naming the missing palette or sizes, so code that reaches either
                // supplier fails at once instead of getting a fallback.
                throw new IllegalStateException("No RalvorioColorPalette provided");
            case 13:
                RalvorioColors ralvorioColors2 = ThemeKt.defaultRalvorioColors;
                throw new IllegalStateException("No RalvorioSizes provided");
            case 14:
                SharedPrefsRepositories sharedPrefsRepositories = SharedPrefsRepositories.INSTANCE;
                Object cashOutProperties = CashOutSharedPrefs.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                // Each prefs case takes the repository from SharedPrefsRepositories.getInstance()
                // and wraps it in a new typed object, so every invoke yields a fresh wrapper;
                // cases 14 to 22 differ only in the wrapper class built.
                SharedPrefsRepositoryImpl repository = SharedPrefsRepositories.getInstance();
                return new CashOutSharedPrefs(repository);
            case 15:
                SharedPrefsRepositories sharedPrefsRepositories2 = SharedPrefsRepositories.INSTANCE;
                Object expressProperties = RalvorioExpressSharedPrefs.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository2 = SharedPrefsRepositories.getInstance();
                return new RalvorioExpressSharedPrefs(repository2);
            case 16:
                SharedPrefsRepositories sharedPrefsRepositories3 = SharedPrefsRepositories.INSTANCE;
                Object homeProperties = HomeSharedPrefs.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository3 = SharedPrefsRepositories.getInstance();
                return new HomeSharedPrefs(repository3);
            case 17:
                SharedPrefsRepositories sharedPrefsRepositories4 = SharedPrefsRepositories.INSTANCE;
                Object onboardingProperties = OnboardingSharedPrefs.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository4 = SharedPrefsRepositories.getInstance();
                return new OnboardingSharedPrefs(repository4);
            case 18:
                SharedPrefsRepositories sharedPrefsRepositories5 = SharedPrefsRepositories.INSTANCE;
                Object savingsProperties = SavingsSharedPrefs.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository5 = SharedPrefsRepositories.getInstance();
                return new SavingsSharedPrefs(repository5);
            case 19:
                SharedPrefsRepositories sharedPrefsRepositories6 = SharedPrefsRepositories.INSTANCE;
                Object quorumCampaignProperties = QuorumCampaignSharedPrefs.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository6 = SharedPrefsRepositories.getInstance();
                return new QuorumCampaignSharedPrefs(repository6);
            case 20:
                SharedPrefsRepositories sharedPrefsRepositories7 = SharedPrefsRepositories.INSTANCE;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository7 = SharedPrefsRepositories.getInstance();
                // Case 20 reads no delegatedProperties field as the other prefs cases do, but
                // builds its wrapper the same way.
                return new LightningSpeedSharedPrefsImpl(repository7);
            case 21:
                SharedPrefsRepositories sharedPrefsRepositories8 = SharedPrefsRepositories.INSTANCE;
                Object abExperimentProperties = ABExperimentUserAttributesSharedPrefsImpl.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository8 = SharedPrefsRepositories.getInstance();
                return new ABExperimentUserAttributesSharedPrefsImpl(repository8);
            case 22:
                SharedPrefsRepositories sharedPrefsRepositories9 = SharedPrefsRepositories.INSTANCE;
                Object sensorProperties = SensorSharedPrefsImpl.delegatedProperties;
                SharedPrefsRepositories.INSTANCE.getClass();
                SharedPrefsRepositoryImpl repository9 = SharedPrefsRepositories.getInstance();
                return new SensorSharedPrefsImpl(repository9);
            case 23:
                DateUtils dateUtils = DateUtils.INSTANCE;
                // Locale.US keeps month and weekday names in English whatever the device locale;
                // 'MMM' gives an abbreviated month name and 'd' a day without a leading zero, so
                // single-digit days print as one digit.
                return DateTimeFormatter.ofPattern("MMM d", Locale.US);
            case 24:
                DateUtils dateUtils2 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
            case 25:
                DateUtils dateUtils3 = DateUtils.INSTANCE;
                // 'MMMM' prints the full month name, where case 24 uses the abbreviated 'MMM'.
                return DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
            case 26:
                DateUtils dateUtils4 = DateUtils.INSTANCE;
                // These numeric patterns pad month and day to two digits; case 28's 'MMddyyyy'
                // yields eight digits with no separators.
                return DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
            case 27:
                DateUtils dateUtils5 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
            case 28:
                DateUtils dateUtils6 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("MMddyyyy", Locale.US);
            // Any caseId above 28 or below 0 lands here and gets a formatter for the full weekday
            // name, abbreviated month and two-digit day.
            default:
                DateUtils dateUtils7 = DateUtils.INSTANCE;
                return DateTimeFormatter.ofPattern("EEEE, MMM dd", Locale.US);
        }
    }
}
