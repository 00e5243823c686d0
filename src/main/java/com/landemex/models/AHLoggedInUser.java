/*
 * Keeps the signed-in user's profile, bank, employer, card and onboarding values in the
 * SharedPrefsRepositories singleton, with fields mirroring many of them. The constructor loads or
 * creates the key stored under "com.landemex.ek", and string saves and reads pass through
 * AFCryptoUtil with that key whenever it is non-empty. String getters return a non-empty field as
 * is; otherwise they read storage, decrypt, cache, and on a decrypt failure delete the entry and
 * return "". Boolean and int getters reread storage on every call, and clear() wipes fields and
 * stored entries together.
 */
package com.landemex.models;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.util.AFCryptoUtil;
import com.landemex.util.AHAppRatingManager;

/**
 * Instances share nothing in memory and meet only through the stored entries, so a value cached in
 * one instance's field is seen by another only once that one's field is empty and it reads
 * storage.
 */
public final class AHLoggedInUser {

    private static final String LOG_TAG = AHLoggedInUser.class.getSimpleName();

    /**
     * Only clear() writes this field; the tutorial flag used by the static methods lives only in
     * storage under "com.landemex.finished.timesheet.tutorial".
     */
    private boolean finishedTimesheetTutotial = false;

    /**
     * Returns false when the key was never written or after clear() deleted it, because false is
     * the default passed to getBoolean.
     */
    public static boolean didFinishTimesheetTutorial() {

        // String literals are interned, so this lock and the one in the setter below are the same
        // monitor, and a read made here cannot interleave with a write made through that setter.
        synchronized ("com.landemex.finished.timesheet.tutorial") {

            return SharedPrefsRepositories.getInstance().getBoolean("com.landemex.finished.timesheet.tutorial", false);
        }
    }

    /**
     * Can only store true; the flag goes back to false only when clear() deletes the key.
     */
    public static void setFinishTimesheetTutorial$1385ff() {

        synchronized ("com.landemex.finished.timesheet.tutorial") {

            SharedPrefsRepositories.getInstance().putBoolean(
                    "com.landemex.finished.timesheet.tutorial",
                    true);
        }
    }

    /**
     * Reads storage on each call with false as the default, so a user never marked reads as not a
     * PIN user.
     */
    public static boolean isPinUser() {

        synchronized ("com.landemex.pin") {

            return SharedPrefsRepositories.getInstance().getBoolean("com.landemex.pin", false);
        }
    }

    /**
     * Stores exactly the value given, so passing false leaves an entry holding false rather than
     * removing it; clear() is what removes the key.
     */
    public static void setPinUser(boolean becomePinUser) {

        synchronized ("com.landemex.pin") {

            SharedPrefsRepositories.getInstance().putBoolean("com.landemex.pin", becomePinUser);
        }
    }

    /**
     * Only clear() touches this field; the static accessors below go straight to storage and never
     * read or write it.
     */
    private boolean cashHoursThemeSlider;

    /**
     * Defaults to false when the key is absent, the same as isPinUser.
     */
    public static boolean isCashHoursThemeSlider() {

        synchronized ("com.landemex.cashhours.theme.slider") {

            return SharedPrefsRepositories.getInstance().getBoolean("com.landemex.cashhours.theme.slider", false);
        }
    }

    public static void setCashHoursThemeSlider(boolean becomeSliderUser) {

        synchronized ("com.landemex.cashhours.theme.slider") {

            SharedPrefsRepositories.getInstance().putBoolean(
                    "com.landemex.cashhours.theme.slider",
                    becomeSliderUser);
        }
    }

    /**
     * Mirrors the last value saved or read; getHasKnownProviderAssociation overwrites it from
     * storage on every call, so it never serves as a cache.
     */
    private boolean HasKnownProviderAssociation;

    /**
     * The key text ends in a space, and the lock, putBoolean, the getter and clear() all use that
     * exact text; a key written without the space would name a separate entry and a separate
     * monitor.
     */
    public final void saveHasKnownProviderAssociation(boolean HasKnownProviderAssociation) {

        synchronized ("com.landemex.HasKnownProviderAssociation ") {

            this.HasKnownProviderAssociation = HasKnownProviderAssociation;
            // Field and storage are updated inside one locked block, so the getter, which locks on
            // the same literal, sees the write as a whole.
            SharedPrefsRepositories.getInstance().putBoolean(
                    "com.landemex.HasKnownProviderAssociation ",
                    HasKnownProviderAssociation);
        }
    }

    /**
     * Assigns the stored value, false if absent, to the field before returning it, so the field
     * matches what storage held at the last call.
     */
    public final boolean getHasKnownProviderAssociation() {

        synchronized ("com.landemex.HasKnownProviderAssociation ") {

            HasKnownProviderAssociation = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.HasKnownProviderAssociation ", false);

            return HasKnownProviderAssociation;
        }
    }

    /**
     * Public and writable, but getIsBankGrid replaces it with the stored value on each call, so a
     * direct assignment lasts only until the next read.
     */
    public boolean isBankGrid;

    public final boolean getIsBankGrid() {

        synchronized ("com.landemex.bank.grid.or.list") {

            this.isBankGrid = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.bank.grid.or.list", false);

            return this.isBankGrid;
        }
    }

    /**
     * These public card fields double as the cache for the getInstant getters: any non-empty value
     * here, whether loaded or assigned directly, is returned without touching storage.
     */
    public String LastFour = "";
    private String CardStatus = "";
    public String CardStatusDisplay = "";
    public String CardType = "";
    /**
     * ExpMonth and ExpYear are not caches; their getters overwrite them from storage every time,
     * defaulting to 0.
     */
    public int ExpMonth, ExpYear;

