// Stand-in for a person at the device: starts the host under Robolectric and runs typed commands against the page.
package io.dcloud.uniapp.host

import android.os.Looper
import android.os.SystemClock
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEventDetail
import io.dcloud.uniapp.runtime.UniInputElementImpl
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputFocusEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniTextNodeImpl
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

object HostDriver {
    private var controller: ActivityController<HostActivity>? = null
    val activity: HostActivity? get() = controller?.get()

    // How long the pump waits for work from other threads (network) once the looper is quiet, how long
    // it may run at most, and how far each command moves the simulated clock (short timeouts run).
    var quietMs = 250L
    var maxPumpMs = 15000L
    var stepMs = 300L

    // Creates and resumes the Activity (which loads the app), then runs the launch to rest.
    fun start(): HostActivity {
        Router.reset()
        UniElementImpl.focused = null
        io.dcloud.uniapp.extapi.PendingDialogs.clear()
        val c = Robolectric.buildActivity(HostActivity::class.java)
        controller = c
        c.setup()
        pump()
        return c.get()
    }

    fun stop() {
        try {
            controller?.pause()?.stop()?.destroy()
        } catch (e: Throwable) {
        }
        controller = null
    }

    // ---- the looper ----

    private fun looper(): ShadowLooper = Shadows.shadowOf(Looper.getMainLooper())

    // Runs what is due now, flushing after each task; returns whether anything ran.
    private fun runDue(): Boolean {
        val l = looper()
        var ran = false
        var n = 0
        while (!l.isIdle && n < 100000) {
            l.runOneTask()
            Scheduler.flush()
            ran = true
            n++
        }
        Scheduler.flush()
        return ran
    }

    // Runs what is due with the clock held, until nothing new arrives (from network threads too) for quietMs.
    private fun settle() {
        val start = System.currentTimeMillis()
        var last = start
        while (true) {
            if (runDue()) last = System.currentTimeMillis()
            val now = System.currentTimeMillis()
            if (now - last >= quietMs || now - start >= maxPumpMs) break
            Thread.sleep(5)
        }
    }

    // After a command: settle, let stepMs of simulated time pass (timeouts due by then run), settle again.
    fun pump() {
        settle()
        advanceTo(SystemClock.uptimeMillis() + stepMs)
        settle()
    }

    // Moves the simulated clock to end, running each timer at its time.
    private fun advanceTo(end: Long) {
        val l = looper()
        var guard = 0
        while (guard++ < 100000) {
            runDue()
            val next = l.nextScheduledTaskTime.toMillis()
            val now = SystemClock.uptimeMillis()
            if (next == 0L || next > end) break
            if (next > now) {
                l.idleFor(Duration.ofMillis(next - now))
                Scheduler.flush()
            }
        }
        val now = SystemClock.uptimeMillis()
        if (end > now) l.idleFor(Duration.ofMillis(end - now))
        runDue()
    }

    // wait <ms>: the simulated clock moves on by ms (timers run in order), then the looper settles.
    fun waitMs(ms: Long) {
        advanceTo(SystemClock.uptimeMillis() + ms)
        settle()
    }

    // ---- commands ----

    // Runs one command line; returns what to print (the page after it, and any open dialog).
    fun exec(line: String): String {
        val cmd = line.trim()
        if (cmd.isEmpty()) return ""
        val name = cmd.substringBefore(' ').lowercase()
        val arg = cmd.substringAfter(' ', "").trim()
        val note = try {
            when (name) {
                "open" -> open(arg)
                "tap" -> tap(arg)
                "press" -> press(arg)
                "type" -> type(arg)
                "confirm" -> confirm(arg)
                "scroll" -> scrollToLower(arg)
                "key" -> key(arg)
                "back" -> { val d = nativeDialogs().lastOrNull(); if (d != null) @Suppress("DEPRECATION") d.onBackPressed() else Router.backPress(); null }
                "page" -> null
                "wait" -> { waitMs(arg.toLongOrNull() ?: 0L); null }
                "hide" -> { controller?.pause(); null }
                "show" -> { controller?.resume(); null }
                else -> "[host] unknown command: $name (open, tap, press, type, key, confirm, scroll, back, page, wait, hide, show, quit)"
            }
        } catch (e: Throwable) {
            Scheduler.report(cmd, e)
            "[host] $name failed: $e"
        }
        if (name == "wait") settle() else pump()
        val audio = HostSetup.takePlayedAudio()
        return (if (note != null) note + "\n" else "") + (if (audio != null) audio + "\n" else "") + screen()
    }

