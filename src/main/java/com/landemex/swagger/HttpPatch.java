/*
 * Sends an entity-bearing request like HttpPost but names its method PATCH.
 */
package com.landemex.swagger;

import org.apache.http.client.methods.HttpPost;

public final class HttpPatch extends HttpPost{
    public HttpPatch(String uri) { super(uri); }

    public final String getMethod() {
        return "PATCH";
    }
}
