// Stand-in for uni-app x's network ext APIs (request, upload, download, sockets, network status), handed on to their modules.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.DCloudUniGetNetworkType.onNetworkStatusChange as indexOnNetworkStatusChange
import uts.sdk.modules.DCloudUniNetwork.downloadFile as indexDownloadFile
import uts.sdk.modules.DCloudUniNetwork.uploadFile as indexUploadFile
import uts.sdk.modules.DCloudUniWebsocket.connectSocket as indexConnectSocket

// Starts the request; its task is not handed back (NetworkManager.getInstance().request gives one).
inline fun <reified T> request(options: RequestOptions<T>) = uts.sdk.modules.DCloudUniNetwork.request<T>(options)

val uploadFile: (options: UploadFileOptions) -> UploadTask = ::indexUploadFile

val downloadFile: (options: DownloadFileOptions) -> DownloadTask = ::indexDownloadFile

val connectSocket: (options: ConnectSocketOptions) -> SocketTask = ::indexConnectSocket

val onNetworkStatusChange: (callback: (result: OnNetworkStatusChangeCallbackResult) -> Unit) -> Unit =
    ::indexOnNetworkStatusChange
