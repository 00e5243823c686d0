/*
 * Logger wrapper that keeps the given AppLogger's config and its own extras map. Both info and
 * error forward to that config's log method with those extras, and info passes no throwable.
 */
package io.privonor.core.net

import com.google.android.gms.internal.mlkit_vision_face.J3

internal class LoggerContext(ctx: AppLogger, parentExtras: J3) : AppLogger {

    private val logger: HttpResponse

    private val extras: J3

    init {
        this.logger = ctx.getConfig()
        // The parent's b_3 entries are copied by putAll into the b_3 of a new J3(14), rather than
        // reusing parentExtras itself.
        this.extras = J3(14)
        (this.extras.b_3 as HashMap<String, String>).putAll(parentExtras.b_3 as HashMap<String, String>)
    }

    override fun getConfig(): HttpResponse {
        return this.logger
    }

    override fun info(tag: String, message: String) {
        this.logger.log(
            tag,
            message,
            null,
            LogLevel2.ERROR,
            this.extras.b_3 as HashMap<String, String>
        )
    }

    override fun error(tag: String, message: String, t: Throwable) {
        this.logger.log(
            tag,
            message,
            t,
            LogLevel2.ERROR,
            this.extras.b_3 as HashMap<String, String>
        )
    }

    /**
     * Applies b first with this context's extras and then with other. The merged J3 is passed with
     * this context's config as the new parent, so the new context logs through whatever that
     * object's getConfig returns.
     */
    override fun createCall(other: J3): LoggerContext {
        val merged = J3(14)
        merged.b(this.extras)
        merged.b(other)
        return LoggerContext(this.logger, merged)
    }
}
