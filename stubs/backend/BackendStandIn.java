/*
 * Stand-in for the app's backend services (the native API, user registration, AAA and home state
 * services that com.landemex.core.EndpointHandler names), which can't be had: not a rebuild of them,
 * a small working replacement on this machine (http://localhost:3042, NativeEndpoints.LOCAL) that
 * serves the requests the app's start makes, and a cash-out. Each answer is the JSON that the
 * app's own network model reads (its @SerializedName names), computed from the request and the
 * state in BackendState, which is seeded from seed.json beside this file.
 *
 * Sign-up stores the user, sign-in checks the password or PIN given at sign-up (a wrong one gets 403,
 * as the app's API answers it) and issues an access token; every other request must carry it
 * ("Authorization: Bearer <token>"), or it gets 401, which the app answers by signing out. A route
 * not served here answers 404 with the error body the app reads ({"Code": ..., "Message": ...}).
 *
 * Cash-out: the available max (GET /user/cashout) is the earnings of the shifts since the last pay
 * date less this pay period's cash-outs, within the daily and pay-period limits. A cash-out
 * (POST /external/createBasicTransferOut, the cash-out service) over it is refused with 412, as the
 * app's cash-out flow expects the refusal; one within it is recorded with its tip, speed and fee,
 * is repaid on the next pay date, and lowers the max.
 *
 * It also stands in for the identity provider that the app's OIDC sign-in (USL, AppAuth) talks to:
 * the issuer https://localhost:<oidc port>/realms/local, which the app takes from the preference
 * "issuer_endpoint" (AuthenticationConstantsImpl). AppAuth opens its token connection over https
 * only, so these routes are served by a second, TLS listener whose certificate keytool makes for
 * "localhost" at start (clientSslContext() trusts it). The authorization endpoint shows a sign-in
 * form, as the web sign-in page would; its POST checks the username (phone or email) and password,
 * shows the form again saying a wrong one is wrong, or redirects to the app's redirect URI with a
 * one-time code and the request's state. The sign-in page links to the sign-up form (the registrations
 * endpoint, with the same request): its POST stores a new user from the name, phone number or email
 * and password posted, with the seed's account, and redirects with a code as sign-in does; a contact
 * that has an account is refused there. The token endpoint exchanges that code (PKCE checked) or a
 * refresh token for JWT tokens; the access token is a session the other routes accept as Bearer.
 * seed.json may hold users who signed up before (a returning user).
 *
 * Run: java -cp <gson jar>:<classes> backend.BackendStandIn [port [oidc port]]  (3042 and 3043 unless
 * given; the seed is -Dbackend.seed=FILE, else stubs/backend/seed.json found from the working
 * directory up). In-process: int port = BackendStandIn.start(0); BackendStandIn.issuer();
 * ... BackendStandIn.stop().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    public static final int DEFAULT_PORT = 3042;
    public static final int DEFAULT_OIDC_PORT = 3043;

    /** The preference under which AuthenticationConstantsImpl takes the OIDC issuer. */
    public static final String ISSUER_PREFERENCE_KEY = "issuer_endpoint";
    /** The identity provider's realm path, under which its OIDC endpoints are. */
    private static final String REALM = "/realms/local";
    private static final String AUTHORIZE_PATH = REALM + "/protocol/openid-connect/auth";
    private static final String TOKEN_PATH = REALM + "/protocol/openid-connect/token";
    private static final String REGISTER_PATH = REALM + "/protocol/openid-connect/registrations";
    /** The app's OIDC client (AuthenticationConstantsImpl) and the redirect URIs it registers. */
    private static final String CLIENT_ID = "CLIENT_SECRET_PLACEHOLDER";
    private static final List<String> REDIRECT_URIS = Arrays.asList(
            "com.landemex:/oauth2redirect", "com.landemex.recover:/recoveraccount");

    /**
     * The shared-preference keys under which EndpointHandler takes a service's base URL before
     * build.properties, all but the native API's ("endpoint"), which only names a NativeEndpoints
     * constant.
     */
    public static final List<String> ENDPOINT_PREFERENCE_KEYS = Arrays.asList(
            "kamino_endpoint", "savings_endpoint", "express_endpoint",
            "address_book_endpoint", "card_endpoint", "pci_card_endpoint",
            "ralvorio_account_endpoint", "earnings_endpoint", "user_endpoint",
            "payroll_provider_endpoint", "financial_activity_endpoint", "home_state_endpoint",
            "referrals_endpoint", "notification_preferences_endpoint", "aaa_endpoint",
            "cx_chatbot_endpoint", "cx_feedback_endpoint", "document_service_endpoint",
            "cx_chat_endpoint", "cx_zendesk_endpoint", "user_registration_endpoint",
            "cashout_endpoint", "credit_monitoring_endpoint", "credit_card_statement_endpoint",
            "bank_endpoint", "subscription_endpoint", "experiment_service_endpoint",
            "kyc_service_endpoint", "marketplace_service_endpoint", "direct_deposit_service_endpiont",
            "enrollment_service_endpoint", "product_api_service_endpoint", "url.dcm-external",
            "product_client_signal_api_service_endpoint", "bank_orchestration_service_endpoint", "ralvorio_payroll_api_endpoint",
            "file_vault_endpoint", "file_vault_ingest_endpoint");

    private static BackendStandIn running;

    private interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    /**
     * One request: its JSON body (empty when it has none), its query and form parameters, and for a
     * token route its user.
     */
    private static final class Call {
        final JsonObject body;
        final Map<String, String> params;
        final String token;
        final BackendState.User user;

        Call(JsonObject body, Map<String, String> params, String token, BackendState.User user) {
            this.body = body;
            this.params = params;
            this.token = token;
            this.user = user;
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;
        /** An HTML page instead of JSON (the sign-in form), or null. */
        final String html;
        /** The Location of a redirect, or null. */
        final String location;
        /** More response headers (e.g. a page's "Pagination-Info"). */
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this(status, body, null, null);
        }

        Reply(int status, JsonElement body, String html, String location) {
            this.status = status;
            this.body = body;
            this.html = html;
            this.location = location;
        }
    }

    private final BackendState state;
    private final boolean verbose;
    private final HttpServer server;
    private final HttpsServer oidcServer;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    /** The key the stand-in signs its JWTs with (HS256; nothing in the app checks the signature). */
    private final byte[] signingKey = new byte[32];
    private static SSLContext clientSslContext;

    private BackendStandIn(BackendState state, int port, int oidcPort, boolean verbose) throws IOException {
        this.state = state;
        this.verbose = verbose;
        // AAA: which authentication the app uses, and whether sign-up is open
        route("GET", "/external/v1/authentication/start", false, this::authenticationStart);
        route("GET", "/external/v1/signup", false, call -> ok(new JsonObject()));
        // user registration: the phone number and its SMS code
        route("POST", "/external/v1/validate-phone-number", false, this::validatePhoneNumber);
        route("POST", "/external/v1/send-verification-sms", false, this::sendVerificationSms);
        route("POST", "/external/v1/enter-sms-verification-code", false, this::enterSmsVerificationCode);
        // native API: sign-up and sign-in, then the signed-in user's requests
        route("POST", "/authentication/v3", false, this::authenticateV3);
        route("GET", "/authentication/post-login", true, call -> ok(authenticationResponse(call.user, call.token, true)));
        route("POST", "/registration/userinfo", true, this::postUserInfo);
        route("POST", "/user/pin", true, this::postUserPin);
        route("GET", "/user/status", true, call -> ok(json("Status", "ok", "Message", userStatus(call.user))));
        // the debit card that instant cash-outs (Lightning Speed) go to
        route("GET", "/superpowers/lightning-speed", true, this::lightningSpeed);
        // home state service
        route("GET", "/user/home-state", true, call -> ok(homeState(call.user)));
        route("GET", "/user/cashout", true, call -> ok(cashout(call.user)));
        route("GET", "/user/bank", true, this::bank);
        // bank connections: the user's linked bank account
        route("GET", "/api/bank/connection", true, call -> ok(bankConnections(call.user)));
        route("GET", "/user/finance", true, call -> ok(finance(call.user)));
        route("GET", "/user/info", true, call -> ok(userInfo(call.user)));
        route("GET", "/user/ralvorio-account", true, call -> ok(ralvorioAccount(call.user)));
        route("GET", "/user/account-verification", true, call -> ok(json(
                "testTransactionType", state.seed.bankAccount == null ? "Unknown" : "None")));
        // the native API's screens controller: the setup progress (legacy setup screen, ActUserSetup)
        route("GET", "/controller/{EntryPoint}", true, this::controller);
        // card service: the home screen's card details (the stand-in's users hold no card product)
        route("GET", "/external/user/homescreen", true, call -> ok(cardHomescreen(call.user)));
        // the card service: activating the user's issued card with its last four, and its PIN (the PCI card service)
        route("POST", "/external/v2/card/{cardToken}/activate", true, this::activateCard);
        route("PUT", "/sensitive/card/{cardToken}/pin", true, this::setCardPin);
        route("PUT", "/external/card/{cardToken}/pinset", true, this::cardPinSet);
        route("GET", "/external/ralvorio-account/paycheck-routing-settings", true, this::paycheckRoutingSettings);
        route("PUT", "/external/card/{cardToken}/lock", true, call -> lockCard(call, true));
        route("PUT", "/external/card/{cardToken}/unlock", true, call -> lockCard(call, false));
        // the card service: the card holder's settings (the card settings screen reads the PIN state of the user's card)
        route("GET", "/external/user/settingsV2", true, call -> ok(cardUserSettings(call.user)));
        // content server: the home's alert-card strings, one entry for each home state the stand-in gives
        route("GET", "/content/mobile/home/alert-card-strings-v2.json", false, call -> ok(homeStrings()));
        // account activity: the recorded cash-outs, newest first, by filter and page
        route("POST", "/external/ralvorio-account/v6/activity-stream", true, this::activityStream);
        // cash-out service: a cash-out (basic transfer out) within the available max
        route("POST", "/external/createBasicTransferOut", true, this::createBasicTransferOut);
        // referrals: the user's referral code, the address book's invite states, a sent invite, the invited friends
        route("POST", "/external/codes", true, this::referralCode);
        route("POST", "/external/newAddressBook", true, this::newAddressBook);
        route("GET", "/external/addressBook", true, call -> ok(addressBookInvites(call.user)));
        route("POST", "/external/sendInvite", true, this::sendInvite);
        route("GET", "/external/referrals/outbound", true, this::outboundReferrals);
        // settings: the user's profile (name, email, phone, address) and its update
        route("GET", "/user/profile", true, call -> ok(json("Status", "ok", "Message", userProfile(call.user))));
        route("PUT", "/user/profile", true, this::putUserProfile);
        // the profile's email change: a code sent to the new email, which the user enters (user service, secondary contact)
        route("POST", "/external/v2/user/secondary-contact/send-verification", true, this::sendContactVerification);
        route("POST", "/external/v2/user/secondary-contact/validate-otp", true, this::validateContactOtp);
        // the address service: suggestions for a typed address and the check of the one the user submits
        route("GET", "/api/address/autocomplete", true, this::addressAutocomplete);
        route("GET", "/api/address/validate", true, this::addressValidate);
        // Notification preferences (the preference service): the settings' notification screen
        route("GET", "/external/preferences", true, call -> ok(json("notificationPreferences", notificationPreferences(call.user))));
        route("POST", "/external/preferences/request", true, this::setNotificationPreference);
        // Account closure: what closing would leave (the confirmation reads it), and the closure
        route("GET", "/external/v1/user/account-closure", true, call -> ok(accountClosureStatus(call.user)));
        route("DELETE", "/external/v2/user", true, this::closeAccount);
        // AAA's password reset: a code sent to the account's contact, the code entered, the new password
        route("POST", "/external/v1/password-reset/request", false, this::requestPasswordReset);
        route("POST", "/external/v1/password-reset/validate", false, this::validatePasswordReset);
        route("POST", "/external/v1/password-reset/password", false, this::updatePassword);
        // identity provider (OIDC, on the TLS listener): the web sign-in page and the token endpoint
        route("GET", AUTHORIZE_PATH, false, this::signInPage);
        route("POST", AUTHORIZE_PATH, false, this::signIn);
        route("POST", TOKEN_PATH, false, this::token);
        route("GET", REGISTER_PATH, false, this::signUpPage);
        route("POST", REGISTER_PATH, false, this::signUp);

        // The savings service (SavingsApiImpl): the user's savings status, jars, and deposits into them.
        route("GET", "/external/savingsuser/getUserStatus", true, call -> ok(savingsUserStatus(call.user)));
        route("GET", "/external/savingsuser/tipjars", true, this::tipJars);
        route("GET", "/external/savingsuser/totalbalances", true, call -> ok(json("savingsUserBalanceTotals", savingsBalances(call.user))));
        route("GET", "/external/savingsuser/getdepositrisk", true, this::depositRisk);
        // Deposits settle at once (savingsBalances), so funds are expected now.
        route("GET", "/external/savingsuser/getexpectedavailablityforfundstransfer", true,
                call -> ok(json("expectedAvailableDate", Instant.now().toEpochMilli())));
        route("GET", "/external/savingsuser/state/onboarding", true, call -> ok(savingsOnboardingState(call.user)));
        route("PUT", "/external/savingsuser/state/onboarding", true, this::putSavingsOnboardingState);
        route("GET", "/external/savingsuser/settings", true, call -> call.user.savingsEnrolled
                ? ok(json("savingsUserSettings", savingsUserSettings(call.user))) : error(404, "The user has no savings account"));
        route("POST", "/external/savingsuser/init", true, this::initSavingsUser);
        route("POST", "/external/standardtipjar/create", true, this::createTipJar);
        route("POST", "/external/standardtipjar/deposit", true, this::depositIntoTipJar);
        // Earnings: the earnings screen (how the user's earnings are tracked) reads these
        route("GET", "/api/earnings/supplementalinfo", true, call -> ok(supplementalEarnings(call.user)));
        route("GET", "/user/instant-earnings", true, call -> ok(instantEarnings(call.user)));
        // Work info (the settings' work and earnings screen): the products the user is enrolled in, which show its row;
        // the employer, the payroll (pay schedule and next paycheck) and the work email
        route("GET", "/external/onboarding/product/enrollment", true, call -> ok(productEnrollment(call.user)));
        route("GET", "/user/employer", true, call -> userEmployer(call.user));
        route("GET", "/payroll/verification", true, call -> payrollVerification(call.user));
        route("GET", "/workemail/{apiVersion}/information", true, call -> ok(json(
                "WorkEmailStatus", call.user.workEmail == null ? "ToBeVerified" : "Pending", "WorkEmail", call.user.workEmail)));
        route("POST", "/workemail/{apiVersion}/validate", true, this::validateWorkEmail);
        // balance shield: the alerts on the linked bank account's balance (the cash-out service)
        route("PUT", "/external/balance-shield-alert", true, this::putBalanceShieldAlert);
        // the product API's GraphQL (its base URL): a short link, such as the link of a max boost request; and the
        // short links themselves, opened in a browser, which redirect to the links they stand for
        route("POST", "/", true, this::graphQl);
        route("GET", "/l/{code}", false, this::openShortLink);
        // the payroll provider service: an access token for a payroll provider's connection (the payroll provider screen)
        route("GET", "/external/api/access-token", true, this::payrollProviderAccessToken);
        route("GET", "/external/api/access-token/{publicUserId}", true, this::payrollProviderAccessToken);
        // employers: the employer list (top and searched), the user's change of employer (a partner's, else 462 with
        // the partners to suggest) and the user's referral to suggested partners
        route("GET", "/employer/topEmployers", true, this::topEmployers);
        route("POST", "/employer/search", true, this::searchEmployers);
        route("PUT", "/user/employer", true, this::putUserEmployer);
        route("POST", "/user/employer/referral", true, this::referToEmployers);
        // the decentralized max (native API): a friend's check of a max boost request opened from its link, and the decision
        route("GET", "/decentralized-max/v2/max-increase-request/{granter}/{requester}/validate", true, this::validateMaxBoost);
        route("POST", "/decentralized-max/v2/max-increase-request/{granter}/{requester}/{decision}", true, this::decideMaxBoost);
        // the multi-product home's early pay state (the direct deposit service): the hero card and the paycheck tile read it
        route("GET", "/external/v2/home-state", true, call -> ok(earlyPayState(call.user)));

        new SecureRandom().nextBytes(signingKey);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        oidcServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), oidcPort), 0);
        oidcServer.setHttpsConfigurator(new HttpsConfigurator(localhostTls()));
        oidcServer.createContext("/", this::exchange);
        oidcServer.setExecutor(executor);
        server.start();
        oidcServer.start();
    }

    // region starting and stopping

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        int oidcPort = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_OIDC_PORT;
        running = new BackendStandIn(loadState(), port, oidcPort, true);
        System.out.println("Backend stand-in on http://localhost:" + running.port() + ", OIDC issuer "
                + running.issuerUrl() + " (seed " + seedFile() + ")");
    }

    /**
     * Starts the stand-in in this process (port 0: a free one, and its OIDC listener on a free
     * port too; DEFAULT_PORT: DEFAULT_OIDC_PORT beside it) and returns its port. It prints each
     * request when -Dbackend.verbose=true.
     */
    public static synchronized int start(int port) throws IOException {
        if (running != null) {
            throw new IllegalStateException("The backend stand-in already runs on port " + running.port());
        }
        running = new BackendStandIn(loadState(), port, port == DEFAULT_PORT ? DEFAULT_OIDC_PORT : 0,
                Boolean.getBoolean("backend.verbose"));
        return running.port();
    }

    /** The OIDC issuer of the running stand-in, for the preference ISSUER_PREFERENCE_KEY. */
    public static synchronized String issuer() {
        if (running == null) {
            throw new IllegalStateException("The backend stand-in is not running");
        }
        return running.issuerUrl();
    }

    /**
     * A TLS context that trusts the certificate of the stand-in's OIDC listener (made at its first
     * start, for "localhost"): a client on this machine, the app under test among them, sets it as
     * its default (HttpsURLConnection.setDefaultSSLSocketFactory) to reach the issuer.
     */
    public static synchronized SSLContext clientSslContext() {
        if (clientSslContext == null) {
            localhostTls();
        }
        return clientSslContext;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.oidcServer.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /**
     * The base URL of each service for EndpointHandler's preferences (see ENDPOINT_PREFERENCE_KEYS),
     * and when the stand-in runs on that port, its OIDC issuer under ISSUER_PREFERENCE_KEY.
     */
    public static synchronized Map<String, String> endpointPreferences(int port) {
        Map<String, String> preferences = new LinkedHashMap<>();
        for (String key : ENDPOINT_PREFERENCE_KEYS) {
            preferences.put(key, "http://localhost:" + port);
        }
        if (running != null && running.port() == port) {
            preferences.put(ISSUER_PREFERENCE_KEY, running.issuerUrl());
        }
        return preferences;
    }

    /** The last SMS code "sent" to the phone number (the stand-in sends none), or null. */
    public static synchronized String lastSmsCode(String phoneNumber) {
        BackendState state = runningState();
        synchronized (state) {
            BackendState.SmsVerification verification = state.smsVerification(BackendState.phoneDigits(phoneNumber));
            return verification == null ? null : verification.code;
        }
    }

    /** The last code "sent" to the email that a user gives the profile (the stand-in sends none) and not yet entered, or null. */
    public static synchronized String lastContactCode(String contact) {
        BackendState state = runningState();
        synchronized (state) {
            return state.lastContactCode(contact);
        }
    }

    /** The code last "sent" for a password reset of the contact's account (the stand-in sends none) and not yet used, or null. */
    public static synchronized String lastPasswordResetCode(String contact) {
        BackendState state = runningState();
        synchronized (state) {
            return state.lastPasswordResetCode(contact);
        }
    }

    /**
     * A content setting (the content service's, which a device reads as its DynamicContent configuration) as JSON, or
     * null when it has none under the key: "com_notification_center_prefs" lists the notification campaigns with their
     * titles and default channels, "account_closure_reasons" the reasons the close-account survey offers,
     * "product_discovery_v4" (and "product_discovery_act_e06", the same for a user who finished onboarding on the
     * install) the products of the home's discovery card and of the explore list.
     */
    public static synchronized String content(String key) {
        if (running != null && ("product_discovery_v4".equals(key) || "product_discovery_act_e06".equals(key))) {
            return running.state.seed.productDiscovery.toString();
        }
        if (running != null && "account_closure_reasons".equals(key)) {
            JsonArray reasons = new JsonArray();
            for (BackendState.ClosureReason reason : running.state.seed.accountClosureReasons) {
                reasons.add(json("id", reason.id, "description", reason.description, "requestVerbose", reason.requestVerbose, "reasonText", ""));
            }
            return reasons.toString();
        }
        if (running == null || !"com_notification_center_prefs".equals(key)) {
            return null;
        }
        JsonArray campaigns = new JsonArray();
        for (BackendState.NotificationCampaign campaign : running.state.seed.notificationCampaigns) {
            campaigns.add(json("campaignName", campaign.campaignName, "title", campaign.title, "desc", campaign.desc,
                    "emailDefault", campaign.emailDefault, "pushDefault", campaign.pushDefault));
        }
        return campaigns.toString();
    }

    /** Whether a user with the contact (phone or email) has an account (signed up and not closed). */
    public static synchronized boolean hasAccount(String contact) {
        BackendState state = runningState();
        synchronized (state) {
            return state.findUser(contact) != null;
        }
    }

    /** Whether the user with the contact (phone or email) gets the campaign's channel (Email or Push), or null. */
    public static synchronized Boolean notificationSetting(String contact, String campaignName, String channel) {
        BackendState state = runningState();
        synchronized (state) {
            BackendState.NotificationCampaign campaign = state.notificationCampaign(campaignName);
            BackendState.User user = state.findUser(contact);
            return campaign == null || user == null ? null : state.notificationSetting(user, campaign, channel);
        }
    }

    /** The code of the referral links of the user with the contact (phone or email), or null before the app asked for it. */
    public static synchronized String referralCode(String contact) {
        BackendState state = runningState();
        synchronized (state) {
            BackendState.User user = state.findUser(contact);
            return user == null ? null : user.ownReferralCode;
        }
    }

    /** The id (the user status's UserIDV2) of the user with the contact (phone or email), or null. */
    public static synchronized String userId(String contact) {
        BackendState state = runningState();
        synchronized (state) {
            BackendState.User user = state.findUser(contact);
            return user == null ? null : user.id;
        }
    }

    /** Lets every access token issued so far expire, as if its 45 minutes had passed. */
    public static synchronized void expireTokens() {
        BackendState state = runningState();
        synchronized (state) {
            state.expireTokens();
        }
    }

    private static BackendState runningState() {
        if (running == null) {
            throw new IllegalStateException("The backend stand-in is not running");
        }
        return running.state;
    }

    private int port() {
        return server.getAddress().getPort();
    }

    private String issuerUrl() {
        return "https://localhost:" + oidcServer.getAddress().getPort() + REALM;
    }

    private static SSLContext serverSslContext;

    /**
     * The OIDC listener's TLS: a key pair and self-signed certificate for localhost that the JDK's
     * keytool makes once per process (kept in a temporary PKCS12 file), and a client context that
     * trusts it.
     */
    private static synchronized SSLContext localhostTls() {
        if (serverSslContext != null) {
            return serverSslContext;
        }
        try {
            Path store = Files.createTempFile("backend-stand-in", ".p12");
            Files.delete(store);
            char[] password = UUID.randomUUID().toString().toCharArray();
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "EC",
                    "-groupname", "secp256r1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                    "-validity", "30", "-storetype", "PKCS12", "-keystore", store.toString(),
                    "-storepass", new String(password), "-keypass", new String(password))
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, password);
            }
            Files.delete(store);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext server = SSLContext.getInstance("TLS");
            server.init(keyManagers.getKeyManagers(), null, null);

            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("backend-stand-in", keys.getCertificate("localhost"));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, trustManagers.getTrustManagers(), null);
            serverSslContext = server;
            clientSslContext = client;
            return server;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("No TLS for the stand-in's OIDC listener: " + e, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static BackendState loadState() throws IOException {
        return BackendState.load(seedFile(), Clock.system(ZoneId.systemDefault()));
    }

    /** -Dbackend.seed, else stubs/backend/seed.json in the working directory or one above it. */
    private static Path seedFile() {
        String configured = System.getProperty("backend.seed");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/seed.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/backend/seed.json not found from " + Paths.get("").toAbsolutePath()
                + "; give it with -Dbackend.seed=FILE");
    }

    // endregion

    // region HTTP

    private void route(String method, String path, boolean needsToken, Handler handler) {
        routes.put(method + " " + path, new Route(needsToken, handler));
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
            String text = readBody(exchange);
            Map<String, String> params = formParameters(exchange.getRequestURI().getRawQuery());
            if (form) {
                params.putAll(formParameters(text));
            }
            reply = dispatch(method, path, exchange.getRequestHeaders().getFirst("Authorization"), form ? "" : text, params);
        } catch (RuntimeException e) {
            reply = error(500, "Backend stand-in failure: " + e);
        }
        if (verbose) {
            System.out.println(method + " " + path + " -> " + reply.status + (reply.status >= 400 ? " " + reply.body : ""));
        }
        byte[] bytes = (reply.html != null ? reply.html : reply.body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply.html != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        if (reply.status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The parameters of a query or a form body (application/x-www-form-urlencoded). */
    private static Map<String, String> formParameters(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private Reply dispatch(String method, String path, String authorization, String text, Map<String, String> params) {
        String normalized = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        Route route = routes.get(method + " " + normalized);
        if (route == null) {
            route = templateRoute(method, normalized, params);
        }
        if (route == null) {
            return error(404, "No route " + method + " " + path + " on the backend stand-in");
        }
        JsonObject body;
        try {
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            return error(400, "The request body is not JSON");
        }
        synchronized (state) {
            String token = null;
            BackendState.User user = null;
            if (route.needsToken) {
                // The app's clients send "Bearer <token>", its legacy Volley requests "bearer <token>".
                if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    token = authorization.substring(7).trim();
                }
                user = state.userForToken(token);
                if (user == null) {
                    return error(401, token == null ? "No access token" : "The access token is unknown or has expired");
                }
            }
            return route.handler.handle(new Call(body, params, token, user));
        }
    }

    /**
     * The route whose path names parts in braces (/external/card/{cardToken}/pinset) that the path fills, or null; the
     * parts' values go into the parameters under their names.
     */
    private Route templateRoute(String method, String path, Map<String, String> params) {
        String[] parts = path.split("/", -1);
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(method + " ") || !key.contains("{")) {
                continue;
            }
            String[] template = key.substring(method.length() + 1).split("/", -1);
            if (template.length != parts.length) {
                continue;
            }
            Map<String, String> values = new LinkedHashMap<>();
            boolean matches = true;
            for (int i = 0; i < template.length && matches; i++) {
                if (template[i].startsWith("{") && template[i].endsWith("}") && !parts[i].isEmpty()) {
                    values.put(template[i].substring(1, template[i].length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                } else {
                    matches = template[i].equals(parts[i]);
                }
            }
            if (matches) {
                params.putAll(values);
                return entry.getValue();
            }
        }
        return null;
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** The error body that the app's network models read (nativeapi and userexternal ErrorModel). */
    private static Reply error(int status, String message) {
        return new Reply(status, json("Code", status, "Message", message));
    }

    /**
     * A JSON object of the given names and values; a null value leaves its name out, which the
     * app's models read as null.
     */
    private static JsonObject json(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            if (value instanceof JsonElement) {
                object.add(name, (JsonElement) value);
            } else if (value instanceof Boolean) {
                object.addProperty(name, (Boolean) value);
            } else if (value instanceof Number) {
                object.addProperty(name, (Number) value);
            } else if (value != null) {
                object.addProperty(name, value.toString());
            }
        }
        return object;
    }

    /** A string member of the body, or null when it is missing, null or blank. */
    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        String text = value.getAsString();
        return text.trim().isEmpty() ? null : text;
    }

    // endregion

    // region sign-up and sign-in

    /** AuthConfigurationRepositoryImpl: any method but "V4" and "V5" means the native API (v3) login. */
    private Reply authenticationStart(Call call) {
        return ok(json("AuthenticationMethod", "NativeApi"));
    }

    private Reply validatePhoneNumber(Call call) {
        String phone = text(call.body, "phoneNumber");
        String error;
        if (BackendState.phoneDigits(phone) != null) {
            error = "None";
        } else if (phone != null && phone.trim().startsWith("+") && !phone.trim().startsWith("+1")) {
            error = "NonUsNumber";
        } else {
            error = "InvalidFormat";
        }
        return ok(json("validationError", error));
    }

    private Reply sendVerificationSms(Call call) {
        String phone = BackendState.phoneDigits(text(call.body, "phoneNumber"));
        if (phone == null) {
            return ok(json("responseType", "InvalidPhoneNumber"));
        }
        if (state.findUser(phone) != null) {
            return error(409, "The phone number belongs to an account");
        }
        BackendState.SmsVerification verification = state.sendSms(phone);
        if (verbose) {
            System.out.println("SMS to " + phone + " (not sent): verification code " + verification.code);
        }
        return ok(json("responseType", "CodeSent", "earningConfirmationId", verification.confirmationId));
    }

    private Reply enterSmsVerificationCode(Call call) {
        String phone = BackendState.phoneDigits(text(call.body, "phoneNumber"));
        if (phone == null) {
            return new Reply(400, json("responseType", "InvalidPhoneNumber"));
        }
        if (state.findUser(phone) != null) {
            return new Reply(409, json("responseType", "PhoneNumberAlreadyInUse", "availableLoginType", "Phone"));
        }
        BackendState.SmsVerification verification = state.smsVerification(phone);
        String code = text(call.body, "verificationCode");
        String confirmationId = text(call.body, "ralvorioConfirmationId");
        if (verification == null || !verification.code.equals(code)
                || (confirmationId != null && !confirmationId.equals(verification.confirmationId))) {
            return new Reply(400, json("responseType", "InvalidCode"));
        }
        if (verification.verificationId == null) {
            verification.verificationId = UUID.randomUUID().toString();
        }
        return ok(json("responseType", "Verified", "verificationId", verification.verificationId));
    }

    /** Sign-up (IsLogin false) and sign-in (IsLogin true) share the app's AuthenticateParamsV3. */
    private Reply authenticateV3(Call call) {
        JsonElement isLogin = call.body.get("IsLogin");
        String email = text(call.body, "Email");
        String phone = text(call.body, "PhoneNumber");
        String password = text(call.body, "Password");
        String pin = text(call.body, "PIN");
        if (isLogin != null && isLogin.isJsonPrimitive() && isLogin.getAsBoolean()) {
            BackendState.User user = state.findUser(email != null ? email : phone);
            String method = text(call.body, "LoginMethod");
            // A PIN login names its method (Pin, or TouchId/FaceId for the PIN kept for biometrics);
            // the legacy callers also send an empty password with it.
            boolean byPin = password == null || "Pin".equals(method) || "TouchId".equals(method) || "FaceId".equals(method);
            boolean matches = user != null && (byPin ? user.pinMatches(pin) : user.passwordMatches(password));
            if (!matches) {
                return error(403, byPin ? "The PIN does not match" : "The contact and password do not match");
            }
            return ok(authenticationResponse(user, state.openSession(user), true));
        }
        String phoneDigits = BackendState.phoneDigits(phone);
        if (phone != null && phoneDigits == null) {
            return error(400, "PhoneNumber is not a US phone number");
        }
        if ((phoneDigits == null && email == null) || password == null) {
            return error(400, "A phone number or email and a password are required");
        }
        BackendState.User existing = state.findUser(phoneDigits != null ? phoneDigits : email);
        if (existing == null && email != null) {
            existing = state.findUser(email);
        }
        if (existing != null) {
            // PhoneSignupViewModel reads the login type the existing account signs in with.
            return new Reply(409, json("Code", 409, "Message", "An account exists for this contact",
                    "AvailableLoginType", existing.phoneNumber != null ? "Phone" : "Email"));
        }
        if (phoneDigits != null && !state.isPhoneVerified(phoneDigits, text(call.body, "VerificationId"))) {
            return error(400, "The phone number is not verified: VerificationId does not match its SMS code");
        }
        BackendState.User user = state.createUser(phoneDigits, email, password);
        return ok(authenticationResponse(user, state.openSession(user), false));
    }

    private Reply postUserInfo(Call call) {
        String firstName = text(call.body, "FirstName");
        String lastName = text(call.body, "LastName");
        if (firstName == null || lastName == null) {
            return error(400, "FirstName and LastName are required");
        }
        String email = text(call.body, "Email");
        if (email != null && !state.setEmail(call.user, email)) {
            return new Reply(409, json("Code", 409, "Message", "The email belongs to another account",
                    "AvailableLoginType", "Email"));
        }
        BackendState.User user = call.user;
        user.firstName = firstName.trim();
        user.lastName = lastName.trim();
        user.paymentType = text(call.body, "PaymentType");
        user.bankAccountType = text(call.body, "BankAccountType");
        user.referralCode = text(call.body, "ReferralCode");
        user.registrationComplete = true;
        return ok(json("Status", "ok", "Message", "User info saved"));
    }

    private Reply postUserPin(Call call) {
        String pin = text(call.body, "NewPIN");
        if (pin == null || !pin.matches("[0-9]{4,6}")) {
            return error(400, "NewPIN must be 4 to 6 digits");
        }
        call.user.setPin(pin);
        return ok(json("Status", "ok", "Message", "PIN saved"));
    }

    // endregion

    // region identity provider (OIDC): the web sign-in page, its form, the token endpoint

    /** The authorization request's parameters that the sign-in form carries on to its POST. */
    private static final List<String> AUTHORIZATION_PARAMETERS = Arrays.asList("client_id", "redirect_uri",
            "response_type", "state", "nonce", "scope", "code_challenge", "code_challenge_method");

    /** GET of the authorization endpoint: the sign-in form for the app's authorization request. */
    private Reply signInPage(Call call) {
        Reply refused = checkAuthorizationRequest(call.params);
        return refused != null ? refused : signInForm(call.params, call.params.get("login_hint"), null);
    }

    /**
     * The sign-in form's POST: a known username (phone number or email) with its password redirects
     * to the app's redirect URI with a one-time code and the request's state; else the form again,
     * saying so.
     */
    private Reply signIn(Call call) {
        Reply refused = checkAuthorizationRequest(call.params);
        if (refused != null) {
            return refused;
        }
        String username = call.params.get("username");
        BackendState.User user = state.findUser(username);
        if (user == null || !user.passwordMatches(call.params.get("password"))) {
            return signInForm(call.params, username, "Invalid username or password.");
        }
        return redirectWithCode(user, call.params);
    }

    /** Redirects to the request's redirect URI with a one-time code for the user and the request's state. */
    private Reply redirectWithCode(BackendState.User user, Map<String, String> params) {
        String code = state.issueAuthorizationCode(user, params.get("client_id"), params.get("redirect_uri"),
                params.get("nonce"), params.get("code_challenge"), params.get("code_challenge_method"));
        StringBuilder location = new StringBuilder(params.get("redirect_uri"))
                .append(params.get("redirect_uri").contains("?") ? '&' : '?')
                .append("code=").append(urlEncode(code));
        if (params.get("state") != null) {
            location.append("&state=").append(urlEncode(params.get("state")));
        }
        return new Reply(302, new JsonObject(), "", location.toString());
    }

    /** Null when the request names the app's client, a redirect URI it registered and response type code. */
    private static Reply checkAuthorizationRequest(Map<String, String> params) {
        if (!CLIENT_ID.equals(params.get("client_id")) || !REDIRECT_URIS.contains(params.get("redirect_uri"))) {
            return new Reply(400, new JsonObject(), page("Sign-in error", "<p>Unknown client or redirect URI.</p>"), null);
        }
        if (!"code".equals(params.get("response_type"))) {
            return new Reply(400, new JsonObject(), page("Sign-in error", "<p>Only response_type=code is served.</p>"), null);
        }
        return null;
    }

    private static Reply signInForm(Map<String, String> params, String username, String problem) {
        StringBuilder form = new StringBuilder();
        if (problem != null) {
            form.append("<p id=\"error\" role=\"alert\">").append(escape(problem)).append("</p>\n");
        }
        form.append("<form id=\"sign-in\" method=\"post\" action=\"").append(AUTHORIZE_PATH).append("\">\n");
        for (String name : AUTHORIZATION_PARAMETERS) {
            if (params.get(name) != null) {
                form.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                        .append(escape(params.get(name))).append("\">\n");
            }
        }
        form.append("<label>Phone number or email <input name=\"username\" value=\"")
                .append(escape(username == null ? "" : username)).append("\"></label>\n")
                .append("<label>Password <input name=\"password\" type=\"password\"></label>\n")
                .append("<button type=\"submit\">Sign in</button>\n</form>\n")
                .append("<p><a id=\"sign-up\" href=\"").append(escape(REGISTER_PATH + "?" + authorizationQuery(params)))
                .append("\">Create an account</a></p>");
        return new Reply(200, new JsonObject(), page("Sign in", form.toString()), null);
    }

    /** The authorization request's parameters as a query, for the sign-up link. */
    private static String authorizationQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (String name : AUTHORIZATION_PARAMETERS) {
            if (params.get(name) != null) {
                query.append(query.length() == 0 ? "" : "&").append(name).append('=').append(urlEncode(params.get(name)));
            }
        }
        return query.toString();
    }

    /** GET of the registrations endpoint: the sign-up form for the app's authorization request. */
    private Reply signUpPage(Call call) {
        Reply refused = checkAuthorizationRequest(call.params);
        return refused != null ? refused : signUpForm(call.params, null);
    }

    /**
     * The sign-up form's POST: stores a new user (first and last name, a US phone number or an email,
     * a password of 8 characters or more) and redirects to the app with a code, as sign-in does.
     */
    private Reply signUp(Call call) {
        Reply refused = checkAuthorizationRequest(call.params);
        if (refused != null) {
            return refused;
        }
        Map<String, String> params = call.params;
        String username = params.getOrDefault("username", "").trim();
        String phone = BackendState.phoneDigits(username);
        String email = phone == null && username.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? username : null;
        String firstName = params.getOrDefault("firstName", "").trim();
        String lastName = params.getOrDefault("lastName", "").trim();
        String password = params.getOrDefault("password", "");
        if (firstName.isEmpty() || lastName.isEmpty() || (phone == null && email == null) || password.length() < 8) {
            return signUpForm(params, "Give your name, a US phone number or an email, and a password of 8 characters or more.");
        }
        if (state.findUser(username) != null) {
            return signUpForm(params, "An account exists for this phone number or email. Sign in instead.");
        }
        BackendState.User user = state.createUser(phone, email, password);
        user.firstName = firstName;
        user.lastName = lastName;
        user.paymentType = "BankDeposit";
        user.bankAccountType = state.seed.bankAccount == null ? null : state.seed.bankAccount.accountType;
        user.registrationComplete = true;
        return redirectWithCode(user, params);
    }

    private static Reply signUpForm(Map<String, String> params, String problem) {
        StringBuilder form = new StringBuilder();
        if (problem != null) {
            form.append("<p id=\"error\" role=\"alert\">").append(escape(problem)).append("</p>\n");
        }
        form.append("<form id=\"sign-up\" method=\"post\" action=\"").append(REGISTER_PATH).append("\">\n");
        for (String name : AUTHORIZATION_PARAMETERS) {
            if (params.get(name) != null) {
                form.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                        .append(escape(params.get(name))).append("\">\n");
            }
        }
        for (String[] field : new String[][] {{"firstName", "First name"}, {"lastName", "Last name"},
                {"username", "Phone number or email"}}) {
            form.append("<label>").append(field[1]).append(" <input name=\"").append(field[0]).append("\" value=\"")
                    .append(escape(params.getOrDefault(field[0], ""))).append("\"></label>\n");
        }
        form.append("<label>Password <input name=\"password\" type=\"password\"></label>\n")
                .append("<button type=\"submit\">Create account</button>\n</form>");
        return new Reply(200, new JsonObject(), page("Create an account", form.toString()), null);
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>\n<h1>"
                + title + "</h1>\n" + body + "\n</body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * The token endpoint (AppAuth's TokenRequest, a form POST): grant_type authorization_code with the
     * code, its redirect URI and PKCE verifier, or refresh_token. Its errors are OAuth's JSON errors.
     */
    private Reply token(Call call) {
        Map<String, String> params = call.params;
        if (!CLIENT_ID.equals(params.get("client_id"))) {
            return oauthError(401, "invalid_client", "Unknown client");
        }
        BackendState.User user;
        String nonce = null;
        String grantType = params.get("grant_type");
        if ("authorization_code".equals(grantType)) {
            BackendState.AuthorizationCode code = state.redeemAuthorizationCode(params.get("code"));
            if (code == null) {
                return oauthError(400, "invalid_grant", "The code is unknown, used or expired");
            }
            if (!code.clientId.equals(params.get("client_id")) || !code.redirectUri.equals(params.get("redirect_uri"))) {
                return oauthError(400, "invalid_grant", "The redirect URI is not the one the code was issued to");
            }
            if (code.codeChallenge != null && !code.codeChallenge.equals(pkceChallenge(params.get("code_verifier"), code.codeChallengeMethod))) {
                return oauthError(400, "invalid_grant", "The PKCE code verifier does not match");
            }
            user = code.user;
            nonce = code.nonce;
        } else if ("refresh_token".equals(grantType)) {
            user = state.redeemRefreshToken(params.get("refresh_token"));
            if (user == null) {
                return oauthError(400, "invalid_grant", "The refresh token is unknown or was used");
            }
        } else {
            return oauthError(400, "unsupported_grant_type", "grant_type " + grantType + " is not served");
        }
        long now = Instant.now().getEpochSecond();
        long lifetime = BackendState.TOKEN_LIFETIME.getSeconds();
        String accessToken = jwt(json("iss", issuerUrl(), "sub", user.id, "aud", "account", "azp", CLIENT_ID,
                "typ", "Bearer", "iat", now, "exp", now + lifetime, "jti", UUID.randomUUID().toString()));
        state.openSession(user, accessToken);
        String refreshToken = jwt(json("iss", issuerUrl(), "sub", user.id, "aud", issuerUrl(), "azp", CLIENT_ID,
                "typ", "Refresh", "iat", now, "jti", UUID.randomUUID().toString()));
        state.storeRefreshToken(refreshToken, user);
        String idToken = jwt(json("iss", issuerUrl(), "sub", user.id, "aud", CLIENT_ID, "azp", CLIENT_ID,
                "typ", "ID", "iat", now, "auth_time", now, "exp", now + lifetime, "nonce", nonce,
                "preferred_username", user.userName, "email", user.email, "phone_number", user.phoneNumber,
                "given_name", user.firstName, "family_name", user.lastName));
        return ok(json("access_token", accessToken, "token_type", "Bearer", "expires_in", lifetime,
                "refresh_token", refreshToken, "id_token", idToken, "scope", "openid profile"));
    }

    private static Reply oauthError(int status, String error, String description) {
        return new Reply(status, json("error", error, "error_description", description));
    }

    /** RFC 7636: S256 is base64url(SHA-256(verifier)); plain is the verifier itself. */
    private static String pkceChallenge(String verifier, String method) {
        if (verifier == null) {
            return null;
        }
        if ("plain".equals(method)) {
            return verifier;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JWT of the claims, signed HS256 with the stand-in's key. */
    private String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String signed = encoder.encodeToString(json("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return signed + "." + encoder.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region answers built from the state (the app's models, by their wire names)

    private String userStatusName(BackendState.User user) {
        return user.registrationComplete ? "Active" : "New";
    }

    private boolean cardActive() {
        return state.seed.card != null && "Active".equals(state.seed.card.status);
    }

    /** The members AuthenticationV3ResponseMessage and UserStatusResponseMessage share. */
    private JsonObject accountFlags(BackendState.User user) {
        BackendState.Employer employer = state.seed.employer;
        BackendState.BankAccount bank = state.seed.bankAccount;
        BackendState.Card card = state.seed.card;
        return json(
                "HasValidBankLogin", bank != null,
                "HasValidBankAccount", bank != null,
                "HasEmployerInformation", employer != null,
                "HasBankName", bank != null,
                "HasPayType", employer != null && employer.payType != null,
                "HasDepositType", user.paymentType != null,
                "RegistrationStatus", user.registrationComplete ? "Complete" : "Pending",
                "EmployerId", employer == null ? null : employer.id,
                "EmployerName", employer == null ? null : employer.name,
                "BankId", bank == null ? null : bank.id,
                "UserIDV2", user.id,
                "UserStatus", userStatusName(user),
                "PayType", employer == null ? null : employer.payType,
                "BankAccountType", user.bankAccountType != null ? user.bankAccountType : bank == null ? null : bank.accountType,
                "PaymentType", user.paymentType,
                "InterceptReason", "None",
                "DebitVerificationStatus", card == null ? "NotAttempted" : card.verified ? "Successful" : "InProgress",
                // the seed's card is the debit card that instant cash-outs go to, not the card product
                "IsCardUser", false);
    }

    /** AuthenticationV3ResponseMessage, the answer of sign-up, sign-in and post-login. */
    private JsonObject authenticationResponse(BackendState.User user, String token, boolean alreadyExists) {
        JsonObject response = json(
                "AccessToken", token,
                "AlreadyExists", alreadyExists,
                "UserName", user.userName,
                "FirstName", user.firstName,
                "LastName", user.lastName,
                "Email", user.email,
                "HasPendingFunnelCashout", false,
                "IsPendingDeletion", false);
        for (Map.Entry<String, JsonElement> flag : accountFlags(user).entrySet()) {
            response.add(flag.getKey(), flag.getValue());
        }
        return response;
    }

    /** UserStatusResponseMessage, the Message of GET /user/status. */
    private JsonObject userStatus(BackendState.User user) {
        BackendState.Employer employer = state.seed.employer;
        JsonObject status = accountFlags(user);
        status.addProperty("HasPayInfo", employer != null && employer.hourlyRateInCents > 0);
        status.addProperty("HasValidDebitVerificationStatus", state.seed.card != null && state.seed.card.verified);
        status.addProperty("PayrollStatus", state.isPayrollCurrent() ? "Active" : "Inactive");
        if (state.seed.bankAccount != null) {
            status.addProperty("BankVerificationStatus", "Completed");
        }
        return status;
    }

    private JsonObject homeState(BackendState.User user) {
        BackendState.Employer employer = state.seed.employer;
        boolean setupComplete = user.registrationComplete && employer != null && user.bankAccount != null;
        return json(
                "homeState", state.homeState(user),
                "status", userStatusName(user),
                "userAccountSetupComplete", setupComplete,
                "subscriptions", new JsonArray(),
                "profile", json("employerName", employer == null ? null : employer.name),
                "earnings", json("hasPaychecks", state.paidEarningsInCents() > 0),
                "payroll", employer == null ? null : json(
                        "payCycleFrequency", employer.payCycleFrequency,
                        "isPayrollSetupComplete", true,
                        "isPayrollCurrent", state.isPayrollCurrent()),
                "products", json(
                        "balanceShield", balanceShield(user),
                        "depositAccount", json("enrollmentStatus", "NeverEnrolled", "isExpress", false),
                        "card", user.card == null ? json("enrollmentStatus", "NeverEnrolled") : json(
                                // the card account is open; its card waits for activation while it is NEW
                                "enrollmentStatus", "Enrolled", "accountStatus", "Active",
                                "requiresActivation", "NEW".equals(user.card.status))),
                "productsStatus", json(
                        "depositAccountProductStatus", json("enrollmentStatus", "NeverEnrolled", "isExpress", false),
                        "cardProductStatus", user.card == null ? json("enrollmentStatus", "NeverEnrolled")
                                : json("enrollmentStatus", "Enrolled", "cardAccountStatus", "Active")),
                "productEnrollment", json("productFunnelSummary", productFunnels(user)),
                "limits", json("periodLimitInCents", state.seed.limits.payPeriodLimitInCents));
    }

    /** The product funnel summaries: every user is enrolled in cash-out; an early pay user in early pay too. */
    private static JsonArray productFunnels(BackendState.User user) {
        JsonArray summaries = new JsonArray();
        summaries.add(json("name", "CashOut", "status", "Completed"));
        if (user.earlyPayEnrolled) {
            summaries.add(json("name", "EarlyPay", "status", "Completed"));
        }
        return summaries;
    }

    /**
     * CardHomescreenDetails: the user's card (CardSummary), if the user holds one; nothing owed. A user who holds no
     * card product has no cards.
     */
    private JsonObject cardHomescreen(BackendState.User user) {
        JsonArray cards = new JsonArray();
        if (user.card != null) {
            cards.add(json(
                    "cardLastFour", user.card.lastFour,
                    "cardStatus", user.card.status,
                    "cardToken", user.card.token,
                    "createdOnDate", state.cardIssuedAt(user).toString(),
                    "pinSet", user.card.pinSet,
                    "isCardReplacement", false));
        }
        return json(
                "cards", cards,
                "currentBalanceCents", 0,
                "securedAccountCents", 0,
                "streamedEarningsCents", 0,
                "featureStatus", user.card == null ? "INELIGIBLE" : "ENROLLED",
                "monthlyFeeCents", 0,
                "openToBuyCents", 0,
                "spendFromEarnings", false,
                "paymentDueStatus", "NOT_DUE",
                "pastDueBalanceCents", 0);
    }

    /**
     * The alert-card strings (HomeStringModel by home state): cash-out is enabled in the state
     * with money available, the others say why it is not.
     */
    private static JsonObject homeStrings() {
        return json(
                "GoodToGoDefault", json("cashout_enabled", "true", "cashout_cta_text", "Cash out"),
                "NoEarningsButOtherwiseGood", limitStrings("No earnings yet",
                        "Your earnings show here once your shifts are recorded."),
                "ActivePeriodLimitReachedDefault", limitStrings("You reached your pay period max",
                        "You can cash out again after your next payday."),
                // earnings used up below the pay period limit: a friend can boost the max (the max request flow)
                "ActivePeriodLimitReachedHelpingHandEligible", askAFriend(limitStrings("You cashed out all your earnings",
                        "A friend can boost your max until your next payday.")),
                "ActiveDailyLimitReachedNotRepeatActivation", limitStrings("You reached today's max",
                        "You can cash out again tomorrow."),
                "ResolveIssues", setupAlert(limitStrings("Link your bank account", "Cash-outs go to a linked bank account.")));
    }

    /** The alert of a user whose setup is not finished: its button opens the setup progress (action show_setup_progress). */
    private static JsonObject setupAlert(JsonObject strings) {
        strings.addProperty("alert_type", "alert_with_button");
        strings.addProperty("alert_cta_text", "Finish setup");
        strings.addProperty("alert_cta_action", "show_setup_progress");
        return strings;
    }

    private static JsonObject askAFriend(JsonObject strings) {
        strings.addProperty("alert_cta_text", "Ask a friend");
        strings.addProperty("alert_cta_action", "max_request");
        return strings;
    }

    private static JsonObject limitStrings(String headline, String subhead) {
        return json("alert_headline", headline, "alert_subhead", subhead, "alert_type", "info",
                "cashout_enabled", "false", "cashout_cta_text", "Cash out");
    }

    /** UserCashoutResponse: the limits, what is used of them and the available max. */
    private JsonObject cashout(BackendState.User user) {
        long max = state.maxAvailableInCents(user);
        String firstCashoutState = null;
        if (user.cashouts.isEmpty()) {
            firstCashoutState = state.seed.bankAccount == null ? "ResolveIssues" : max > 0 ? "GoodToGo" : "Pending";
        }
        return json(
                "hasMaxDecreasedDueToRestoreFailure", false,
                "tipMaxBoostEligibility", json("allowTipMaxBoostCreation", false, "allowTipMaxBoostConsumption", false),
                "dailyLimitInCents", state.seed.limits.dailyLimitInCents,
                "dailyUsedInCents", state.usedTodayInCents(user),
                "maxAvailableInCents", max,
                "periodLimitInCents", state.seed.limits.payPeriodLimitInCents,
                "periodUsedInCents", state.usedThisPeriodInCents(user),
                "tenureInDays", state.tenureInDays(user),
                "firstCashoutState", firstCashoutState,
                "personaInfo", json("tipper", tipper(user)),
                "hasPendingFunnelCashout", false);
    }

    /** The tipper persona (the app's Tipper names), from the user's cash-outs and their tips. */
    private static String tipper(BackendState.User user) {
        if (user.cashouts.isEmpty()) {
            return "NeverCashedOut";
        }
        return user.cashouts.stream().allMatch(cashout -> cashout.tipInCents == 0) ? "ZeroTipper" : "RegularTipper";
    }

    /** The Lightning Speed settings: the debit card (DebitCardResponse), in the native API's Status/Message form. */
    private Reply lightningSpeed(Call call) {
        BackendState.Card card = state.seed.card;
        if (card == null) {
            return error(404, "No debit card on file");
        }
        return ok(json("Status", "ok", "Message", json(
                "LastFour", card.lastFour,
                "ExpirationMonth", card.expirationMonth,
                "ExpirationYear", card.expirationYear,
                "Active", cardActive(),
                "IsVerified", card.verified,
                "CardStatusDisplayText", card.verified ? "Verified" : "Pending verification",
                "DebitCardLogo", new JsonArray(),
                "CardType", card.network,
                "CardStatus", card.verified ? "Approved" : "Pending")));
    }

    private Reply bank(Call call) {
        BackendState.BankAccount bank = call.user.bankAccount;
        if (bank == null) {
            // a user who has not linked a bank account yet: no account or routing number
            return ok(json("bankAccountLastFour", "", "bankBalanceInCents", 0, "bankBalanceTimeElapsed", 0, "bankName", "",
                    "accountOrRoutingNumberMissing", true, "bankConnectionStatus", "Undefined"));
        }
        return ok(json(
                "bankAccountLastFour", bank.lastFour,
                "displayBankAccountLastFour", bank.lastFour,
                "bankBalanceInCents", bank.balanceInCents,
                // the balance was read when the stand-in started
                "bankBalanceTimeElapsed", state.secondsSinceStart(),
                "bankName", bank.name,
                "accountOrRoutingNumberMissing", false,
                "financialInstitutionId", bank.financialInstitutionId,
                "isLinkedBankAccountBlocked", false,
                "bankConnectionStatus", "Healthy"));
    }

    /** UserFinanceResponse: earnings, pay dates (epoch seconds) and the card. */
    private JsonObject finance(BackendState.User user) {
        BackendState.Employer employer = state.seed.employer;
        BackendState.Card card = state.seed.card;
        LocalDate lastPay = state.lastPayDate();
        LocalDate nextPay = state.nextPayDate();
        int cashouts = user.cashouts.size();
        return json(
                "canActivationBeInstant", cardActive(),
                "debitCardVerificationStatus", card != null && card.verified ? "Verified" : "None",
                "hasPendingTransactions", state.usedThisPeriodInCents(user) > 0,
                "showWorkEmailTooltip", false,
                "committedActivationCount", cashouts,
                "attemptedActivationCount", cashouts,
                "hourlyRateInCents", employer == null ? 0 : employer.hourlyRateInCents,
                "debitCardActive", cardActive(),
                "debitCardVerified", card != null && card.verified,
                "accruedEarningsInCents", state.accruedEarningsInCents(),
                "lastPayDate", epochSecond(lastPay),
                "nextPayDate", epochSecond(nextPay),
                "payPeriodStartDate", epochSecond(lastPay.plusDays(1)),
                "payPeriodEndDate", epochSecond(nextPay),
                "payCycleFrequency", employer == null ? null : employer.payCycleFrequency,
                "payrollSetup", employer != null,
                "payrollActiveCurrent", state.isPayrollCurrent());
    }

    /** UserInfoResponse; the stand-in has no automatic earnings, timesheets or granted earnings. */
    private JsonObject userInfo(BackendState.User user) {
        BackendState.Employer employer = state.seed.employer;
        return json(
                "automagicEarningsEnrolled", false,
                "enableTimesheet", false,
                "oneTimeGrantedEarningsEligible", false,
                "allowAppShare", true,
                "publicUserGuid", user.id,
                "employerName", employer == null ? null : employer.name,
                "firstName", user.firstName,
                "cardHasActiveCardAccount", cardActive(),
                "userStatus", userStatusName(user));
    }

    /** RalvorioAccountResponse: the earnings account's figures; the stand-in keeps no cash balance. */
    private JsonObject ralvorioAccount(BackendState.User user) {
        long max = state.maxAvailableInCents(user);
        long spent = state.usedThisPeriodInCents(user);
        return json(
                "transferOutEnabled", max > 0,
                "cashBalanceInCents", 0,
                "accruedEarningsInCents", state.accruedEarningsInCents(),
                "spentEarningsInCents", spent,
                "moneyAvailableInCents", max,
                "maxCashoutEarningsAmountInCents", max,
                "earningsAvailableInCents", Math.max(0, state.accruedEarningsInCents() - spent),
                // the part of each paycheck routed to the card account, for a card holder
                "routingAmountCents", user.card == null ? null : user.card.routingAmountInCents);
    }

    /**
     * RalvorioAccountPaycheckRoutingSettings of a card holder: the part of each paycheck routed to the card account, from
     * the linked bank account; a user who holds no card product routes none (404).
     */
    private Reply paycheckRoutingSettings(Call call) {
        if (call.user.card == null) {
            return error(404, "The user routes no paycheck to a card account");
        }
        BackendState.BankAccount bank = call.user.bankAccount;
        return ok(json(
                "routingAmountCents", call.user.card.routingAmountInCents,
                "existingRoutingAmountCents", call.user.card.routingAmountInCents,
                "bankName", bank == null ? null : bank.name,
                "bankAccountLast4", bank == null ? null : bank.lastFour));
    }

    /**
     * UserSettingsV2Response: the user's cards, as the home screen's card details give them, and the card settings; the
     * stand-in takes no autopay or spend-from-earnings choice, so each is off.
     */
    private JsonObject cardUserSettings(BackendState.User user) {
        return json(
                "userSettings", json("autoPayFromSecuredAccount", false, "autoPayFromLba", false, "spendFromEarnings", false),
                "cards", cardHomescreen(user).get("cards"));
    }

    /** The user's card with the path's token, or null. */
    private static BackendState.CardProduct card(Call call) {
        BackendState.CardProduct card = call.user.card;
        return card != null && card.token.equals(call.params.get("cardToken")) ? card : null;
    }

    /**
     * CardApi.postActivateCardV2 (Last4): the user's NEW card is activated when the last four match its own, and
     * answered with the card (Card). A wrong last four costs a try: refused with 400 and the reason and the tries left
     * (CardActivationErrorResponse); with none left, or a card not NEW, with 400 ActivationAttemptsExceeded or
     * ValidationError; an unknown token with 404 CardNotFound.
     */
    private Reply activateCard(Call call) {
        BackendState.CardProduct card = card(call);
        if (card == null) {
            return new Reply(404, json("reason", "CardNotFound"));
        }
        String last4 = text(call.body, "last4");
        if (!"NEW".equals(card.status)) {
            return new Reply(400, json("reason", "ValidationError"));
        }
        if (card.attemptsLeft <= 0) {
            return new Reply(400, json("reason", "ActivationAttemptsExceeded",
                    "metadata", json("attemptsLeft", 0, "maxAttempts", card.activationAttempts)));
        }
        if (!card.lastFour.equals(last4)) {
            card.attemptsLeft--;
            return new Reply(400, json("reason", card.attemptsLeft > 0 ? "CardLast4Mismatch" : "ActivationAttemptsExceeded",
                    "metadata", json("providedLast4", last4, "attemptsLeft", card.attemptsLeft, "maxAttempts", card.activationAttempts)));
        }
        card.status = "ACTIVE";
        return ok(json(
                "userId", Math.abs(call.user.id.hashCode()),
                "customerName", call.user.firstName + " " + call.user.lastName,
                "accountId", "card-account-" + call.user.id,
                "cardToken", card.token,
                "last4", card.lastFour,
                "status", card.status,
                "openToBuy", 0,
                "createdOnUtc", state.cardIssuedAt(call.user).toString()));
    }

    /**
     * PCICardApi.setPinPCICard (PinInput): sets the PIN of the user's ACTIVE card (the token's user's);
     * a PIN that is not four digits is refused with 400, a card not yet activated with 409.
     */
    private Reply setCardPin(Call call) {
        BackendState.CardProduct card = card(call);
        if (card == null) {
            return error(404, "No such card of the user");
        }
        String pin = text(call.body, "pin");
        if (pin == null || !pin.matches("[0-9]{4}")) {
            return error(400, "The PIN must be four digits");
        }
        if (!"ACTIVE".equals(card.status)) {
            return error(409, "The card is not active");
        }
        call.user.setCardPin(pin);
        return ok(new JsonObject());
    }

    /**
     * CardApi.putLockCard and putUnlockCard: the user's ACTIVE card is LOCKED, a LOCKED card ACTIVE again; a card in
     * another status (not yet activated) is refused with 409.
     */
    private Reply lockCard(Call call, boolean lock) {
        BackendState.CardProduct card = card(call);
        if (card == null) {
            return error(404, "No such card of the user");
        }
        if (!(lock ? "ACTIVE" : "LOCKED").equals(card.status)) {
            return error(409, "The card is " + card.status + ": it can't be " + (lock ? "locked" : "unlocked"));
        }
        card.status = lock ? "LOCKED" : "ACTIVE";
        return ok(new JsonObject());
    }

    /** CardApi.putCardPinSet: the card's PIN, once the user set it, counts as set (CardSummary.pinSet). */
    private Reply cardPinSet(Call call) {
        BackendState.CardProduct card = card(call);
        if (card == null) {
            return error(404, "No such card of the user");
        }
        if (card.pinHash == null) {
            return error(409, "No PIN was set for the card");
        }
        card.pinSet = true;
        return ok(new JsonObject());
    }

    /**
     * A cash-out (CreateBasicTransferOutRequest): its amount must be within the available max, or it
     * is refused with 412 Precondition Failed, the status the app's cash-out flow takes as the
     * service's refusal. One within it is recorded with its tip and its speed and fee, which lowers
     * the max, and answered with CreateBasicTransferOutResponse: the activation, repaid on the next
     * pay date.
     */
    private Reply createBasicTransferOut(Call call) {
        long amount = cents(call.body, "cashoutAmountCents");
        long tip = cents(call.body, "tipCents");
        // the speed fee, and the standard fee of a cash-out link user
        long fee = cents(call.body, "feeCents") + cents(call.body, "cashoutServiceFee");
        String speed = "Instant".equals(text(call.body, "userTransferSpeedPreference")) ? "Instant" : "Standard";
        if (amount <= 0 || tip < 0 || fee < 0) {
            return error(400, "The cash-out amount must be more than zero, its tip and fee not less");
        }
        long max = state.maxAvailableInCents(call.user);
        if (amount > max) {
            return error(412, "The cash-out of " + amount + " cents is over the available max of " + max + " cents");
        }
        BackendState.Cashout cashout = state.recordCashout(call.user, text(call.body, "mobileCashoutGuid"), amount, tip, fee, speed);
        int count = call.user.cashouts.size();
        return ok(json(
                "status", "Ok",
                "message", json(
                        "activation", json(
                                "cashoutAmountCents", cashout.amountInCents,
                                "tipCents", cashout.tipInCents,
                                "feeCents", cashout.feeInCents,
                                "activationDate", cashout.at.toString(),
                                "publicActivationGuid", cashout.guid,
                                "activationId", cashout.id,
                                "restoreDate", cashout.repaymentDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toString(),
                                // an instant cash-out goes to the card, a standard one to the bank account
                                "wasMoneySentFromRalvorioToTabapay", "Instant".equals(cashout.speed),
                                "cashoutFulfillmentStrategy", "Instant".equals(cashout.speed) ? "DEBIT_BEST_EFFORT" : "ACH_ONLY"),
                        "showLightningPayEnrollment", false,
                        "committedCashoutCount", count,
                        "attemptedCashoutCount", count)));
    }

    /**
     * The account activity (RalvorioAccountActivityStreamAndBalanceResponseV2): the user's cash-outs,
     * newest first, for the filters that list transfers out (the others list none); pageSize of them
     * from the index that nextPageKey gives.
     */
    private Reply activityStream(Call call) {
        String filter = text(call.body, "filterByType");
        boolean transfersOut = filter == null || Arrays.asList("ALL", "ALL_HOMESCREEN", "TRANSFER_OUT").contains(filter);
        List<BackendState.Cashout> cashouts = new ArrayList<>(transfersOut ? call.user.cashouts : List.of());
        Collections.reverse(cashouts);
        int from = text(call.body, "nextPageKey") == null ? 0 : Integer.parseInt(text(call.body, "nextPageKey"));
        long size = cents(call.body, "pageSize");
        int to = size > 0 ? (int) Math.min(cashouts.size(), from + size) : cashouts.size();
        JsonArray stream = new JsonArray();
        BackendState.BankAccount bank = state.seed.bankAccount;
        for (BackendState.Cashout cashout : cashouts.subList(Math.min(from, to), to)) {
            boolean instant = "Instant".equals(cashout.speed);
            stream.add(json(
                    "activityDate", cashout.at.toString(),
                    "activityId", String.valueOf(cashout.id),
                    "activityStatus", "POSTED",
                    "activityType", "TRANSFER_OUT",
                    "activitySubType", instant ? "TRANSFER_OUT_LS" : "TRANSFER_OUT",
                    "description", "Cash Out",
                    "lightIconUrl", "",
                    "darkIconUrl", "",
                    "amountCents", -(cashout.amountInCents + cashout.tipInCents + cashout.feeInCents),
                    "cashoutDetails", json(
                            "status", "PROCESSED",
                            "tipAmountCents", cashout.tipInCents,
                            "feeAmountCents", cashout.feeInCents,
                            "totalAmountCents", cashout.amountInCents + cashout.tipInCents + cashout.feeInCents,
                            "transferMethod", instant ? "LIGHTNING_SPEED" : "ACH",
                            "bankName", bank == null ? null : bank.name,
                            "bankAccountLast4", bank == null ? null : bank.lastFour,
                            "guid", cashout.guid,
                            // a standard cash-out reaches the bank the next day, an instant one at once
                            "expectedFulfillmentDate", (instant ? cashout.day : cashout.day.plusDays(1)).toString(),
                            "transferOutOrigin", "RegularFlow")));
        }
        return ok(json(
                "activityStream", stream,
                "isLastPage", to >= cashouts.size(),
                "nextPageKey", to >= cashouts.size() ? null : String.valueOf(to)));
    }

    /** A whole number of cents in the body; 0 when it is missing or null. */
    private static long cents(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || !value.isJsonPrimitive() ? 0 : value.getAsLong();
    }

    private static long epochSecond(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // endregion

    // region referrals: the user's referral code, address book, invites and outbound referrals

    /** The reward of the referral campaign, in cents, for the referrer and for the referred friend. */
    private static final int REFERRAL_REWARD_IN_CENTS = 1000;
    /** The salt with which the app hashes its contacts' phone numbers and emails (LocalAddressBookContactsRepository). */
    private static final String CONTACT_HASH_SALT = "HASH_SALT_PLACEHOLDER";

    /** ReferralsApi.createOrReturnReferralCode: the user's code, made once from the first name and the user id. */
    private Reply referralCode(Call call) {
        BackendState.User user = call.user;
        if (user.ownReferralCode == null) {
            String name = user.firstName == null ? "" : user.firstName.replaceAll("[^A-Za-z]", "");
            user.ownReferralCode = (name.isEmpty() ? "FRIEND" : name.toUpperCase(java.util.Locale.ROOT))
                    + user.id.replace("-", "").substring(0, 4).toUpperCase(java.util.Locale.ROOT);
        }
        return ok(json("code", user.ownReferralCode));
    }

    /** AddressBookApi.postNewAddressBook: keeps the contacts (hashed phone numbers and emails) and answers their invite states. */
    private Reply newAddressBook(Call call) {
        JsonElement contacts = call.body.get("contacts");
        if (contacts == null || !contacts.isJsonArray()) {
            return error(400, "contacts is required");
        }
        call.user.addressBook.clear();
        for (JsonElement element : contacts.getAsJsonArray()) {
            JsonObject contact = element.getAsJsonObject();
            String identifier = text(contact, "identifier");
            if (identifier == null) {
                return error(400, "Each contact needs its identifier");
            }
            BackendState.AddressBookContact entry = new BackendState.AddressBookContact(identifier,
                    text(contact, "givenName"), text(contact, "familyName"));
            addContactMethods(entry, contact.get("phoneNumber"), "PhoneNumber");
            addContactMethods(entry, contact.get("emailAddress"), "EmailAddress");
            call.user.addressBook.put(identifier, entry);
        }
        return ok(addressBookInvites(call.user));
    }

    private static void addContactMethods(BackendState.AddressBookContact entry, JsonElement methods, String type) {
        if (methods == null || !methods.isJsonArray()) {
            return;
        }
        for (JsonElement method : methods.getAsJsonArray()) {
            String value = text(method.getAsJsonObject(), "value");
            if (value != null) {
                entry.methods.put(value, new String[] {type, text(method.getAsJsonObject(), "label")});
            }
        }
    }

    /**
     * AddressBookApi.postSendInvite: records the invite to the contact method; a contact who is already a member is
     * refused (409).
     */
    private Reply sendInvite(Call call) {
        JsonElement method = call.body.get("contactMethod");
        String value = method == null || !method.isJsonObject() ? null : text(method.getAsJsonObject(), "value");
        if (value == null) {
            return error(400, "contactMethod.value is required");
        }
        if (memberContactHashes().contains(value)) {
            return error(409, "This contact is already a RalvoRio member");
        }
        JsonObject contactMethod = method.getAsJsonObject();
        call.user.referralInvites.removeIf(invite -> invite.value.equals(value));
        call.user.referralInvites.add(new BackendState.ReferralInvite(UUID.randomUUID().toString(),
                text(contactMethod, "contactType"), text(contactMethod, "label"), value, Instant.now()));
        return ok(addressBookInvites(call.user));
    }

    /** The invite state of each method of each contact of the user's address book (AddressBookResponse). */
    private JsonObject addressBookInvites(BackendState.User user) {
        java.util.Set<String> members = memberContactHashes();
        java.util.Set<String> invited = new java.util.HashSet<>();
        for (BackendState.ReferralInvite invite : user.referralInvites) {
            invited.add(invite.value);
        }
        JsonArray invites = new JsonArray();
        for (BackendState.AddressBookContact contact : user.addressBook.values()) {
            JsonArray states = new JsonArray();
            for (Map.Entry<String, String[]> method : contact.methods.entrySet()) {
                String hash = method.getKey();
                states.add(json(
                        "inviteState", members.contains(hash) ? "CurrentMember" : invited.contains(hash) ? "Invited" : "Uninvited",
                        "contactMethod", json("contactType", method.getValue()[0], "label", method.getValue()[1], "value", hash)));
            }
            invites.add(json("identifier", contact.identifier, "givenName", contact.givenName,
                    "familyName", contact.familyName, "inviteStates", states));
        }
        return json("invites", invites);
    }

    /** The members' phone numbers (ten digits) and emails (upper case), hashed as the app hashes its contacts. */
    private java.util.Set<String> memberContactHashes() {
        java.util.Set<String> hashes = new java.util.HashSet<>();
        for (BackendState.User member : state.users()) {
            if (member.phoneNumber != null) {
                hashes.add(contactHash(member.phoneNumber));
            }
            if (member.email != null) {
                hashes.add(contactHash(member.email.toUpperCase(java.util.Locale.ROOT)));
            }
        }
        return hashes;
    }

    private static String contactHash(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(value.getBytes(StandardCharsets.UTF_8));
            // The salt is read as Base64 (Android's decoder skips the characters outside its alphabet).
            return Base64.getEncoder().encodeToString(digest.digest(Base64.getMimeDecoder().decode(CONTACT_HASH_SALT)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ReferralsApi.getOutboundReferralInformation: the friends the user invited, one for each address-book contact
     * invited (newest first), in the Invited tracking state with the campaign's reward, by page; the page's place in
     * the list is the "Pagination-Info" header.
     */
    private Reply outboundReferrals(Call call) {
        BackendState.User user = call.user;
        int page = Math.max(1, intParam(call, "page", 1));
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
        List<JsonObject> referrals = new ArrayList<>();
        java.util.Set<String> listed = new java.util.HashSet<>();
        for (int i = user.referralInvites.size() - 1; i >= 0; i--) {
            BackendState.ReferralInvite invite = user.referralInvites.get(i);
            BackendState.AddressBookContact contact = null;
            for (BackendState.AddressBookContact candidate : user.addressBook.values()) {
                if (candidate.methods.containsKey(invite.value)) {
                    contact = candidate;
                }
            }
            if (contact == null || !listed.add(contact.identifier)) {
                continue;
            }
            referrals.add(json(
                    "referredFirstName", contact.givenName == null ? invite.label : contact.givenName,
                    "referredLastName", contact.familyName == null ? "" : contact.familyName,
                    "referredPublicGuid", invite.id,
                    "campaignData", json("campaignName", "Refer a friend", "rewardAmount", REFERRAL_REWARD_IN_CENTS,
                            "rewardKind", "TipJarDollars", "referredRewardAmount", REFERRAL_REWARD_IN_CENTS),
                    "rewardState", json("currentStepName", "ReferralAttributed",
                            "attributionTimestamp", invite.at.atZone(java.time.ZoneOffset.UTC).toLocalDateTime()
                                    .withNano(0).toString(),
                            "referralRecordId", invite.id),
                    "referralCode", user.ownReferralCode == null ? "" : user.ownReferralCode,
                    "trackingState", "Invited"));
        }
        int from = Math.min(referrals.size(), (page - 1) * pageSize);
        int to = Math.min(referrals.size(), from + pageSize);
        JsonArray items = new JsonArray();
        referrals.subList(from, to).forEach(items::add);
        int totalPages = (referrals.size() + pageSize - 1) / pageSize;
        Reply reply = ok(json("outboundReferrals", items));
        reply.headers.put("Pagination-Info", json("TotalCount", referrals.size(), "PageSize", pageSize,
                "CurrentPage", page, "TotalPages", totalPages, "HasNext", page < totalPages, "HasPrevious", page > 1).toString());
        return reply;
    }

    private static int intParam(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.params.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // endregion

    // region settings: notification preferences

    /**
     * NotificationPreferencesResponse's list (the preference service's GET /external/preferences): each campaign with
     * whether the user gets its email and push (the user's choice, else the default), each of which the user may change;
     * a channel the campaign doesn't have is left out.
     */
    private JsonArray notificationPreferences(BackendState.User user) {
        JsonArray preferences = new JsonArray();
        for (BackendState.NotificationCampaign campaign : state.seed.notificationCampaigns) {
            Boolean email = state.notificationSetting(user, campaign, "Email");
            Boolean push = state.notificationSetting(user, campaign, "Push");
            preferences.add(json("campaignName", campaign.campaignName,
                    "emailToggle", email, "emailToggleEnabled", email == null ? null : true,
                    "pushToggle", push, "pushToggleEnabled", push == null ? null : true));
        }
        return preferences;
    }

    /**
     * POST /external/preferences/request (NotificationPreferenceRequest: campaignName, toggleType Email or Push,
     * toggleValue): stores the user's choice. A campaign or channel the service doesn't have is refused with 400, and
     * turning off the last channel that is on of a required campaign with 409.
     */
    private Reply setNotificationPreference(Call call) {
        BackendState.NotificationCampaign campaign = state.notificationCampaign(String.valueOf(text(call.body, "campaignName")));
        String channel = text(call.body, "toggleType");
        JsonElement value = call.body.get("toggleValue");
        if (campaign == null || campaign.channelDefault(channel) == null || value == null || !value.isJsonPrimitive()) {
            return error(400, "A campaign, one of its channels (Email or Push) and toggleValue are required");
        }
        boolean otherOn = !"Email".equals(channel) && Boolean.TRUE.equals(state.notificationSetting(call.user, campaign, "Email"))
                || !"Push".equals(channel) && Boolean.TRUE.equals(state.notificationSetting(call.user, campaign, "Push"));
        if (campaign.required && !value.getAsBoolean() && !otherOn) {
            return error(409, campaign.title + " need email or push: one of them stays on");
        }
        call.user.notificationChoices.put(campaign.campaignName + "/" + channel, value.getAsBoolean());
        return ok(new JsonObject());
    }

    // endregion

    // region settings: account closure

    /**
     * AccountClosureStatusResponse (GET /external/v1/user/account-closure): a user without a card account has a basic
     * account, which the app may close; the cash-outs not yet repaid are the restores that closing leaves, and their
     * debits can be cancelled with it.
     */
    private JsonObject accountClosureStatus(BackendState.User user) {
        JsonArray restores = new JsonArray();
        for (BackendState.Cashout cashout : user.cashouts) {
            if (cashout.repaymentDay.isAfter(state.today())) {
                restores.add(json("restoreAmountInCents", cashout.amountInCents,
                        "restoreTipsFeeAmountInCents", cashout.tipInCents + cashout.feeInCents,
                        "restoreDate", cashout.repaymentDay.toString()));
            }
        }
        return json("isBasicAccount", user.card == null, "pendingDebitsClosureEnabled", true,
                "restoreDetails", restores, "hasCancellableCashouts", restores.size() > 0);
    }

    /**
     * UserExternalApi.deleteUserV2 (DELETE /external/v2/user?deleteReason&deleteMessage&cancelPendingTransfers): closes
     * the account for one of the survey's reasons (400 for none, or for a reason that asks for words without them); an
     * account with a card is refused (409: the card account is closed first). The user no longer signs in.
     */
    private Reply closeAccount(Call call) {
        BackendState.ClosureReason reason = state.seed.accountClosureReasons.stream()
                .filter(r -> String.valueOf(r.id).equals(call.params.get("deleteReason"))).findFirst().orElse(null);
        String message = call.params.getOrDefault("deleteMessage", "");
        if (reason == null || reason.requestVerbose && (message.isBlank() || "null".equals(message) || message.length() > 255)) {
            return error(400, "A closure reason (and the user's words for it when it asks for them) is required");
        }
        if (call.user.card != null) {
            return error(409, "The card account must be closed first");
        }
        state.closeAccount(call.user);
        return ok(new JsonObject());
    }

    // endregion

    // region settings: the user's profile and its update

    /**
     * UserProfile (the native API's GET /user/profile, inside its status answer): the user's name, contacts and mailing
     * address. The contacts the user signs in with count as verified (the phone by its SMS code).
     */
    private JsonObject userProfile(BackendState.User user) {
        BackendState.Address address = user.address;
        return json(
                "FirstName", user.firstName,
                "LastName", user.lastName,
                "Phone", user.phoneNumber == null ? "" : user.phoneNumber,
                "CleanPhoneNumber", user.phoneNumber == null ? "" : user.phoneNumber,
                "IsPhoneVerified", user.phoneNumber != null,
                "Email", user.email,
                "IsEmailVerified", user.email != null,
                "Address", address == null ? json("Address1", "", "City", "", "State", "", "ZipCode", "") : json(
                        "Address1", address.address1, "Address2", address.address2,
                        "City", address.city, "State", address.state, "ZipCode", address.zipCode));
    }

    /**
     * PUT /user/profile (UserProfile): stores the mailing address, whose street, city, state and zip code are required
     * (400 otherwise), and the names when given; the app sends blank contacts, which leave the user's as they are.
     */
    private Reply putUserProfile(Call call) {
        JsonElement given = call.body.get("Address");
        JsonObject address = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
        BackendState.Address stored = new BackendState.Address();
        stored.address1 = text(address, "Address1");
        stored.address2 = text(address, "Address2");
        stored.city = text(address, "City");
        stored.state = text(address, "State");
        stored.zipCode = text(address, "ZipCode");
        if (stored.address1 == null || stored.city == null || stored.state == null || stored.zipCode == null) {
            return error(400, "Address1, City, State and ZipCode are required");
        }
        BackendState.User user = call.user;
        user.address = stored;
        if (text(call.body, "FirstName") != null) {
            user.firstName = text(call.body, "FirstName").trim();
        }
        if (text(call.body, "LastName") != null) {
            user.lastName = text(call.body, "LastName").trim();
        }
        return ok(json("Status", "ok", "Message", "Profile saved"));
    }

    /**
     * UserExternalApi.sendSecondaryContactVerificationMessage (SendSecondaryContactVerificationRequest): sends a code to
     * the email (recorded, and printed when verbose) and answers its confirmation id (SendVerificationResponse).
     */
    private Reply sendContactVerification(Call call) {
        String contactType = text(call.body, "contactType");
        String contact = text(call.body, "contact");
        if (!"Email".equals(contactType) || contact == null || !contact.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, "contactType Email and a valid contact are required");
        }
        String confirmationId = state.sendContactCode(call.user, contactType, contact.trim());
        if (verbose) {
            System.out.println("Email to " + contact.trim() + " (not sent): verification code " + state.lastContactCode(contact.trim()));
        }
        return ok(json("ralvorioConfirmationId", confirmationId));
    }

    /**
     * UserExternalApi.validateSecondaryContactOtp (ValidateSecondaryContactRequest): the code sent for the confirmation
     * id stores the email on the user; a wrong code or id is refused with 400 and the reason (ValidateVerificationError),
     * and an email that another account has with 400 Conflict.
     */
    private Reply validateContactOtp(Call call) {
        BackendState.ContactVerification verification = state.contactVerification(text(call.body, "ralvorioConfirmationId"));
        if (verification == null || verification.user != call.user) {
            return new Reply(400, json("errorReason", "InvalidToken"));
        }
        if (!verification.code.equals(text(call.body, "code"))) {
            return new Reply(400, json("errorReason", "OtpMismatch"));
        }
        if (!state.verifyContact(text(call.body, "ralvorioConfirmationId"))) {
            return new Reply(400, json("errorReason", "Conflict"));
        }
        return ok(new JsonObject());
    }

    // region password reset (AAA): the code is recorded (printed when verbose), not sent

    /**
     * AaaApi.requestPasswordReset (RequestPasswordResetRequest): a contact that is no phone number or email is refused
     * (400 InvalidContactFormat); else a reset is recorded, with a code for the contact's account (none without one, so
     * the answer does not tell), and answered with its confirmation id.
     */
    private Reply requestPasswordReset(Call call) {
        String contact = text(call.body, "contact");
        if (contact == null || (BackendState.phoneDigits(contact) == null && !contact.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            return new Reply(400, json("errorCode", "InvalidContactFormat", "messageCode", "InvalidContactFormat"));
        }
        BackendState.PasswordReset reset = state.requestPasswordReset(contact.trim());
        if (verbose && reset.code != null) {
            System.out.println("Password reset code for " + contact.trim() + " (not sent): " + reset.code);
        }
        return ok(json("resetConfirmationId", reset.confirmationId));
    }

    /**
     * AaaApi.validatePasswordReset (ValidatePasswordResetRequest): the code sent for the confirmation id and contact
     * gives the token that sets the new password; another is refused (400 ValidationFailed).
     */
    private Reply validatePasswordReset(Call call) {
        BackendState.PasswordReset reset = state.passwordReset(text(call.body, "resetConfirmationId"));
        String contact = text(call.body, "contact");
        if (reset == null || reset.code == null || contact == null || state.findUser(contact) != reset.user
                || !reset.code.equals(text(call.body, "otpPlainText"))) {
            return new Reply(400, json("errorCode", "ValidationFailed", "messageCode", "ValidationFailed"));
        }
        reset.token = UUID.randomUUID().toString();
        return ok(json("passwordResetToken", reset.token));
    }

    /**
     * AaaApi.updatePassword (UpdatePasswordRequest): the token of a validated reset sets the contact's new password (of 8
     * characters or more, as at sign-up; 400 PasswordDoesNotMeetRequirements else); without one, 400 NoPendingReset.
     */
    private Reply updatePassword(Call call) {
        BackendState.PasswordReset reset = state.passwordResetByToken(text(call.body, "passwordResetToken"));
        String contact = text(call.body, "contact");
        if (reset == null || contact == null || state.findUser(contact) != reset.user) {
            return new Reply(400, json("errorCode", "NoPendingReset", "messageCode", "NoPendingReset"));
        }
        String password = text(call.body, "newPasswordPlaintext");
        if (password == null || password.length() < 8) {
            return new Reply(400, json("errorCode", "PasswordDoesNotMeetRequirements", "messageCode", "PasswordDoesNotMeetRequirements"));
        }
        state.resetPassword(reset, password);
        return ok(new JsonObject());
    }

    // endregion

    /** A whole address as one line: "street, city, ST 12345". */
    private static final java.util.regex.Pattern ONE_LINE_ADDRESS = java.util.regex.Pattern.compile(
            "\\s*([^,]+?)\\s*,\\s*([^,]+?)\\s*,\\s*([A-Za-z]{2})\\s+([0-9]{5})(?:-[0-9]{4})?\\s*");

    private static BackendState.Address parseAddress(String line) {
        java.util.regex.Matcher match = line == null ? null : ONE_LINE_ADDRESS.matcher(line);
        if (match == null || !match.matches()) {
            return null;
        }
        BackendState.Address address = new BackendState.Address();
        address.address1 = match.group(1);
        address.city = match.group(2);
        address.state = match.group(3).toUpperCase(java.util.Locale.ROOT);
        address.zipCode = match.group(4);
        return address;
    }

    private static String addressKey(String street, String city, String state) {
        return (street + "|" + city + "|" + state).toUpperCase(java.util.Locale.ROOT);
    }

    /**
     * The address service's suggestions (AutocompleteAddressResponse, core.design.models, unnamed fields) for the typed
     * partialAddress: the address it spells out whole ("street, city, ST 12345"), else none. Each is remembered with
     * its zip code for the check that follows.
     */
    private Reply addressAutocomplete(Call call) {
        JsonArray candidates = new JsonArray();
        BackendState.Address address = parseAddress(call.params.get("partialAddress"));
        if (address != null) {
            call.user.addressSuggestions.put(addressKey(address.address1, address.city, address.state), address);
            candidates.add(json("text", address.address1 + ", " + address.city + ", " + address.state + " " + address.zipCode,
                    "street", address.address1, "city", address.city, "state", address.state));
        }
        return ok(json("candidates", candidates));
    }

    /**
     * The address service's check (ValidateAddressResponse): a street with its city and state (a suggestion's, or the
     * user's own address) or a whole address in the street ("street, city, ST 12345") is one candidate, with its zip
     * code and street2 as the secondary line; anything else has no candidates.
     */
    private Reply addressValidate(Call call) {
        String street = call.params.get("street");
        String city = call.params.get("city");
        String state = call.params.get("state");
        BackendState.Address found = parseAddress(street);
        if (found == null && street != null && city != null && state != null) {
            String key = addressKey(street.trim(), city.trim(), state.trim());
            BackendState.Address own = call.user.address;
            found = call.user.addressSuggestions.get(key);
            if (found == null && own != null && key.equals(addressKey(own.address1, own.city, own.state))) {
                found = own;
            }
        }
        JsonArray candidates = new JsonArray();
        if (found != null) {
            String secondary = call.params.get("street2");
            secondary = secondary == null || secondary.trim().isEmpty() || secondary.equals("null") ? null : secondary.trim();
            candidates.add(json("FullText", found.address1 + ", " + found.city + ", " + found.state + " " + found.zipCode,
                    "Street", found.address1, "City", found.city, "State", found.state, "Zipcode", found.zipCode,
                    "ZipType", "Standard", "Metadata", new JsonObject(), "Secondary", secondary));
        }
        return ok(json("Candidates", candidates));
    }

    // endregion

    /** The savings service's limits: deposits a day and the savings balance. */
    private static final long SAVINGS_DAILY_DEPOSIT_LIMIT_IN_CENTS = 500000;
    private static final long SAVINGS_MAX_BALANCE_IN_CENTS = 5000000;

    // region savings: the user's savings status, jars (standard tip jars) and deposits from the linked bank account

    /** GetUserStatusResponse: enrolled users are Active; the seed users have passed KYC. */
    private JsonObject savingsUserStatus(BackendState.User user) {
        return json("enrollmentStatus", user.savingsEnrolled ? "Active" : "NotEnrolled", "needsAppUpdate", false,
                "showKycMessage", false, "kycPassed", true, "depositBlocked", false);
    }

    /** GetTipJarsResponse; a user who never signed up for savings has none (404, which the app reads as "not onboarded"). */
    private Reply tipJars(Call call) {
        if (!call.user.savingsEnrolled) {
            return error(404, "The user has no savings account");
        }
        JsonArray jars = new JsonArray();
        call.user.tipJars.forEach(jar -> jars.add(tipJarDetails(jar)));
        return ok(json("tipJars", jars, "balanceTotals", savingsBalances(call.user)));
    }

    /** SavingsTipJarDetails. */
    private static JsonObject tipJarDetails(BackendState.TipJar jar) {
        long created = jar.createdAt.toEpochMilli();
        return json("tipJarId", jar.id, "tipJarType", "StandardTipJar", "name", jar.name, "goalCents", jar.goalInCents,
                "balanceCents", jar.balanceInCents(), "createdOn", created, "updatedOn", created,
                "standardTipJarSettings", json("standardTipJarSettingsId", jar.id, "tipJarId", jar.id, "createdOn", created,
                        "quickTipAmountCents1", 500, "quickTipAmountCents2", 1000, "quickTipAmountCents3", 2000));
    }

    /** SavingsUserBalances: the deposits are settled at once, so all of the jars' balance is available. */
    private JsonObject savingsBalances(BackendState.User user) {
        long total = user.tipJars.stream().mapToLong(BackendState.TipJar::balanceInCents).sum();
        long today = state.savingsDepositedTodayInCents(user);
        return json("pendingDepositTotalCents", 0, "pendingWithdrawalTotalCents", 0, "availableTotalCents", total,
                "presentTotalCents", total, "nonCancellableTotalCents", total, "cancellableDepositsTotalCents", 0,
                "totalDepositsTodayCents", today, "userLimits", json("dailyDepositLimitCents", SAVINGS_DAILY_DEPOSIT_LIMIT_IN_CENTS,
                        "maxBalanceLimitCents", SAVINGS_MAX_BALANCE_IN_CENTS));
    }

    /** DepositRiskResponse: insufficientFunds when the linked bank account doesn't hold the amount. */
    private Reply depositRisk(Call call) {
        String amountParam = call.params.get("amountCents");
        long amount = amountParam == null || !amountParam.matches("-?\\d+") ? 0 : Long.parseLong(amountParam);
        BackendState.BankAccount bank = state.seed.bankAccount;
        long available = state.savingsAvailableInCents(call.user);
        return ok(json("highRisk", false, "returnsCheck", false, "balanceDateCheck", false, "insufficientFunds", amount > available,
                "bankAccountInfo", json("balanceLastUpdatedOn", Instant.now().toEpochMilli(), "currentBalanceCents", available,
                        "accountNumberLastFour", bank == null ? "" : bank.lastFour, "institutionName", bank == null ? "" : bank.name)));
    }

    /** GetUserOnboardingStateResponse: the step flags (false until saved), the jar name, schedule and source the app saved. */
    private static JsonObject savingsOnboardingState(BackendState.User user) {
        JsonObject answer = json("hasConsentedTermsAndConditions", false, "hasCompletedTipJarNameStep", false,
                "hasCompletedTipJarScheduleStep", false, "hasCompletedSuccessStep", false);
        user.savingsOnboarding.forEach((name, value) -> answer.add(name, (JsonElement) value));
        return answer;
    }

    /** SetUserOnboardingStateRequest -> GetUserOnboardingStateResponse: keeps the steps, jar name, schedule and source. */
    private Reply putSavingsOnboardingState(Call call) {
        for (String name : new String[] {"hasConsentedTermsAndConditions", "hasCompletedTipJarNameStep", "hasCompletedTipJarScheduleStep",
                "hasCompletedSuccessStep", "tipJarName", "schedule", "onboardingSource"}) {
            JsonElement value = call.body.get(name);
            if (value == null || value.isJsonNull()) {
                call.user.savingsOnboarding.remove(name);
            } else {
                call.user.savingsOnboarding.put(name, value.deepCopy());
            }
        }
        return ok(savingsOnboardingState(call.user));
    }

    /** CreateUserRequest -> CreateUserResponse: signs the user up for savings with a first jar of the name (and goal). */
    private Reply initSavingsUser(Call call) {
        String name = text(call.body, "tipJarName");
        if (name == null) {
            return error(400, "A jar name is required");
        }
        if (call.user.savingsEnrolled) {
            return error(409, "The user already has a savings account");
        }
        JsonElement goal = call.body.get("tipJarGoalCents");
        call.user.savingsEnrolled = true;
        BackendState.TipJar jar = state.createTipJar(call.user, name.trim(), goal == null || goal.isJsonNull() ? 0 : goal.getAsLong());
        return ok(json("savingsUserSettings", savingsUserSettings(call.user), "newTipTar", tipJarDetails(jar)));
    }

    /** SavingsUserSettings: the linked bank account that deposits come from. */
    private JsonObject savingsUserSettings(BackendState.User user) {
        BackendState.BankAccount bank = state.seed.bankAccount;
        return json("isPrivateAccount", false, "savingsUserSettingsId", 1,
                "createdOn", user.tipJars.isEmpty() ? null : user.tipJars.get(0).createdAt.toEpochMilli(),
                "bankAccountName", bank == null ? null : bank.name, "bankAccountNumber", bank == null ? null : bank.lastFour);
    }

    /** CreateStandardTipJarRequest -> CreateTipJarResponse: a jar needs a name and a goal above zero. */
    private Reply createTipJar(Call call) {
        if (!call.user.savingsEnrolled) {
            return error(404, "The user has no savings account");
        }
        String name = text(call.body, "tipJarName");
        JsonElement goal = call.body.get("goalCents");
        if (name == null) {
            return error(400, "A jar name is required");
        }
        if (goal == null || goal.isJsonNull() || goal.getAsLong() <= 0) {
            return error(400, "A jar goal above zero is required");
        }
        return ok(json("tipJar", tipJarDetails(state.createTipJar(call.user, name.trim(), goal.getAsLong()))));
    }

    /**
     * CreateDepositRequest -> CreateDepositResponse: the amount comes from the linked bank account, which must hold it,
     * within the daily deposit limit and the savings balance limit.
     */
    private Reply depositIntoTipJar(Call call) {
        JsonElement id = call.body.get("tipJarId");
        JsonElement amountValue = call.body.get("amountCents");
        BackendState.TipJar jar = id == null || id.isJsonNull() ? null : call.user.tipJars.stream()
                .filter(candidate -> candidate.id == id.getAsLong()).findFirst().orElse(null);
        if (jar == null) {
            return error(404, "No such jar");
        }
        long amount = amountValue == null || amountValue.isJsonNull() ? 0 : amountValue.getAsLong();
        if (amount <= 0) {
            return error(400, "The deposit must be above zero");
        }
        if (amount > state.savingsAvailableInCents(call.user)) {
            return error(400, "The linked bank account doesn't hold that amount");
        }
        JsonObject balances = savingsBalances(call.user);
        if (balances.get("totalDepositsTodayCents").getAsLong() + amount > SAVINGS_DAILY_DEPOSIT_LIMIT_IN_CENTS
                || balances.get("presentTotalCents").getAsLong() + amount > SAVINGS_MAX_BALANCE_IN_CENTS) {
            return error(400, "The deposit is over the savings limits");
        }
        BackendState.TipJarDeposit deposit = state.depositIntoTipJar(jar, amount);
        long at = deposit.at.toEpochMilli();
        String message = text(call.body, "message");
        JsonElement isPrivate = call.body.get("isPrivate");
        return ok(json(
                "savingsTransaction", json("savingsTransactionId", deposit.id, "savingsUserId", 1, "savingsTransactionFundsTransferId", deposit.id,
                        "tipJarId", jar.id, "savingsTransactionType", "Deposit", "savingsTransactionState", "Complete",
                        "statusMessage", "Complete", "amountCents", amount, "createdOn", at, "updatedOn", at),
                "tipJarDeposit", json("tipJarDepositId", deposit.id, "createdOn", at, "updatedOn", at, "savingsTransactionId", deposit.id,
                        "userMessage", message, "isPrivate", isPrivate != null && !isPrivate.isJsonNull() && isPrivate.getAsBoolean()),
                "tipJar", tipJarDetails(jar),
                "savingsUserBalanceTotals", savingsBalances(call.user)));
    }

    // endregion

    // region setup progress: the native API's screens controller (the legacy setup screen's steps)

    /**
     * ControllerResponseMessage for an entry point: the flow "UserSetupProgress" is the user's setup progress; the
     * stand-in has no other flow (404).
     */
    private Reply controller(Call call) {
        String entryPoint = call.params.get("EntryPoint");
        if (!"UserSetupProgress".equals(entryPoint)) {
            return error(404, "No flow " + entryPoint);
        }
        JsonArray flows = new JsonArray();
        flows.add(json("flowType", entryPoint, "flowData", setupProgress(call.user)));
        return ok(json("flows", flows));
    }

    /**
     * SetupProgressControllerData: the earnings account (the employer's payday, the earnings since the last pay date)
     * and the bank account (account and routing number and transaction data from the user's linked bank account, and
     * Lightning Speed from the debit card), each step worked out from the state; a category is complete when its
     * required steps are, and needs action when one of them does. The stand-in keeps no work location, so the
     * earnings account has no work location step.
     */
    private JsonObject setupProgress(BackendState.User user) {
        BackendState.Employer employer = state.seed.employer;
        long earnings = state.accruedEarningsInCents();
        boolean paid = employer != null && state.isPayrollCurrent();
        JsonArray earningsSteps = new JsonArray();
        earningsSteps.add(setupStep("Payday", false, paid ? "Complete" : employer == null ? "InProgress" : "NeedsAction",
                json("copyCode", paid ? "Check" : employer == null ? "Calculating" : "PayrollInactive",
                        "employerName", employer == null ? null : employer.name,
                        "nextPayday", state.nextPayDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                paid || employer == null ? new String[0] : new String[] {"SendPaystub"}));
        earningsSteps.add(setupStep("Earnings", false, earnings > 0 ? "Complete" : "InProgress",
                json("copyCode", earnings > 0 ? "Success" : "InProgressWaitingForAeEarnings", "earningsPennies", earnings)));
        boolean linked = user.bankAccount != null;
        BackendState.Card card = state.seed.card;
        boolean instant = card != null && card.verified;
        JsonArray bankSteps = new JsonArray();
        bankSteps.add(setupStep("AccountAndRouting", false, linked ? "Complete" : "NeedsAction",
                linked ? json("copyCode", "Confirmed") : new JsonObject(), linked ? new String[0] : new String[] {"BankLogin"}));
        bankSteps.add(setupStep("TransactionData", true, linked ? "Complete" : "NeedsAction",
                json("copyCode", linked ? "ReceivingTransactions" : "Default"), linked ? new String[0] : new String[] {"BankLogin"}));
        bankSteps.add(setupStep("LightningSpeed", true, instant ? "Complete" : "NeedsAction",
                json("copyCode", instant ? "Enrolled" : "NotStarted"), instant ? new String[0] : new String[] {"ScanDebitCard"}));
        JsonArray categories = new JsonArray();
        categories.add(setupCategory("EarningsAccount", earningsSteps));
        categories.add(setupCategory("BankAccount", bankSteps));
        return json("categories", categories);
    }

    /** UserSetupSubCategory: a step, its status, what the app shows of it (statusInfo) and the actions it offers. */
    private static JsonObject setupStep(String type, boolean optional, String status, JsonObject statusInfo, String... actions) {
        JsonArray buttonActions = new JsonArray();
        for (String action : actions) {
            buttonActions.add(action);
        }
        return json("type", type, "isOptional", optional, "status", status, "statusInfo", statusInfo, "buttonActions", buttonActions);
    }

    /** UserSetupCategory: complete when its required steps are, needing action when one of them does, else in progress. */
    private static JsonObject setupCategory(String type, JsonArray steps) {
        boolean complete = true;
        boolean needsAction = false;
        for (JsonElement step : steps) {
            JsonObject subcategory = step.getAsJsonObject();
            if (!subcategory.get("isOptional").getAsBoolean()) {
                String status = subcategory.get("status").getAsString();
                complete &= "Complete".equals(status);
                needsAction |= "NeedsAction".equals(status);
            }
        }
        return json("type", type, "status", complete ? "Complete" : needsAction ? "NeedsAction" : "InProgress", "subcategories", steps);
    }

    // endregion

    // region earnings: the earnings screen's supplemental info and instant (location) earnings

    /**
     * SupplementalEarningsResponse: the earnings of the shifts not yet paid, the days they span (the day after the
     * last pay date to today) and the next pay date; the stand-in has no work email or work location.
     */
    private JsonObject supplementalEarnings(BackendState.User user) {
        return json(
                "EarningsInCents", state.accruedEarningsInCents(),
                "UnpaidDaysStartDate", state.lastPayDate().plusDays(1).toString(),
                "UnpaidDaysEndDate", state.today().toString(),
                "NextCalendarPayDate", state.nextPayDate().toString(),
                "IsEnrolledInInstantEarnings", false,
                "WorkEmail", null,
                "LocationVerificationEnabled", false);
    }

    /**
     * EarlyPayStateResponseV2 (GET /external/v2/home-state): the stand-in opens no deposit account, so this state says
     * "never enrolled" for every user (a seed user enrolled in early pay has it in the product funnels only) and no
     * payroll switch was started; the pay period is the employer's current one.
     */
    private JsonObject earlyPayState(BackendState.User user) {
        BackendState.Employer employer = user.employerOnFile ? state.seed.employer : null;
        return json(
                "earlyPaySpeedEnrollmentStatus", "NeverEnrolled",
                "payrollProviderSwitchStatus", "NotStarted",
                "productStatus", "NeverEnrolled",
                "currentPayPeriodStartDate", employer == null ? null : state.lastPayDate().plusDays(1).toString(),
                "currentPayPeriodEndDate", employer == null ? null : state.nextPayDate().toString(),
                "expectedEmployerName", employer == null ? null : employer.name,
                "isLedgerActive", false,
                "incentives", new JsonArray());
    }

    /**
     * ProductEnrollmentResponse: the product funnels of the user, in the multi-product experience: cash-out completed
     * once the user's registration is complete (every seed user), started before; a card funnel for a card holder, an
     * early pay funnel for an early pay user.
     */
    private static JsonObject productEnrollment(BackendState.User user) {
        JsonArray funnels = new JsonArray();
        funnels.add(json("name", "CashOut", "status", user.registrationComplete ? "COMPLETED" : "STARTED"));
        if (user.card != null) {
            funnels.add(json("name", "RalvorioCard", "status", "COMPLETED"));
        }
        if (user.earlyPayEnrolled) {
            funnels.add(json("name", "EarlyPay", "status", "COMPLETED"));
        }
        return json("productFunnelSummary", funnels, "isMultiProductEnabled", true);
    }

    /** The user's employer (Employer, in a StatusMessageResponse); none on file for the user answers 404. */
    private Reply userEmployer(BackendState.User user) {
        BackendState.Employer employer = user.employerOnFile ? state.seed.employer : null;
        if (employer == null) {
            return error(404, "The user has no employer on file");
        }
        return ok(json("Status", "ok", "Message", json("EmployerName", employer.name, "EmployerId", employer.id,
                "EmployerLogo", new JsonArray(), "TimesheetOverlay", new JsonArray())));
    }

    /**
     * A work email the user gives (WorkEmailVerificationData): one in the form name@domain.tld is stored for the user,
     * pending until the user opens the link "sent" to it (WorkEmailResponseMessage Valid, not verified); any other text is
     * refused as IncorrectEmailFormat and nothing is stored.
     */
    private Reply validateWorkEmail(Call call) {
        String email = text(call.body, "workEmail");
        boolean valid = email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
        if (valid) {
            call.user.workEmail = email.trim();
        }
        return ok(json("Status", "ok", "Message", json(
                "WorkEmailVerificationStatus", valid ? "Valid" : "IncorrectEmailFormat", "Verified", false)));
    }

    /**
     * PayrollVerificationResponse (in a StatusMessageResponse): the employer's pay schedule as the payroll reads it, its
     * pay cycle and the next pay date; no employer, no payroll (404).
     */
    private Reply payrollVerification(BackendState.User user) {
        BackendState.Employer employer = user.employerOnFile ? state.seed.employer : null;
        if (employer == null) {
            return error(404, "The user has no payroll on file");
        }
        LocalDate next = state.nextPayDate();
        JsonArray messages = new JsonArray();
        messages.add(json("Text", employer.payCycleFrequency + ", every " + java.time.temporal.ChronoUnit.DAYS.between(state.lastPayDate(), next) + " days", "Display", true, "SectionName", "Frequency"));
        messages.add(json("Text", next.toString(), "Display", true, "SectionName", "NextPayCheckDate"));
        return ok(json("Status", "ok", "Message", json("EmployerName", employer.name, "Success", state.isPayrollCurrent(),
                "NextPayCheckDateInUtc", next.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(),
                "PayrollMessages", messages)));
    }

    /** InstantEarnings: the stand-in keeps no work locations, so location earnings are off and none are listed. */
    private JsonObject instantEarnings(BackendState.User user) {
        return json("enabled", false, "workLocations", new JsonArray(), "PIPLocations", new JsonArray());
    }

    // endregion

    // region bank connections: the user's linked bank account

    /** The native API's bank connections (BankConnection): the user's linked bank with its account, none once unlinked. */
    private JsonArray bankConnections(BackendState.User user) {
        JsonArray connections = new JsonArray();
        BackendState.BankAccount bank = user.bankAccount;
        if (bank == null) {
            return connections;
        }
        JsonArray accounts = new JsonArray();
        accounts.add(json("Id", bank.id, "BankId", String.valueOf(bank.financialInstitutionId), "Name", bank.accountType,
                "Type", bank.accountType == null ? null : bank.accountType.toLowerCase(java.util.Locale.ROOT),
                "DisplayAccountNumberLastFour", bank.lastFour, "RoutingNumber", bank.routingNumber,
                "Balance", bank.balanceInCents, "Selected", true, "Completeness", "complete"));
        connections.add(json("Id", "connection-" + bank.id, "BankId", String.valueOf(bank.financialInstitutionId),
                "BankName", bank.name, "Active", true, "Challenges", new JsonArray(), "Status", "Healthy",
                "Accounts", accounts));
        return connections;
    }

    // endregion

    // region short links: the product API's GraphQL links (a max boost request's link is one) and their redirects

    /**
     * The product API's GraphQL operations on links, by operation name: CreateShortLink stores the link the user made
     * (CreateShortLinkRequestInput) under a new code and answers it (links.createShortLink), a max boost request's link
     * (MAX_BOOST) only for a user whose earnings are used up below the pay period limit. Other operations get a
     * GraphQL error.
     */
    private Reply graphQl(Call call) {
        String operation = text(call.body, "operationName");
        JsonElement variables = call.body.get("variables");
        JsonObject input = variables != null && variables.isJsonObject() && variables.getAsJsonObject().get("input") != null
                && variables.getAsJsonObject().get("input").isJsonObject() ? variables.getAsJsonObject().getAsJsonObject("input") : new JsonObject();
        if ("CreateShortLink".equals(operation)) {
            String originalUrl = text(input, "originalUrl");
            if (originalUrl == null) {
                return graphQlError("originalUrl is required");
            }
            String linkType = text(input, "linkType") == null ? "LINK_TYPE_UNSPECIFIED" : text(input, "linkType");
            // a max boost request's link only while a friend's boost can help: the user's earnings are used up
            if ("MAX_BOOST".equals(linkType) && !"ActivePeriodLimitReachedHelpingHandEligible".equals(state.homeState(call.user))) {
                return graphQlError("The user can't ask for a max boost now: the max isn't used up");
            }
            BackendState.ShortLink link = state.addShortLink(call.user, originalUrl, linkType, text(input, "title"));
            return ok(json("data", json("links", json("createShortLink", shortLink(link)))));
        }
        return graphQlError("The stand-in has no operation " + operation);
    }

    /** A GraphQL answer with an error and no data, which the app's GraphQL client takes as a failure. */
    private static Reply graphQlError(String message) {
        JsonArray errors = new JsonArray();
        errors.add(json("message", message));
        return ok(json("errors", errors, "data", com.google.gson.JsonNull.INSTANCE));
    }

    /** The ShortLink fields the app asks for: its short URL (this stand-in's /l/{code}), original URL, type, time and title. */
    private JsonObject shortLink(BackendState.ShortLink link) {
        return json("shortUrl", "http://localhost:" + port() + "/l/" + link.code, "originalUrl", link.originalUrl,
                "linkType", link.linkType, "createdOnUtc", link.at.toString(),
                "title", link.title == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(link.title));
    }

    /** A short link opened (in a browser): a redirect to the link it stands for. */
    private Reply openShortLink(Call call) {
        BackendState.ShortLink link = state.shortLink(call.params.get("code"));
        if (link == null) {
            return error(404, "No such short link");
        }
        return new Reply(302, new JsonObject(), null, link.originalUrl);
    }

    // endregion

    // region max boosts: the friend (the signed-in user, the granter) of a max boost request's link

    /** Why the signed-in user can't boost the requester's max (BackendState.maxBoostRefusal; another granter's path: GranterNotFound), or null. */
    private String maxBoostRefusal(Call call) {
        if (!call.user.id.equals(call.params.get("granter"))) {
            return "GranterNotFound";
        }
        return state.maxBoostRefusal(call.user, state.userById(call.params.get("requester")));
    }

    /** NativeApi.submitIdentityCheck (ValidationResponseV2): whether the signed-in user may approve the request, or why not. */
    private Reply validateMaxBoost(Call call) {
        String refusal = maxBoostRefusal(call);
        return ok(json("valid", refusal == null, "validationFailureReason", refusal));
    }

    /**
     * NativeApi.submitBankLogin, the friend's decision on the request ("approve" or "deny"): an approval raises the
     * requester's max (BackendState.MAX_BOOST_IN_CENTS); a request that the check refuses gets 409 with the reason.
     */
    private Reply decideMaxBoost(Call call) {
        String decision = call.params.get("decision");
        if (!"approve".equals(decision) && !"deny".equals(decision)) {
            return error(400, "The decision is approve or deny");
        }
        String refusal = maxBoostRefusal(call);
        if (refusal != null) {
            return error(409, refusal);
        }
        if ("approve".equals(decision)) {
            state.boostMax(call.user, state.userById(call.params.get("requester")));
        }
        return ok(new JsonObject());
    }

    // endregion

    // region balance shield: alerts when the linked bank account's balance falls under a threshold the user sets

    /** The highest bank balance under which the balance shield alerts may come. */
    private static final long BALANCE_ALERT_MAX_THRESHOLD_IN_CENTS = 50000;

    /**
     * The home state's balance shield (ProductsBalanceShield) of a user with a linked bank account: the alerts as the
     * user set them, and no automatic transfer (the stand-in makes none). None without a bank account, whose balance
     * it would watch.
     */
    private static JsonObject balanceShield(BackendState.User user) {
        if (user.bankAccount == null) {
            return null;
        }
        return json(
                "alertsEnabled", user.balanceAlertsEnabled,
                "selectedThresholdInCents", user.balanceAlertThresholdInCents,
                "maxThresholdInCents", BALANCE_ALERT_MAX_THRESHOLD_IN_CENTS,
                "enrollmentStatus", "NOT_ENROLLED",
                "tipInCents", 0,
                "cashOutInCents", 0,
                "feeAmountInCents", 0);
    }

    /**
     * The balance shield alerts (BalanceShieldAlertRequest): on at a threshold above $0 and at most the max, or off.
     * Stored for the user and answered with BalanceShieldAlertResponse; a threshold outside that range is refused with
     * 400, and a user without a linked bank account (no balance to watch) with 409.
     */
    private Reply putBalanceShieldAlert(Call call) {
        BackendState.User user = call.user;
        if (user.bankAccount == null) {
            return error(409, "No linked bank account whose balance the alerts would watch");
        }
        JsonElement enabled = call.body.get("alertsEnabled");
        boolean on = enabled != null && enabled.isJsonPrimitive() && enabled.getAsBoolean();
        long threshold = cents(call.body, "selectedAlertThresholdInCents");
        if (on && (threshold <= 0 || threshold > BALANCE_ALERT_MAX_THRESHOLD_IN_CENTS)) {
            return error(400, "The alert threshold must be above $0 and at most $" + BALANCE_ALERT_MAX_THRESHOLD_IN_CENTS / 100);
        }
        user.balanceAlertsEnabled = on;
        user.balanceAlertThresholdInCents = threshold;
        return ok(json(
                "selectedAlertThresholdInCents", threshold,
                "maxThresholdsInCents", BALANCE_ALERT_MAX_THRESHOLD_IN_CENTS,
                "alertsEnabled", on,
                "enrollmentStatus", on ? "ENROLLED" : "NOT_ENROLLED"));
    }

    // endregion

    // region payroll provider: access tokens for a payroll provider's connection (Atomic)

    /**
     * The access token (AccessTokenResponse) of the payroll provider that providerAgent names, for the caller: a new
     * public token, which the stand-in records as the user's; only Atomic is served (else 400). The path's user id must
     * be the caller's (else 404); the app sends none when it stored no user id.
     */
    private Reply payrollProviderAccessToken(Call call) {
        String userId = call.params.get("publicUserId");
        if (userId != null && !userId.equals(call.user.id)) {
            return error(404, "No such user");
        }
        String provider = call.params.get("providerAgent");
        if (!"Atomic".equals(provider)) {
            return error(400, "No payroll provider " + provider);
        }
        String token = "public-" + UUID.randomUUID();
        state.payrollProviderTokens.put(call.user.id, token);
        return ok(json("provider", provider, "url", null, "accessToken", token));
    }

    // endregion
    // region employers: the employer list, the user's change of employer and the referral to partner employers

    private static JsonObject employer(BackendState.EmployerListing employer) {
        return json("EmployerName", employer.name, "EmployerId", employer.id, "EmployerLogo", new JsonArray(),
                "TimesheetOverlay", new JsonArray());
    }

    private BackendState.EmployerListing employerListing(JsonElement id) {
        for (BackendState.EmployerListing employer : state.seed.employers) {
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber() && id.getAsInt() == employer.id) {
                return employer;
            }
        }
        return null;
    }

    /** The employer list's first employers (Employer items in a StatusMessageResponse), as many as count asks. */
    private Reply topEmployers(Call call) {
        int count = call.params.get("count") == null ? Integer.MAX_VALUE : Integer.parseInt(call.params.get("count"));
        JsonArray employers = new JsonArray();
        for (BackendState.EmployerListing employer : state.seed.employers) {
            if (employers.size() < count) {
                employers.add(employer(employer));
            }
        }
        return ok(json("Status", "ok", "Message", employers));
    }

    /** EmployerSearchQuery: the employers whose name holds the search value (in any case), at most MaxCount. */
    private Reply searchEmployers(Call call) {
        String value = text(call.body, "SearchValue");
        if (value == null) {
            return error(400, "SearchValue is required");
        }
        int max = call.body.has("MaxCount") ? call.body.get("MaxCount").getAsInt() : Integer.MAX_VALUE;
        JsonArray results = new JsonArray();
        for (BackendState.EmployerListing employer : state.seed.employers) {
            if (results.size() < max && employer.name.toLowerCase(java.util.Locale.ROOT).contains(value.trim().toLowerCase(java.util.Locale.ROOT))) {
                results.add(employer(employer));
            }
        }
        return ok(json("Status", "ok", "Message", json("Success", true, "Results", results)));
    }

    /**
     * UpdateEmployerData: a partner employer becomes the user's; one that is not a partner is refused with 462 (the
     * native API's CUSTOM_CALL_FAILED), whose EmployerReferralResponse suggests the partners the user may be referred to.
     */
    private Reply putUserEmployer(Call call) {
        BackendState.EmployerListing chosen = employerListing(call.body.get("EmployerId"));
        if (chosen == null) {
            return error(404, "No such employer");
        }
        if (!chosen.partner) {
            JsonArray suggested = new JsonArray();
            for (BackendState.EmployerListing employer : state.seed.employers) {
                if (employer.partner) {
                    suggested.add(employer(employer));
                }
            }
            return new Reply(462, json("suggestedEmployers", suggested));
        }
        call.user.chosenEmployerId = chosen.id;
        return ok(json("Status", "ok", "Message", json("EmployerId", chosen.id)));
    }

    /**
     * SuggestedEmployerData: the user's referral to the suggested partner employers; each is recorded as a short link of
     * the user's (to the partner's sign-up with the user's id) and answered with it (UserReferralResponse).
     */
    private Reply referToEmployers(Call call) {
        JsonElement ids = call.body.get("employerIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            return error(400, "employerIds is required");
        }
        JsonArray referrals = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            BackendState.EmployerListing employer = employerListing(id);
            if (employer == null || !employer.partner) {
                return error(400, "Not a partner employer: " + id);
            }
            BackendState.ShortLink link = state.addShortLink(call.user, "http://localhost:" + port() + "/employers/"
                    + employer.id + "/join?referrer=" + call.user.id, "EMPLOYER_REFERRAL", employer.name);
            referrals.add(json("employer", employer(employer), "referralLink", shortLink(link).get("shortUrl")));
        }
        return ok(json("referrals", referrals));
    }

    // endregion
}
