/*
 * Fetches the static file list for one relative path and merges it into the workspace file tree;
 * non-positive ids, empty paths, request errors and non-success codes end it silently.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.await
import io.dcloud.uts.compareTo

internal suspend fun AgentDetailService.fetchFileTreeChildren(cId: Number, relativePath: String) {
	if (cId <= 0 || relativePath.length == 0) {
		return
	}
	val response = try {
		apiGetStaticFileList(
			cId,
			null,
			null,
			relativePath,
			2,
			false
		).await()
	} catch (e: Throwable) {
		return
	}
	try {
		if (apiResCode(response) != SUCCESS_CODE) {
			return
		}
		val files = readStaticFileList(response)
		applyWorkspaceFileTreeFiles(files, relativePath, false)
	} catch (e: Throwable) {
		// Failures while applying the listing are ignored
	}
}
