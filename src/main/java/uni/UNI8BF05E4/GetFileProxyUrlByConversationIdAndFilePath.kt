/*
 * Resolves a workspace file's proxy URL by searching the conversation's files with a keyword
 * derived from the path, then matching by relative path.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.await
import io.dcloud.uts.parseInt

// 按会话 ID 与文件路径搜索工作区文件，返回匹配文件的代理地址
internal suspend fun getFileProxyUrlByConversationIdAndFilePath(conversationId: String?, filePath: String?): String? {
    // Every failed check, from empty input to a missing files array, returns null rather than
    // throwing.
    if (conversationId == null || conversationId.length == 0) return null;
    if (filePath == null || filePath.length == 0) return null;
    val numericId = parseInt(conversationId);
    // A non-numeric id such as "abc" parses to NaN and stops here, while "12abc" parses to 12.
    if (UTSNumber.isNaN(numericId)) return null;
    val searchQuery = workspaceSearchKeyword(filePath);
    if (searchQuery.length == 0) return null;
    val response = apiSearchFiles(numericId, searchQuery).await();
    if (apiResCode(response) != SUCCESS_CODE) return null;
    val data = apiResData(response);
    if (data == null) return null;
    val files = (data as UTSJSONObject).get("files");
    if (files == null) return null;
    return findSearchFileProxyUrlByRelativePath(files as UTSArray<UTSJSONObject>, filePath);
}
