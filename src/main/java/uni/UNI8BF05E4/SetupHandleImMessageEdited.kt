/*
 * Wraps six dependencies into a one-argument callback. Each invoke passes them and the untyped
 * payload, in constructor order, to GenPagesMessageChat.setupLambda388GenHandleImMessageEditedFn.
 * All fields are vals fixed once in the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupHandleImMessageEdited : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val readString: KFunction<String>
    private val convId: Ref<String>
    /**
     * Passed as the Ref itself rather than its current array, so whatever the callee does with the
     * list acts on the shared reactive state.
     */
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>
    private val readNumber: KFunction<Number>
    private val applyRichToRow: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, readString: KFunction<String>, convId: Ref<String>, messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, readNumber: KFunction<Number>, applyRichToRow: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.readString = readString
        this.convId = convId
        this.messages = messages
        this.readNumber = readNumber
        this.applyRichToRow = applyRichToRow
    }

    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImMessageEditedFn(this.isChatCurrent, this.readString, this.convId, this.messages, this.readNumber, this.applyRichToRow, p0)
    }
}
