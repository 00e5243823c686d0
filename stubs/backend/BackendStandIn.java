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
import java.util.Arrays;
import java.util.Base64;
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
        // home state service
        route("GET", "/user/home-state", true, call -> ok(homeState(call.user)));
        route("GET", "/user/cashout", true, call -> ok(cashout(call.user)));
        route("GET", "/user/bank", true, this::bank);
        route("GET", "/user/finance", true, call -> ok(finance(call.user)));
        route("GET", "/user/info", true, call -> ok(userInfo(call.user)));
        route("GET", "/user/ralvorio-account", true, call -> ok(ralvorioAccount(call.user)));
        route("GET", "/user/account-verification", true, call -> ok(json(
                "testTransactionType", state.seed.bankAccount == null ? "Unknown" : "None")));
        // cash-out service: a cash-out (basic transfer out) within the available max
        route("POST", "/external/createBasicTransferOut", true, this::createBasicTransferOut);
        // identity provider (OIDC, on the TLS listener): the web sign-in page and the token endpoint
        route("GET", AUTHORIZE_PATH, false, this::signInPage);
        route("POST", AUTHORIZE_PATH, false, this::signIn);
        route("POST", TOKEN_PATH, false, this::token);
        route("GET", REGISTER_PATH, false, this::signUpPage);
        route("POST", REGISTER_PATH, false, this::signUp);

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
                "earningsAvailableInCents", Math.max(0, state.accruedEarningsInCents() - spent));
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

    /** A whole number of cents in the body; 0 when it is missing or null. */
    private static long cents(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || !value.isJsonPrimitive() ? 0 : value.getAsLong();
    }

    private static long epochSecond(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // endregion
}
