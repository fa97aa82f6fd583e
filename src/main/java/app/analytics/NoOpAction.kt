package app.analytics

// 默认 no-op action
internal object NoOpAction : () -> Unit {
    /**
     * This is one shared instance, so a failed post does nothing.
     */
    override fun invoke() = Unit
}
