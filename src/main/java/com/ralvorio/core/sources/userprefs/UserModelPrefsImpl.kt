/*
 * Implements UserModelPrefs by backing most properties with shared-preference delegates on fixed
 * keys. The five personal-data strings (username, email, first name, last name, employer name) go
 * through MigratedStorageString instead: it moves any value still in shared preferences into
 * EncryptedStorage when read, and it blocks the calling thread while storage calls run. Four flags
 * (user loaded, pending sync, authenticated, superpower refresh) are plain fields kept only in
 * memory, so each new instance starts with them false. The home-screen state and the
 * savings-account flag are handled by HomeSharedPrefs and SavingsSharedPrefs wrappers built over
 * the same repository.
 */
package com.ralvorio.core.sources.userprefs

import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref

internal class UserModelPrefsImpl(
    private val prefs: SharedPrefsRepository,
    storage: EncryptedStorage
) : UserModelPrefs {

    /**
     * These fields are not persisted, so they hold only for this instance's lifetime and read
     * false until their setters are called.
     */
    private var userLoaded = false
    private var pendingSync = false
    private var authenticated: Boolean = false
    private var needsSuperpowerRefresh = false

    /**
     * The null default makes a missing key read as null rather than an empty string, so callers
     * can tell "never saved" apart from a saved value.
     */
    override var payType by NullableStringSharedPref(
        sharedPrefsRepo = prefs,
        key = "keyPayTypeString",
        defValue = null
    )

    override var timesheetType by NullableStringSharedPref(
        sharedPrefsRepo = prefs,
        key = "keyTimesheetTypeString",
        defValue = null
    )

    override var commuteRequirement by NullableStringSharedPref(
        sharedPrefsRepo = prefs,
        key = "keyCommuteRequirementString",
        defValue = null
    )

    /**
     * On each read, a value still under "keyUserName" in shared preferences is deleted there and
     * written to EncryptedStorage before the encrypted value is returned, or "" if none exists.
     * Writes go only to EncryptedStorage.
     */
    override var username by MigratedStorageString(
        prefs,
        storage,
        key = "keyUserName",
        default = ""
    )

    override var email by MigratedStorageString(
        prefs,
        storage,
        key = "keyUserEmail",
        default = ""
    )

    override var firstName by MigratedStorageString(
        prefs,
        storage,
        key = "keyFirstName",
        default = ""
    )

    override var lastName by MigratedStorageString(
        prefs,
        storage,
        key = "keyLastName",
        default = ""
    )

    /**
     * The same key string is used both for the shared-preference migration lookup and for
     * EncryptedStorage, so changing it would orphan values already stored under either one.
     */
    override var employerName by MigratedStorageString(
        prefs,
        storage,
        key = "com.landemex.employer.name",
        default = ""
    )

    /**
     * userId stays in plain shared preferences and is not migrated; its "" default is what
     * hasUserId treats as having no id.
     */
    override var userId by stringSharedPref(prefs, key = "keyUserId", "")

    override var employerId by intSharedPref(
        sharedPrefsRepo = prefs,
        key = "com.landemex.employer.id",
        defValue = 0
    )

    /**
     * A new HomeSharedPrefs wrapper over the same repository is built on each call, so this class
     * keeps no copy of the state.
     */
    override fun getHomescreenState(): String = HomeSharedPrefs(prefs).homeScreenState

    override var workInfoToolTipSeen by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "workInfoToolTipSeen",
        defValue = false
    )

    override var isCardUser by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "isCardUser",
        defValue = false
    )

    override var hasRecentlyReceivedDirectDeposit by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "hasRecentlyReceivedDirectDeposit",
        defValue = false
    )

    override var didUserLandOnHomeScreenThroughOnboarding by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "didUserLandOnHomeScreenThroughOnboarding",
        defValue = false
    )
        /**
         * The private setter leaves markLandedOnHomeScreen as the only outside way to change this
         * flag, and that method only sets it to true.
         */
        private set

    override var isRalvorioExpressActive by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "isRalvorioExpressActive",
        defValue = false
    )

    override var hasInstabugEnabled by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "hasInstabugEnabled",
        defValue = false
    )

    // TODO: Need refactor and move to another service/preference.
    override var isNewUserForSubscription by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "isNewUserForSubscription",
        defValue = false
    )

    override var locationPermissionDenied by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "locationPermissionDenied",
        defValue = false
    )

    /**
     * The stored key name differs from the property name, and existing saved values are found only
     * through "userExplicitLogOut".
     */
    override var shouldForceInteractiveLogin by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "userExplicitLogOut",
        defValue = false
    )

    override var hasSeenShareScreen by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "com.landemex.seensharescreen",
        defValue = false
    )

    override var hasSeenPayrollProviderSuccess by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "hasSeenPayrollProviderSuccess",
        defValue = false
    )

    override var hasSeenPayrollProviderFail by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "hasSeenPayrollProviderFail",
        defValue = false
    )

    private var hasSeenPayDayExperience by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "hasSeenPayDayExperience",
        defValue = false
    )

    override var hasInstantEarningsEnabled by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "com.landemex.hasinstantearningsenabled",
        defValue = false
    )

    override var havePromptedPin by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "com.landemex.pin.hasasked",
        defValue = false
    )

    /**
     * This flag is kept private and exposed only through isPinUser and setPinUser.
     */
    private var storedPinUser by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "com.landemex.pin.isPinUser",
        defValue = false
    )

    // TODO Migrate to new class.
    // TODO Does this need to be user-specific?
    override var skipLoginPreferenceEnrollment by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "com.landemex.loginpreference.skip",
        defValue = false
    )

    override var signupProcessCompletedDueToTimeout by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "signup_process_completed_due_to_timeout",
        defValue = false
    )

    // TODO move to new class.
    override var accruedEarningsInCents by intSharedPref(
        sharedPrefsRepo = prefs,
        key = "accruedEarnings",
        defValue = 0
    )

    // TODO move to new class.
    override var isDebitEnrolledButNotVerified by booleanSharedPref(
        sharedPrefsRepo = prefs,
        key = "isEnrolledNotDebitVerified",
        defValue = false
    )

    /**
     * One-way: nothing in this class sets the flag back to false.
     */
    override fun markNewUserForSubscription() {
        isNewUserForSubscription = true
    }

    /**
     * Any non-empty id counts, so a never-saved id (default "") returns false.
     */
    override fun hasUserId(): Boolean = userId.isNotEmpty()

    override fun markLandedOnHomeScreen() {
        didUserLandOnHomeScreenThroughOnboarding = true
    }

    /**
     * The result reflects only setUserLoaded calls made on this instance, not anything persisted.
     */
    override fun isUserLoaded(): Boolean = userLoaded

    override fun setUserLoaded(value: Boolean) {
        userLoaded = value
    }

    // Is the currently-logged-in user authenticated.
    override fun isAuthenticated(): Boolean = authenticated

    override fun setAuthenticated(value: Boolean) {
        authenticated = value
    }

    override fun isPendingSync(): Boolean = pendingSync

    override fun setPendingSync(value: Boolean) {
        pendingSync = value
    }

    /**
     * These counters are persisted, start at 0 when their key is absent, and are not bounded or
     * reset by this class.
     */
    override var oneClickCashOutDismissalCount by intSharedPref(prefs, "oneClickCashOutDismissalCount", 0)

    override var cashOutWithMissionMessagingCount by intSharedPref(prefs, "cashOutWithMissionMessagingCount", 0)

    override var expressDdIntentSheetViewCount by intSharedPref(prefs, "expressDdIntentSheetViewCount", 0)

    /**
     * This writes through a fresh SavingsSharedPrefs over the same repository, and the class has
     * no matching getter.
     */
    override fun setHasSavingsAccount(value: Boolean) {
        SavingsSharedPrefs(prefs).hasSavingsAccount = value
    }

    /**
     * The value is read from the persisted "com.landemex.pin.isPinUser" flag, so it survives
     * restarts, unlike the in-memory flags above.
     */
    override fun isPinUser(): Boolean = storedPinUser

    override fun setPinUser(isPinUser: Boolean) {
        storedPinUser = isPinUser
    }

    override fun setNeedsSuperpowerRefresh(value: Boolean) {
        needsSuperpowerRefresh = value
    }

    companion object
}
