/*
 * Holds savings state in memory: the tip-jar list and the balance with LiveData mirrors, a
 * quick-tip cap seeded from config, per-jar tip choices, and flags persisted through
 * shared-preference delegates. Each tip-jar mutation builds a new ArrayList, assigns it to tipJars
 * and sets it on tipJarsLiveData, so a list published earlier is not changed afterwards. The
 * balance lives in both userBalance and _balanceLiveData, which InvalidateCacheUseCase sets one
 * after the other. LiveData values are set directly, so the mutating methods must run on the main
 * thread.
 */
package com.ralvorio.savings.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.savings.di.SavingsScope
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.UserBalance

@SavingsScope
class SavingsUserModel constructor(
    private val sharedPreferences: SharedPrefsRepository,
    private val serializer: JsonSerializer,
    private val configVars: SavingsConfigVars
) {
    internal var version: Int = 0

    // Tip Jars
    var tipJars = arrayListOf<TipJar>()

    val tipJarsLiveData: LiveData<List<TipJar>> = MutableLiveData<List<TipJar>>()

    // User Balance
    var userBalance = UserBalance()

    val _balanceLiveData = MutableLiveData<UserBalance>()
    val balanceLiveData: LiveData<UserBalance> = _balanceLiveData

    // Max Quick Tip
    var maxQuickTip = Cents(configVars.savingsDailyDepositLimitCents)

    /**
     * Null until something is stored, as is selectedTipPositions; the tip-jar screen falls back on
     * null for both.
     */
    var lastCustomTipAmounts: Map<Long, Cents>? = null

    var selectedTipPositions: Map<Long, Int>? = null

    /** Remembers the quick tip last chosen for the jar. */
    fun setSelectedQuickTipForJar(tipJarId: Long, position: Int) {
        // Adds or overwrites one entry in a new map, and a null map counts as empty; for example,
        // {5=0} plus (5 to 2) becomes {5=2}.
        selectedTipPositions = selectedTipPositions.orEmpty() + (tipJarId to position)
    }

    var hasSeenOnboardingTooltip by sharedPreferences.booleanSharedPref("savings_has_seen_onboarding_tooltip", false)

    var isPrivateUser by sharedPreferences.booleanSharedPref("savings_private_user", false)

    var hasViewedPaycheckSwitchDialog by sharedPreferences.booleanSharedPref("pref_paycheck_switch", false)

    var hasHadReturns by sharedPreferences.booleanSharedPref("pref_past_returns", false)

    var nextPayCheckDateUtc by sharedPreferences.stringSharedPref("pref_next_paycheck", "")

    var selectedTipKey: String = ""

    var lastCustomTipKey: String = ""

    var lastTipJarId: Long = -1L

    var tipsThisSession: Int = 0

    fun replaceTipJars(value: ArrayList<TipJar>) {
        // The copy is cleared and then refilled, so the result holds the same items as value but
        // is a new list, separate from both the old list and the argument.
        this.tipJars = ArrayList(tipJars).apply {
            clear()
            addAll(value)
        }

        (tipJarsLiveData as MutableLiveData<List<TipJar>>).value = tipJars
    }

    fun updateTipJar(jar: TipJar) {
        // An unknown id leaves the list and LiveData unchanged; otherwise the first jar with that
        // id is replaced in a copy.
        tipJars.indexOfFirst { it.tipJarId == jar.tipJarId }
            .takeIf { it >= 0 }
            ?.run {
                tipJars = ArrayList(tipJars).apply {
                    set(this@run, jar)
                }

                (tipJarsLiveData as MutableLiveData<List<TipJar>>).value = tipJars
            }
    }

    // Appends a jar to a copy of the list and publishes the new list
    fun addTipJar(updatedJar: TipJar) {
        tipJars =
            ArrayList(tipJars).apply {
                add(updatedJar)
            }

        (tipJarsLiveData as MutableLiveData<List<TipJar>>).value = tipJars
    }

    companion object
}
