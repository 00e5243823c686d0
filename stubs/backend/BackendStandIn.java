/*
 * Stand-in for the app's backend services (the native API, user registration, AAA and home state
 * services that com.landemex.core.EndpointHandler names), which can't be had: not a rebuild of them,
 * a small working replacement on this machine (http://localhost:3042, NativeEndpoints.LOCAL) that
 * serves the requests the app's start makes. Each answer is the JSON that the app's own network
 * model reads (its @SerializedName names), computed from the request and the state in BackendState,
 * which is seeded from seed.json beside this file.
 *
 * Sign-up stores the user, sign-in checks the password or PIN given at sign-up (a wrong one gets 403,
 * as the app's API answers it) and issues an access token; every other request must carry it
 * ("Authorization: Bearer <token>"), or it gets 401, which the app answers by signing out. A route
 * not served here answers 404 with the error body the app reads ({"Code": ..., "Message": ...}).
 *
 * Run: java -cp <gson jar>:<classes> backend.BackendStandIn [port]  (3042 unless given; the seed
 * is -Dbackend.seed=FILE, else stubs/backend/seed.json found from the working directory up).
 * In-process: int port = BackendStandIn.start(0); ... BackendStandIn.stop().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    public static final int DEFAULT_PORT = 3042;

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

    /** One request: its JSON body (empty when it has none), and for a token route its user. */
    private static final class Call {
        final JsonObject body;
        final String token;
        final BackendState.User user;

        Call(JsonObject body, String token, BackendState.User user) {
            this.body = body;
            this.token = token;
            this.user = user;
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final BackendState state;
    private final boolean verbose;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendStandIn(BackendState state, int port, boolean verbose) throws IOException {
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
        // home state service
        route("GET", "/user/home-state", true, call -> ok(homeState(call.user)));
        route("GET", "/user/cashout", true, call -> ok(cashout(call.user)));
        route("GET", "/user/bank", true, this::bank);
        route("GET", "/user/finance", true, call -> ok(finance(call.user)));
        route("GET", "/user/info", true, call -> ok(userInfo(call.user)));
        route("GET", "/user/account-verification", true, call -> ok(json(
                "testTransactionType", state.seed.bankAccount == null ? "Unknown" : "None")));

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    // region starting and stopping

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        running = new BackendStandIn(loadState(), port, true);
        System.out.println("Backend stand-in on http://localhost:" + running.port() + " (seed " + seedFile() + ")");
    }

    /** Starts the stand-in in this process (port 0: a free one) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (running != null) {
            throw new IllegalStateException("The backend stand-in already runs on port " + running.port());
        }
        running = new BackendStandIn(loadState(), port, false);
        return running.port();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The base URL of each service for EndpointHandler's preferences (see ENDPOINT_PREFERENCE_KEYS). */
    public static Map<String, String> endpointPreferences(int port) {
        Map<String, String> preferences = new LinkedHashMap<>();
        for (String key : ENDPOINT_PREFERENCE_KEYS) {
            preferences.put(key, "http://localhost:" + port);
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
            reply = dispatch(method, path, exchange.getRequestHeaders().getFirst("Authorization"), readBody(exchange));
        } catch (RuntimeException e) {
            reply = error(500, "Backend stand-in failure: " + e);
        }
        if (verbose) {
            System.out.println(method + " " + path + " -> " + reply.status);
        }
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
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

    private Reply dispatch(String method, String path, String authorization, String text) {
        String normalized = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        Route route = routes.get(method + " " + normalized);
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
            return route.handler.handle(new Call(body, token, user));
        }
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
                "IsCardUser", card != null);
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
        BackendState.Card card = state.seed.card;
        boolean setupComplete = user.registrationComplete && employer != null && state.seed.bankAccount != null;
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
                "productsStatus", json(
                        "depositAccountProductStatus", json("enrollmentStatus", "NeverEnrolled", "isExpress", false),
                        "cardProductStatus", json(
                                "enrollmentStatus", card == null ? "NeverEnrolled" : "Enrolled",
                                "cardAccountStatus", card == null ? null : card.status)),
                "limits", json("periodLimitInCents", state.seed.limits.payPeriodLimitInCents));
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
                "hasPendingFunnelCashout", false);
    }

    private Reply bank(Call call) {
        BackendState.BankAccount bank = state.seed.bankAccount;
        if (bank == null) {
            return error(404, "No linked bank account");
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

    private static long epochSecond(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // endregion
}
