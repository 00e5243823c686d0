/*
 * serializer() returns the same KSerializer held by BridgeRequestSerializerHolder on each call.
 */
package financial.atomic.muppet.bridge;

import kotlinx.serialization.KSerializer;

public final class BridgeRequestSerializer {
    public final KSerializer serializer() {
        return BridgeRequestSerializerHolder.INSTANCE;
    }
}
