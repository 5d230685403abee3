package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?): Unit {
            __ins.emit(event, *args)
        }

        fun cloneMsgItemFn(src: MsgItem): MsgItem
        {
            val dst = MsgItem();
            dst._id = src._id;
            dst.body = src.body;
            dst.thinkContent = src.thinkContent;
            dst.from_uid = src.from_uid;
            dst.state = src.state;
            dst.create_time = src.create_time;
            dst.about_msg_id = src.about_msg_id;
            dst.chat_id = src.chat_id;
            // Shallow copy: the list is new, its elements are shared.
            dst.markdownElList = src.markdownElList.slice();
            dst.error_msg = src.error_msg;
            dst.rendered = src.rendered;
            dst.processingList = src.processingList;
            dst.openuiArtifactId = src.openuiArtifactId;
            dst.openuiTitle = src.openuiTitle;
            return dst;
        }

        fun applyMsgPatchFn(item: MsgItem, raw: Any?): Unit
        {
            if (raw == null) {
                return;
            }
            // Any non-null value other than a UTSJSONObject fails this cast and throws. Absent
            // keys leave the matching fields unchanged.
            val msg = raw as UTSJSONObject;
            if (msg.get("body") != null) {
                // When both are present, "body" wins and "text" is ignored.
                item.body = "" + msg.get("body").toString_number_nullable(10);
            } else if (msg.get("text") != null) {
                item.body = "" + msg.get("text").toString_number_nullable(10);
            }
            if (msg.get("think") != null) {
                item.thinkContent = "" + msg.get("think").toString_number_nullable(10);
            }
            // This runs after "think", so "thinkContent" wins when both keys are present.
            if (msg.get("thinkContent") != null) {
                item.thinkContent = "" + msg.get("thinkContent").toString_number_nullable(10);
            }
            if (msg.get("processingList") != null) {
                item.processingList = msg.get("processingList") as UTSArray<Any>;
            }
            if (msg.get("state") != null) {
                item.state = msg.get("state") as Number;
            }
            // The order matters: "status" overrides "state", and finished == true forces state 3
            // over both.
            if (msg.get("status") != null) {
                item.state = ChatDataAdapter.mapStatusToMsgState(msg.get("status"));
            }
            if (msg.get("finished") == true) {
                item.state = 3;
            }
            if (msg.get("error_msg") != null) {
                item.error_msg = "" + msg.get("error_msg").toString_number_nullable(10);
            }
            if (msg.get("markdownElList") != null) {
                val fromListRaw = msg.get("markdownElList");
                // The round trip through JSON turns the untyped list into typed items. If parsing
                // fails or the list is empty, the current list is kept.
                val parsed = JSON.parse<UTSArray<UniAiMarkdownElItem>>(JSON.stringify(fromListRaw));
                if (parsed != null && parsed.length > 0) {
                    item.markdownElList = parsed;
                }
            }
            if (msg.get("rendered") != null) {
                item.rendered = msg.get("rendered") as Boolean;
            }
            if (msg.get("openuiArtifactId") != null) {
                item.openuiArtifactId = "" + msg.get("openuiArtifactId").toString_number_nullable(10);
            }
            if (msg.get("openuiTitle") != null) {
                item.openuiTitle = "" + msg.get("openuiTitle").toString_number_nullable(10);
            }
        }

        // Merges a prop update into the same local message without losing streamed content.
        fun mergeMsgFromPropsFn(localMsgRef: Ref<MsgItem>, m: MsgItem): Unit
        {
            val current = localMsgRef.value;
            // Text is replaced only by longer text, so an older, shorter prop cannot shrink the
            // body. For example, a local body of 120 chars is kept against a prop body of 80.
            if (m.body.length > current.body.length) {
                current.body = m.body;
            }
            if (m.thinkContent.length > current.thinkContent.length) {
                current.thinkContent = m.thinkContent;
            }
            // State and processingList always take the prop value, even when it is empty.
            current.state = m.state;
            current.processingList = m.processingList;
            // The title is copied only together with a non-empty artifact id.
            if (m.openuiArtifactId.length > 0) {
                current.openuiArtifactId = m.openuiArtifactId;
                current.openuiTitle = m.openuiTitle;
            }
            // An empty error or markdown list in the prop never clears the local value.
            if (m.error_msg.length > 0) {
                current.error_msg = m.error_msg;
            }
            if (m.markdownElList.length > 0) {
                current.markdownElList = m.markdownElList.slice();
            }
        }

        fun syncMsgFromPropsFn(localMsgRef: Ref<MsgItem>, mergeMsgFromProps: KFunction<Unit>, cloneMsgItem: KFunction<MsgItem>, rawMsg: Any?): Unit
        {
            if (rawMsg == null) {
                return;
            }
            val propMsg = rawMsg as MsgItem;
            val pid = propMsg._id;
            // Merging happens only when the ids match and are non-empty. A different or empty id
            // replaces the local message with a copy, so later field writes on it do not touch the
            // prop object.
            if (pid.length > 0 && pid == localMsgRef.value._id) {
                (mergeMsgFromProps as (m: MsgItem) -> Unit).invoke(propMsg);
            } else {
                localMsgRef.value = (cloneMsgItem as (m: MsgItem) -> MsgItem).invoke(propMsg);
            }
        }

        // Prefers the longer text; the local body wins ties.
        fun resolveBodyTextFn(__props: GenSubpackagesComponentsAiMsgAiMsg, localMsgRef: Ref<MsgItem>): String
        {
            val pBody = if(__props.bodyText != null && ("" + __props.bodyText).length > 0){
                "" + __props.bodyText;
            } else {
                "";
            }
            val lBody = if(localMsgRef.value.body != null && ("" + localMsgRef.value.body).length > 0){
                "" + localMsgRef.value.body;
            } else {
                "";
            }
            return if (lBody.length >= pBody.length || pBody.length <= 0) {
                lBody;
            } else {
                pBody;
            };
        }

        fun resolveRenderableBodyTextFn(resolveBodyText: KFunction<String>, localMsgRef: Ref<MsgItem>): String
        {
            // The steps run innermost first: containers are grouped, OpenUI process tags are
            // synced with processingList, then incomplete tails, orphan close tags, agent info,
            // images and action id markers are stripped. A null processingList is passed on as
            // null.
            return stripOpenUiActionIdMarker(stripMarkdownImages(stripAdaptedAgentInfoHtml(stripAgentInfoTags(stripOrphanCustomProcessGroupCloseTags(stripIncompleteCustomMarkupTail(syncOpenUiProcessTagsWithProcessingList(groupMarkdownContainers((resolveBodyText as () -> String).invoke()), if (localMsgRef.value.processingList != null) {
                localMsgRef.value.processingList as UTSArray<Any>;
            } else {
                null;
            })))))));
        }

        fun resolveSpeakableBodyTextFn(__props: GenSubpackagesComponentsAiMsgAiMsg): String
        {
            if (__props.speakableText != null && ("" + __props.speakableText).trim().length > 0) {
                return "" + __props.speakableText;
            }
            return "";
        }

        // Uses the same rule as the body: the longer text wins, and the local text wins ties.
        fun resolveThinkTextFn(__props: GenSubpackagesComponentsAiMsgAiMsg, localMsgRef: Ref<MsgItem>): String
        {
            val pThink = if(__props.thinkText != null && ("" + __props.thinkText).length > 0){
                "" + __props.thinkText;
            } else {
                "";
            }
            val lThink = if(localMsgRef.value.thinkContent != null && ("" + localMsgRef.value.thinkContent).length > 0){
                "" + localMsgRef.value.thinkContent;
            } else {
                "";
            }
            return if (lThink.length >= pThink.length || pThink.length <= 0) {
                lThink;
            } else {
                pThink;
            };
        }

        fun clearStreamMdParseTimerFn(streamMdParseTimer: ObjectRef<Number>, streamMdParsePending: BooleanRef): Unit
        {
            // A timer value of 0 means no timer is pending. Resetting it to 0 makes repeated calls
            // harmless.
            if (!numberEquals(streamMdParseTimer.element, 0)) {
                clearTimeout(streamMdParseTimer.element);
                streamMdParseTimer.element = 0;
            }
            // The pending flag is cleared even when no timer was set.
            streamMdParsePending.element = false;
        }

        fun bodyHasStructuralMarkupFn(text: String): Boolean
        {
            // These are plain substring checks, so any "$" or "|" in ordinary text counts as
            // structural.
            return text.indexOf("markdown-custom-process") >= 0 || text.indexOf(":::container") >= 0 || text.indexOf("<task-result") >= 0 || text.indexOf("$") >= 0 || text.indexOf("|") >= 0 || text.indexOf("![") >= 0 || text.indexOf("```") >= 0 || text.indexOf("mermaid") >= 0;
        }

        fun resolveStructParseIntervalMsFn(streamParseEvery: Number, bodyLen: Number): Number
        {
            // Longer bodies are parsed less often.
            if (bodyLen < 2000) {
                return streamParseEvery;
            }
            if (bodyLen < 8000) {
                return 400;
            }
            if (bodyLen < 20000) {
                return 560;
            }
            return 720;
        }
    }
    open var msg: Any? by `$props`
    open var messageId: String by `$props`
    open var messageStatus: Any? by `$props`
    open var processingList: UTSArray<Any> by `$props`
    open var initialMarkdownElList: UTSArray<Any> by `$props`
    open var conversationId: String by `$props`
    open var messageTime: String by `$props`
    open var bodyText: String by `$props`
    open var thinkText: String by `$props`
    open var finalResult: Any? by `$props`
    open var userMessageTime: String by `$props`
    // Optional text for speech output; used when not blank.
    open var speakableText: String by `$props`
    open var isConversationActive: Boolean? by `$props`
    open var taskStatus: Any? by `$props`
    open var isLastMsg: Boolean? by `$props`
    open var showToolBar: Boolean by `$props`
    open var isAppDetails: Boolean by `$props`
    open var enableVoice: Boolean by `$props`
    open var deferParse: Boolean by `$props`
    open var deferKey: String by `$props`
    open var updateMessage: (newData: Any) -> Unit
        get() {
            // This is read from $exposed on every access, so it returns whatever function was last
            // set there.
            return unref(this.`$exposed`.`get`("updateMessage")) as (newData: Any) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "updateMessage", value)
        }
}
