// Stand-in for the device that runs the app: starts the server stand-in, then the host under Robolectric, fed from stdin.
package io.dcloud.uniapp.host

import org.junit.runner.JUnitCore
import org.junit.runner.Request

object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        if (System.getProperty("api.base.url").isNullOrEmpty()) {
            val url = startServer()
            if (url != null) System.setProperty("api.base.url", url)
        }
        val result = JUnitCore().run(Request.aClass(LauncherSession::class.java))
        for (f in result.failures) {
            System.err.println("[host] session failed: " + f.message)
            f.exception?.printStackTrace()
        }
        stopServer()
        System.out.flush()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    // server.ServerMain.start(0) when the server stand-in is on the classpath; its loopback URL.
    private fun startServer(): String? {
        return try {
            val cls = Class.forName("server.ServerMain")
            val inst = try { cls.getField("INSTANCE").get(null) } catch (e: NoSuchFieldException) { null }
            val m = cls.getMethod("start", Int::class.javaPrimitiveType)
            val port = (m.invoke(inst, 0) as Number).toInt()
            println("[host] server on http://127.0.0.1:$port")
            "http://127.0.0.1:$port"
        } catch (e: ClassNotFoundException) {
            println("[host] no server stand-in on the classpath; api.base.url left unset")
            null
        } catch (e: Throwable) {
            println("[host] server failed to start: $e")
            null
        }
    }

    private fun stopServer() {
        try {
            val cls = Class.forName("server.ServerMain")
            val inst = try { cls.getField("INSTANCE").get(null) } catch (e: NoSuchFieldException) { null }
            cls.getMethod("stop").invoke(inst)
        } catch (e: Throwable) {
        }
    }
}
