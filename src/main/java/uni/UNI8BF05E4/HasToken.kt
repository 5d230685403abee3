/*
 * Reads ACCESS_TOKEN from storage synchronously; null and empty both give false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync

// 本地存储中是否存在非空的 access token
suspend fun hasToken(): Boolean {
    val token = getStorageSync(ACCESS_TOKEN);
    return token != null && token != "";
}
