/*
 * A single stateless object that forwards each no-argument call to the shared scheduling routine.
 */
package uni.UNI8BF05E4

internal object GenSubpackagesComponentsAiMsgAiMsgScheduleBodyMarkdownParse : () -> Unit {
    override fun invoke() {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_scheduleBodyMarkdownParse_fn()
    }
}
