package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout

// Open popups, newest last, each with the page it opened on; the back key closes the newest one of
// the page it is pressed on instead of leaving that page.
private class PopupCloseEntry(val token: Number, val page: UniPage?, val close: () -> Unit)

private val popupCloseStack = UTSArray<PopupCloseEntry>()
private var popupTokenSeq: Int = 0
private var popupBackHandledThisTick: Boolean = false

// Returns the token for unregisterPopupClose (never 0).
fun registerPopupClose(close: () -> Unit): Number {
    popupTokenSeq += 1
    popupCloseStack.push(PopupCloseEntry(popupTokenSeq, currentPopupPage(), close))
    return popupTokenSeq
}

fun unregisterPopupClose(token: Number) {
    val idx = popupCloseStack.findIndex(fun(e: PopupCloseEntry): Boolean { return e.token.toInt() == token.toInt() })
    if (idx.toInt() >= 0) {
        popupCloseStack.splice(idx, 1)
    }
}

// Closes every open popup of the page shown (e.g. before leaving it).
fun closeAllPopups() {
    val page = currentPopupPage()
    for (entry in popupCloseStack.toList().reversed()) {
        if (entry.page !== page) continue
        unregisterPopupClose(entry.token)
        entry.close()
    }
}

private fun currentPopupPage(): UniPage? {
    val pages = getCurrentPages()
    return if (pages.length > 0) pages[pages.length - 1] else null
}

// The newest popup of the page shown closes; false when none is open there.
fun closeTopPopup(): Boolean {
    val page = currentPopupPage()
    val idx = popupCloseStack.findLastIndex(fun(e: PopupCloseEntry): Boolean { return e.page === page })
    if (idx.toInt() < 0) return false
    popupCloseStack.splice(idx, 1)[0].close()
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