    // The page as text, then the open modal or action sheet, then the open native dialogs.
    fun screen(): String {
        Scheduler.flush()
        val sb = StringBuilder(TextRenderer.render())
        val d = pendingDialog()
        if (d != null) sb.append("[open] ").append(d).append('\n')
        for (n in nativeDialogs()) TextRenderer.renderDialog(n, sb)
        return sb.toString()
    }

    fun page(): String = screen()

    fun open(url: String): String? {
        val path = Router.parseUrl(url).first
        val err = if (Router.isTabPath(path)) Router.switchTab(url) else Router.navigateTo(url)
        Scheduler.markDirty()
        return err?.let { "[host] $it" }
    }

    // ---- finding elements ----

    // Visible elements of the shown page (dialog pages first, then the page), in document order.
    fun elements(): List<UniElementImpl> {
        val out = ArrayList<UniElementImpl>()
        val top = Router.stack.lastOrNull() ?: return out
        val pages = top.dialogs.reversed() + top
        for (p in pages) {
            val ins = p.instance ?: continue
            for (el in Renderer.elementsOf(ins)) walk(el, out)
        }
        return out
    }

    private fun walk(el: UniElementImpl, out: ArrayList<UniElementImpl>) {
        if (TextRenderer.isHidden(el)) return
        out.add(el)
        for (c in el.nodes) walk(c, out)
    }

    private fun ownText(el: UniElementImpl): String? {
        val own = el.ownTextOrNull
        if (own != null) return own.trim()
        if (el is UniTextNodeImpl) return el.textContent?.trim()
        return null
    }

    // "label" or "label@2" (the second match): id first, then exact text, then text containing it.
    fun find(target: String, inputsOnly: Boolean = false): UniElementImpl? {
        val (label, nth) = splitNth(target.removePrefix("#"))
        val all = elements().filter { !inputsOnly || it is UniInputElementImpl }
        val byId = all.filter { it.id == label }
        if (byId.size >= nth) return byId[nth - 1]
        val tries: List<(UniElementImpl) -> Boolean> = if (inputsOnly) listOf(
            { e -> (e as UniInputElementImpl).placeholder == label },
            { e -> e.classList.contains(label) },
            { e -> (e as UniInputElementImpl).value == label },
            { e -> (e as UniInputElementImpl).placeholder.contains(label, ignoreCase = true) }
        ) else listOf(
            { e -> ownText(e) == label },
            { e -> (e as? UniInputElementImpl)?.placeholder == label },
            { e -> ownText(e)?.contains(label, ignoreCase = true) == true },
            { e -> e.classList.contains(label) },
            { e -> e.tag == label }
        )
        return nthHit(all, nth, tries)
    }

    // "label@2": the label and which of its hits is meant (the first when no number is given).
    private fun splitNth(target: String): Pair<String, Int> {
        val at = target.lastIndexOf('@')
        val nth = if (at > 0) target.substring(at + 1).toIntOrNull() else null
        return if (nth != null) Pair(target.substring(0, at), nth) else Pair(target, 1)
    }

    // The nth hit of the first try that has that many.
    private fun <T> nthHit(all: List<T>, nth: Int, tries: List<(T) -> Boolean>): T? {
        for (t in tries) {
            val hits = all.filter(t)
            if (hits.size >= nth) return hits[nth - 1]
        }
        return null
    }

    // ---- actions ----

    fun tap(target: String): String? {
        if (target.isEmpty()) return "[host] tap what?"
        // "<target> at 60%": the touch lands that far across the target.
        Regex("^(.+) at (\\d+(?:\\.\\d+)?)%$").find(target)?.let { m ->
            return tapElement(find(m.groupValues[1]) ?: return "[host] nothing matches \"${m.groupValues[1]}\"", m.groupValues[2].toDouble())
        }
        if (pendingTap(target)) return null
        findView(target)?.let { return tapView(it) }
        val el = find(target)
        if (el == null) {
            val tabs = Router.tabList()
            val i = tabs.indexOfFirst { (Router.tabBarText[tabs.indexOf(it)] ?: it.second) == target }
            if (i >= 0) {
                Router.switchTab(tabs[i].first)
                Scheduler.markDirty()
                return null
            }
            return "[host] nothing matches \"$target\""
        }
        return tapElement(el)
    }

