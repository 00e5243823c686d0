/*
 * Holds a cookie list that starts empty and a cookie storage that keeps every cookie, timed by the
 * current clock in milliseconds.
 */
package financial.atomic.muppet.http;

import java.util.ArrayList;

public final class HttpCookieState {
    public final ArrayList cookies = new ArrayList();
    public io.ktor.client.plugins.cookies.CookiesStorage cookieStorage = new io.ktor.client.plugins.cookies.AcceptAllCookiesStorage(() -> io.ktor.util.date.DateJvmKt.getTimeMillis());
}
