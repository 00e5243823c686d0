package financial.atomic.muppet.http


object DefaultStateFactory {

    /**
     * Each call returns a new HeaderBuilder whose headers start empty.
     */
    val factory: () -> HeaderBuilder = {
        HeaderBuilder().apply {
            headers = emptySet()
        }
    }

}
