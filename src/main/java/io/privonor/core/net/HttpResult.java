/*
 * Holds an HTTP status code, the response body text and an optional error body, and decides
 * success from the code alone.
 */
package io.privonor.core.net;


public final class HttpResult {
    public final int code;
    public final String response;
    public final ErrorBody errorResponse;

    public HttpResult(int n, String s, ErrorBody errorResponse) {
        this.code = n;
        this.response = s;
        this.errorResponse = errorResponse;
    }

    /**
     * The 2xx range is inclusive, so 200 and 299 succeed, while 199 and 300 do not.
     */
    public final boolean isSuccess() {
        final int code = this.code;
        return code >= 200 && code <= 299;
    }

    @Override
    public final String toString() {
        // Headers always print as null, because the class stores none.
        return new StringBuilder("Result{code=").append(this.code).append(", response='").append(this.response).append('\'')
                .append(", errorResponse=").append(this.errorResponse).append(", headers=").append((Object) null)
                .append('}').toString();
    }
}
