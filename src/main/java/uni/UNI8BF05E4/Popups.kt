package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout

// Open popups, newest last; the back key closes the newest one instead of leaving the page.
private class PopupCloseEntry(val token: Number, val close: () -> Unit)

private val popupCloseStack = UTSArray<PopupCloseEntry>()
private var popupTokenSeq: Int = 0
private var popupBackHandledThisTick: Boolean = false

// Returns the token for unregisterPopupClose (never 0).
fun registerPopupClose(close: () -> Unit): Number {
    popupTokenSeq += 1
    popupCloseStack.push(PopupCloseEntry(popupTokenSeq, close))
    return popupTokenSeq
}

fun unregisterPopupClose(token: Number) {
    val idx = popupCloseStack.findIndex(fun(e: PopupCloseEntry): Boolean { return e.token.toInt() == token.toInt() })
    if (idx.toInt() >= 0) {
        popupCloseStack.splice(idx, 1)
    }
}

// Closes every open popup (e.g. before leaving the page).
fun closeAllPopups() {
    val entries = popupCloseStack.toList().reversed()
    popupCloseStack.splice(0, popupCloseStack.length)
    for (entry in entries) {
        entry.close()
    }
}

// The newest popup closes; false when none is open.
fun closeTopPopup(): Boolean {
    val entry = popupCloseStack.pop() ?: return false
    entry.close()
    return true
}

// Called in a popup's setup: the back key reaches the popup through the page's back hook. Every
// popup of the page gets the same back press, so only the first one acts on it.
fun registerBackInterceptionGlobals() {
    val instance = getCurrentInstance() ?: return
    onBackPress(fun(_: OnBackPressOptions): Boolean {
        if (popupBackHandledThisTick) return true
        if (!closeTopPopup()) return false
        popupBackHandledThisTick = true
        setTimeout(fun() {
            popupBackHandledThisTick = false
        }, 0)
        return true
    }, instance)
}
