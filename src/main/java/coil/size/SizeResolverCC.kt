package coil.size

/** Java source compatibility for [SizeResolver]. */
object SizeResolverCC {

    /** @see SizeResolver.Companion.create */
    @JvmStatic
    fun create(size: Size): SizeResolver {
        // Delegates to the companion factory so Java callers avoid the Companion qualifier.
        return SizeResolver(size)
    }
}
