/*
 * Starts a WeChat mini program or opens a checkout URL from native Android code, and wraps each
 * one in a UTSPromise. The mini-program path uses one IWXAPI, which getWxApi creates from the app
 * context on first use and keeps in wxApi. Both paths reject with a UTSError or the caught
 * exception instead of throwing.
 */
package uts.sdk.modules.bravalorAndroidNativePay

import android.content.Intent
import android.net.Uri

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console

val WECHAT_OPEN_APP_ID = "YOUR_WECHAT_OPEN_APP_ID"

@JvmField
var wxApi: IWXAPI? = null

fun getWxApi(): IWXAPI? {
  val context = UTSAndroid.getAppContext()
    ?: return null
  // The API is created and registered only once, and later calls reuse it. Nothing is cached while
  // the app context is null, so a later call can still succeed.
  if (wxApi == null) {
    wxApi = WXAPIFactory.createWXAPI(context, WECHAT_OPEN_APP_ID, true)
    (wxApi as IWXAPI).registerApp(WECHAT_OPEN_APP_ID)
  }
  return wxApi
}

/**
 * 使用微信 OpenSDK 直接在原生层启动安心付小程序，并通过 promise 返回提交结果
 */
fun launchAnxinfuMiniProgramNative(
  userName: String,
  path: String
): UTSPromise<Any> {
  return UTSPromise<Any> { resolve, reject ->
    try {
      val api = getWxApi()
      if (api == null) {
        reject(UTSError("Android application context is unavailable"))
        return@UTSPromise
      }

      if (!api.isWXAppInstalled()) {
        reject(UTSError("WeChat is not installed"))
        return@UTSPromise
      }

      val req = WXLaunchMiniProgram.Req()
      req.userName = userName
      req.path = path
      req.miniprogramType = 0

      console.log("userName", userName)
      console.log("path", path)

      // A false result from sendReq rejects the promise. Resolving only means the request was
      // handed to WeChat, not that the mini program has finished.
      val sent = api.sendReq(req)
      if (!sent) {
        reject(UTSError("WeChat rejected the mini-program launch request"))
        return@UTSPromise
      }

      resolve(_uO("errMsg" to "launchMiniProgram:ok"))
    } catch (e: Throwable) {
      reject(e)
    }
  }
}

/**
 * Open the provider checkout url through an Android VIEW intent.
 */
fun openPayUrlNative(url: String): UTSPromise<Any> {
  return UTSPromise<Any> { resolve, reject ->
    try {
      val activity = UTSAndroid.getUniActivity()
      if (activity == null) {
        reject(UTSError("Android Activity is unavailable"))
        return@UTSPromise
      }
      // Any exception from parsing the URL or from startActivity, such as no app being able to
      // view it, is caught below and rejects the promise.
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      activity.startActivity(intent)
      resolve(_uO("errMsg" to "openUrl:ok"))
    } catch (e: Throwable) {
      reject(e)
    }
  }
}
