package uni.UNI8BF05E4

/** Pads a number to two digits through the page's gen_pad2_fn. */
internal object Pad2Handler: Function1<Number, String> {
    /**
     * This is a stateless object, so one shared instance serves every caller.
     */
    override fun invoke(n: Number): String {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_pad2_fn`(n);
    }
}
