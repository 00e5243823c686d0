/*
 * Handles one bridge request: an integer action and string payload in, a string out.
 */
package financial.atomic.muppet.bridge;

public interface BridgeRequestHandler {
    String handleRequest(io.ktor.client.plugins.api.c context, int action, String payload, kotlinx.serialization.json.d json);
}
