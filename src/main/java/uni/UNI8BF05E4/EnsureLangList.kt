/*
 * Loads the language list into i18nState; on any failure it only logs, so the previously stored
 * list stays unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun ensureLangList(): Unit {
    try {
        i18nState.set("langList", await(fetchLangList()) as UTSArray<String>)
    }
     catch (e: Throwable) {
        console.error("ensureLangList failed:", e)
    }
}
