// Stand-in for uni-app x's network module types: options, results and errors of request, uploadFile and downloadFile.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestOptions<T>(
    @JsonNotNull
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var timeout: Number? = 60000,
    var withCredentials: Boolean? = null,
    var dataType: String? = "json",
    var responseType: String? = "text",
    var sslVerify: Boolean? = true,
    var firstIpv4: Boolean? = false,
    var enableCookie: Boolean? = null,
    var enableChunked: Boolean? = false,
    var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    var fail: ((res: RequestFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class RequestSuccess<T>(
    var data: T?,
    var statusCode: Number,
    var header: Any,
    var cookies: UTSArray<String>
) : UTSObject()

open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

open class RequestTaskOnChunkReceivedListenerResult(var data: ArrayBuffer) : UTSObject()

open class RequestTaskOnHeadersReceivedListenerResult(var statusCode: Number, var header: Any, var cookies: UTSArray<String>) : UTSObject()

open class UploadFileOptionFiles(
    var name: String? = null,
    var uri: String = "",
    var file: Any? = null
) : UTSObject()

open class UploadFileOptions(
    @JsonNotNull
    var url: String,
    var filePath: String? = null,
    var name: String? = null,
    var files: UTSArray<UploadFileOptionFiles>? = null,
    var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null,
    var timeout: Number? = 120000,
    var success: ((res: UploadFileSuccess) -> Unit)? = null,
    var fail: ((res: UploadFileFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class UploadFileSuccess(var data: String, var statusCode: Number) : UTSObject()

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)

open class OnProgressUpdateResult(
    var progress: Number,
    var totalBytesSent: Number,
    var totalBytesExpectedToSend: Number
) : UTSObject()

open class DownloadFileOptions(
    @JsonNotNull
    var url: String,
    var header: UTSJSONObject? = null,
    var filePath: String? = null,
    var timeout: Number? = 120000,
    var success: ((res: DownloadFileSuccess) -> Unit)? = null,
    var fail: ((res: DownloadFileFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number) : UTSObject()

open class DownloadFileFail(errCode: Number, errMsg: String) : UniError("uni-downloadFile", errCode, errMsg)

open class OnProgressDownloadResult(
    var progress: Number,
    var totalBytesWritten: Number,
    var totalBytesExpectedToWrite: Number
) : UTSObject()
