// Stand-in for uni-app x's device ext APIs (system info, clipboard, media, scanner, share, settings, recorder, audio), handed on to their modules.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniGetSystemInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniScanCode.ScanCodeOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import uts.sdk.modules.DCloudUniClipboard.getClipboardData as indexGetClipboardData
import uts.sdk.modules.DCloudUniClipboard.setClipboardData as indexSetClipboardData
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.createInnerAudioContext as indexCreateInnerAudioContext
import uts.sdk.modules.DCloudUniGetSystemInfo.getAppBaseInfo as indexGetAppBaseInfo
import uts.sdk.modules.DCloudUniGetSystemInfo.getSystemInfoSync as indexGetSystemInfoSync
import uts.sdk.modules.DCloudUniGetSystemInfo.getWindowInfo as indexGetWindowInfo
import uts.sdk.modules.DCloudUniMedia.chooseFile as indexChooseFile
import uts.sdk.modules.DCloudUniMedia.chooseImage as indexChooseImage
import uts.sdk.modules.DCloudUniMedia.saveImageToPhotosAlbum as indexSaveImageToPhotosAlbum
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.openAppAuthorizeSetting as indexOpenAppAuthorizeSetting
import uts.sdk.modules.DCloudUniPreviewImage.previewImage as indexPreviewImage
import uts.sdk.modules.DCloudUniRecorder.getRecorderManager as indexGetRecorderManager
import uts.sdk.modules.DCloudUniScanCode.scanCode as indexScanCode
import uts.sdk.modules.DCloudUniShareWithSystem.shareWithSystem as indexShareWithSystem
import uts.sdk.modules.DCloudUniWebView.createWebviewContext as indexCreateWebviewContext

val getWindowInfo: () -> GetWindowInfoResult = ::indexGetWindowInfo

val getSystemInfoSync: () -> GetSystemInfoResult = ::indexGetSystemInfoSync

val getAppBaseInfo: (options: GetAppBaseInfoOptions?) -> GetAppBaseInfoResult = ::indexGetAppBaseInfo

val setClipboardData: (options: SetClipboardDataOptions) -> Unit = ::indexSetClipboardData

val getClipboardData: (options: GetClipboardDataOptions) -> UTSPromise<UTSJSONObject> = ::indexGetClipboardData

val chooseImage: (options: ChooseImageOptions) -> Unit = ::indexChooseImage

val chooseFile: (options: ChooseFileOptions) -> Unit = ::indexChooseFile

val saveImageToPhotosAlbum: (options: SaveImageToPhotosAlbumOptions) -> Unit = ::indexSaveImageToPhotosAlbum

val previewImage: (options: PreviewImageOptions) -> Unit = ::indexPreviewImage

val scanCode: (options: ScanCodeOptions) -> Unit = ::indexScanCode

val shareWithSystem: (options: ShareWithSystemOptions) -> Unit = ::indexShareWithSystem

val openAppAuthorizeSetting: (options: OpenAppAuthorizeSettingOptions) -> Unit =
    ::indexOpenAppAuthorizeSetting

val getRecorderManager: () -> RecorderManager = ::indexGetRecorderManager

val createInnerAudioContext: () -> InnerAudioContext = indexCreateInnerAudioContext

val createWebviewContext: (webviewId: String, component: Any?) -> WebviewContext? = ::indexCreateWebviewContext
