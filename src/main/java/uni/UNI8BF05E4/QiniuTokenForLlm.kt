/*
 * Returns the stored token only while its expireTime is later than now and it is non-empty;
 * otherwise throws the not-configured error.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.compareTo

// 七牛 token 未过期且非空时直接返回，否则抛出未配置错误
internal suspend fun qiniuTokenForLlm(): String {
    if ((qiniuTokenInfo.expireTime > Date.now())
        && (qiniuTokenInfo.token.length > 0)) {
        return qiniuTokenInfo.token;
    }
    return throwTokenNotConfigured("qiniu");
}
