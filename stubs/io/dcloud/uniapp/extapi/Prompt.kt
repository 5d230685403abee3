// Stand-in for uni-app x's prompt ext APIs (toast, loading, modal, action sheet), handed on to their modules.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.HideLoadingOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniActionSheet.showActionSheet as indexShowActionSheet
import uts.sdk.modules.DCloudUniModal.showModal as indexShowModal
import uts.sdk.modules.DCloudUniPrompt.showToast as indexShowToast
import uts.sdk.modules.DCloudUniShowLoading.hideLoading as indexHideLoading
import uts.sdk.modules.DCloudUniShowLoading.showLoading as indexShowLoading

// Files that import only io.dcloud.uniapp.extapi.* name the toast options from here.
typealias ShowToastOptions = uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val showToast: (options: ShowToastOptions) -> Unit = ::indexShowToast

val showLoading: (options: ShowLoadingOptions) -> Unit = ::indexShowLoading

val hideLoading: (options: HideLoadingOptions?) -> Unit = ::indexHideLoading

val showModal: (options: ShowModalOptions) -> Unit = ::indexShowModal

val showActionSheet: (options: ShowActionSheetOptions) -> Unit = ::indexShowActionSheet