    fun tapElement(el: UniElementImpl, at: Double? = null): String? {
        // With no layout, a target tapped at a point is taken as 100 units wide for the tap.
        val box = el.box
        if (at != null) el.box = io.dcloud.uniapp.runtime.DOMRect(0, 0, 100, 0)
        val touch = { type: String ->
            val t = UniTouch(0, el, at ?: 0, 0, at ?: 0, 0, at ?: 0, 0)
            UniTouchEvent(type, if (type == "touchend" || type == "touchcancel") UTSArray() else UTSArray(t), UTSArray(t))
        }
        var handled = Renderer.dispatch(el, "touchstart", listOf({ touch("touchstart") }, { UniEvent("touchstart") }))
        handled = Renderer.dispatch(el, "touchend", listOf({ touch("touchend") }, { UniEvent("touchend") })) || handled
        if (el is UniInputElementImpl) {
            el.focus()
            Renderer.dispatch(el, "focus", listOf({ UniInputFocusEvent("focus", UniInputFocusEventDetail(el.value)) }, { UniEvent("focus") }))
        }
        val click = listOf<() -> UniEvent>({ UniPointerEvent("click") }, { touch("click") }, { UniEvent("click") }, { UniCustomEvent<UTSJSONObject>("click", UTSJSONObject()) })
        handled = Renderer.dispatch(el, "click", click) || handled
        handled = Renderer.dispatch(el, "tap", click) || handled
        handled = switchLike(el) || handled
        el.box = box
        return if (handled) null else "[host] nothing handles a tap on " + TextRenderer.describe(el)
    }

    // press <target>: a long press (touchstart, 800 ms held, touchend; no click).
    fun press(target: String): String? {
        findView(target)?.let { v -> if (v.isLongClickable) v.performLongClick() else touchView(v, 800); return null }
        val el = find(target) ?: return "[host] nothing matches \"$target\""
        val touch = { type: String ->
            val t = UniTouch(0, el, 0, 0, 0, 0, 0, 0)
            UniTouchEvent(type, if (type == "touchend") UTSArray() else UTSArray(t), UTSArray(t))
        }
        var handled = Renderer.dispatch(el, "touchstart", listOf({ touch("touchstart") }, { UniEvent("touchstart") }))
        handled = Renderer.dispatch(el, "longpress", listOf({ touch("longpress") }, { UniEvent("longpress") })) || handled
        waitMs(800)
        handled = Renderer.dispatch(el, "touchend", listOf({ touch("touchend") }, { UniEvent("touchend") })) || handled
        return if (handled) null else "[host] nothing handles a press on " + TextRenderer.describe(el)
    }

    // Built-in controls that change state on a tap: a switch flips, a radio selects.
    private fun switchLike(el: UniElementImpl): Boolean {
        val tag = el.tag
        if (tag != "switch" && tag != "radio") return false
        val now = !io.dcloud.uts.isTruthy(el.prop("checked"))
        el.setAnyAttribute("checked", now)
        if (tag == "switch") {
            return Renderer.dispatch(el, "change", listOf({ io.dcloud.uniapp.framework.UniSwitchChangeEvent("change", io.dcloud.uniapp.framework.UniSwitchChangeEventDetail(now)) }))
        }
        var group: UniElementImpl? = el.parentNode
        while (group != null && group.tag != "radio-group") group = group.parentNode
        val value = (el.prop("value") ?: "").toString()
        if (group == null) return false
        elements().filter { it !== el && it.tag == "radio" && generateSequence(it.parentNode) { p -> p.parentNode }.any { p -> p === group } }
            .forEach { it.setAnyAttribute("checked", false) }
        return Renderer.dispatch(group, "change", listOf({ io.dcloud.uniapp.framework.UniRadioGroupChangeEvent("change", io.dcloud.uniapp.framework.UniRadioGroupChangeEventDetail(value)) }))
    }

    // type <target> <value>; a target with spaces is quoted: type "Phone number" 138...
    fun type(arg: String): String? {
        val (target, value) = splitTarget(arg)
        // An editor types on its page.
        if (find(target, true) == null) find(target)?.nodes?.firstNotNullOfOrNull { (it as? uts.sdk.modules.DCloudUniWebView.UniWebViewElementImpl)?.editor }?.let { it.type(value); return null }
        val el = find(target, true) ?: find(target)?.let { nearestInput(it) }
        if (el == null || el !is UniInputElementImpl) {
            if (pendingType(value)) return null
            return "[host] no input matches \"$target\""
        }
        el.focus()
        Renderer.dispatch(el, "focus", listOf({ UniInputFocusEvent("focus", UniInputFocusEventDetail(el.value)) }, { UniEvent("focus") }))
        val max = el.maxlength.toInt()
        val v = if (max >= 0 && value.length > max) value.substring(0, max) else value
        el.value = v
        Renderer.dispatch(el, "input", listOf({ UniInputEvent("input", UniInputEventDetail(v, v.length)) }, { UniCustomEvent<UniInputEventDetail>("input", UniInputEventDetail(v, v.length)) }, { UniEvent("input") }))
        return null
    }

