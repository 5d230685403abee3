/*
 * Wraps the sandbox file system, the conversation workspace files and the knowledge repository
 * endpoints as apiGet or apiPost calls, each resolving with the server's response envelope.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.toString

fun apiComputerFsRoots(sandboxId: String?): UTSPromise<UTSJSONObject> {
    // A null sandboxId is left out of the query, so the request carries no sandbox parameter.
    return apiGet("/api/computer/fs/roots", _uO("sandboxId" to sandboxId))
}

fun apiComputerFsChildren(path: String, sandboxId: String?): UTSPromise<UTSJSONObject> {
    return apiGet("/api/computer/fs/children", _uO("path" to path, "sandboxId" to sandboxId))
}

fun apiComputerFsMkdir(baseDir: String, name: String, sandboxId: String?): UTSPromise<UTSJSONObject> {
    // The parent folder travels as "path", as the old path does in rename.
    return apiPost("/api/computer/fs/mkdir", _uO("path" to baseDir, "name" to name, "sandboxId" to sandboxId))
}

fun apiComputerFsRename(oldPath: String, newName: String, sandboxId: String?): UTSPromise<UTSJSONObject> {
    return apiPost("/api/computer/fs/rename", _uO("path" to oldPath, "newName" to newName, "sandboxId" to sandboxId))
}

// Files of a conversation's workspace: type "file" lists files only, depth limits the levels
// under relativePath.
fun apiGetStaticFileList(cId: Number, type: String? = null, limit: Number? = null, relativePath: String? = null, depth: Number? = null, includeHidden: Boolean? = null): UTSPromise<UTSJSONObject> {
    // Each optional argument left null is dropped from the query, so only the given filters are
    // sent; includeHidden false is still sent as "false".
    return apiGet("/api/computer/static/file/list", _uO("cId" to cId, "type" to type, "limit" to limit, "relativePath" to relativePath, "depth" to depth, "includeHidden" to includeHidden))
}

fun apiSearchFiles(cId: Number, keyword: String, limit: Number? = null): UTSPromise<UTSJSONObject> {
    return apiGet("/api/computer/static/search", _uO("cId" to cId, "keyword" to keyword, "limit" to limit))
}

fun apiSpaceList(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/repo/space/list")
}

fun apiRepoSpaceTree(spaceId: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/repo/space/tree/" + spaceId.toString(10))
}

fun apiRepoRecentlyAccessedPages(from: Number, size: Number): UTSPromise<UTSJSONObject> {
    // from and size are passed unchanged; a 0 is still sent, since only null and empty values are
    // dropped.
    return apiGet("/api/repo/page/recently-accessed", _uO("from" to from, "size" to size))
}

fun apiRepoSearch(keyword: String, from: Number, size: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/repo/search", _uO("keyword" to keyword, "from" to from, "size" to size))
}
