/*
 * Awaits the caller-supplied token check and returns its Boolean unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

// 检查鉴权 返回 hasToken 的结果
suspend fun checkAuthAndShowPopup(hasToken: () -> UTSPromise<Boolean>): Boolean {
    return hasToken().await();
}
