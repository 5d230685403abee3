package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo

// This build runs as the Android app.
fun isAppPlatform(): Boolean {
    return true
}

fun isH5Platform(): Boolean {
    return false
}

fun isMpWeixinPlatform(): Boolean {
    return false
}

// Status bar height in px (0 when the window cannot tell).
val getStatusBarHeight: () -> Number = fun(): Number {
    try {
        return getWindowInfo().statusBarHeight
    } catch (e: Throwable) {
        return 0
    }
}

// The status bar height a page under a custom navigation bar pads by.
fun getEmbeddedStatusBarHeight(): Number {
    return getStatusBarHeight()
}

// Bottom safe-area inset in px.
fun getSafeAreaBottom(): Number {
    try {
        return getWindowInfo().safeAreaInsets.bottom
    } catch (e: Throwable) {
        return 0
    }
}
