/*
 * Reports the result of fetching a URL: either a local file path or an error message.
 */
package com.bravalor.imageviewer

/** 文件获取结果回调:就绪时给出本地路径,失败时给出错误信息。 */
interface FileResultCallback {
    fun onFileReady(url: String, path: String)
    fun onFileFailed(url: String, message: String)
}
