/*
 * Sends the user's answer to an ACP permission request and tracks it through the "submitting",
 * "submitted" and "failed" statuses via applyAcpPermissionStatus. Ids are read from the normalized
 * interaction. The answer is wrapped as request_permission_response with either a Selected option
 * or Cancelled, and posted with the intervention id and the optional conversation id. A server
 * error or thrown error that isIdempotentAcpPermissionResolveError recognizes counts as submitted.
 * Any other failure records the message and shows it as a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun AgentDetailService.respondAcpPermission(
	interaction: Any,
	selectedOptionId: String?,
	isSelected: Boolean
) {
	val normalized = normalizeAcpPermissionInteraction(interaction)
	// Missing fields become empty strings, so the length checks below decide whether a field goes
	// into the patch.
	val interventionId = orString(readRawField__1(normalized, "id"), "")
	val request = readRawField__1(normalized, "request")
	val toolCall = readRawField__1(request, "toolCall")
	val toolCallId = orString(readRawField__1(toolCall, "toolCallId"), "")
	val acpSessionId = orString(readRawField__1(request, "sessionId"), "")
	val executeId = orString(readRawField__1(normalized, "executeId"), "")

	val basePatch = UTSJSONObject()
	if (selectedOptionId != null && selectedOptionId.length > 0) {
		basePatch.set("selectedOptionId", selectedOptionId)
	}
	if (toolCallId.length > 0) {
		basePatch.set("toolCallId", toolCallId)
	}
	if (executeId.length > 0) {
		basePatch.set("executeId", executeId)
	}
	// The status is set before the network call so the pending state shows during the request; the
	// same basePatch is reused on success.
	applyAcpPermissionStatus(interventionId, "submitting", basePatch)

	var submitted = false
	var errorMessage = ""
	try {
		val outcome = UTSJSONObject()
		// isSelected with a null option id falls through to Cancelled, so a selection is never
		// sent without an id.
		if (isSelected && selectedOptionId != null) {
			val selected = UTSJSONObject()
			selected.set("option_id", selectedOptionId)
			outcome.set("Selected", selected)
		} else {
			outcome.set("Cancelled", null)
		}

		val reqPerm = UTSJSONObject()
		reqPerm.set("outcome", outcome)

		val acpBody = UTSJSONObject()
		acpBody.set("request_permission_response", reqPerm)
		acpBody.set("session_id", acpSessionId)
		acpBody.set("tool_call_id", toolCallId)
		acpBody.set("save_rule", false)

		val requestBody = UTSJSONObject()
		requestBody.set("interventionId", interventionId)
		requestBody.set("permission_resolve_request", acpBody)
		val conversationId = data.conversationId.value
		if (conversationId !== null) {
			requestBody.set("conversation_id", conversationId)
		}

		val response = await(apiAgentInterventionRespond(requestBody))
		val responseCode = readRawField__1(response, "code")
		// Only a non-null response with a non-success code is treated as an error; a null response
		// takes the else branch and counts as submitted.
		if (response != null && responseCode != SUCCESS_CODE) {
			val message = readRawField__1(response, "message")
			if (message != null) {
				errorMessage = "" + message.toString_number_nullable(10)
			}
			// A message saying the permission was already resolved is treated as success, so a
			// repeated submit does not mark the card failed.
			if (isIdempotentAcpPermissionResolveError(errorMessage)) {
				submitted = true
			} else {
				if (errorMessage.length > 0) {
					errorMessage = errorMessage
				} else {
					errorMessage = t("Mobile.Intervention.AcpPermission.responseFailed")
				}
			}
		} else {
			submitted = true
		}
	} catch (error: Throwable) {
		// Only UTSError messages are shown as they are; any other throwable gets the localized
		// fallback text.
		errorMessage = if (error is UTSError) error.message else t("Mobile.Intervention.AcpPermission.responseFailed")
		if (isIdempotentAcpPermissionResolveError(error)) {
			errorMessage = ""
			submitted = true
		}
	}

	if (submitted) {
		applyAcpPermissionStatus(interventionId, "submitted", basePatch)
		return
	}

	// The failed patch carries the error but not selectedOptionId.
	val failedPatch = UTSJSONObject()
	failedPatch.set("errorMessage", errorMessage)
	if (toolCallId.length > 0) {
		failedPatch.set("toolCallId", toolCallId)
	}
	if (executeId.length > 0) {
		failedPatch.set("executeId", executeId)
	}
	applyAcpPermissionStatus(interventionId, "failed", failedPatch)
	showToast(ShowToastOptions(title = errorMessage, icon = "none"))
}
