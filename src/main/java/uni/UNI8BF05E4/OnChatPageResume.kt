/*
 * Starts session resume handling without awaiting the returned promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

fun onChatPageResume(handleSessionResume: () -> UTSPromise<Unit>) {
        handleSessionResume()
}