    /**
     * Trace: with LastFour at "", the first call reads the stored ciphertext, decrypts it with
     * encryptKey and keeps the plain text in LastFour; a second call returns that field at once.
     * With no stored entry, or with encryptKey at "", the stored text is returned exactly as read.
     */
    public final String getInstantLastFour() {

        synchronized ("com.landemex.instant.lastfour") {

            // A cached non-empty value wins even if storage has changed since, for example after
            // another instance saved a new value.
            if (!this.LastFour.contentEquals("")) {

                return this.LastFour;
            }

            this.LastFour = SharedPrefsRepositories.getInstance().getString("com.landemex.instant.lastfour", "");

            // Skipping decryption for an empty stored value keeps "" meaning absent; skipping it
            // for an empty key matches the save methods, which store plain text when the key is
            // empty.
            if (!this.LastFour.contentEquals("") && !encryptKey.contentEquals("")) {

                try {

                    this.LastFour = AFCryptoUtil.decrypt(encryptKey, this.LastFour);

                } catch (Exception ignored) {

                    // Removing the unreadable entry means the next call finds nothing and returns
                    // "" directly instead of failing on the same text again.
                    SharedPrefsRepositories.getInstance().delete("com.landemex.instant.lastfour");
                    this.LastFour = "";
                }
            }

            return this.LastFour;
        }
    }

