// Stand-in for a person using the device: one Robolectric session reading commands from stdin, printing each page.
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Prepares and starts the host, then runs each stdin command and prints its page until quit, exit
 * or end of input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LauncherSession {
    @Test
    fun session() {
        HostSetup.prepare()
        HostDriver.start()
        println(HostDriver.screen())
        System.out.flush()
        val input = BufferedReader(InputStreamReader(System.`in`))
        while (true) {
            val line = input.readLine() ?: break
            val cmd = line.trim()
            if (cmd.isEmpty() || cmd.startsWith("#")) continue
            if (cmd == "quit" || cmd == "exit") break
            println("> $cmd")
            println(HostDriver.exec(cmd))
            System.out.flush()
            if (HostDriver.activity?.exited == true) break
        }
        HostDriver.stop()
    }
}