    // key <target> <name>: a key of a hardware keyboard (ArrowUp, ArrowDown, Enter, Escape) pressed on an element.
    fun key(arg: String): String? {
        val (target, name) = splitTarget(arg)
        val el = find(target) ?: return "[host] nothing matches \"$target\""
        val ev = { UniCustomEvent<UTSJSONObject>("keydown", UTSJSONObject().apply { set("key", name) }) }
        return if (Renderer.dispatch(el, "keydown", listOf(ev))) null else "[host] nothing handles keys on " + TextRenderer.describe(el)
    }

    // confirm <target>: the keyboard's done/search key on an input.
    fun confirm(target: String): String? {
        val el = (if (target.isEmpty()) UniElementImpl.focused else find(target, true)) as? UniInputElementImpl
            ?: return "[host] no input matches \"$target\""
        Renderer.dispatch(el, "confirm", listOf({ UniInputConfirmEvent("confirm", UniInputConfirmEventDetail(el.value)) }, { UniEvent("confirm") }))
        return null
    }

    // scroll <target>: the list under target (or the first one on the page) reaches its end.
    fun scrollToLower(target: String): String? {
        val start = if (target.isEmpty()) null else find(target)
        var el: UniElementImpl? = start
        while (el != null && el.vnodeProps?.get("onScrolltolower") == null) el = el.parentNode
        if (el == null) el = elements().firstOrNull { it.vnodeProps?.get("onScrolltolower") != null }
        if (el == null) return "[host] no list with scrolltolower here"
        Renderer.dispatch(el, "scrolltolower", listOf({ UniScrollToLowerEvent("scrolltolower") }, { UniEvent("scrolltolower") }))
        return null
    }

    private fun nearestInput(el: UniElementImpl): UniInputElementImpl? {
        if (el is UniInputElementImpl) return el
        val found = ArrayList<UniElementImpl>()
        var cur: UniElementImpl? = el
        var hops = 0
        while (cur != null && hops++ < 3) {
            collectInputs(cur, found)
            if (found.isNotEmpty()) return found.first() as UniInputElementImpl
            cur = cur.parentNode
        }
        return null
    }

    private fun collectInputs(el: UniElementImpl, out: ArrayList<UniElementImpl>) {
        if (el is UniInputElementImpl) out.add(el)
        for (c in el.nodes) collectInputs(c, out)
    }

    private fun splitTarget(arg: String): Pair<String, String> {
        if (arg.startsWith("\"")) {
            val end = arg.indexOf('"', 1)
            if (end > 0) return Pair(arg.substring(1, end), arg.substring(end + 1).trim())
        }
        return Pair(arg.substringBefore(' '), arg.substringAfter(' ', ""))
    }

    // ---- native dialogs: Android dialogs the app shows over the page (the image viewer, its save list) ----

    fun nativeDialogs(): List<android.app.Dialog> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }

    // A view of the open native dialogs (the top one first) by its text or class, "label@2" the second.
    private fun findView(target: String): android.view.View? {
        val dialogs = nativeDialogs()
        if (dialogs.isEmpty()) return null
        val (label, nth) = splitNth(target)
        val all = dialogs.reversed().flatMap { d -> d.window?.decorView?.let { TextRenderer.visibleViews(it) } ?: emptyList() }
        val text = { v: android.view.View -> (v as? android.widget.TextView)?.text?.toString() }
        return nthHit(all, nth, listOf<(android.view.View) -> Boolean>({ text(it) == label }, { text(it)?.contains(label, true) == true }, { it.javaClass.simpleName == label }))
    }

    // A list row is picked as its list does it; a clickable view clicks; any other gets a finger's down and up.
    private fun tapView(v: android.view.View): String? {
        val list = v.parent as? android.widget.AdapterView<*>
        if (list != null) {
            val pos = list.getPositionForView(v)
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos))
        } else if (v.isClickable) {
            v.performClick()
        } else {
            touchView(v, 0)
        }
        return null
    }

    // A finger on the view's centre for holdMs (simulated time), then lifted.
    private fun touchView(v: android.view.View, holdMs: Long) {
        val down = SystemClock.uptimeMillis()
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        if (holdMs > 0) waitMs(holdMs)
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    // ---- the prompts' open modal or action sheet ----

    fun pendingDialog(): String? = io.dcloud.uniapp.extapi.PendingDialogs.describe()
    private fun pendingTap(label: String): Boolean = io.dcloud.uniapp.extapi.PendingDialogs.tap(label)
    private fun pendingType(value: String): Boolean = io.dcloud.uniapp.extapi.PendingDialogs.type(value)
}
