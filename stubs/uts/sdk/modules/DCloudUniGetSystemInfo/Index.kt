// Stand-in for uni-app x's system-info module: plain values read from the Android display, Build and package.
package uts.sdk.modules.DCloudUniGetSystemInfo

import android.os.Build
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject
import java.util.Locale

open class SafeArea(
    var left: Number,
    var right: Number,
    var top: Number,
    var bottom: Number,
    var width: Number,
    var height: Number
) : UTSObject()

open class SafeAreaInsets(
    var left: Number,
    var right: Number,
    var top: Number,
    var bottom: Number
) : UTSObject()

open class GetWindowInfoResult(
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var windowTop: Number,
    var windowBottom: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets,
    var screenTop: Number
) : UTSObject()

open class GetSystemInfoResult(
    var appId: String,
    var appName: String,
    var appVersion: String,
    var appVersionCode: String,
    var appLanguage: String,
    var brand: String,
    var deviceBrand: String,
    var deviceId: String,
    var deviceModel: String,
    var deviceType: String,
    var devicePixelRatio: Number,
    var deviceOrientation: String,
    var language: String,
    var model: String,
    var osName: String,
    var osVersion: String,
    var osLanguage: String,
    var platform: String,
    var system: String,
    var uniPlatform: String,
    var uniRuntimeVersion: String,
    var pixelRatio: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var windowWidth: Number,
    var windowHeight: Number,
    var statusBarHeight: Number,
    var windowTop: Number,
    var windowBottom: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets
) : UTSObject()

open class GetSystemInfoOptions(
    var success: ((res: GetSystemInfoResult) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class GetAppBaseInfoOptions(var filter: Any? = null) : UTSObject()

open class GetAppBaseInfoResult(
    var appId: String,
    var appName: String,
    var appVersion: String,
    var appVersionCode: String,
    var appLanguage: String,
    var language: String,
    var uniPlatform: String,
    var uniRuntimeVersion: String,
    var packageName: String
) : UTSObject()

internal object DeviceValues {
    class Display(val density: Double, val width: Int, val height: Int, val statusBar: Int)

    fun display(): Display {
        val res = ExtHost.context()?.resources ?: return Display(1.0, 360, 640, 0)
        val m = res.displayMetrics
        val density = if (m.density > 0) m.density.toDouble() else 1.0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (id > 0) Math.round(res.getDimensionPixelSize(id) / density).toInt() else 0
        return Display(density, Math.round(m.widthPixels / density).toInt(), Math.round(m.heightPixels / density).toInt(), statusBar)
    }

    fun appVersion(): Pair<String, String> {
        val ctx = ExtHost.context()
        try {
            if (ctx != null) {
                @Suppress("DEPRECATION")
                val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                @Suppress("DEPRECATION")
                return Pair(info.versionName ?: "", info.versionCode.toString())
            }
        } catch (e: Throwable) {
        }
        return Pair(System.getProperty("uni.app.version") ?: "1.0.0", System.getProperty("uni.app.versionCode") ?: "100")
    }

    fun appName(): String {
        val ctx = ExtHost.context() ?: return ""
        return try {
            ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
        } catch (e: Throwable) {
            ""
        }
    }

    fun language(): String = Locale.getDefault().toLanguageTag()
}

fun getWindowInfo(): GetWindowInfoResult {
    val d = DeviceValues.display()
    // windowTop, windowBottom and screenTop are fixed at 0 here and the window is the whole
    // screen. So, unlike uni-app, no navigation bar or tab bar height is taken off windowHeight,
    // and the bottom safe-area inset is always 0.
    val safeArea = SafeArea(0, d.width, d.statusBar, d.height, d.width, d.height - d.statusBar)
    return GetWindowInfoResult(d.density, d.width, d.height, d.width, d.height, d.statusBar, 0, 0, safeArea, SafeAreaInsets(0, 0, d.statusBar, 0), 0)
}

fun getSystemInfoSync(): GetSystemInfoResult {
    val w = getWindowInfo()
    val (version, code) = DeviceValues.appVersion()
    val lang = DeviceValues.language()
    // deviceId here is Build.ID, the Android build label shared by every device on that build, not
    // a per-device id as in uni-app. deviceType is always phone and deviceOrientation always
    // portrait, whatever the device or its rotation.
    return GetSystemInfoResult(
        appId = "__UNI__8BF05E4", appName = DeviceValues.appName(), appVersion = version, appVersionCode = code,
        appLanguage = lang, brand = Build.BRAND ?: "", deviceBrand = Build.BRAND ?: "", deviceId = Build.ID ?: "",
        deviceModel = Build.MODEL ?: "", deviceType = "phone", devicePixelRatio = w.pixelRatio, deviceOrientation = "portrait",
        language = lang, model = Build.MODEL ?: "", osName = "android", osVersion = Build.VERSION.RELEASE ?: "",
        osLanguage = lang, platform = "android", system = "Android " + (Build.VERSION.RELEASE ?: ""), uniPlatform = "app",
        uniRuntimeVersion = "4.0", pixelRatio = w.pixelRatio, screenWidth = w.screenWidth, screenHeight = w.screenHeight,
        windowWidth = w.windowWidth, windowHeight = w.windowHeight, statusBarHeight = w.statusBarHeight,
        windowTop = w.windowTop, windowBottom = w.windowBottom, safeArea = w.safeArea, safeAreaInsets = w.safeAreaInsets
    )
}

fun getSystemInfo(options: GetSystemInfoOptions) {
    val res = getSystemInfoSync()
    ExtHost.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult {
    val (version, code) = DeviceValues.appVersion()
    val lang = DeviceValues.language()
    // The options, and so any filter, are ignored in this stub: every field is always filled.
    return GetAppBaseInfoResult("__UNI__8BF05E4", DeviceValues.appName(), version, code, lang, lang, "app", "4.0", ExtHost.context()?.packageName ?: "")
}
