// Stand-in for the product's backend: starts the replacement server on a loopback port (HTTP, streams, sockets).
package server

import io.javalin.Javalin
import io.javalin.util.JavalinLogger
import java.time.Duration

object ServerMain {
    private var app: Javalin? = null

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    @JvmStatic
    fun start(port: Int): Int {
        synchronized(this) {
            app?.let { return it.port() }
            // Javalin's own log lines (and its "no logger" notice) stay out of the app's output.
            JavalinLogger.enabled = false
            val a = Javalin.create { cfg ->
                cfg.showJavalinBanner = false
                cfg.startupWatcherEnabled = false
                cfg.http.maxRequestSize = 64L * 1024 * 1024
                cfg.http.disableCompression()
                cfg.jetty.modifyWebSocketServletFactory { f ->
                    f.idleTimeout = Duration.ofMinutes(10)
                    f.maxBinaryMessageSize = 8L * 1024 * 1024
                    f.maxTextMessageSize = 8L * 1024 * 1024
                }
            }
            a.exception(Exception::class.java) { e, ctx ->
                log("error on " + ctx.method() + " " + ctx.path() + ": " + e)
                sendJson(ctx, 500, Envelope.fail(Envelope.FAIL, e.message ?: e.toString()))
            }
            a.error(404) { ctx ->
                if (ctx.res().contentType?.startsWith("application/json") != true) sendJson(ctx, 404, Envelope.fail("404", "no such endpoint: " + ctx.method() + " " + ctx.path()))
            }
            Accounts.routes(a)
            Files.routes(a)
            Catalogue.routes(a)
            Conversations.routes(a)
            Im.routes(a)
            Terminals.routes(a)
            Computer.routes(a)
            Billing.routes(a)
            Speech.routes(a)
            I18n.routes(a)
            Events.routes(a)
            a.start("127.0.0.1", port)
            app = a
            log("listening on http://127.0.0.1:" + a.port())
            return a.port()
        }
    }

    @JvmStatic
    fun stop() {
        synchronized(this) {
            app?.stop()
            app = null
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("server.port")?.toIntOrNull() ?: 8080
        start(port)
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
    }
}
