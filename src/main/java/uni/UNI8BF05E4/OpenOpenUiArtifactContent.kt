/*
 * Opens an artifact's OpenUI JSON file in the file preview page by resolving a proxy URL for it
 * under the conversation. Bad input, a missing URL or a thrown error each shows a toast instead.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun openOpenUiArtifactContent(conversationId: String, artifactId: String) {
	// A leading "chat-" prefix is stripped, so "chat-42" becomes "42".
	val safeConversationId = if (conversationId.startsWith("chat-")) 
		conversationId.substring(5) else conversationId
	if (!(safeConversationId.length > 0 && artifactId.length > 0)) {
		showToast(ShowToastOptions("无法打开 OpenUI", "none"));
		return;
	}
	try {
		// Artifact "a1" maps to "data/a1.openui.json".
		val contentPath = "data/" + artifactId + ".openui.json";
		val proxyUrl = await(getFileProxyUrlByConversationIdAndFilePath(safeConversationId, contentPath)) as String?
		var contentUrl = ""
		if (proxyUrl != null) {
			contentUrl = "" + proxyUrl
		}
		// A null proxy URL and an empty one both end in the same toast.
		if (contentUrl.length > 0) {
			jumpToFilePreviewPage(safeConversationId, contentUrl, FILE_PREVIEW_SOURCE_ARTIFACT);
		} else {
			showToast(ShowToastOptions("无法打开 OpenUI", "none"));
		}
	}
	catch (e: Throwable) {
		showToast(ShowToastOptions("打开文件失败", "none"));
	}
}
