package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberToString
import io.dcloud.uts.wrapUTSPromise

// State pages hand to each other (e.g. the agent the home tab should open next).
val appGlobalState: AppGlobalState = AppGlobalState()

// The answer of getUserInfo: data is set only on success.
open class UserInfoResult(
    open var success: Boolean,
    open var data: UserInfo? = null,
    open var message: String = ""
)

// Loads the signed-in user; the IM pages learn who "me" is from it.
fun getUserInfo(): UTSPromise<UserInfoResult> {
    return wrapUTSPromise(suspend w@{
        try {
            val res = apiUserInfo().await()
            val data = apiResData(res)
            if (apiResCode(res) != SUCCESS_CODE || data !is UTSJSONObject) {
                return@w UserInfoResult(false, null, apiResMessage(res))
            }
            val info = UserInfo(data)
            val me = CachedMyInfo()
            me.userId = numberToString(info.id)
            me.displayName = if (info.nickName.isNotEmpty()) info.nickName else info.userName
            me.avatar = info.avatar
            setCachedMyInfo(me)
            return@w UserInfoResult(true, info, "")
        } catch (e: Throwable) {
            console.error("getUserInfo failed:", e)
            return@w UserInfoResult(false, null, "" + e)
        }
    })
}

// Signs out here and on the server (a failed server call is only logged); the API base URL stays.
// Ends on the login page.
fun logout(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        try {
            apiLogout().await()
        } catch (e: Throwable) {
            console.error("服务端注销失败，继续本地退出:", e)
        }
        saveAccessToken("")
        clearStoragePreservingApiBaseUrl()
        systemMessageUnreadCount.value = 0
        eventBus.emit(IM_SESSION_CLEARED, "")
        // As every other sign-out path: the login page replaces the whole stack.
        io.dcloud.uniapp.extapi.reLaunch(io.dcloud.uniapp.framework.extapi.ReLaunchOptions(url = "/subpackages/pages/login/login"))
    })
}

fun isAppInBackground(): Boolean {
    return appInBackground
}

// Streams waiting for data (see StreamMonitors.kt); their silence clock restarts when the app
// comes back.
internal val streamForegroundHooks = Map<Any, () -> Unit>()

fun notifyStreamAppForeground() {
    for (hook in streamForegroundHooks.values.toList()) {
        hook()
    }
}
