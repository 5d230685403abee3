/*
 * Runs the terminal pages end to end. Each device is provisioned by scanning a code whose u
 * parameter carries its serial, after which the test waits until the device list is on top again.
 * Tests then open a device by tapping its serial and check the detail, record and settings pages
 * through screen dumps, and the current route through page(). printed collects what the app writes
 * to System.out during one command and puts it before the screen, so toasts and player lines can
 * be asserted together with the page. Two tests change server state directly under server.lock or
 * through DeviceInputs.scanResult.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.DeviceInputs
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.HostDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

// Jobs 14, 15 and 16 from the start command: the device list, provisioning a device from its QR code,
// the device detail with its records and settings, and unbinding.
class TerminalJobTest : HostJobTest() {
    /**
     * Clears the scan result after each test so the next test's scan never returns this test's
     * code.
     */
    @After
    fun clearScan() {
        DeviceInputs.scanResult = null
    }

    /**
     * Returns the route of the topmost stack entry that is not a dialog, so an open dialog doesn't
     * hide the page; last throws if every entry is a dialog.
     */
    private fun page(): String = Router.stack.last { !it.isDialog }.route.path

    private fun signIn(phone: String) {
        signInWithCode(phone)
    }

    // What the app prints (toasts) while the command runs, then the page.
    private fun printed(cmd: String): String {
        // System.out is swapped only for this one command, and finally restores it even if exec
        // throws.
        val old = System.out
        val buf = ByteArrayOutputStream()
        System.setOut(PrintStream(buf, true))
        val screen = try {
            HostDriver.exec(cmd)
        } finally {
            System.setOut(old)
        }
        // Printed output comes first and the screen after it, so one string holds both toasts and
        // page text.
        return buf.toString() + screen
    }

    // Add device from the list, scan the code of the device with this serial number, pick a network
    // and set it up; ends on the list.
    private fun provision(serial: String): String {
        HostDriver.exec("open /pages/terminal/terminal")
        HostDriver.exec("tap nav-add-btn")
        // The scan result must be set before Scan is tapped, because the scanner returns it. The
        // serial sits in its u parameter, and the list later shows that serial.
        DeviceInputs.scanResult = "https://dev.example/lz.html?n=PROV_3A9F21&u=$serial&p=pop12345"
        HostDriver.exec("tap Scan device code")
        // Gives the network list time to appear before Home-WiFi is tapped.
        HostDriver.exec("wait 3000")
        HostDriver.exec("tap Home-WiFi")
        HostDriver.exec("type \"Enter the Wi-Fi password\" secret123")
        HostDriver.exec("tap Start setup")
        var screen = HostDriver.exec("wait 3000")
        // The device's online check answers over real HTTP: leave it a few more turns.
        for (i in 0 until 10) {
            // Adds up to ten more seconds, leaving the loop as soon as the list page is on top.
            if (page() == "pages/terminal/terminal") break
            screen = HostDriver.exec("wait 1000")
        }
        return screen
    }

    @Test
    fun qrProvisioningBindsTheDeviceAndTheListShowsIt() {
        signIn("13800000041")
        val screen = provision("SN041")
        // Provisioning ended on the list, which now shows the serial instead of the empty-state
        // prompt.
        assertEquals("pages/terminal/terminal", page())
        assertTrue(screen, screen.contains("\"SN041\""))
        assertFalse(screen, screen.contains("Add a smart device to your account"))
    }

    @Test
    fun unbindFromTheDetailEmptiesTheList() {
        signIn("13800000042")
        provision("SN042")
        val detail = HostDriver.exec("tap SN042")
        assertEquals("subpackages/pages/terminal/terminal-device-detail", page())
        assertTrue(detail, detail.contains("Group members"))
        HostDriver.exec("tap Unbind device")
        // The first tap opens the confirmation; this second tap confirms it.
        HostDriver.exec("tap Unbind")
        val list = HostDriver.exec("wait 2000")
        assertEquals("pages/terminal/terminal", page())
        assertTrue(list, list.contains("Add a smart device to your account"))
        assertFalse(list, list.contains("\"SN042\""))
    }

    @Test
    fun aMonitoringRunEndsWithTheModeAndListsAsEnded() {
        signIn("13800000043")
        provision("SN043")
        HostDriver.exec("tap SN043")
        HostDriver.exec("tap Switch mode")
        // Switching to the second mode and later back to the first should end the monitoring run,
        // which the records then list as ended with a danger-styled action.
        HostDriver.exec("tap radio@2")
        HostDriver.exec("wait 3000")
        HostDriver.exec("tap Switch mode")
        HostDriver.exec("tap radio@1")
        val records = HostDriver.exec("tap Monitoring records")
        assertEquals("subpackages/pages/terminal/terminal-monitor-records", page())
        assertTrue(records, records.contains("keyword-ended \"Ended\""))
        assertTrue(records, records.contains("action-btn--danger"))
    }

    // Job 15: a meeting's recording plays from its detail (the player asks for its address) and its time moves.
    @Test
    fun aMeetingRecordingPlaysAndItsTimeMoves() {
        signIn("13800000047")
        provision("SN047")
        HostDriver.exec("tap SN047")
        HostDriver.exec("tap Start meeting")
        // A real sleep rather than a driver wait, so the meeting lasts in wall-clock time before
        // it ends.
        Thread.sleep(2500)
        HostDriver.exec("tap End meeting")
        HostDriver.exec("tap Meeting records")
        HostDriver.exec("tap Details")
        // printed is used so the player's "[audio] play" line, which carries the recording
        // address, lands in the checked text.
        val played = printed("tap atp__play-btn")
        assertTrue(played, Regex("\\[audio] play http\\S+/meeting-\\d+\\.wav").containsMatchIn(played))
        val moved = HostDriver.exec("wait 1500")
        // 1.5 s of playback moves the current time to 0:01.
        assertTrue(moved, moved.contains("text.atp__time.atp__time--current \"0:01\""))
    }

    // Job 15: a recording whose address answers 404 (its file is gone from the server) fails in the player, no clip plays.
    @Test
    fun aRecordingWhoseAddressFailsShowsThePlayersFailure() {
        signIn("13800000048")
        provision("SN048")
        HostDriver.exec("tap SN048")
        HostDriver.exec("tap Start meeting")
        HostDriver.exec("tap End meeting")
        HostDriver.exec("tap Meeting records")
        HostDriver.exec("tap Details")
        // Removes every file of kind "meeting" from the server's store under its lock, so the
        // recording's address answers 404 when the player asks for it.
        synchronized(server.lock) { server.Files.files.values.removeIf { it.kind == "meeting" } }
        val played = printed("tap atp__play-btn")
        assertTrue(played, played.contains("Failed to play the audio"))
        assertFalse(played, played.contains("[audio] play"))
    }

    @Test
    fun emailPushNeedsRecipientsBeforeItTurnsOn() {
        signIn("13800000044")
        provision("SN044")
        HostDriver.exec("tap SN044")
        HostDriver.exec("tap More settings")
        val ask = HostDriver.exec("tap Email")
        assertTrue(ask, ask.contains("Email recipients"))
        HostDriver.exec("type \"Enter email addresses\" me@example.com")
        HostDriver.exec("tap Save")
        // Turns on the first off pill once the recipients are saved.
        val after = HostDriver.exec("tap pill-off@1")
        // Cuts the dump from the "Email" title to the next row-title, so the checks look only at
        // the email row.
        val emailRow = after.substringAfter("\"Email\"").substringBefore("row-title")
        assertTrue(after, emailRow.contains("\"me@example.com\"") && emailRow.contains("pill-on"))
    }

    // A monitoring item's title opens its editor; only the swipe action or the editor deletes it.
    @Test
    fun tappingAMonitoringItemOpensItsEditorWithoutADeletePrompt() {
        signIn("13800000049")
        provision("SN049")
        HostDriver.exec("tap SN049")
        HostDriver.exec("tap More settings")
        HostDriver.exec("tap Add monitoring item")
        HostDriver.exec("type \"Enter a title\" Smoke")
        HostDriver.exec("type \"Separate keywords with commas\" fire,smoke")
        HostDriver.exec("tap Save")
        // Captured with printed so that a delete prompt, had it shown, would appear in the checked
        // text.
        val edit = printed("tap Smoke")
        assertTrue(edit, edit.contains("\"Edit monitoring item\"") && edit.contains("[Smoke]"))
        assertFalse(edit, edit.contains("Delete this monitoring item?"))
    }

    // Jobs 14 and 15: each bound device has its own agent, so group members, meeting records and voice
    // settings stay with their device; switching voice off keeps the volume and the voice.
    @Test
    fun twoDevicesKeepTheirOwnMembersRecordsAndSettings() {
        signIn("13800000046")
        provision("SN046A")
        // Two devices on one account, so the changes to A below can be checked against B's
        // defaults.
        provision("SN046B")
        HostDriver.exec("tap SN046A")
        HostDriver.exec("tap Group members")
        // On A: adds a member, starts a meeting, picks the second voice, closes the popup and
        // switches voice off.
        HostDriver.exec("tap member-action-btn--add")
        HostDriver.exec("back")
        HostDriver.exec("tap Start meeting")
        HostDriver.exec("tap More settings")
        HostDriver.exec("tap tts-current")
        HostDriver.exec("tap radio-icon@2")
        HostDriver.exec("tap uni-modal-popup__close")
        HostDriver.exec("tap switch-on")
        HostDriver.exec("open /pages/terminal/terminal")
        val other = HostDriver.exec("tap SN046B")
        // B has no members and no meeting running.
        assertTrue(other, other.contains("text.overview-menu-desc \"0 members\"") && other.contains("\"Start meeting\""))
        val records = HostDriver.exec("tap Meeting records")
        assertTrue(records, records.contains("No meeting records"))
        HostDriver.exec("back")
        val settings = HostDriver.exec("tap More settings")
        // B's settings are untouched: voice on, with the voice "Calm".
        assertTrue(settings, settings.contains("view.switch.switch-on") && settings.contains("text.tts-current \"Calm\""))
        HostDriver.exec("open /pages/terminal/terminal")
        val first = HostDriver.exec("tap SN046A")
        assertTrue(first, first.contains("text.overview-menu-desc \"1 members\"") && first.contains("\"End meeting\""))
        val kept = HostDriver.exec("tap More settings")
        // A's voice is off, yet its 60% volume and its chosen voice remain.
        assertFalse(kept, kept.contains("view.switch.switch-on"))
        assertTrue(kept, kept.contains("text.settings-slider-value \"60%\"") && kept.contains("text.tts-current \"Bright\""))
    }

    @Test
    fun signedOutListAsksForLoginAndAForeignCodeStaysOnTheEntry() {
        // Opened before any sign-in, so the list shows the login prompt and not the empty-device
        // prompt.
        val out = HostDriver.exec("open /pages/terminal/terminal")
        assertTrue(out, out.contains("Log in to manage your devices"))
        assertFalse(out, out.contains("Add a smart device to your account"))
        signIn("13800000045")
        HostDriver.exec("open /pages/terminal/terminal")
        HostDriver.exec("tap Add device")
        // A code without the u and p parameters that provision's code carries.
        DeviceInputs.scanResult = "https://dev.example/lz.html?n=PROV_3A9F21"
        val entry = printed("tap Scan device code")
        // The foreign code leaves the app on the provision entry page, with the message printed.
        assertEquals("subpackages/pages/provision/provision-entry/provision-entry", page())
        assertTrue(entry, entry.contains("This QR code is not a device code"))
    }
}
