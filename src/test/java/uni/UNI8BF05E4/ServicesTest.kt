/*
 * Tests the event bus, the t translation lookup and the language-list fetch under Robolectric with
 * SDK 35. It does not inherit HostJobTest, so no app launch comes with it. The companion starts
 * the in-process server once per class on a free port. Promise-based calls are driven to
 * completion by settle, which pumps the main looper. The language test points the API base URL in
 * storage first at that server and then at a port with nothing listening. The second fetch must
 * still answer the list the first one got.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.host.HostSetup
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

// The shared services that GenApp starts: the event bus, i18n and its language list.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServicesTest {
    companion object {
        /**
         * Zero until startServer runs; start(0) takes any free port and returns the one it bound.
         */
        private var port = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            port = server.ServerMain.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.ServerMain.stop()
        }
    }

    /**
     * Waits up to 10 s for a promise by idling the main looper in steps of 20 ms, with 5 ms sleeps
     * between them. Only the fulfilled path is observed, so a rejected promise ends in the
     * "promise settled" assertion failing once time runs out.
     */
    private fun <T> settle(promise: UTSPromise<T>): T? {
        var value: T? = null
        var done = false
        promise.then(fun(v: T) { value = v; done = true })
        val end = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("promise settled", done)
        return value
    }

    @Test
    fun eventReachesItsListenerUntilUnsubscribed() {
        val got = UTSArray<Any?>()
        val listener = fun(arg: Any?) { got.push(arg) }
        eventBus.on("test-event", listener)
        // Nothing pumps the looper between emit and the assertion, so delivery to listeners must
        // happen during emit. off removes the listener by the same function reference that on
        // registered.
        eventBus.emit("test-event", 1)
        eventBus.off("test-event", listener)
        eventBus.emit("test-event", 2)
        assertEquals(listOf<Any?>(1), got.toList())
    }

    @Test
    fun missingKeyFallsBackToFallbackThenKey() {
        // A missing key uses the fallback, with {name} filled from the map; without a fallback,
        // the key itself comes back.
        assertEquals("Hello Ann", t("Mobile.NoSuch.key", _uM("name" to "Ann"), "Hello {name}"))
        assertEquals("Mobile.NoSuch.key", t("Mobile.NoSuch.key"))
    }

    @Test
    fun languageListComesFromServerAndStaysCachedWhenItFails() {
        // prepare runs before the base URL is written, and fetchLangListOrCached reads that URL
        // from storage.
        HostSetup.prepare()
        io.dcloud.uniapp.extapi.setStorageSync(HostSetup.API_BASE_URL_KEY, "http://127.0.0.1:$port")
        val list = settle(wrapUTSPromise<UTSArray<I18nLangDto>>(suspend { fetchLangListOrCached() }))!!
        assertTrue(list.map { it.lang }.containsAll(listOf("en-US", "zh-CN")))
        // Unreachable server: the stored list is answered.
        io.dcloud.uniapp.extapi.setStorageSync(HostSetup.API_BASE_URL_KEY, "http://127.0.0.1:1")
        val cached = settle(wrapUTSPromise<UTSArray<I18nLangDto>>(suspend { fetchLangListOrCached() }))!!
        assertEquals(list.map { it.lang }.toList(), cached.map { it.lang }.toList())
    }
}
