package financial.atomic.muppet.http;

import com.google.android.gms.internal.mlkit_vision_barcode.R4;

import org.slf4j.Logger;

public abstract class CookiesLogHolder {
    /**
     * A single static logger named after Ktor's HttpCookies plugin.
     */
    public static final Logger logger = R4.b("io.ktor.client.plugins.HttpCookies");
}
