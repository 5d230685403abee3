/*
 * Points the api layer at a loopback HttpServer and checks, from both ends, what a call sends and
 * how its result is read. start() binds the server to a free port, publishes that port as the base
 * URL and then starts the host; stop() stops the host before the server. Each handled request
 * appends its path and two headers to `seen` and answers with whatever `answer` holds at that
 * moment, so a test changes `answer` before its call. Tests pass the api promise to settle(),
 * which pumps the main looper until it resolves or rejects.
 */
package uni.UNI8BF05E4

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.host.HostSetup
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.time.Duration

// The api layer's rules against a loopback server that records what it gets and answers as told.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiRequestTest {
    private lateinit var http: HttpServer
    /**
     * Written on the server's handler thread and read on the test thread, so both sides lock on
     * it.
     */
    private val seen = ArrayList<Map<String, String?>>()
    /**
     * Default envelope with a string code and data id 7; the signed-out test swaps in a 401 body.
     */
    private var answer = """{"code":"200","message":"ok","data":{"id":7}}"""

    @Before
    fun start() {
        // Port 0 lets the OS choose a free port; the URL below reads the real one back from
        // http.address.
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            synchronized(seen) {
                seen.add(mapOf("path" to ex.requestURI.toString(), "auth" to ex.requestHeaders.getFirst("Authorization"), "client" to ex.requestHeaders.getFirst("X-Client-Type")))
            }
            val body = answer.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        // Carries the bound port, so requests made by the api layer reach this server.
        System.setProperty("api.base.url", "http://127.0.0.1:${http.address.port}")
        HostSetup.prepare()
        HostDriver.start()
    }

    @After
    fun stop() {
        HostDriver.stop()
        http.stop(0)
    }

    /**
     * Callbacks store the resolved value or the rejection reason and raise `done`; the loop idles
     * the Robolectric main looper in 20 ms steps until then, for at most 10 s, and the assert
     * fails the test on timeout. Either outcome is returned, so callers pass it to apiRes* or
     * apiErrorMessage.
     */
    private fun <T> settle(promise: UTSPromise<T>): Any? {
        var value: Any? = null
        var done = false
        promise.then(fun(v: T) { value = v; done = true }).catch(fun(e: Any?) { value = e; done = true })
        val end = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("promise settled", done)
        return value
    }

    @Test
    fun signedInCallCarriesTokenAndClientTypeAndReadsTheEnvelope() {
        saveAccessToken("tok-1")
        val res = settle(apiUserInfo())
        assertEquals(SUCCESS_CODE, apiResCode(res))
        assertEquals(7, ((apiResData(res) as UTSJSONObject).get("id") as Number).toInt())
        // The last request to this path is taken, because other requests may also reach the
        // server.
        val req = synchronized(seen) { seen.last { it["path"] == "/api/user/info" } }
        assertEquals("Bearer tok-1", req["auth"])
        assertEquals("APP", req["client"])
    }

    @Test
    fun signedOutAnswerDropsTheTokenAndOpensLogin() {
        saveAccessToken("tok-2")
        var cleared = 0
        eventBus.on(IM_SESSION_CLEARED, fun(_: Any?) { cleared++ })
        answer = """{"code":"401","message":"not signed in"}"""
        val res = settle(apiUserInfo())
        assertEquals("not signed in", apiResMessage(res))
        assertEquals("", getStorageSync(ACCESS_TOKEN))
        assertEquals(1, cleared)
        // Gives the login navigation time to finish before the router stack is read.
        HostDriver.waitMs(500)
        assertEquals("subpackages/pages/login/login", Router.stack.last().route.path)
    }

    @Test
    fun unreachableServerRejectsWithTheRequestError() {
        // Nothing listens on loopback port 1, so the connection fails and the promise rejects.
        setStorageSync("API_BASE_URL", "http://127.0.0.1:1")
        val err = settle(apiUserInfo())
        assertTrue(apiErrorMessage(err), apiErrorMessage(err).startsWith("request:fail"))
    }
}
