/*
 * Packs stream-speak state into a one-argument function object. Each incoming chunk is passed,
 * after the fourteen stored values, to the component's gen_handleStreamSpeakFeed_fn. The Ref and
 * ComputedRef fields are reactive, and the BooleanRef and ObjectRef fields are mutable boxes held
 * by reference. Anything that function writes through them therefore lasts between chunks and is
 * seen by every other holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class StreamSpeakFeedHandler : (Any) -> Unit {
    private val voiceConversationEnabled: ComputedRef<Boolean>
    /**
     * This is a Kotlin boolean box. StreamSpeakInterruptHandler also takes one, and when both get
     * the same instance, a write by either is seen by the other.
     */
    private val streamSpeakAllowed: BooleanRef
    private val voiceFeatureEnabled: ComputedRef<Boolean>
    private val streamingAssistantMessageId: Ref<String>
    private val lastAssistantMessage: ComputedRef<MessageInfo?>
    private val isAppWebView: Ref<Boolean>
    private val headlessStreamSpeakId: ObjectRef<String>
    private val voiceSettingsToBridgeJson: KFunction<UTSJSONObject>
    private val assistantStreamText: ComputedRef<String>
    private val feedSpeakBodyText: ObjectRef<String>
    private val feedSpeakMsgId: ObjectRef<String>
    private val clearFeedSpeakTimer: KFunction<Unit>
    private val feedSpeakTimer: ObjectRef<Number?>
    /**
     * A plain Number is fixed at construction, so unlike the Ref fields it cannot change for this
     * instance.
     */
    private val feedSpeakCoalesceMs: Number

    /**
     * The parameter order matches the argument order of the delegate call below. Adding a
     * dependency means changing the fields, this constructor and that call together.
     */
    constructor(voiceConversationEnabled: ComputedRef<Boolean>, streamSpeakAllowed: BooleanRef, voiceFeatureEnabled: ComputedRef<Boolean>, streamingAssistantMessageId: Ref<String>, lastAssistantMessage: ComputedRef<MessageInfo?>, isAppWebView: Ref<Boolean>, headlessStreamSpeakId: ObjectRef<String>, voiceSettingsToBridgeJson: KFunction<UTSJSONObject>, assistantStreamText: ComputedRef<String>, feedSpeakBodyText: ObjectRef<String>, feedSpeakMsgId: ObjectRef<String>, clearFeedSpeakTimer: KFunction<Unit>, feedSpeakTimer: ObjectRef<Number?>, feedSpeakCoalesceMs: Number) {
        this.voiceConversationEnabled = voiceConversationEnabled
        this.streamSpeakAllowed = streamSpeakAllowed
        this.voiceFeatureEnabled = voiceFeatureEnabled
        this.streamingAssistantMessageId = streamingAssistantMessageId
        this.lastAssistantMessage = lastAssistantMessage
        this.isAppWebView = isAppWebView
        this.headlessStreamSpeakId = headlessStreamSpeakId
        this.voiceSettingsToBridgeJson = voiceSettingsToBridgeJson
        this.assistantStreamText = assistantStreamText
        this.feedSpeakBodyText = feedSpeakBodyText
        this.feedSpeakMsgId = feedSpeakMsgId
        this.clearFeedSpeakTimer = clearFeedSpeakTimer
        this.feedSpeakTimer = feedSpeakTimer
        this.feedSpeakCoalesceMs = feedSpeakCoalesceMs
    }
    /**
     * chunk is typed Any and is passed on unchanged as the last argument.
     */
    override operator fun invoke(chunk: Any) {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_handleStreamSpeakFeed_fn`(
            voiceConversationEnabled,
            streamSpeakAllowed,
            voiceFeatureEnabled,
            streamingAssistantMessageId,
            lastAssistantMessage,
            isAppWebView,
            headlessStreamSpeakId,
            voiceSettingsToBridgeJson,
            assistantStreamText,
            feedSpeakBodyText,
            feedSpeakMsgId,
            clearFeedSpeakTimer,
            feedSpeakTimer,
            feedSpeakCoalesceMs,
            chunk
        )
    }
}