    /**
     * The field receives the plain value while the parameter is reassigned to the ciphertext, so
     * memory holds plain text and storage holds encrypted text. If encrypt throws, the parameter
     * is still plain and is stored that way, and a later read passes it to decrypt as if it were
     * ciphertext.
     */
    public final void saveInstantCardStatus(String CardStatus) {

        synchronized ("com.landemex.instant.cardstatus") {

            this.CardStatus = CardStatus;

            if (!encryptKey.contentEquals("")) {

                try {
                    CardStatus = AFCryptoUtil.encrypt(encryptKey, CardStatus);
                } catch (Exception ignored) {

                }
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.instant.cardstatus", CardStatus);

        }
    }

    /**
     * Same cache-then-storage path as getInstantLastFour; a value set by saveInstantCardStatus is
     * served from the field, so storage is read only while CardStatus is "".
     */
    public final String getInstantCardStatus() {

        synchronized ("com.landemex.instant.cardstatus") {

            if (!this.CardStatus.contentEquals("")) {

                return this.CardStatus;
            }

            this.CardStatus = SharedPrefsRepositories.getInstance().getString("com.landemex.instant.cardstatus", "");

            if (!this.CardStatus.contentEquals("") && !encryptKey.contentEquals("")) {
                try {
                    this.CardStatus = AFCryptoUtil.decrypt(encryptKey, this.CardStatus);
                } catch (Exception ignored) {

                    // Deleting on failure leaves the key absent for later calls and for other
                    // instances, which then return "" without attempting decryption.
                    SharedPrefsRepositories.getInstance().delete("com.landemex.instant.cardstatus");
                    this.CardStatus = "";
                }
            }

            return this.CardStatus;
        }
    }

    /**
     * Only reads: in this class "com.landemex.instant.cardstatusdisplay" is otherwise touched only
     * by clear(), which deletes it.
     */
    public final String getInstantCardStatusDisplay() {
        synchronized ("com.landemex.instant.cardstatusdisplay") {

            if (!this.CardStatusDisplay.contentEquals("")) {

                return this.CardStatusDisplay;
            }

            this.CardStatusDisplay = SharedPrefsRepositories.getInstance().getString("com.landemex.instant.cardstatusdisplay", "");

            if (!this.CardStatusDisplay.contentEquals("") && !encryptKey.contentEquals("")) {
                try {
                    this.CardStatusDisplay = AFCryptoUtil.decrypt(encryptKey, this.CardStatusDisplay);
                } catch (Exception ignored) {
                    SharedPrefsRepositories.getInstance().delete("com.landemex.instant.cardstatusdisplay");
                    this.CardStatusDisplay = "";
                }
            }

            return this.CardStatusDisplay;
        }
    }

    /**
     * Same read, decrypt and cache sequence as the other instant-card getters; an empty result
     * means the entry was absent, unreadable, or stored as "".
     */
    public final String getInstantCardType() {
        synchronized ("com.landemex.instant.cardtype") {
            if (!this.CardType.contentEquals("")) {
                return this.CardType;
            }

            this.CardType = SharedPrefsRepositories.getInstance().getString("com.landemex.instant.cardtype", "");

            if (!this.CardType.contentEquals("") && !encryptKey.contentEquals("")) {

                try {

                    this.CardType = AFCryptoUtil.decrypt(encryptKey, this.CardType);
                } catch (Exception ignored) {

                    SharedPrefsRepositories.getInstance().delete("com.landemex.instant.cardtype");
                    this.CardType = "";
                }
            }
            return this.CardType;
        }
    }

    /**
     * Not cached: each call rereads the int and returns 0 when the key is absent, so 0 stands for
     * no stored month.
     */
    public final int getInstantExpMonth() {

        synchronized ("com.landemex.instant.expmonth") {

            this.ExpMonth = SharedPrefsRepositories.getInstance().getInt("com.landemex.instant.expmonth", 0);

            return this.ExpMonth;
        }
    }

    /**
     * Same as getInstantExpMonth for the year, also defaulting to 0 when nothing is stored.
     */
    public final int getInstantExpYear() {

        synchronized ("com.landemex.instant.expyear") {

            this.ExpYear = SharedPrefsRepositories.getInstance().getInt("com.landemex.instant.expyear", 0);

            return this.ExpYear;
        }
    }

    /**
     * Only clear() assigns this field, resetting it to false.
     */
    private boolean RequiresIntercept = false;

    private String DebitVerificationStatus = "";

    /**
     * Follows the saveInstantCardStatus pattern: plain text in the field, ciphertext under
     * "com.landemex.bank.debitverificationstatus", or plain text there if encrypt throws.
     */
    public final void saveDebitVerificationStatus(String DebitVerificationStatus) {
        synchronized ("com.landemex.bank.debitverificationstatus") {

            this.DebitVerificationStatus = DebitVerificationStatus;

            if (!encryptKey.contentEquals("")) {

                try {
                    DebitVerificationStatus = AFCryptoUtil.encrypt(encryptKey, DebitVerificationStatus);
                } catch (Exception ignored) {
                }
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.bank.debitverificationstatus", DebitVerificationStatus);
        }
    }

    /**
     * Returns the field when non-empty; after clear() empties both the field and the entry, the
     * next call reads storage, finds nothing and returns "".
     */
    public final String getDebitVerificationStatus() {

        synchronized ("com.landemex.bank.debitverificationstatus") {

            if (!this.DebitVerificationStatus.contentEquals("")) {

                return this.DebitVerificationStatus;
            }

            this.DebitVerificationStatus = SharedPrefsRepositories.getInstance().getString("com.landemex.bank.debitverificationstatus", "");

            if (!this.DebitVerificationStatus.contentEquals("") && !encryptKey.contentEquals("")) {
                try {
                    this.DebitVerificationStatus = AFCryptoUtil.decrypt(encryptKey, this.DebitVerificationStatus);
                } catch (Exception ignored) {

                    SharedPrefsRepositories.getInstance().delete("com.landemex.bank.debitverificationstatus");
                    this.DebitVerificationStatus = "";
                }
            }

            return this.DebitVerificationStatus;
        }
    }

    /**
     * These public flags are filled from storage by their getters further down, each defaulting to
     * false; HasSupportedBankAccountType and HasSupportedClockInType change here only by direct
     * assignment or clear().
     */
    public boolean HasBankName;
    public boolean HasEmployerInformation;
    public boolean HasBankLogin;
    public boolean HasBankAccount;
    public boolean HasValidDebitVerificationStatus;
    public boolean HasProprietaryTimesheetProvider;
    /**
     * Active and IsVerified are only reset by clear().
     */
    private boolean Active, IsVerified;
    private String mfaToken = "";
    /**
     * Stores the token encrypted under "com.landemex.bank.mfa.token" and keeps the plain token in
     * mfaToken, so getMFAToken returns it from memory without decrypting.
     */
    public final void saveMFAToken(String mfaToken) {
        synchronized ("com.landemex.bank.mfa.token") {

            this.mfaToken = mfaToken;

            if (!encryptKey.contentEquals("")) {

                try {
                    mfaToken = AFCryptoUtil.encrypt(encryptKey, mfaToken);
                }
                catch (Exception ignored) {}
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.bank.mfa.token", mfaToken);
        }
    }

    /**
     * Nests the storage read inside the empty-field test instead of returning early, with the same
     * outcome: a non-empty cached token is returned untouched; otherwise the stored value is
     * decrypted, or deleted and reported as "" when decryption throws.
     */
    public final String getMFAToken() {
        synchronized ("com.landemex.bank.mfa.token") {
            if (this.mfaToken.contentEquals("")) {
                this.mfaToken = SharedPrefsRepositories.getInstance().getString("com.landemex.bank.mfa.token", "");
                if (!this.mfaToken.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.mfaToken = AFCryptoUtil.decrypt(encryptKey, this.mfaToken);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.bank.mfa.token");
                        this.mfaToken = "";
                    }
                }
            }
            return this.mfaToken;
        }
    }

    /**
     * AlreadyExists is overwritten by getAlreadyExists; HasSupportedPayType is private and changes
     * only through its save method, its getter or clear().
     */
    public boolean AlreadyExists;
    private boolean HasSupportedPayType;
    public boolean HasSupportedBankAccountType;
    public boolean HasSupportedDepositType;
    public boolean HasSupportedClockInType;
    private String payType = "";

    /**
     * Same encrypt-and-store sequence as saveMFAToken under "com.landemex.user.paytype". Saving ""
     * leaves the field at "", so the next getUserPayType call goes back to storage and decrypts
     * whatever encrypt produced for "".
     */
    public final void saveUserPayType(String payType) {
        synchronized ("com.landemex.user.paytype") {

            this.payType = payType;

            if (!encryptKey.contentEquals("")) {
                try {
                    payType = AFCryptoUtil.encrypt(encryptKey, payType);
                }
                catch (Exception ignored) {}
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.user.paytype", payType);
        }
    }

    /**
     * Reads storage only while payType is "", so a value saved through saveUserPayType in this
     * instance is returned straight from the field.
     */
    public final String getUserPayType() {
        synchronized ("com.landemex.user.paytype") {
            if (this.payType.contentEquals("")) {
                this.payType = SharedPrefsRepositories.getInstance().getString("com.landemex.user.paytype", "");
                if (!this.payType.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.payType = AFCryptoUtil.decrypt(encryptKey, this.payType);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.user.paytype");
                        this.payType = "";
                    }
                }
            }
            return this.payType;
        }
    }

    private String bankAccountType = "";

    /**
     * Plain text goes to the field and the encrypted form to "com.landemex.user.bankaccounttype";
     * an encryption exception is swallowed and the plain value is stored.
     */
    public final void saveUserBankAccountType(String bankAccountType) {
        synchronized ("com.landemex.user.bankaccounttype") {

            this.bankAccountType = bankAccountType;

            if (!encryptKey.contentEquals("")) {

                try {
                    bankAccountType = AFCryptoUtil.encrypt(encryptKey, bankAccountType);
                }
                catch (Exception ignored) {}
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.user.bankaccounttype", bankAccountType);
        }
    }

    /**
     * Cached read of the bank account type; a decrypt failure deletes the entry so later calls
     * return "" without retrying.
     */
    public final String getUserBankAccountType() {
        synchronized ("com.landemex.user.bankaccounttype") {
            if (this.bankAccountType.contentEquals("")) {
                this.bankAccountType = SharedPrefsRepositories.getInstance().getString("com.landemex.user.bankaccounttype", "");
                if (!this.bankAccountType.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.bankAccountType = AFCryptoUtil.decrypt(encryptKey, this.bankAccountType);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.user.bankaccounttype");
                        this.bankAccountType = "";
                    }
                }
            }
            return this.bankAccountType;
        }
    }

    /**
     * dummyRate and dummyHours are only read here; clear() empties both fields and deletes their
     * stored entries.
     */
    private String dummyRate = "";

    /**
     * Decrypts the stored rate once and caches it; the value stays a String exactly as decrypted,
     * with no numeric parsing here.
     */
    public final String getDummyRate() {
        synchronized ("com.landemex.dummy.rate") {
            if (this.dummyRate.contentEquals("")) {
                this.dummyRate = SharedPrefsRepositories.getInstance().getString("com.landemex.dummy.rate", "");
                if (!this.dummyRate.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.dummyRate = AFCryptoUtil.decrypt(encryptKey, this.dummyRate);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.dummy.rate");
                        this.dummyRate = "";
                    }
                }
            }
            return this.dummyRate;
        }
    }

    private String dummyHours = "";

    /**
     * Mirrors getDummyRate for "com.landemex.dummy.hours", with its own field and lock.
     */
    public final String getDummyHours() {
        synchronized ("com.landemex.dummy.hours") {
            if (this.dummyHours.contentEquals("")) {
                this.dummyHours = SharedPrefsRepositories.getInstance().getString("com.landemex.dummy.hours", "");
                if (!this.dummyHours.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.dummyHours = AFCryptoUtil.decrypt(encryptKey, this.dummyHours);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.dummy.hours");
                        this.dummyHours = "";
                    }
                }
            }
            return this.dummyHours;
        }
    }

