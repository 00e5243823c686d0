/*
 * Stand-in for the state behind the app's backend services (see BackendStandIn beside this file;
 * the services themselves are not rebuilt). It holds, in memory only, the users who signed up (and
 * those seed.json names as signed up before), their sessions, the SMS codes sent to them, and the
 * identity provider's one-time authorization codes and refresh tokens, and the cash-outs users make. Every user is given the account in
 * seed.json (an employer, earnings for some past shifts, a linked bank account, a card); the
 * figures the app reads (accrued earnings, pay dates, available max) are computed from it, the
 * user's cash-outs and the clock.
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class BackendState {

    /** The app counts a token it was given as good for 44-45 minutes; the stand-in keeps it 45. */
    static final Duration TOKEN_LIFETIME = Duration.ofMinutes(45);

    /** seed.json, read by Gson into these plain holders (field names are the file's keys). */
    static final class Seed {
        Employer employer;
        List<Shift> shifts = new ArrayList<>();
        BankAccount bankAccount;
        /** The financial institutions that the bank search answers from, by name. */
        List<Bank> banks = new ArrayList<>();
        Card card;
        Limits limits = new Limits();
        /** Users who signed up before the stand-in started (returning users). */
        List<SeedUser> users = new ArrayList<>();
        /** The notification campaigns of the preference service, which the content service also lists for the app. */
        List<NotificationCampaign> notificationCampaigns = new ArrayList<>();
        /** The reasons a user can give for closing the account (the close-account survey's), by id. */
        List<ClosureReason> accountClosureReasons = new ArrayList<>();
        /** The employers that the employer search finds; a partner's workers can use the app. */
        List<EmployerListing> employers = new ArrayList<>();
        /**
         * The products that the home's discovery card and the explore list show (the content service's setting, in the
         * app's shape): home tiles, the explore list's groups and products, each for a product id and an audience.
         */
        com.google.gson.JsonObject productDiscovery;
    }

    /** An employer of the employer search: its id and name, and whether it is a partner. */
    static final class EmployerListing {
        int id;
        String name;
        boolean partner;
    }

    /**
     * A notification campaign: its name, the title and text the app shows, and the channels it has (Email, Push), each
     * on or off by default (null: the campaign has no such channel). A required campaign (one about the user's money)
     * keeps one of its channels on: the user can't turn both off.
     */
    static final class NotificationCampaign {
        String campaignName;
        String title;
        String desc;
        Boolean emailDefault;
        Boolean pushDefault;
        boolean required;

        Boolean channelDefault(String channel) {
            return "Email".equals(channel) ? emailDefault : "Push".equals(channel) ? pushDefault : null;
        }
    }

    /** A reason for closing the account; one that asks for the user's own words (requestVerbose) needs them. */
    static final class ClosureReason {
        int id;
        String description;
        boolean requestVerbose;
    }

    static final class SeedUser {
        String phoneNumber;
        String email;
        String password;
        String firstName;
        String lastName;
        Address address;
        /** A card product the user holds (the card service's card and card account), or null: seed users without one hold none. */
        CardProduct cardProduct;
        /** false: the user has not linked a bank account yet (none of the seed's); absent: the seed's bank account. */
        Boolean bankLinked;
        /** false: the seed's employer has no record of the user (no employer on file for the work info); absent: it has. */
        Boolean employed;
        /** true: the user is enrolled in early pay (its product funnel completed); absent: not. */
        Boolean earlyPay;
    }

    /**
     * A card the card service issued to the user (a card account's card), as the seed gives it and as it changes: its
     * token and last four, its status (the card service's CardStatus names: NEW until the user activates it with its
     * last four, then ACTIVE), whether its PIN is set, the activation tries it allows, and the amount of each paycheck
     * the user routes to the card account.
     */
    static final class CardProduct {
        String token;
        String lastFour;
        String status;
        boolean pinSet;
        int issuedDaysAgo;
        int activationAttempts;
        long routingAmountInCents;
        /** The activation tries left (set from activationAttempts when the user is made), and the PIN's hash once set. */
        transient int attemptsLeft;
        transient byte[] pinHash;
    }

    /** A mailing address (the profile's), as the native API's AddressData names its parts. */
    static final class Address {
        String address1;
        String address2;
        String city;
        String state;
        String zipCode;
    }

    static final class Employer {
        int id;
        String name;
        String payType;
        long hourlyRateInCents;
        /** Weekly, BiWeekly, SemiMonthly or Monthly: the app's PayCycleFrequency names. */
        String payCycleFrequency;
        int lastPayDaysAgo;
    }

    static final class Shift {
        int daysAgo;
        double hours;
    }

    static final class BankAccount {
        String id;
        long financialInstitutionId;
        String name;
        String accountType;
        String lastFour;
        long balanceInCents;
        String routingNumber;

        BankAccount copy() {
            BankAccount copy = new BankAccount();
            copy.id = id;
            copy.financialInstitutionId = financialInstitutionId;
            copy.name = name;
            copy.accountType = accountType;
            copy.lastFour = lastFour;
            copy.balanceInCents = balanceInCents;
            copy.routingNumber = routingNumber;
            return copy;
        }
    }

    /** A financial institution of the bank search: its id, name and routing number. */
    static final class Bank {
        long financialInstitutionId;
        String name;
        String routingNumber;
    }

    static final class Card {
        String lastFour;
        String status;
        boolean verified;
        String network;
        int expirationMonth;
        int expirationYear;
    }

    static final class Limits {
        long dailyLimitInCents;
        long payPeriodLimitInCents;
    }

    /**
     * A cash-out the user made (the cash-out service's basic transfer out): its amount, which the
     * next pay date repays, and the tip and speed fee taken with it.
     */
    static final class Cashout {
        final String guid;
        final int id;
        final Instant at;
        final LocalDate day;
        final long amountInCents;
        final long tipInCents;
        final long feeInCents;
        /** Standard or Instant: the app's UserTransferSpeedPreference names. */
        final String speed;
        final LocalDate repaymentDay;

        Cashout(String guid, int id, Instant at, LocalDate day, long amountInCents, long tipInCents, long feeInCents,
                String speed, LocalDate repaymentDay) {
            this.guid = guid;
            this.id = id;
            this.at = at;
            this.day = day;
            this.amountInCents = amountInCents;
            this.tipInCents = tipInCents;
            this.feeInCents = feeInCents;
            this.speed = speed;
            this.repaymentDay = repaymentDay;
        }
    }

    static final class User {
        final String id;
        final String phoneNumber;
        /** The contact the user signed up with, which the app keeps as the user name. */
        final String userName;
        final Instant createdAt;
        private final byte[] salt;
        private byte[] passwordHash;
        private byte[] pinHash;
        String email;
        String firstName;
        String lastName;
        String paymentType;
        String bankAccountType;
        /** The user's linked bank account (the seed's at first), or null once the user unlinks it. */
        BankAccount bankAccount;
        String referralCode;
        boolean registrationComplete;
        /** The profile's mailing address, or null before the user gives one. */
        Address address;
        /** The addresses the address service suggested to the user, by street, city and state (upper case). */
        final Map<String, Address> addressSuggestions = new HashMap<>();
        /** The user's cash-outs, oldest first. */
        final List<Cashout> cashouts = new ArrayList<>();
        /** The code of the user's referral links (the referral service's code), made on the first ask. */
        String ownReferralCode;
        /** The address book the app uploaded last, by contact identifier. */
        final Map<String, AddressBookContact> addressBook = new LinkedHashMap<>();
        /** The referral invites the user sent, oldest first. */
        final List<ReferralInvite> referralInvites = new ArrayList<>();
        /** The short links the user made (the product API's links), such as the link of a max boost request, oldest first. */
        final List<ShortLink> shortLinks = new ArrayList<>();
        /** Whether the user signed up for savings (the savings service's user), and the user's savings jars, oldest first. */
        boolean savingsEnrolled;
        final List<TipJar> tipJars = new ArrayList<>();
        /** The savings onboarding steps the app saved last (the savings service's onboarding state), by their wire names. */
        final Map<String, Object> savingsOnboarding = new LinkedHashMap<>();
        /** The notification channels the user turned on or off, by campaign name and channel ("dailyEarningsAlerts/Push"). */
        final Map<String, Boolean> notificationChoices = new HashMap<>();
        /** The user's balance shield alerts: whether they are on, and the bank balance (in cents) under which they come. */
        boolean balanceAlertsEnabled;
        /** Whether the seed's employer is on file for the user (the work info's employer and payroll); new users: yes. */
        boolean employerOnFile = true;
        /** The partner employer the user chose last (the settings' employer change), or null. */
        Integer chosenEmployerId;
        /** The work email the user gave the work info (a verification link "sent" to it, not yet opened), or null. */
        String workEmail;
        long balanceAlertThresholdInCents;
        /** Whether the user is enrolled in early pay (the seed's users who are; nothing enrolls one here). */
        boolean earlyPayEnrolled;
        /** The card the user holds (the seed's), or null. */
        CardProduct card;
        /** The max boosts friends approved for the user, oldest first. */
        final List<MaxBoost> maxBoosts = new ArrayList<>();

        private User(String id, String phoneNumber, String email, byte[] salt, byte[] passwordHash, Instant createdAt) {
            this.id = id;
            this.phoneNumber = phoneNumber;
            this.email = email;
            this.userName = phoneNumber != null ? phoneNumber : email;
            this.salt = salt;
            this.passwordHash = passwordHash;
            this.createdAt = createdAt;
        }

        boolean passwordMatches(String password) {
            return password != null && MessageDigest.isEqual(passwordHash, hash(salt, password));
        }

        void setPassword(String password) {
            passwordHash = hash(salt, password);
        }

        boolean pinMatches(String pin) {
            return pin != null && pinHash != null && MessageDigest.isEqual(pinHash, hash(salt, pin));
        }

        void setPin(String pin) {
            pinHash = hash(salt, pin);
        }

        /** Sets the PIN of the user's card (stored hashed, as the user's own PIN). */
        void setCardPin(String pin) {
            card.pinHash = hash(salt, pin);
        }
    }

    /** A friend's approval of the user's max boost request (from its link), on the day it was given. */
    static final class MaxBoost {
        final User granter;
        final LocalDate day;

        MaxBoost(User granter, LocalDate day) {
            this.granter = granter;
            this.day = day;
        }
    }

    /** A savings jar of the user (the savings service's standard tip jar): its name, goal and the deposits into it. */
    static final class TipJar {
        final long id;
        final String name;
        final long goalInCents;
        final Instant createdAt;
        final List<TipJarDeposit> deposits = new ArrayList<>();

        TipJar(long id, String name, long goalInCents, Instant createdAt) {
            this.id = id;
            this.name = name;
            this.goalInCents = goalInCents;
            this.createdAt = createdAt;
        }

        long balanceInCents() {
            return deposits.stream().mapToLong(deposit -> deposit.amountInCents).sum();
        }
    }

    /** A deposit into a savings jar, taken from the user's linked bank account. */
    static final class TipJarDeposit {
        final long id;
        final long amountInCents;
        final Instant at;

        TipJarDeposit(long id, long amountInCents, Instant at) {
            this.id = id;
            this.amountInCents = amountInCents;
            this.at = at;
        }
    }

    /** A contact of the user's address book: names, and its phone numbers and emails as the app hashes them. */
    static final class AddressBookContact {
        final String identifier;
        final String givenName;
        final String familyName;
        /** Contact type ("PhoneNumber" or "EmailAddress") and label of each hashed value. */
        final Map<String, String[]> methods = new LinkedHashMap<>();

        AddressBookContact(String identifier, String givenName, String familyName) {
            this.identifier = identifier;
            this.givenName = givenName;
            this.familyName = familyName;
        }
    }

    /** A short link the user made (the product API's links): its code, the link it stands for, its type and title. */
    static final class ShortLink {
        final String code;
        final User user;
        final String originalUrl;
        final String linkType;
        final String title;
        final Instant at;

        ShortLink(String code, User user, String originalUrl, String linkType, String title, Instant at) {
            this.code = code;
            this.user = user;
            this.originalUrl = originalUrl;
            this.linkType = linkType;
            this.title = title;
            this.at = at;
        }
    }

    /** A referral invite sent to a contact method (a hashed phone number or email). */
    static final class ReferralInvite {
        final String id;
        final String contactType;
        final String label;
        final String value;
        final Instant at;

        ReferralInvite(String id, String contactType, String label, String value, Instant at) {
            this.id = id;
            this.contactType = contactType;
            this.label = label;
            this.value = value;
            this.at = at;
        }
    }

    static final class SmsVerification {
        final String code;
        final String confirmationId;
        String verificationId;

        SmsVerification(String code, String confirmationId) {
            this.code = code;
            this.confirmationId = confirmationId;
        }
    }

    /** A code sent to a contact (an email) that the user gives the profile, until the user enters it. */
    static final class ContactVerification {
        final User user;
        final String contactType;
        final String contact;
        final String code;

        ContactVerification(User user, String contactType, String contact, String code) {
            this.user = user;
            this.contactType = contactType;
            this.contact = contact;
            this.code = code;
        }
    }

    /** A password reset asked for a contact: the code "sent" to it, and once the code is entered, the token that sets the new password. */
    static final class PasswordReset {
        final String confirmationId;
        final String contact;
        /** The account of the contact, or null when it has none (no code is sent then). */
        final User user;
        final String code;
        String token;

        PasswordReset(String confirmationId, String contact, User user, String code) {
            this.confirmationId = confirmationId;
            this.contact = contact;
            this.user = user;
            this.code = code;
        }
    }

    /** A one-time code the authorization endpoint issued, with what the token request must match. */
    static final class AuthorizationCode {
        final User user;
        final String clientId;
        final String redirectUri;
        final String nonce;
        final String codeChallenge;
        final String codeChallengeMethod;
        final Instant expiresAt;

        AuthorizationCode(User user, String clientId, String redirectUri, String nonce, String codeChallenge,
                          String codeChallengeMethod, Instant expiresAt) {
            this.user = user;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.nonce = nonce;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
            this.expiresAt = expiresAt;
        }
    }

    /** An authorization code is good for one exchange within a minute, as identity providers allow. */
    static final Duration CODE_LIFETIME = Duration.ofMinutes(1);

    private static final class Session {
        final User user;
        Instant expiresAt;

        Session(User user, Instant expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    final Seed seed;
    private final Clock clock;
    private long savingsIdCount;
    /** The day the stand-in started: the seed's "days ago" count back from it. */
    private final LocalDate startDay;
    private final Instant startedAt;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByContact = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsVerification> smsByPhone = new HashMap<>();
    /** The contact codes sent and not yet entered, by their confirmation ids. */
    private final Map<String, ContactVerification> contactVerifications = new java.util.LinkedHashMap<>();
    /** The password resets asked for and not yet done, by confirmation id. */
    private final Map<String, PasswordReset> passwordResets = new java.util.LinkedHashMap<>();
    private final Map<String, AuthorizationCode> authorizationCodes = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    /** The cash-outs recorded so far, of all users: each gets the next number as its activation id. */
    private int cashoutCount;

    private BackendState(Seed seed, Clock clock) {
        this.seed = seed;
        this.clock = clock;
        this.startDay = LocalDate.now(clock);
        this.startedAt = clock.instant();
        for (SeedUser seeded : seed.users) {
            User user = createUser(phoneDigits(seeded.phoneNumber), seeded.email, seeded.password);
            user.firstName = seeded.firstName;
            user.lastName = seeded.lastName;
            user.address = seeded.address;
            user.paymentType = "BankDeposit";
            user.bankAccountType = seed.bankAccount == null ? null : seed.bankAccount.accountType;
            user.registrationComplete = true;
            if (seeded.cardProduct != null) {
                user.card = seeded.cardProduct;
                user.card.attemptsLeft = seeded.cardProduct.activationAttempts;
            }
            if (Boolean.FALSE.equals(seeded.bankLinked)) {
                user.bankAccount = null;
            }
            user.employerOnFile = !Boolean.FALSE.equals(seeded.employed);
            user.earlyPayEnrolled = Boolean.TRUE.equals(seeded.earlyPay);
        }
    }

    static BackendState load(Path seedFile, Clock clock) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(reader, Seed.class);
            if (seed == null) {
                throw new IOException("Empty seed file " + seedFile);
            }
            return new BackendState(seed, clock);
        }
    }

    // region users and sessions

    /**
     * The ten digits of a US phone number (a leading country code 1 dropped), or null when the text
     * is not one.
     */
    static String phoneDigits(String text) {
        if (text == null || !text.trim().matches("\\+?[0-9() .-]+")) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            digits = digits.substring(1);
        }
        return digits.length() == 10 && digits.charAt(0) >= '2' ? digits : null;
    }

    /** The lookup key of a contact: phone digits when it reads as a phone number, else the email. */
    private static String contactKey(String contact) {
        String digits = phoneDigits(contact);
        return digits != null ? "phone:" + digits : "email:" + contact.trim().toLowerCase(Locale.ROOT);
    }

    User findUser(String contact) {
        return contact == null ? null : usersByContact.get(contactKey(contact));
    }

    /** The short links made, by code. */
    private final Map<String, ShortLink> shortLinks = new HashMap<>();

    /** Stores a short link the user made for the URL under a new code of 8 letters and digits. */
    ShortLink addShortLink(User user, String originalUrl, String linkType, String title) {
        String alphabet = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder chars = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                chars.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            code = chars.toString();
        } while (shortLinks.containsKey(code));
        ShortLink link = new ShortLink(code, user, originalUrl, linkType, title, clock.instant());
        shortLinks.put(code, link);
        user.shortLinks.add(link);
        return link;
    }

    /** The short link with the code, or null. */
    ShortLink shortLink(String code) {
        return code == null ? null : shortLinks.get(code);
    }

    /** Every user who signed up. */
    java.util.Collection<User> users() {
        return new java.util.LinkedHashSet<>(usersByContact.values());
    }

    User createUser(String phoneNumber, String email, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        String normalizedEmail = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        User user = new User(UUID.randomUUID().toString(), phoneNumber, normalizedEmail, salt, hash(salt, password), clock.instant());
        user.bankAccount = seed.bankAccount == null ? null : seed.bankAccount.copy();
        if (phoneNumber != null) {
            usersByContact.put(contactKey(phoneNumber), user);
        }
        if (normalizedEmail != null) {
            usersByContact.put(contactKey(normalizedEmail), user);
        }
        smsByPhone.remove(phoneNumber);
        return user;
    }

    /** Gives the user the email, for signing in with it; false when another user has it. */
    boolean setEmail(User user, String email) {
        User holder = findUser(email);
        if (holder != null && holder != user) {
            return false;
        }
        user.email = email.trim().toLowerCase(Locale.ROOT);
        usersByContact.put(contactKey(user.email), user);
        return true;
    }

    String openSession(User user) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        openSession(user, token);
        return token;
    }

    /** Makes a token the identity provider issued a session of the user. */
    void openSession(User user, String token) {
        sessions.put(token, new Session(user, clock.instant().plus(TOKEN_LIFETIME)));
    }

    String issueAuthorizationCode(User user, String clientId, String redirectUri, String nonce,
                                  String codeChallenge, String codeChallengeMethod) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String code = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        authorizationCodes.put(code, new AuthorizationCode(user, clientId, redirectUri, nonce, codeChallenge,
                codeChallengeMethod, clock.instant().plus(CODE_LIFETIME)));
        return code;
    }

    /** The code's grant, once: null when it is unknown, used or expired. */
    AuthorizationCode redeemAuthorizationCode(String code) {
        AuthorizationCode grant = code == null ? null : authorizationCodes.remove(code);
        return grant == null || !clock.instant().isBefore(grant.expiresAt) ? null : grant;
    }

    void storeRefreshToken(String refreshToken, User user) {
        refreshTokens.put(refreshToken, user);
    }

    /** The user of a refresh token, which is used up (the new tokens carry a new one), or null. */
    User redeemRefreshToken(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.remove(refreshToken);
    }

    /** The user a token was issued to, or null when it is unknown or has expired. */
    User userForToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !clock.instant().isBefore(session.expiresAt)) {
            return null;
        }
        return session.user;
    }

    /** Closes the user's account: its contacts no longer sign in, and its sessions and refresh tokens end. */
    void closeAccount(User user) {
        usersByContact.values().removeIf(holder -> holder == user);
        sessions.values().removeIf(session -> session.user == user);
        refreshTokens.values().removeIf(holder -> holder == user);
    }

    /** Lets every token issued so far expire now, as if their 45 minutes had passed. */
    void expireTokens() {
        Instant now = clock.instant();
        for (Session session : sessions.values()) {
            session.expiresAt = now;
        }
    }

    SmsVerification sendSms(String phoneNumber) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        SmsVerification verification = new SmsVerification(code, UUID.randomUUID().toString());
        smsByPhone.put(phoneNumber, verification);
        return verification;
    }

    SmsVerification smsVerification(String phoneNumber) {
        return smsByPhone.get(phoneNumber);
    }

    /** Sends (records) a new four-digit code to the contact for the user; returns its confirmation id. */
    String sendContactCode(User user, String contactType, String contact) {
        String confirmationId = UUID.randomUUID().toString();
        contactVerifications.put(confirmationId, new ContactVerification(user, contactType, contact,
                String.format(Locale.ROOT, "%04d", random.nextInt(10_000))));
        return confirmationId;
    }

    /** The code last sent to the contact and not yet entered, or null. */
    String lastContactCode(String contact) {
        String code = null;
        for (ContactVerification verification : contactVerifications.values()) {
            if (verification.contact.equalsIgnoreCase(contact)) {
                code = verification.code;
            }
        }
        return code;
    }

    ContactVerification contactVerification(String confirmationId) {
        return confirmationId == null ? null : contactVerifications.get(confirmationId);
    }

    /** The code entered: the email replaces the user's (which no longer signs in); false when another user has it. */
    boolean verifyContact(String confirmationId) {
        ContactVerification verification = contactVerifications.get(confirmationId);
        String old = verification.user.email;
        if (!setEmail(verification.user, verification.contact)) {
            return false;
        }
        if (old != null && !old.equals(verification.user.email)) {
            usersByContact.remove(contactKey(old));
        }
        contactVerifications.remove(confirmationId);
        return true;
    }

    /** Asks a password reset for the contact: a six-digit code for its account (none without one); returns the reset. */
    PasswordReset requestPasswordReset(String contact) {
        User user = findUser(contact);
        PasswordReset reset = new PasswordReset(UUID.randomUUID().toString(), contact, user,
                user == null ? null : String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        passwordResets.put(reset.confirmationId, reset);
        return reset;
    }

    /** The code last sent for a password reset of the contact and not yet used, or null. */
    String lastPasswordResetCode(String contact) {
        User user = findUser(contact);
        String code = null;
        for (PasswordReset reset : passwordResets.values()) {
            if (user != null && reset.user == user) {
                code = reset.code;
            }
        }
        return code;
    }

    PasswordReset passwordReset(String confirmationId) {
        return confirmationId == null ? null : passwordResets.get(confirmationId);
    }

    /** The reset of the token that the entered code gave, or null. */
    PasswordReset passwordResetByToken(String token) {
        return token == null ? null : passwordResets.values().stream().filter(reset -> token.equals(reset.token)).findFirst().orElse(null);
    }

    /** Sets the account's new password and ends the reset. */
    void resetPassword(PasswordReset reset, String newPassword) {
        reset.user.setPassword(newPassword);
        passwordResets.remove(reset.confirmationId);
    }

    boolean isPhoneVerified(String phoneNumber, String verificationId) {
        SmsVerification verification = smsByPhone.get(phoneNumber);
        return verification != null && verification.verificationId != null
                && verification.verificationId.equals(verificationId);
    }

    // endregion

    // region figures computed from the seed, the cash-outs and the clock

    LocalDate today() {
        return LocalDate.now(clock);
    }

    long secondsSinceStart() {
        return Duration.between(startedAt, clock.instant()).getSeconds();
    }

    /** When the user's card was issued: the seed's days before the stand-in started. */
    Instant cardIssuedAt(User user) {
        return startedAt.minus(user.card.issuedDaysAgo, ChronoUnit.DAYS);
    }

    long tenureInDays(User user) {
        return Duration.between(user.createdAt, clock.instant()).toDays();
    }

    private int payCycleDays() {
        String frequency = seed.employer == null ? null : seed.employer.payCycleFrequency;
        if ("Weekly".equals(frequency)) {
            return 7;
        } else if ("SemiMonthly".equals(frequency)) {
            return 15;
        } else if ("Monthly".equals(frequency)) {
            return 30;
        }
        return 14;
    }

    /** The last pay date on or before today: the seeded one, rolled on by whole pay cycles. */
    LocalDate lastPayDate() {
        LocalDate last = startDay.minusDays(seed.employer == null ? 0 : seed.employer.lastPayDaysAgo);
        while (!last.plusDays(payCycleDays()).isAfter(today())) {
            last = last.plusDays(payCycleDays());
        }
        return last;
    }

    LocalDate nextPayDate() {
        return lastPayDate().plusDays(payCycleDays());
    }

    /** Paid on the last pay date at the latest, so the payroll counts as current. */
    boolean isPayrollCurrent() {
        return seed.employer != null && ChronoUnit.DAYS.between(lastPayDate(), today()) <= payCycleDays();
    }

    private long earningsInCents(boolean sinceLastPayDate) {
        if (seed.employer == null) {
            return 0;
        }
        LocalDate lastPay = lastPayDate();
        double cents = 0;
        for (Shift shift : seed.shifts) {
            LocalDate day = startDay.minusDays(shift.daysAgo);
            if (day.isAfter(lastPay) == sinceLastPayDate && !day.isAfter(today())) {
                cents += shift.hours * seed.employer.hourlyRateInCents;
            }
        }
        return Math.round(cents);
    }

    /** Earnings of the shifts worked since the last pay date, not yet paid. */
    long accruedEarningsInCents() {
        return earningsInCents(true);
    }

    /** Earnings of the shifts that the last pay date (or an earlier one) paid. */
    long paidEarningsInCents() {
        return earningsInCents(false);
    }

    long usedTodayInCents(User user) {
        long used = 0;
        for (Cashout cashout : user.cashouts) {
            if (cashout.day.equals(today())) {
                used += cashout.amountInCents;
            }
        }
        return used;
    }

    /** Cash-outs since the last pay date, which the next pay date repays. */
    long usedThisPeriodInCents(User user) {
        long used = 0;
        LocalDate lastPay = lastPayDate();
        for (Cashout cashout : user.cashouts) {
            if (cashout.day.isAfter(lastPay)) {
                used += cashout.amountInCents;
            }
        }
        return used;
    }

    /**
     * What the user may cash out now: the accrued earnings (and the friends' max boosts) less what
     * was already cashed out this pay period, capped by what is left of the daily (raised by the
     * boosts too) and the pay-period limits; none without a linked bank account.
     */
    long maxAvailableInCents(User user) {
        if (seed.bankAccount == null) {
            return 0;
        }
        long periodUsed = usedThisPeriodInCents(user);
        long boosted = boostedThisPeriodInCents(user);
        long fromEarnings = accruedEarningsInCents() + boosted - periodUsed;
        long dailyLeft = seed.limits.dailyLimitInCents + boosted - usedTodayInCents(user);
        long periodLeft = seed.limits.payPeriodLimitInCents - periodUsed;
        return Math.max(0, Math.min(fromEarnings, Math.min(dailyLeft, periodLeft)));
    }

    /**
     * Records a cash-out of the amount, which the caller has checked against maxAvailableInCents,
     * repaid on the next pay date. The guid is the app's (its mobile cash-out guid) when it sent one.
     */
    Cashout recordCashout(User user, String guid, long amountInCents, long tipInCents, long feeInCents, String speed) {
        Cashout cashout = new Cashout(guid != null ? guid : UUID.randomUUID().toString(), ++cashoutCount, clock.instant(),
                today(), amountInCents, tipInCents, feeInCents, speed, nextPayDate());
        user.cashouts.add(cashout);
        return cashout;
    }

    // region max boosts: a friend approves the user's request from its link, and the user's max rises

    /** What a max boost that a friend approves adds to the requester's max for the pay period (the approval screen says $50). */
    static final long MAX_BOOST_IN_CENTS = 5000;

    long boostedThisPeriodInCents(User user) {
        LocalDate lastPay = lastPayDate();
        return user.maxBoosts.stream().filter(boost -> boost.day.isAfter(lastPay)).count() * MAX_BOOST_IN_CENTS;
    }

    User userById(String id) {
        return users().stream().filter(user -> user.id.equals(id)).findFirst().orElse(null);
    }

    /**
     * Why the granter can't boost the requester's max now, as the native API's validation failure reasons name it, or
     * null: a requester who is not a member, or whose earnings aren't used up (below the pay period limit), or who had
     * a boost this pay period.
     */
    String maxBoostRefusal(User granter, User requester) {
        if (requester == null || requester == granter) {
            return "RequesterNotFound";
        }
        if (boostedThisPeriodInCents(requester) > 0) {
            return "RequesterAlreadyCompletedRequest";
        }
        if (!"ActivePeriodLimitReachedHelpingHandEligible".equals(homeState(requester))) {
            return "RequesterNotAtPayPeriodMax";
        }
        return null;
    }

    void boostMax(User granter, User requester) {
        requester.maxBoosts.add(new MaxBoost(granter, today()));
    }

    // endregion

    // region savings

    /** Adds a savings jar of the name and goal to the user's jars. */
    TipJar createTipJar(User user, String name, long goalInCents) {
        TipJar jar = new TipJar(++savingsIdCount, name, goalInCents, clock.instant());
        user.tipJars.add(jar);
        return jar;
    }

    /** Records a deposit into the jar, which the caller has checked against savingsAvailableInCents. */
    TipJarDeposit depositIntoTipJar(TipJar jar, long amountInCents) {
        TipJarDeposit deposit = new TipJarDeposit(++savingsIdCount, amountInCents, clock.instant());
        jar.deposits.add(deposit);
        return deposit;
    }

    /** The savings deposits the user made today. */
    long savingsDepositedTodayInCents(User user) {
        LocalDate today = today();
        return user.tipJars.stream().flatMap(jar -> jar.deposits.stream())
                .filter(deposit -> LocalDate.ofInstant(deposit.at, clock.getZone()).equals(today))
                .mapToLong(deposit -> deposit.amountInCents).sum();
    }

    /** What the user's linked bank account still holds for deposits: its balance less the savings deposits taken from it. */
    long savingsAvailableInCents(User user) {
        if (seed.bankAccount == null) {
            return 0;
        }
        return seed.bankAccount.balanceInCents - user.tipJars.stream().mapToLong(TipJar::balanceInCents).sum();
    }

    // endregion

    /** The home screen's state name (the app's UserHomeState values and their siblings). */
    String homeState(User user) {
        if (user.bankAccount == null) {
            return "ResolveIssues";
        }
        if (accruedEarningsInCents() == 0) {
            return "NoEarningsButOtherwiseGood";
        }
        if (maxAvailableInCents(user) > 0) {
            return "GoodToGoDefault";
        }
        long periodUsed = usedThisPeriodInCents(user);
        if (periodUsed >= seed.limits.payPeriodLimitInCents) {
            return "ActivePeriodLimitReachedDefault";
        }
        if (periodUsed >= accruedEarningsInCents()) {
            // the earnings are used up below the pay period limit: a friend can boost the max
            return "ActivePeriodLimitReachedHelpingHandEligible";
        }
        return "ActiveDailyLimitReachedNotRepeatActivation";
    }

    // endregion

    // region notification preferences

    NotificationCampaign notificationCampaign(String campaignName) {
        return seed.notificationCampaigns.stream().filter(c -> c.campaignName.equals(campaignName)).findFirst().orElse(null);
    }

    /** Whether the user gets the campaign's channel: the user's choice, else the default; null when it has no such channel. */
    Boolean notificationSetting(User user, NotificationCampaign campaign, String channel) {
        Boolean byDefault = campaign.channelDefault(channel);
        if (byDefault == null) {
            return byDefault;
        }
        return user.notificationChoices.getOrDefault(campaign.campaignName + "/" + channel, byDefault);
    }

    // endregion

    /** The last payroll provider (Atomic) public token issued to each user, by user id. */
    final Map<String, String> payrollProviderTokens = new HashMap<>();

    private static byte[] hash(byte[] salt, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(secret.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
