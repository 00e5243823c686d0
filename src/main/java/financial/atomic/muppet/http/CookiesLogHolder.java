/*
 * Holds one shared SLF4J logger under the name of Ktor's HttpCookies plugin.
 */
package financial.atomic.muppet.http;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CookiesLogHolder {
    public static final Logger logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpCookies");
}
