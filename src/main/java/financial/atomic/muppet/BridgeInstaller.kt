/*
 * Registers a JsBridge wrapping the given context on the page, under the Constant.BRIDGE_NAME
 * name.
 */
package financial.atomic.muppet

class BridgeInstaller(
    private val page: PageController,
    private val context: io.ktor.client.plugins.api.c,
) {
    suspend fun install() {
        val bridgeName = Constant.BRIDGE_NAME.value
        page.addJsInterface(bridgeName, JsBridge(context))
    }
}
