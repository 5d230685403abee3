/*
 * Builds a MessageInfo from an untyped record. Init first sets defaults, then, when data is
 * non-null, reads each key through readRawField__1 and converts it. Text-like keys become strings
 * via toString_number_nullable. Enum keys go through the parse functions. List and object keys are
 * cast or kept as they come. messageType falls back from the messageType key to senderType and
 * then to role.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable

open class MessageInfoClass (data: Any?) : io.dcloud.uts.UTSObject(), MessageInfo {
    /**
     * Defaults to the number 0, but holds a string once data supplies an id.
     */
    final override var id: Any?

    final override var role: AssistantRoleEnum__1

    override var type: MessageModeEnum__1? = null

    final override var text: String?

    override var think: String? = null

    override var attachments: UTSArray<AttachmentFile>? = null

    override var ext: UTSArray<MessageQuestionExtInfo>? = null

    override var finished: Boolean? = null

    override var metadata: Any? = null

    final override var speakableText: String?

    final override var time: String

    final override var messageType: MessageTypeEnum__1

    override var requestId: String? = null

    override var index: Number? = null

    override var status: MessageStatusEnum__1? = null

    override var finalResult: ConversationFinalResult? = null

    override var processingList: UTSArray<ProcessingInfo>? = null

    override var markdownElList: UTSArray<markdownElItem>? = null

    override var componentExecutedList: Any? = null

    override var mcpAskInteractions: Any? = null

    override var acpPermissionInteractions: Any? = null
    /**
     * With null data the object keeps these defaults: id 0, role USER, empty time and messageType
     * USER; every other field stays null.
     */
    init{
        this.id = 0
        this.text = null
        this.role = AssistantRoleEnum__1.USER
        this.speakableText = null
        this.time = ""
        this.messageType = MessageTypeEnum__1.USER
        if (data != null) {
            // A missing id keeps the default 0; a present one is passed to
            // toString_number_nullable with radix 10 and interpolated into a string.
            this.id = `readRawField__1`(data, "id") ?.let { it ->
                   "${(`toString_number_nullable`(`it`, 10))}"
                } ?: this.id
            this.role = `parseAssistantRole`(`readRawField__1`(data, "role"))
            this.type = `parseMessageMode`(`readRawField__1`(data, "type"))
            // Unlike id and time, a missing text, think, requestId or speakableText leaves the
            // field null rather than falling back to a default.
            this.text = `readRawField__1`(data, "text") ?.let { it ->
                   "${(`toString_number_nullable`(`it`, 10))}"
                }
            this.think = `readRawField__1`(data, "think") ?.let { it ->
                   "${(`toString_number_nullable`(`it`, 10))}"
                }
            this.time = `readRawField__1`(data, "time") ?.let { it ->
                   "${(`toString_number_nullable`(`it`, 10))}"
                } ?: this.time
            // These casts check only the UTSArray class, not element types; a non-null value of
            // another class throws a ClassCastException at runtime.
            this.attachments = `readRawField__1`(data, "attachments") as UTSArray<AttachmentFile>?
            this.ext = `readRawField__1`(data, "ext") as UTSArray<MessageQuestionExtInfo>?
            this.finished = `readRawField__1`(data, "finished") ?.let { it ->
                   (if ((it == true)) {
                        true
                    } else if ((it == false)) {
                        false
                    } else {
                        null
                    })
                }
            this.metadata = `readRawField__1`(data, "metadata")
            // Precedence is messageType, then senderType, then role; with neither key, role
            // FUNCTION gives TOOL and any role not listed gives USER.
            val messageTypeRaw = `readRawField__1`(data, "messageType")
            if (messageTypeRaw != null) {
                this.messageType = `parseMessageType`(messageTypeRaw)
            } else {
                val senderTypeRaw = `readRawField__1`(data, "senderType")
                if (senderTypeRaw != null) {
                    this.messageType = `parseMessageType`(senderTypeRaw)
                } else {
                    if (this.role == AssistantRoleEnum__1.ASSISTANT) {
                        this.messageType = MessageTypeEnum__1.ASSISTANT
                    } else if (this.role == AssistantRoleEnum__1.SYSTEM) {
                        this.messageType = MessageTypeEnum__1.SYSTEM
                    } else if (this.role == AssistantRoleEnum__1.FUNCTION) {
                        this.messageType = MessageTypeEnum__1.TOOL
                    } else {
                        this.messageType = MessageTypeEnum__1.USER
                    }
                }
            }
            this.requestId = `readRawField__1`(data, "requestId") ?.let { it ->
                   "${(`toString_number_nullable`(`it`, 10))}"
                }
            // a value that parses to NaN is stored as null
            this.index = `readRawField__1`(data, "index") ?.let { it ->
                   val parsed = `parseFloat`("${(`toString_number_nullable`(`it`, 10))}")
                   // NaN is the only number not equal to itself, so this test singles it out.
                   if (!`numberEquals`(parsed, parsed)) null else parsed
                }
            this.status = `parseMessageStatus`(`readRawField__1`(data, "status"))
            // This cast, like the array casts below, throws if the value is non-null and of
            // another class.
            this.finalResult = `readRawField__1`(data, "finalResult") as ConversationFinalResult?
            this.processingList = `readRawField__1`(data, "processingList") as UTSArray<ProcessingInfo>?
            this.markdownElList = `readRawField__1`(data, "markdownElList") as UTSArray<markdownElItem>?
            this.componentExecutedList = `readRawField__1`(data, "componentExecutedList")
            this.mcpAskInteractions = `readRawField__1`(data, "mcpAskInteractions")
            this.acpPermissionInteractions = `readRawField__1`(data, "acpPermissionInteractions")
            this.speakableText = `readRawField__1`(data, "speakableText") ?.let { it ->
                   "${(`toString_number_nullable`(`it`, 10))}"
                }
        }
    }
}
