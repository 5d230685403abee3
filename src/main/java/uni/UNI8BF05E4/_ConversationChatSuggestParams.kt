/*
 * Builds a chat-suggest request from an untyped raw value by reading each field through
 * readRawField__1 and replacing a default only when that read returns non-null. Scalar fields are
 * rebuilt from their string form. Array fields are cast as they are, and variableParams is turned
 * into a map by AgentDetailUtils.utsObjToRecord. agentMode is kept only for two exact literals. A
 * null raw leaves every default in place.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable

internal class _ConversationChatSuggestParams : ConversationChatSuggestParams {
	/**
	 * Stays 0 when the field is absent or does not parse as a number.
	 */
	override var conversationId: Number = 0
	override var message: String = ""
	override var debug: Boolean = false
	override var attachments: UTSArray<AttachmentFile> = UTSArray<AttachmentFile>()
	override var selectedComponents: UTSArray<AgentSelectedComponentInfo> = UTSArray<AgentSelectedComponentInfo>()
	override var selectedDocs: UTSArray<SelectedDocInfo>? = null
	override var variableParams: Map<String, Any?>? = null
	override var sandboxId: String? = null
	override var skillIds: UTSArray<Number>? = null
	override var agentMode: String? = null

	constructor(raw: Any?) {
		if (raw != null) {
			val conversationIdRaw = readRawField__1(raw, "conversationId")
			if (conversationIdRaw != null) {
				// Going through the string form lets both numeric and string input become a
				// Number, so 42 and "42" both give 42, while "abc" gives NaN, which the next line
				// handles.
				val parsedId = parseFloat("" + toString_number_nullable(conversationIdRaw, 10))
				// NaN is the only value not equal to itself; fall back to 0 then
				this.conversationId = if (!numberEquals(parsedId, parsedId)) 0 else parsedId
			}
			val messageRaw = readRawField__1(raw, "message")
			if (messageRaw != null) {
				this.message = "" + toString_number_nullable(messageRaw, 10)
			}
			val debugRaw = readRawField__1(raw, "debug")
			if (debugRaw != null) {
				// Only a Boolean true sets debug, so a non-null value such as the string "true" or
				// the number 1 gives false.
				this.debug = debugRaw == true
			}
			val attachmentsRaw = readRawField__1(raw, "attachments")
			if (attachmentsRaw != null) {
				this.attachments = attachmentsRaw as UTSArray<AttachmentFile>
			}
			val selectedComponentsRaw = readRawField__1(raw, "selectedComponents")
			if (selectedComponentsRaw != null) {
				this.selectedComponents = selectedComponentsRaw as UTSArray<AgentSelectedComponentInfo>
			}
			val selectedDocsRaw = readRawField__1(raw, "selectedDocs")
			if (selectedDocsRaw != null) {
				this.selectedDocs = selectedDocsRaw as UTSArray<SelectedDocInfo>
			}
			val variableParamsRaw = readRawField__1(raw, "variableParams")
			if (variableParamsRaw != null) {
				// A non-null value that is not a UTSJSONObject makes this cast throw and ends
				// construction.
				this.variableParams = AgentDetailUtils.utsObjToRecord(variableParamsRaw as UTSJSONObject)
			}
			val sandboxIdRaw = readRawField__1(raw, "sandboxId")
			if (sandboxIdRaw != null) {
				this.sandboxId = "" + toString_number_nullable(sandboxIdRaw, 10)
			}
			val skillIdsRaw = readRawField__1(raw, "skillIds")
			if (skillIdsRaw != null) {
				this.skillIds = skillIdsRaw as UTSArray<Number>
			}
			val agentModeRaw = readRawField__1(raw, "agentMode")
			// Any other value, including null, "Ask" or "auto", leaves agentMode null.
			if (agentModeRaw === "ask" || agentModeRaw === "yolo") {
				this.agentMode = "" + toString_number_nullable(agentModeRaw, 10)
			}
		}
	}
}
