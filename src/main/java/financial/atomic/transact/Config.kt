/*
 * Builds the settings for a Transact session and turns them into one token string. The private
 * primary constructor holds every option, and the two public constructors feed it in one of two
 * ways: from a task list, where the product is fixed to NONE, or by wrapping a token that was
 * already issued, together with an environment name. Each instance copies its options into a
 * private serializable TokenData, with tasks converted to TaskData and a Platform record holding
 * the device API level. token() returns the supplied token, or else the Base64 of that data's
 * JSON. Several nested types keep enum values transient and serialize their string forms through
 * underscore-prefixed fields that init blocks fill in.
 */
package financial.atomic.transact

import android.os.Build
import financial.atomic.bridge.JsonObjectSerializer
import financial.atomic.util.b64Encode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

data class Config private constructor(
    private val publicToken: String,
    private val product: Product,
    private val operation: Product? = null,
    val environment: Environment = Environment.PRODUCTION,
    private val tasks: List<Task>? = null,
    private val linkedAccount: String? = null,
    private val additionalProduct: Product? = null,
    private val distribution: Distribution? = null,
    val theme: Theme? = null,
    private val deeplink: Deeplink? = null,
    private val metadata: JSONObject? = null,
    private val language: Language? = null,
    private val search: Search? = null,
    private val handoff: List<Handoff>? = null,
    private val experiments: Experiments? = null,
    val nativeAuthentication: Boolean = true,
    val clearCookies: Boolean = false,
    val webContentsDebuggingEnabled: Boolean = false,
    private val scope: Scope = Scope.NONE,
    private val sessionContext: String? = null,
    private val token: String? = null
) {

    /**
     * Non-null only when the token-wrapping constructor was used, and token() then returns it
     * unchanged.
     */
    private val providedToken = token

    /**
     * Built at construction even when a provided token makes it unused, so Build.VERSION is read
     * here either way.
     */
    private val tokenData = TokenData(
        publicToken = publicToken,
        product = product,
        operation = operation,
        scope = scope,
        tasks = tasks?.map {
            // Product and operation become lowercase enum names, so DEPOSIT becomes "deposit". A
            // null operation stays null here, unlike TokenData, which falls back to the product.
            TaskData(
                it.product.name.lowercase(),
                it.distribution,
                it.operation?.name?.lowercase(),
                it.forms
            )
        },
        additionalProduct = additionalProduct,
        linkedAccount = linkedAccount,
        distribution = distribution,
        deeplink = deeplink,
        theme = theme,
        language = language,
        sessionContext = sessionContext,
        metadata = metadata,
        search = search,
        handoff = handoff,
        experiments = experiments,
        inSdk = true,
        platform = Platform(
            name = "android",
            sdkVersion = "3.3.1-21",
            version = Build.VERSION.SDK_INT.toString(),
            systemVersion = Build.VERSION.SDK_INT.toString()
        )
    )

    // Uses the token passed in, otherwise the configuration encoded as Base64 JSON
    fun token(): String = providedToken ?: Json.encodeToString(tokenData).b64Encode()

    /**
     * Task-based entry point. The product is always NONE and the operation is null, so TokenData's
     * init sets both _product and _operation to "none". The token is left null, so token() encodes
     * tokenData.
     */
    @JvmOverloads constructor(
        publicToken: String,
        tasks: List<Task>,
        environment: Environment = Environment.PRODUCTION,
        linkedAccount: String? = null,
        additionalProduct: Product? = null,
        distribution: Distribution? = null,
        theme: Theme? = null,
        deeplink: Deeplink? = null,
        metadata: JSONObject? = null,
        language: Language? = null,
        search: Search? = null,
        handoff: List<Handoff>? = null,
        experiments: Experiments? = null,
        nativeAuthentication: Boolean = true,
        clearCookies: Boolean = false,
        webContentsDebuggingEnabled: Boolean = false,
        scope: Scope = Scope.NONE,
        sessionContext: String? = null
    ) : this(
        publicToken = publicToken,
        product = Product.NONE,
        environment = environment,
        tasks = tasks,
        linkedAccount = linkedAccount,
        additionalProduct = additionalProduct,
        distribution = distribution,
        theme = theme,
        deeplink = deeplink,
        metadata = metadata,
        language = language,
        search = search,
        handoff = handoff,
        experiments = experiments,
        nativeAuthentication = nativeAuthentication,
        clearCookies = clearCookies,
        webContentsDebuggingEnabled = webContentsDebuggingEnabled,
        scope = scope,
        sessionContext = sessionContext
    )

    /**
     * The environment must match a constant name exactly: "SANDBOX" works, but "sandbox" makes
     * Environment.valueOf throw IllegalArgumentException. The public token is empty because
     * token() never encodes tokenData here.
     */
    @JvmOverloads constructor(
        token: String,
        environment: String,
        clearCookies: Boolean = false,
        webContentsDebuggingEnabled: Boolean = false,
        nativeAuthentication: Boolean = true
    ) : this(
        publicToken = "",
        product = Product.NONE,
        environment = Environment.valueOf(environment),
        nativeAuthentication = nativeAuthentication,
        clearCookies = clearCookies,
        webContentsDebuggingEnabled = webContentsDebuggingEnabled,
        token = token
    )

    /**
     * step is transient, and its string goes out under the JSON key "step" through _step.
     */
    @Serializable
    data class Deeplink(
        @Transient
        val step: Step = Step.EMPTY,
        val companyId: String? = null,
        val connectorId: String? = null,
        val companyName: String? = null,
    ) {

        enum class Step(val value: String) {
            SEARCH_COMPANY("search-company"),
            SEARCH_PAYROLL("search-payroll"),
            LOGIN_COMPANY("login-company"),
            LOGIN_PAYROLL("login-payroll"),
            EMPTY("")
        }

        // Serialized form of the step
        @SerialName("step")
        var _step: String = Step.EMPTY.value

        // _step's initializer runs before this block because of declaration order, so the value of
        // step always overwrites the EMPTY default.
        init {
            _step = step.value
        }
    }

    /**
     * The enum constants are lowercase, and kotlinx serializes enums by name, so Type.percent
     * appears as "percent".
     */
    @Serializable
    data class Distribution(
        val type: Type,
        val amount: Double? = null,
        val action: Action? = null,
        val canUpdate: Boolean? = null
    ) {
        enum class Type {
            total, fixed, percent
        }

        enum class Action {
            create, update, delete
        }
    }

    /**
     * Holds the base address for each environment. Only the public environment property exposes
     * it.
     */
    enum class Environment(val url: String) {
        PRODUCTION("https://transact.atomicfi.com"),
        SANDBOX("https://transact-sandbox.atomicfi.com"),
        LOCAL("http://local.atomicfi.com:4545")
    }

    /**
     * With the default Json used by token(), properties left at their null defaults are left out
     * of the output.
     */
    @Serializable
    data class Experiments(
        val fractionalDeposits: Boolean? = null,
        val unemploymentCarousel: Boolean? = null,
        val manualFallback: Boolean? = null
    )

    /**
     * Not serializable itself. TokenData marks its list transient and sends each constant's value
     * string instead.
     */
    enum class Handoff(val value: String) {
        EXIT_PROMPT("exit-prompt"),
        AUTHENTICATION_SUCCESS("authentication-success"),
        HIGH_LATENCY("high-latency")
    }

    /**
     * Lowercase constant names serialize directly as "en" or "es".
     */
    enum class Language {
        en, es
    }

    /**
     * Serialized by its uppercase name where used directly, as additionalProduct is. The product
     * and operation of TokenData and TaskData are lowercased first.
     */
    enum class Product {
        NONE, BALANCE, DEPOSIT, ENROLL, PRESENT, TAX, SWITCH, VERIFY, IDENTIFY, WITHHOLD
    }

    /**
     * The value string, not the constant name, is what TokenData sends as "scope".
     */
    enum class Scope(val value: String) {
        NONE("none"),
        USER_LINK("user-link"),
        EMPLOYER_LINK("employer-link"),
        PAY_LINK("pay-link")
    }

    @Serializable
    data class Search(
        @Transient
        val tags: List<Tag> = listOf(),
        @Transient
        val excludedTags: List<Tag> = listOf()
    ) {
        /**
         * Only the value strings are serialized, through _tags and _excludedTags.
         */
        enum class Tag(val value: String) {
            PAYROLL_PROVIDER("payroll-provider"),
            UNEMPLOYMENT("unemployment"),
            GIG_ECONOMY("gig-economy")
        }

        // Serialized forms of the tags
        @SerialName("tags")
        val _tags: MutableList<String> = mutableListOf()

        @SerialName("excludedTags")
        val _excludedTags: MutableList<String> = mutableListOf()

        /**
         * Copies each tag's value in the given order and keeps duplicates. Both source lists
         * default to empty, so empty serialized lists are the default.
         */
        init {
            for (tag in tags) {
                _tags.add(tag.value)
            }
            for (tag in excludedTags) {
                _excludedTags.add(tag.value)
            }
        }
    }

    /**
     * The public task description. Config converts each one to TaskData before serialization.
     */
    @Serializable
    data class Task(
        val product: Product,
        val distribution: Distribution? = null,
        val operation: Product? = null,
        val forms: List<String>? = null
    )

    /**
     * The wire form of Task, with enum fields already turned into lowercase strings.
     */
    @Serializable
    private data class TaskData(
        val product: String,
        val distribution: Distribution? = null,
        val operation: String? = null,
        val forms: List<String>? = null
    )

    /** A task-status-update event's payload (no code here reads its fields). */
    @Serializable
    class TaskStatusUpdate

    /** An auth-status-update event's payload (no code here reads its fields). */
    @Serializable
    class TransactAuthStatusUpdate

    /**
     * All fields are optional and left out of the JSON while null.
     */
    @Serializable
    data class Theme(
        val brandColor: String? = null,
        val overlayColor: String? = null,
        val dark: Boolean? = null
    )

    /**
     * Product, operation, scope and handoff are transient. Their JSON keys are produced by the
     * underscore fields below.
     */
    @Serializable
    private data class TokenData(
        val publicToken: String,
        @Transient
        val product: Product = Product.NONE,
        @Transient
        val operation: Product? = product,
        @Transient
        val scope: Scope = Scope.NONE,
        val tasks: List<TaskData>? = null,
        val additionalProduct: Product? = null,
        val linkedAccount: String? = null,
        val distribution: Distribution? = null,
        val deeplink: Deeplink? = null,
        val theme: Theme? = null,
        val language: Language? = null,
        val sessionContext: String? = null,
        @Serializable(with = JsonObjectSerializer::class)
        val metadata: JSONObject? = null,
        val search: Search? = null,
        @Transient
        val handoff: List<Handoff>? = null,
        val experiments: Experiments? = null,
        val inSdk: Boolean? = null,
        val platform: Platform,
    ) {

        // Serialized string forms of the transient enum values
        @SerialName("product")
        var _product = Product.NONE.name.lowercase()

        /**
         * Falls back to the product's lowercase name when no operation is given.
         */
        @SerialName("operation")
        var _operation = Product.NONE.name.lowercase()

        @SerialName("handoff")
        var _handoff: List<String>? = null

        @SerialName("scope")
        var _scope: String = Scope.NONE.value

        /**
         * Example: product NONE with operation DEPOSIT gives _product "none" and _operation
         * "deposit". With operation null, both are "none". _handoff stays null unless a handoff
         * list was passed. Under the default Json, values equal to these initializers, such as
         * "none", are omitted from the output.
         */
        init {
            _product = product.name.lowercase()
            _operation = operation?.name?.lowercase() ?: _product
            _scope = scope.value
            if (handoff != null) {
                _handoff = handoff.map { it.value }
            }
        }
    }

    /**
     * Config fills both version and systemVersion with the same API level string.
     */
    @Serializable
    data class Platform(
        val name: String,
        val sdkVersion: String,
        val version: String,
        val systemVersion: String
    )
}
