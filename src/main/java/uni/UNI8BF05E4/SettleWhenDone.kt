/*
 * Awaits the promise and logs any failure, then calls settle whether it resolved or threw.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun settleWhenDone(p: UTSPromise<Unit>, settle: () -> Unit) {
    try {
        await(p);
    } catch (error: Throwable) {
        console.error("settleWhenDone error", error);
    }
    settle();
}
