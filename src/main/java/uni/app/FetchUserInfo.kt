/*
 * Loads the current user, stores it, derives a string id and then updates the avatar through the
 * supplied callbacks. A null response or non-success code leaves every ref untouched, and errors
 * from apiUserInfo propagate to the caller.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.toString_number_nullable

internal suspend fun fetchUserInfo(userInfo: Ref<UserInfo?>, myUserIdStr: Ref<String>, applyUserAvatar: (avatar: String) -> UTSPromise<Unit>, resetUserAvatar: (avatar: String) -> Unit): Unit {
    val res = apiUserInfo().await()
    if (res == null) {
        return
    }
    if (apiResCode(res) == SUCCESS_CODE) {
        val rawUser = apiResData(res)
        userInfo.value = if (rawUser != null) {
            UserInfo(rawUser as UTSJSONObject)
        } else {
            null
        }
        val data = rawUser as UTSJSONObject?
        myUserIdStr.value = if (data != null && data.get("id") != null) "" + data.get("id").toString_number_nullable(10) else ""
        if (userInfo.value == null) {
            resetUserAvatar(defaultAvatar)
        } else {
            // Awaited so this function completes only after the avatar is resolved.
            applyUserAvatar(userInfo.value!!.avatar).await()
        }
    }
}
