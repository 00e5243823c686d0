/*
 * Exposes numbered String, Boolean and Int settings as abstract members and adds named default
 * getters that forward to them, so implementers supply only the numbered values. Several names
 * share one value: flag08 backs isRalvoRioPayrollCheckEnabled, isRalvoRioPayrollEnabled() and
 * getEarlyPayEntryPointHiddenForPayroll(), flag07 backs ddIncentivesEnabled and
 * isIncentiveEnabled, and flag09 backs isRalvoRioCardDDRedesignIntroEnabled and isFlag09(). Four
 * members have no default and must be implemented: isIncentivesV2TakeoverEnabled,
 * isNeobankV5LaunchEnabled, isEarlyPayHeroCardHidden and getEarlyPayMaximumPossiblePayPeriodMax.
 */
package com.ralvorio.configvars.ddupgrade

interface DDUpgradeConfigVars {
    val text01: String
    val text02: String
    val text03: String
    val text04: String

    val flag01: Boolean
    val text05: String
    val count01: Int
    val flag02: Boolean

    val text06: String
    val text07: String
    val count02 : Int
    val text08 : String
    val text09 : String
    val count03 : Int
    val flag03 : Boolean

    val flag04 : Boolean
    val flag05 : Boolean
    val flag06 : Boolean

    val text10 : String
    val text11 : String
    val text12 : String

    val flag07 : Boolean
    val flag08 : Boolean
    val flag09 : Boolean

    val text13 : String
    val text14 : String
    val text15 : String
    val text16 : String
    val text17 : String

    val flag10 : Boolean

    val text18 : String

    val flag11 : Boolean

    val text19 : String

    val flag12 : Boolean

    val text20 : String

    val flag13 : Boolean

    val text21 : String

    /**
     * Each getter below reads its backing value on every access, so a change to that value shows
     * through all its aliases.
     */
    val isDDSetupV2Enabled: Boolean get() = flag03
    val newFirstDDExperience: Boolean get() = flag04
    val ddIncentivesEnabled: Boolean get() = flag07
    val incentivesFaqUrl: String get() = text06
    val incentivesBannerBoldedText: String get() = text11
    val incentivesBannerUnBoldedText: String get() = text03
    val reroutePaycheckStepName: String get() = text14
    val ralvoRioCardReroutePaycheckStepName: String get() = text16
    val ddSwitchIntroLivePayBulletTextOneWithPerPaycheck: String get() = text18
    val ddSwitchIntroLivePayBulletTextOneBoldedSection: String get() = text19
    val ddSwitchIntroLivePayBulletTextTwo: String get() = text21
    val isRalvoRioCardDDRedesignIntroEnabled: Boolean get() = flag09
    val isRalvoRioPayrollCheckEnabled: Boolean get() = flag08
    /**
     * Returns the same flag08 as the property above, but each is a separate default, so overriding
     * one does not change the other.
     */
    fun isRalvoRioPayrollEnabled(): Boolean = flag08
    val isPieChartRecapEnabled: Boolean get() = flag10
    /**
     * This has no default body, so every implementation must provide it.
     */
    val isIncentivesV2TakeoverEnabled: Boolean
    val isNeobankV5LaunchEnabled: Boolean
    val isFlag02: Boolean get() = flag02
    val isFlag05: Boolean get() = flag05
    fun isFlag09(): Boolean = flag09
    fun isFlag13(): Boolean = flag13
    fun isEarlyPayHeroCardHidden(): Boolean
    fun getEarlyPayEntryPointHiddenForPayroll(): Boolean = flag08
    fun getEarlyPayMaximumPossiblePayPeriodMax(): String
    val isEarlyPayPaycheckTileEnabled: Boolean get() = flag11
    val isIncentiveEnabled: Boolean get() = flag07
    val maxPaycheckInDays: Int get() = count02
    val leadMaxPaycheckInDays: Int get() = count03
    val legalUrl: String get() = text05
    val feeLegalUrl: String get() = text12
}