    private boolean dummyInputsPassed = false;

    /**
     * Sets the field and the stored flag to true together; apart from clear() nothing here sets
     * either back to false.
     */
    public final void saveDummyInputsPassed$1385ff() {
        synchronized ("com.landemex.dummy.inputs") {
            this.dummyInputsPassed = true;
            SharedPrefsRepositories.getInstance().putBoolean("com.landemex.dummy.inputs", true);
        }
    }

    private boolean dummyActivatePassed = false;

    /**
     * Same as saveDummyInputsPassed$1385ff for the activate step, under
     * "com.landemex.dummy.activate".
     */
    public final void saveDummyActivatePassed$1385ff() {
        synchronized ("com.landemex.dummy.activate") {
            this.dummyActivatePassed = true;
            SharedPrefsRepositories.getInstance().putBoolean("com.landemex.dummy.activate", true);
        }
    }

    /**
     * tempFirstName and tempLastName are only reset by clear(); firstName and lastName cache the
     * decrypted names for the name accessors.
     */
    private String tempFirstName = "";
    private String tempLastName = "";
    private String firstName = "";
    private String lastName = "";

    /**
     * Public: a non-empty value assigned directly is returned by getUserStatus without reading
     * storage, and such an assignment is not written to storage.
     */
    public String userStatus = "";

    public String phone = "";

