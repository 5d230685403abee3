// Stand-in for uni-app x's storage ext APIs, handed on to the storage module.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.clearStorageSync as indexClearStorageSync
import uts.sdk.modules.DCloudUniStorage.getStorage as indexGetStorage
import uts.sdk.modules.DCloudUniStorage.getStorageSync as indexGetStorageSync
import uts.sdk.modules.DCloudUniStorage.removeStorageSync as indexRemoveStorageSync
import uts.sdk.modules.DCloudUniStorage.setStorage as indexSetStorage
import uts.sdk.modules.DCloudUniStorage.setStorageSync as indexSetStorageSync

val getStorageSync: (key: String) -> Any? = ::indexGetStorageSync

val setStorageSync: (key: String, data: Any?) -> Unit = ::indexSetStorageSync

val removeStorageSync: (key: String) -> Unit = ::indexRemoveStorageSync

val clearStorageSync: () -> Unit = ::indexClearStorageSync

val getStorage: (options: GetStorageOptions) -> Unit = ::indexGetStorage

val setStorage: (options: SetStorageOptions) -> Unit = ::indexSetStorage
