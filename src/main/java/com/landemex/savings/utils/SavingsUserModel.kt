/*
 * Holds the savings user's in-memory state: the tip jar list and the balance, each pushed to its
 * LiveData on every assignment, plus values kept for the session. Three flags are delegated to
 * BooleanSharedPref over the shared preferences. Two per-tip-jar maps (last custom tip amount,
 * selected tip position) are read from JSON preferences on their first get and written back in
 * full on each set. Tip jar changes copy the current list, edit the copy and reassign it, so
 * observers get a new list instance each time.
 */
package com.landemex.savings.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.UserBalance
import com.landemex.savings.utils.sharedprefs.BooleanSharedPref
import com.landemex.savings.utils.sharedprefs.putObject
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class SavingsUserModel(
    private val sharedPreferences: SharedPrefsRepository,
    private val serializer: JsonSerializer = ApiModule.serializer
) {

    var tipJars: List<TipJar> = listOf()
        /**
         * The setter is private, so only the add and update methods change the list, and each
         * change is published to tipJarLiveData; the initializer does not run the setter, so the
         * LiveData has no value until the first change.
         */
        private set(value) {
            field = value
            (tipJarLiveData as MutableLiveData).value = value
        }
    /**
     * Typed as LiveData but created as MutableLiveData so the tipJars setter can cast it and set
     * its value.
     */
    val tipJarLiveData: LiveData<List<TipJar>> = MutableLiveData()

    var userBalances = UserBalance()
        set(value) {
            field = value
            _userBalanceLiveData.value = value
        }
    private val _userBalanceLiveData = MutableLiveData<UserBalance>()
    val userBalanceLiveData: LiveData<UserBalance> = _userBalanceLiveData

    /**
     * A plain field with no persistence, so it starts at 0 for each new instance.
     */
    var tipsThisSession: Int = 0

    /**
     * Backed by the preferences under PREF_HAS_SEEN_ONBOARDING_TOOLTIP, with false passed as the
     * default.
     */
    var hasSeenOnboardingTooltip: Boolean by BooleanSharedPref(
        sharedPreferences,
        PREF_HAS_SEEN_ONBOARDING_TOOLTIP,
        false
    )

    var hasMadeFirstTip: Boolean by BooleanSharedPref(
        sharedPreferences,
        PREF_HAS_MADE_FIRST_TIP,
        false
    )

    /**
     * Starts at 5000 Cents and is kept only in memory.
     */
    var dailyDepositLimit = Cents(DEFAULT_DAILY_TIP_LIMIT)

    var isPrivateUser: Boolean by BooleanSharedPref(
        sharedPreferences,
        PREF_IS_PRIVATE_USER,
        false
    )

    /**
     * The bank account fields live only in memory and are not written to preferences.
     */
    var bankAccountName = ""
    var bankAccountNumber = ""

    // Reading the id consumes it: it is reset to -1 after each read
    var lastViewedTipJarId = -1L
        get() {
            val lastViewedTipJarId = field
            // Example: after setting 42, the first read returns 42 and a second read returns -1.
            if (lastViewedTipJarId != -1L) field = -1L

            return lastViewedTipJarId
        }

    fun addTipJar(tipJar: TipJar, clearCache: Boolean = false) {
        val mutableTipJarList = tipJars.toMutableList()
        // With clearCache the list becomes just this tip jar. Otherwise it is appended without an
        // id check, so an existing id can end up listed twice.
        if (clearCache) mutableTipJarList.clear()
        mutableTipJarList.add(tipJar)
        tipJars = mutableTipJarList
    }

    fun addTipJars(newTipJars: List<TipJar>, clearCache: Boolean = false) {
        val mutableTipJarList = tipJars.toMutableList()
        if (clearCache) mutableTipJarList.clear()
        mutableTipJarList.addAll(newTipJars)
        tipJars = mutableTipJarList
    }

    fun updateTipJar(tipJar: TipJar) {
        // Matches on tipJarId only, and the first match is replaced in place, so list order is
        // kept.
        val index = tipJars.indexOfFirst {
            it.tipJarId == tipJar.tipJarId
        }

        // Tip jar doesn't exist, do nothing
        if (index < 0) return

        val mutableTipJarList = tipJars.toMutableList()
        mutableTipJarList[index] = tipJar
        tipJars = mutableTipJarList
    }

    fun getLastCustomTipAmount(tipJarId: Long): Cents? {
        // The JSON is parsed once per instance and later calls use the cached map. A
        // RalvorioException or a null result caches an empty map, so parsing is not retried.
        if (customTipAmountMap == null) {
            val serializedObject = sharedPreferences.getString(PREF_CUSTOM_TIP_AMOUNT) ?: ""

            val deserializedObject: Map<Long, Cents>? = try {
                @Suppress("UNCHECKED_CAST")
                (serializer.deserialize(serializedObject, object : TypeToken<Map<Long, Cents>>() {}.type) as Map<Long, Cents>?)
            } catch (exception: RalvorioException) {
                null
            }

            customTipAmountMap = deserializedObject ?: mapOf()
        }

        // Returns null when nothing is stored for this tip jar id.
        return customTipAmountMap?.get(tipJarId)
    }

    fun setLastCustomTipAmount(tipJarId: Long, amount: Cents) {
        // Copies the cached map, adds or overwrites this id, then writes the whole map under
        // PREF_CUSTOM_TIP_AMOUNT with the serializer.
        val map = customTipAmountMap?.toMutableMap() ?: mutableMapOf()
        map[tipJarId] = amount
        customTipAmountMap = map
        sharedPreferences.putObject(PREF_CUSTOM_TIP_AMOUNT, map, serializer)
    }

    fun getSelectedTipPosition(tipJarId: Long): Int? {
        // Same parse-once caching as the custom tip amounts, with its own cache and preference
        // key.
        if (selectTipPositionMap == null) {
            val serializedObject = sharedPreferences.getString(PREF_SELECT_TIP_POSITION) ?: ""

            val deserializedObject: Map<Long, Int>? = try {
                @Suppress("UNCHECKED_CAST")
                (serializer.deserialize(serializedObject, object : TypeToken<Map<Long, Int>>() {}.type) as Map<Long, Int>?)
            } catch (exception: RalvorioException) {
                null
            }
            selectTipPositionMap = deserializedObject ?: mapOf()
        }

        return selectTipPositionMap?.get(tipJarId)
    }

    fun setSelectedTipPosition(tipJarId: Long, position: Int) {
        // Same copy, update and write-back steps, under PREF_SELECT_TIP_POSITION.
        val map = selectTipPositionMap?.toMutableMap() ?: mutableMapOf()
        map[tipJarId] = position
        selectTipPositionMap = map
        sharedPreferences.putObject(PREF_SELECT_TIP_POSITION, map, serializer)
    }

    companion object {
        private const val PREF_CUSTOM_TIP_AMOUNT = "savings_custom_tip_amount"
        private const val PREF_SELECT_TIP_POSITION = "savings_selected_tip_position"
        private const val PREF_HAS_SEEN_ONBOARDING_TOOLTIP =
            "savings_has_seen_onboarding_tooltip"
        private const val PREF_HAS_MADE_FIRST_TIP = "savings_has_made_first_tip"
        private const val PREF_IS_PRIVATE_USER = "savings_private_user"

        private const val DEFAULT_DAILY_TIP_LIMIT = 5000
    }

    /**
     * Null means not yet read from preferences; an empty map means it was read, or parsing failed,
     * and no entries exist.
     */
    private var customTipAmountMap: Map<Long, Cents>? = null

    private var selectTipPositionMap: Map<Long, Int>? = null
}
