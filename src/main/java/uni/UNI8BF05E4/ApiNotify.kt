package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

// System notices, newest first: data is a page {records: [{id, title, content, read, created}], total}.
fun apiSystemMessageList(pageNum: Number, pageSize: Number): UTSPromise<UTSJSONObject> {
    return apiGet("/api/notify/list", _uO("pageNum" to pageNum, "pageSize" to pageSize))
}

// Marks every system notice read.
fun apiSystemMessageReadAll(): UTSPromise<UTSJSONObject> {
    return apiPost("/api/notify/read-all")
}
