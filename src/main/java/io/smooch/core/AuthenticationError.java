/*
 * Immutable value pairing an integer status with a data string, readable through public final
 * fields or getters; toString renders status 401 with data "x" as AuthenticationError{status=401,
 * data='x'}.
 */
package io.smooch.core;

public class AuthenticationError {

    public final String data;
    public final int status;

    public AuthenticationError(int status, String data) {
        this.status = status;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AuthenticationError{" +
                "status=" + status +
                ", data='" + data + '\'' +
                '}';
    }
}
