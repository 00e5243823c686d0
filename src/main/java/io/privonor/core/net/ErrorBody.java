package io.privonor.core.net;

/**
 * The error body of a failed request, as HttpResult keeps it beside the response text.
 */
public final class ErrorBody {
}
