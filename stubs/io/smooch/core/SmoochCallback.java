/*
 * Stand-in for io.smooch.core.SmoochCallback of the Sunshine Conversations (Smooch) SDK, which no
 * registry serves: the callback that receives the outcome of an SDK call as a Response.
 */
package io.smooch.core;

public interface SmoochCallback<T> {

    void run(Response<T> response);

    /** Outcome of one call: an HTTP-style status, an error text (null on success) and the data. */
    final class Response<T> {
        private final int status;
        private final String error;
        private final T data;

        public Response(int status, String error, T data) {
            this.status = status;
            this.error = error;
            this.data = data;
        }

        public int getStatus() {
            return status;
        }

        public String getError() {
            return error;
        }

        public T getData() {
            return data;
        }
    }
}