    /**
     * Loads the phone from "com.landemex.settings.profile.phone" only while the public phone field
     * is empty; a decrypt failure deletes the entry and leaves "", the same result as no entry.
     */
    public final String getPhoneNumber() {
        synchronized ("com.landemex.settings.profile.phone") {
            if (this.phone.contentEquals("")) {
                this.phone = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.profile.phone", "");
                if (!this.phone.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.phone = AFCryptoUtil.decrypt(encryptKey, this.phone);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.phone");
                        this.phone = "";
                    }
                }
            }
            return this.phone;
        }
    }

    public String state = "";

    /**
     * getAddressState, getAddressZip, getAddressCity and getAddress1 each cache their own field
     * and lock on their own key, so reading one address part never waits on another.
     */
    public final String getAddressState() {
        synchronized ("com.landemex.settings.profile.state") {
            if (this.state.contentEquals("")) {
                this.state = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.profile.state", "");
                if (!this.state.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.state = AFCryptoUtil.decrypt(encryptKey, this.state);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.state");
                        this.state = "";
                    }
                }
            }
            return this.state;
        }
    }

    public String zip = "";

    /**
     * An empty result covers three cases alike: no stored zip, a stored "", or an entry that
     * failed to decrypt and was deleted.
     */
    public final String getAddressZip() {
        synchronized ("com.landemex.settings.profile.zip") {
            if (this.zip.contentEquals("")) {
                this.zip = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.profile.zip", "");
                if (!this.zip.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.zip = AFCryptoUtil.decrypt(encryptKey, this.zip);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.zip");
                        this.zip = "";
                    }
                }
            }
            return this.zip;
        }
    }

    public String city = "";

    public final String getAddressCity() {
        synchronized ("com.landemex.settings.profile.city") {
            if (this.city.contentEquals("")) {
                this.city = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.profile.city", "");
                if (!this.city.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.city = AFCryptoUtil.decrypt(encryptKey, this.city);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.city");
                        this.city = "";
                    }
                }
            }
            return this.city;
        }
    }

    public String address1 = "";

    public final String getAddress1() {
        synchronized ("com.landemex.settings.profile.address1") {
            if (this.address1.contentEquals("")) {
                this.address1 = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.profile.address1", "");
                if (!this.address1.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.address1 = AFCryptoUtil.decrypt(encryptKey, this.address1);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.address1");
                        this.address1 = "";
                    }
                }
            }
            return this.address1;
        }
    }

    /**
     * address2 has no getter; clear() resets it and deletes
     * "com.landemex.settings.profile.address2".
     */
    public String address2 = "";
    public String hiddenBankLoginValue1 = "";

    /**
     * The decrypted value ends up in a public field, so after the first call any holder of this
     * instance can read it directly without going through decryption.
     */
    public final String getHiddenBankLoginValue1() {
        synchronized ("com.landemex.settings.bank.value1") {
            if (this.hiddenBankLoginValue1.contentEquals("")) {
                this.hiddenBankLoginValue1 = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.bank.value1", "");
                if (!this.hiddenBankLoginValue1.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.hiddenBankLoginValue1 = AFCryptoUtil.decrypt(encryptKey, this.hiddenBankLoginValue1);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.value1");
                        this.hiddenBankLoginValue1 = "";
                    }
                }
            }
            return this.hiddenBankLoginValue1;
        }
    }

    public String openBankLoginLabel1 = "";

    /**
     * The three label getters share one shape and differ only in field and key; a label that fails
     * to decrypt is deleted and returns "", the same as a label never stored.
     */
    public final String getOpenBankLoginLabel1() {
        synchronized ("com.landemex.settings.bank.label1") {
            if (this.openBankLoginLabel1.contentEquals("")) {
                this.openBankLoginLabel1 = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.bank.label1", "");
                if (!this.openBankLoginLabel1.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.openBankLoginLabel1 = AFCryptoUtil.decrypt(encryptKey, this.openBankLoginLabel1);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.label1");
                        this.openBankLoginLabel1 = "";
                    }
                }
            }
            return this.openBankLoginLabel1;
        }
    }

    public String openBankLoginLabel2 = "";

    public final String getOpenBankLoginLabel2() {
        synchronized ("com.landemex.settings.bank.label2") {
            if (this.openBankLoginLabel2.contentEquals("")) {
                this.openBankLoginLabel2 = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.bank.label2", "");
                if (!this.openBankLoginLabel2.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.openBankLoginLabel2 = AFCryptoUtil.decrypt(encryptKey, this.openBankLoginLabel2);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.label2");
                        this.openBankLoginLabel2 = "";
                    }
                }
            }
            return this.openBankLoginLabel2;
        }
    }

    public String openBankLoginLabel3 = "";

    public final String getOpenBankLoginLabel3() {
        synchronized ("com.landemex.settings.bank.label3") {
            if (this.openBankLoginLabel3.contentEquals("")) {
                this.openBankLoginLabel3 = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.bank.label3", "");
                if (!this.openBankLoginLabel3.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.openBankLoginLabel3 = AFCryptoUtil.decrypt(encryptKey, this.openBankLoginLabel3);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.label3");
                        this.openBankLoginLabel3 = "";
                    }
                }
            }
            return this.openBankLoginLabel3;
        }
    }

    public String hiddenBankAccountNumber = "";

    /**
     * Caches the decrypted number in the public hiddenBankAccountNumber field; clear() resets the
     * field and deletes "com.landemex.settings.bank.account".
     */
    public final String getHiddenAccountNumber() {
        synchronized ("com.landemex.settings.bank.account") {
            if (this.hiddenBankAccountNumber.contentEquals("")) {
                this.hiddenBankAccountNumber = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.bank.account", "");
                if (!this.hiddenBankAccountNumber.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.hiddenBankAccountNumber = AFCryptoUtil.decrypt(encryptKey, this.hiddenBankAccountNumber);
                    }
                    catch (Exception ignored) {

                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.account");
                        this.hiddenBankAccountNumber = "";
                    }
                }
            }
            return this.hiddenBankAccountNumber;
        }
    }

    public String hiddenBankRoutingNumber = "";

    /**
     * Same as getHiddenAccountNumber for the routing number under
     * "com.landemex.settings.bank.routing".
     */
    public final String getHiddenRoutingNumber() {
        synchronized ("com.landemex.settings.bank.routing") {
            if (this.hiddenBankRoutingNumber.contentEquals("")) {
                this.hiddenBankRoutingNumber = SharedPrefsRepositories.getInstance().getString("com.landemex.settings.bank.routing", "");
                if (!this.hiddenBankRoutingNumber.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.hiddenBankRoutingNumber = AFCryptoUtil.decrypt(encryptKey, this.hiddenBankRoutingNumber);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.routing");
                        this.hiddenBankRoutingNumber = "";
                    }
                }
            }
            return this.hiddenBankRoutingNumber;
        }
    }

    public boolean hasBankLoginField1;
    /**
     * Uncached: rereads the flag on each call, false when absent, and stores it in the public
     * field; hasBankLoginField2 and hasBankLoginField3 follow the same rule with their own keys.
     */
    public final boolean getHasBankLoginField1() {
        synchronized ("com.landemex.settings.bank.hasfield1") {
            hasBankLoginField1 = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.settings.bank.hasfield1", false);
            return hasBankLoginField1;
        }
    }

    public boolean hasBankLoginField2;
    public final boolean getHasBankLoginField2() {
        synchronized ("com.landemex.settings.bank.hasfield2") {
            hasBankLoginField2 = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.settings.bank.hasfield2", false);
            return hasBankLoginField2;
        }
    }

    public boolean hasBankLoginField3;
    public final boolean getHasBankLoginField3() {
        synchronized ("com.landemex.settings.bank.hasfield3") {
            hasBankLoginField3 = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.settings.bank.hasfield3", false);
            return hasBankLoginField3;
        }
    }

    /**
     * Writes field and storage together; the matching getter rereads storage, so the field always
     * ends up holding what is stored.
     */
    public final void saveHasSupportedPayType(boolean HasSupportedPayType) {
        synchronized ("com.landemex.hassupportedpaytype") {
            this.HasSupportedPayType = HasSupportedPayType;
            SharedPrefsRepositories.getInstance().putBoolean("com.landemex.hassupportedpaytype", HasSupportedPayType);
        }
    }

    public final boolean getHasSupportedPayType() {
        synchronized ("com.landemex.hassupportedpaytype") {
            HasSupportedPayType = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hassupportedpaytype", false);
            return HasSupportedPayType;
        }
    }

    /**
     * Only reads "com.landemex.hassupporteddeposittype" into the public field; clear() is the only
     * other place here that touches the key.
     */
    public final boolean getHasSupportedDepositType() {
        synchronized ("com.landemex.hassupporteddeposittype") {
            HasSupportedDepositType = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hassupporteddeposittype", false);
            return HasSupportedDepositType;
        }
    }

    /**
     * getHasBankLogin, getHasBankAccount, getHasEmployerInformation, getHasBankName,
     * getAlreadyExists and getHasValidDebitVerificationStatus all reread their own boolean key on
     * each call, default to false and overwrite the public field of the same name.
     */
    public final boolean getHasBankLogin() {
        synchronized ("com.landemex.hasbanklogin") {
            HasBankLogin = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hasbanklogin", false);
            return HasBankLogin;
        }
    }

    public final boolean getHasBankAccount() {
        synchronized ("com.landemex.hasbankaccount") {
            HasBankAccount = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hasbankaccount", false);
            return HasBankAccount;
        }
    }

    public final boolean getHasEmployerInformation() {
        synchronized ("com.landemex.hasemployerinformation") {
            HasEmployerInformation = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hasemployerinformation", false);
            return HasEmployerInformation;
        }
    }

    public final boolean getHasBankName() {
        synchronized ("com.landemex.hasbankname") {
            HasBankName = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hasbankname", false);
            return HasBankName;
        }
    }

    /**
     * A direct assignment to AlreadyExists is replaced here by the stored value, false when the
     * key is absent.
     */
    public final boolean getAlreadyExists() {
        synchronized ("com.landemex.alreadyexists") {
            AlreadyExists = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.alreadyexists", false);
            return AlreadyExists;
        }
    }

    /**
     * Same uncached read, keyed by "com.landemex.hasvaliddebitverificationstatus".
     */
    public final boolean getHasValidDebitVerificationStatus() {
        synchronized ("com.landemex.hasvaliddebitverificationstatus") {
            HasValidDebitVerificationStatus = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.hasvaliddebitverificationstatus", false);
            return HasValidDebitVerificationStatus;
        }
    }

    public String RegistrationStatus = "";

    /**
     * Early-return form of the cached-string pattern over "com.landemex.registrationstatus";
     * RegistrationStatus is public, so a non-empty direct assignment takes precedence over
     * storage.
     */
    public final String getRegistrationStatus() {

        synchronized ("com.landemex.registrationstatus") {

            if (!this.RegistrationStatus.contentEquals("")) {

                return this.RegistrationStatus;
            }

            this.RegistrationStatus = SharedPrefsRepositories.getInstance().getString("com.landemex.registrationstatus", "");

            if (!this.RegistrationStatus.contentEquals("") && !encryptKey.contentEquals("")) {
                try {
                    this.RegistrationStatus = AFCryptoUtil.decrypt(encryptKey, this.RegistrationStatus);
                }
                catch (Exception ignored) {
                    SharedPrefsRepositories.getInstance().delete("com.landemex.registrationstatus");
                    this.RegistrationStatus = "";
                }
            }

            return this.RegistrationStatus;
        }
    }

    private String bankName = "";

    /**
     * The key uses an underscore, "com.landemex.bank_name", and getBankName and clear() use that
     * same text, so all three agree on entry and monitor.
     */
    public final void saveBankName(String bankName) {
        synchronized ("com.landemex.bank_name") {
            this.bankName = bankName;

            if (!encryptKey.contentEquals("")) {
                try {
                    bankName = AFCryptoUtil.encrypt(encryptKey, bankName);
                }
                catch (Exception ignored) {

                }
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.bank_name", bankName);
        }
    }

    /**
     * Trace: a non-empty cached name is returned at once; otherwise the stored ciphertext is read,
     * decrypted with encryptKey and cached, so a following call skips storage.
     */
    public final String getBankName() {
        synchronized ("com.landemex.bank_name") {
            if (!bankName.contentEquals("")) {
                return bankName;
            }

            this.bankName = SharedPrefsRepositories.getInstance().getString("com.landemex.bank_name", "");

            if (!this.bankName.contentEquals("") && !encryptKey.contentEquals("")) {
                try {
                    this.bankName = AFCryptoUtil.decrypt(encryptKey, this.bankName);
                }
                catch (Exception ignored) {
                    SharedPrefsRepositories.getInstance().delete("com.landemex.bank_name");
                    this.bankName = "";
                }
            }
            return bankName;
        }
    }

    private int bankId;

    /**
     * Int values are stored unencrypted with putInt; the field is a copy that getBankId
     * overwrites.
     */
    public final void saveBankId(int bankId) {
        synchronized ("com.landemex.bank.id") {
            this.bankId = bankId;
            SharedPrefsRepositories.getInstance().putInt("com.landemex.bank.id", bankId);
        }
    }

    /**
     * Returns 0 when no id was saved, so 0 reads as no bank; the field is refreshed on every call.
     */
    public final int getBankId() {
        synchronized ("com.landemex.bank.id") {
            this.bankId = SharedPrefsRepositories.getInstance().getInt("com.landemex.bank.id", 0);
            return this.bankId;
        }
    }

    private String employerName = "";

    /**
     * Same order as saveBankName: cache the plain name, then encrypt the parameter, then store
     * under "com.landemex.employer.name".
     */
    public final void saveEmployerName(String employerName) {
        synchronized ("com.landemex.employer.name") {
            this.employerName = employerName;

            if (!encryptKey.contentEquals("")) {
                try {
                    employerName = AFCryptoUtil.encrypt(encryptKey, employerName);
                }
                catch (Exception ignored) {

                }
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.employer.name", employerName);
        }
    }

    /**
     * Uncached boolean read under "com.landemex.employer.HasProprietaryTimesheetProvider",
     * defaulting to false.
     */
    public final boolean getHasProprietaryTimesheetProvider() {
        synchronized ("com.landemex.employer.HasProprietaryTimesheetProvider") {
            this.HasProprietaryTimesheetProvider = SharedPrefsRepositories.getInstance().getBoolean("com.landemex.employer.HasProprietaryTimesheetProvider", false);

            return this.HasProprietaryTimesheetProvider;
        }
    }

    /**
     * Returns the cached employer name or loads and decrypts it; a failed decrypt deletes the
     * entry and returns "".
     */
    public final String getEmployerName() {
        synchronized ("com.landemex.employer.name") {
            if (!employerName.contentEquals("")) {
                return employerName;
            }

            this.employerName = SharedPrefsRepositories.getInstance().getString("com.landemex.employer.name", "");

            if (!this.employerName.contentEquals("") && !encryptKey.contentEquals("")) {
                try {
                    this.employerName = AFCryptoUtil.decrypt(encryptKey, this.employerName);
                }
                catch (Exception ignored) {
                    SharedPrefsRepositories.getInstance().delete("com.landemex.employer.name");
                    this.employerName = "";
                }
            }

            return employerName;
        }
    }

    private int employerId;

    /**
     * Stores the id as a plain int and keeps a copy in the field.
     */
    public final void saveEmployerId(int employerId) {
        synchronized ("com.landemex.employer.id") {
            this.employerId = employerId;
            SharedPrefsRepositories.getInstance().putInt("com.landemex.employer.id", employerId);
        }
    }

    /**
     * Always rereads storage and returns 0 when no employer id was saved.
     */
    public final int getEmployerId() {
        synchronized ("com.landemex.employer.id") {
            this.employerId = SharedPrefsRepositories.getInstance().getInt("com.landemex.employer.id", 0);
            return this.employerId;
        }
    }

    /**
     * Cached-string read of "com.landemex.userstatus" into the public userStatus field.
     */
    public final String getUserStatus() {
        synchronized ("com.landemex.userstatus") {
            if (this.userStatus.contentEquals("")) {
                this.userStatus = SharedPrefsRepositories.getInstance().getString("com.landemex.userstatus", "");
                if (!this.userStatus.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.userStatus = AFCryptoUtil.decrypt(encryptKey, this.userStatus);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.userstatus");
                        this.userStatus = "";
                    }
                }
            }
            return this.userStatus;
        }
    }

    public String bankURL = "";

    /**
     * The bank URL is stored encrypted like the other strings, and the decrypted text is cached in
     * the public bankURL field.
     */
    public final String getBankUrl() {
        synchronized ("com.landemex.bankurl") {
            if (this.bankURL.contentEquals("")) {
                this.bankURL = SharedPrefsRepositories.getInstance().getString("com.landemex.bankurl", "");
                if (!this.bankURL.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.bankURL = AFCryptoUtil.decrypt(encryptKey, this.bankURL);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.bankurl");
                        this.bankURL = "";
                    }
                }
            }
            return this.bankURL;
        }
    }

    /**
     * The plain name is cached before the encrypt step reassigns the parameter, so the field never
     * holds ciphertext.
     */
    public final void saveFirstName(String firstName) {
        synchronized ("com.landemex.firstname") {

            this.firstName = firstName;

            if (!encryptKey.contentEquals("")) {
                try {
                    firstName = AFCryptoUtil.encrypt(encryptKey, firstName);
                }
                catch (Exception ignored) {

                }
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.firstname", firstName);
        }
    }

    /**
     * Together with saveFirstName keeps memory and storage in step for this instance; other
     * instances see the change only once their own field is empty.
     */
    public final String getFirstName() {
        synchronized ("com.landemex.firstname") {
            if (this.firstName.contentEquals("")) {
                this.firstName = SharedPrefsRepositories.getInstance().getString("com.landemex.firstname", "");

                if (!this.firstName.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.firstName = AFCryptoUtil.decrypt(encryptKey, this.firstName);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.firstname");
                        this.firstName = "";
                    }
                }
            }

            return this.firstName;
        }
    }

    /**
     * Same sequence as saveFirstName under "com.landemex.lastname".
     */
    public final void saveLastName(String lastName) {
        synchronized ("com.landemex.lastname") {

            this.lastName = lastName;

            if (!encryptKey.contentEquals("")) {
                try {
                    lastName = AFCryptoUtil.encrypt(encryptKey, lastName);
                }
                catch (Exception ignored) {

                }
            }

            SharedPrefsRepositories.getInstance().putString("com.landemex.lastname", lastName);
        }
    }

    /**
     * Loads the last name only while the field is empty; a decrypt failure deletes the entry and
     * returns "".
     */
    public final String getLastName() {
        synchronized ("com.landemex.lastname") {
            if (this.lastName.contentEquals("")) {
                this.lastName = SharedPrefsRepositories.getInstance().getString("com.landemex.lastname", "");

                if (!this.lastName.contentEquals("") && !encryptKey.contentEquals("")) {
                    try {
                        this.lastName = AFCryptoUtil.decrypt(encryptKey, this.lastName);
                    }
                    catch (Exception ignored) {
                        SharedPrefsRepositories.getInstance().delete("com.landemex.lastname");
                        this.lastName = "";
                    }
                }
            }

            return this.lastName;
        }
    }

    /**
     * These five fields are reset by clear() alongside the deletion of their stored entries;
     * passHash is also reset by clearPassHash.
     */
    private String passHash = "";
    private String payrollState = "";
    private String bankVerificationState = "";
    private String timeSheetState = "";
    private String payrollURL = "";

    /**
     * Fixed for the life of the instance; it is "" only when no key was stored and generateKey
     * threw, and then every save stores plain text and every getter returns stored text without
     * decrypting.
     */
    public final String encryptKey;

    public AHLoggedInUser() {

        // A key already stored is reused, so values written by earlier instances decrypt with the
        // same key.
        String encryptKey = SharedPrefsRepositories.getInstance().getString("com.landemex.ek", "");

        // Only an absent or empty entry triggers generation.
        if (encryptKey.contentEquals("")) {
            try {
                // The new key is stored right away so the next instance reads it back instead of
                // generating a different one. If generateKey throws, the local stays "" and
                // nothing is stored; if only putString throws, this instance keeps the key but
                // storage does not.
                encryptKey = AFCryptoUtil.generateKey();
                SharedPrefsRepositories.getInstance().putString("com.landemex.ek", encryptKey);
            } catch (Exception ignored) {

            }
        }

        this.encryptKey = encryptKey;
    }

    /**
     * Deletes the stored entry and empties the field under the same lock literal; clear() does the
     * same as part of its wider reset.
     */
    public final void clearPassHash() {

        synchronized ("com.landemex.phash") {
            SharedPrefsRepositories.getInstance().delete("com.landemex.phash");
            passHash = "";
        }
    }

    /**
     * Resets the listed fields to "", false or 0 and deletes the listed preferences keys,
     * including the encryption key entry, so a fresh instance starts with no stored values.
     */
    public final void clear() {

        // Locks this instance, a different monitor from the key literals the accessors lock on.
        synchronized (this) {

            bankName = "";
            employerName = "";
            bankId = 0;
            employerId = 0;
            HasProprietaryTimesheetProvider = false;
            isBankGrid = false;
            HasKnownProviderAssociation = false;
            HasBankName = false;
            HasBankLogin = false;
            HasEmployerInformation = false;
            HasBankAccount = false;
            HasValidDebitVerificationStatus = false;
            AlreadyExists = false;
            HasSupportedPayType = false;
            HasSupportedBankAccountType = false;
            HasSupportedDepositType = false;
            HasSupportedClockInType = false;
            firstName = "";
            lastName = "";
            tempFirstName = "";
            tempLastName = "";
            userStatus = "";
            RegistrationStatus = "";
            phone = "";
            state = "";
            zip = "";
            city = "";
            address1 = "";
            address2 = "";
            hiddenBankLoginValue1 = "";
            openBankLoginLabel1 = "";
            openBankLoginLabel2 = "";
            openBankLoginLabel3 = "";
            hiddenBankAccountNumber = "";
            hiddenBankRoutingNumber = "";
            hasBankLoginField1 = false;
            hasBankLoginField2 = false;
            hasBankLoginField3 = false;
            bankURL = "";
            mfaToken = "";
            DebitVerificationStatus = "";
            payType = "";
            bankAccountType = "";
            cashHoursThemeSlider = false;
            Active = false;
            IsVerified = false;
            LastFour = "";
            CardStatus = "";
            CardStatusDisplay = "";
            CardType = "";
            ExpMonth = 0;
            ExpYear = 0;
            RequiresIntercept = false;
            finishedTimesheetTutotial = false;
            dummyRate = "";
            dummyHours = "";
            dummyInputsPassed = false;
            dummyActivatePassed = false;

            // Deleting "com.landemex.ek" leaves this instance's final encryptKey unchanged; the
            // next instance constructed finds no entry and generates a new key.
            SharedPrefsRepositories.getInstance().delete("com.landemex.ek");
            SharedPrefsRepositories.getInstance().delete("com.landemex.employer.HasProprietaryTimesheetProvider");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bank.id");
            SharedPrefsRepositories.getInstance().delete("com.landemex.employer.id");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bank_name");
            SharedPrefsRepositories.getInstance().delete("com.landemex.employer.name");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bank.grid.or.list");
            SharedPrefsRepositories.getInstance().delete("com.landemex.HasKnownProviderAssociation ");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hassupportedpaytype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hassupportedbankaccounttype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hassupporteddeposittype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hassupportedclockintype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.firstname");
            SharedPrefsRepositories.getInstance().delete("com.landemex.lastname");
            SharedPrefsRepositories.getInstance().delete("com.landemex.temp.firstname");
            SharedPrefsRepositories.getInstance().delete("com.landemex.temp.lastname");
            SharedPrefsRepositories.getInstance().delete("com.landemex.pin");
            SharedPrefsRepositories.getInstance().delete("com.landemex.userstatus");
            SharedPrefsRepositories.getInstance().delete("com.landemex.registrationstatus");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hasbankname");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hasbanklogin");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hasemployerinformation");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hasbankaccount");
            SharedPrefsRepositories.getInstance().delete("com.landemex.hasvaliddebitverificationstatus");
            SharedPrefsRepositories.getInstance().delete("com.landemex.alreadyexists");
            SharedPrefsRepositories.getInstance().delete("com.landemex.user.paytype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.user.bankaccounttype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.dummy.hours");
            SharedPrefsRepositories.getInstance().delete("com.landemex.dummy.rate");
            SharedPrefsRepositories.getInstance().delete("com.landemex.dummy.inputs");
            SharedPrefsRepositories.getInstance().delete("com.landemex.dummy.activate");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.phone");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.state");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.zip");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.city");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.address1");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.profile.address2");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.value1");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.label1");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.label2");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.label3");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.account");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.routing");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.hasfield1");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.hasfield2");
            SharedPrefsRepositories.getInstance().delete("com.landemex.settings.bank.hasfield3");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bankurl");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bank.mfa.token");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bank.debitverificationstatus");
            SharedPrefsRepositories.getInstance().delete("com.landemex.cashhours.theme.slider");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.active");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.verified");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.lastfour");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.cardstatus");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.cardstatusdisplay");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.cardtype");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.expmonth");
            SharedPrefsRepositories.getInstance().delete("com.landemex.instant.expyear");
            SharedPrefsRepositories.getInstance().delete("com.landemex.RequiresIntercept");
            SharedPrefsRepositories.getInstance().delete("com.landemex.finished.timesheet.tutorial");

            // The password-hash and state fields are emptied here, and their stored entries are
            // deleted right after.
            this.passHash = "";
            this.payrollState = "";
            this.bankVerificationState = "";
            this.timeSheetState = "";
            this.payrollURL = "";

            SharedPrefsRepositories.getInstance().delete("com.landemex.phash");
            SharedPrefsRepositories.getInstance().delete("com.landemex.payrollstate");
            SharedPrefsRepositories.getInstance().delete("com.landemex.bankstate");
            SharedPrefsRepositories.getInstance().delete("com.landemex.timesheetstate");
            SharedPrefsRepositories.getInstance().delete("com.landemex.payrollurl");

            // Runs last, after every stored entry listed above has been deleted.
            AHAppRatingManager.clearMemoryForCurrentVersion();
        }
    }
}
