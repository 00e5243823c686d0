/*
 * Holds the settings for one transact session and, while the object is being built, derives the
 * token data from them. The property initializers run in order, so cachedToken and then tokenData
 * are fixed at construction from the constructor values and do not change later. Because this is a
 * data class, a copy made with changed fields rebuilds both from the new values.
 */
package financial.atomic.transact

import android.os.Build
import org.json.JSONObject

/**
 * Configuration of a transact session and the token data built from it.
 */
internal data class Config2(
    val publicToken: String,
    val product: ProductType2,
    val operation: ProductType2?,
    val environment: Environment2,
    val tasks: List<Config.Task>?,
    val linkedAccount: String?,
    val additionalProduct: ProductType2?,
    val distribution: Config.Distribution?,
    val theme: Config.Theme?,
    val deeplink: Config.Deeplink?,
    val metadata: JSONObject?,
    val language: Language?,
    val search: Config.Search?,
    val handoff: List<Any>?,
    val experiments: Config.Experiments?,
    val nativeAuthentication: Boolean,
    val clearCookies: Boolean,
    val webContentsDebuggingEnabled: Boolean,
    val scope: Scope,
    val sessionContext: String?,
    val token: String?,
    val customer: Config.Customer?,
    val features: Config.Features?,
    val environmentURL: String?,
    val deferredPaymentMethodStrategy: SelectionCallback?,
) {
    /** Same value as [token]. */
    val cachedToken: String? = token

    /** Token data built from this configuration. */
    val tokenData: Config.TokenData = prepareForSerialization(this)

    /**
     * Builds the token data: task product types become lowercase names and the platform
     * carries the Android SDK level.
     */
    private fun prepareForSerialization(config: Config2): Config.TokenData {
        // A null task list stays null rather than becoming empty. Each task's product and
        // operation enums become their lowercase names, so a product named DEPOSIT becomes
        // "deposit", and a null product or operation stays null.
        val tasks = config.tasks?.map { task ->
            Config.TaskData(
                task.product?.name?.lowercase(),
                task.distribution,
                task.operation?.name?.lowercase(),
                task.items,
                task.userAction,
            )
        }

        // Only the session fields are copied here; environment, token, environmentURL,
        // nativeAuthentication, clearCookies and webContentsDebuggingEnabled are left out. Both
        // platform fields take the same device API level as a string, so on API level 34 each is
        // "34".
        return Config.TokenData(
            publicToken = config.publicToken,
            product = config.product,
            operation = config.operation,
            scope = config.scope,
            tasks = tasks,
            linkedAccount = config.linkedAccount,
            additionalProduct = config.additionalProduct,
            distribution = config.distribution,
            deeplink = config.deeplink,
            theme = config.theme,
            language = config.language,
            sessionContext = config.sessionContext,
            metadata = config.metadata,
            search = config.search,
            handoff = config.handoff,
            experiments = config.experiments,
            customer = config.customer,
            platform = Config.Platform(
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                androidAPILevel = Build.VERSION.SDK_INT.toString(),
            ),
            features = config.features,
            deferredPaymentMethodStrategy = config.deferredPaymentMethodStrategy,
        )
    }

    /**
     * Lists every constructor property under the label "Config", leaving out the derived
     * cachedToken and tokenData; publicToken and token are printed as they are.
     */
    override fun toString(): String =
        "Config(publicToken=$publicToken, product=$product, operation=$operation, environment=$environment" +
            ", tasks=$tasks, linkedAccount=$linkedAccount, additionalProduct=$additionalProduct" +
            ", distribution=$distribution, theme=$theme, deeplink=$deeplink, metadata=$metadata" +
            ", language=$language, search=$search, handoff=$handoff, experiments=$experiments" +
            ", nativeAuthentication=$nativeAuthentication, clearCookies=$clearCookies" +
            ", webContentsDebuggingEnabled=$webContentsDebuggingEnabled, scope=$scope" +
            ", sessionContext=$sessionContext, token=$token, customer=$customer, features=$features" +
            ", environmentURL=$environmentURL, deferredPaymentMethodStrategy=$deferredPaymentMethodStrategy)"
}
