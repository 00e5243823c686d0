/*
 * Holds 18 header names in a set built once at class load. String lookups are case-sensitive, so a
 * name must be lower-cased before contains finds it.
 */
package financial.atomic.muppet.http;

import java.util.Set;

/**
 * HTTP header names, in lower case.
 */
public abstract class RestrictedHeaderNames {
    public static final Set restrictedHeaders;

    static {
        String[] strArr = {"age", "authorization", "content-length", "content-type", "etag", "expires", "from", "host", "if-modified-since", "if-unmodified-since", "last-modified", "location", "max-forwards", "proxy-authorization", "referer", "retry-after", "server", "user-agent"};
        restrictedHeaders = kotlin.collections.ArraysKt.toSet(strArr);
    }
}
