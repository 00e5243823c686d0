package financial.atomic.muppet.http

import kotlin.collections.z

object DefaultStateFactory {

    /**
     * Each call returns a new HeaderBuilder whose headers start as z.b.
     */
    val factory: () -> HeaderBuilder = {
        HeaderBuilder().apply {
            headers = z.b
        }
    }

}
