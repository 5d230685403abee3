package uni.UNI8BF05E4

// Function reference to the setup-local gen_formatTimeLabel_fn.
object FormatTimeLabelRef : Function1<String, String> {
    /**
     * Stateless single instance; the time string passes through unchanged to the callee.
     */
    override fun invoke(time: String): String {
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_formatTimeLabel_fn`(time)
    }
}
