/*
 * Turns a message row into a UTSPromise<Unit> by passing it to a static method on
 * GenPagesMessageChat. That method also receives eight captured values: four Refs (members,
 * expanded, voiceMode, panelMode) and four KFunction callbacks, one of which returns a promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_mentionMessageSender_fn 的函数引用，实现 [Function1]。 */
internal class MentionMessageSender(
    private val `loadMembers`: KFunction<UTSPromise<Unit>>,
    private val `members`: Ref<UTSArray<GenPagesMessageChat.ImMember>>,
    private val `expanded`: Ref<Boolean>,
    private val `closeExpandSheet`: KFunction<Unit>,
    private val `voiceMode`: Ref<Boolean>,
    private val `panelMode`: Ref<String>,
    private val `appendMentionText`: KFunction<Unit>,
    private val `focusChatInput`: KFunction<Unit>
) : Function1<GenPagesMessageChat.ImMsgRow, UTSPromise<Unit>> {
    /**
     * Arguments keep constructor order with the row last, and the promise is returned unchanged,
     * so callers must chain or await it to see completion or failure.
     */
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow): UTSPromise<Unit> = GenPagesMessageChat.`setup$lambda$388$gen_mentionMessageSender_fn`(`loadMembers`, `members`, `expanded`, `closeExpandSheet`, `voiceMode`, `panelMode`, `appendMentionText`, `focusChatInput`, p1)
}
