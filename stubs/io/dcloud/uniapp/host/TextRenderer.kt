// Stand-in for uni-app x's screen: prints the current page's element tree as indented text (no layout engine), then
// the views of an open native dialog.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.framework.PageEntry
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniInputElementImpl
import io.dcloud.uniapp.runtime.UniTextNodeImpl
import io.dcloud.uniapp.vue.Renderer

/**
 * Prints the page as indented text instead of drawing it, unlike uni-app x, which lays out native
 * views: render walks the top page, its dialog pages and the tab bar, describe gives each element
 * one line, and isHidden and visibleViews decide which elements and dialog views HostDriver may
 * show and find.
 */
object TextRenderer {
    private val tapEvents = listOf("onClick", "onTap", "onTouchstart", "onTouchend", "onLongpress")

    // The page on top (with its dialog pages), the stack above it and the tab bar.
    fun render(): String {
        val sb = StringBuilder()
        val top = Router.stack.lastOrNull()
        if (top == null) {
            sb.append("== (no page)\n")
            return sb.toString()
        }
        val trail = Router.stack.joinToString(" > ") { it.route.path }
        sb.append("== page ").append(top.url)
        if (top.title.isNotEmpty()) sb.append("  \"").append(top.title).append('"')
        if (Router.stack.size > 1) sb.append("  [stack: ").append(trail).append(']')
        sb.append('\n')
        renderPage(top, sb)
        for (d in top.dialogs) {
            sb.append("== dialog ").append(d.url).append('\n')
            renderPage(d, sb)
        }
        val tabs = Router.tabList()
        if (top.isTab && tabs.isNotEmpty() && Router.tabBarVisible) {
            sb.append("[tabbar] ")
            sb.append(tabs.mapIndexed { i, t ->
                val text = Router.tabBarText[i] ?: t.second
                val cur = Router.normalizePath(t.first) == top.route.path
                val badge = Router.tabBarBadge[i]?.let { " ($it)" } ?: if (Router.tabBarRedDot.contains(i)) " (•)" else ""
                (if (cur) "*" else "") + text + badge
            }.joinToString(" | "))
            sb.append('\n')
        }
        return sb.toString()
    }

    private fun renderPage(e: PageEntry, sb: StringBuilder) {
        val ins = e.instance ?: return
        for (el in Renderer.elementsOf(ins)) renderNode(el, 1, sb)
    }

    /**
     * With no layout, only display none from v-show, the style prop or the element style hides an
     * element here, so zero size or being off screen never does.
     */
    fun isHidden(el: UniElementImpl): Boolean {
        if (el.vShowHidden) return true
        val style = el.prop("style")
        val display = when (style) {
            is Map<*, *> -> style["display"]
            is String -> if (style.replace(" ", "").contains("display:none")) "none" else null
            else -> null
        } ?: el.style.getPropertyValue("display")
        return display == "none"
    }

    private fun renderNode(el: UniElementImpl, depth: Int, sb: StringBuilder) {
        if (isHidden(el)) return
        if (el is UniTextNodeImpl) {
            val t = el.textContent ?: ""
            if (t.isNotBlank()) indent(sb, depth).append('"').append(oneLine(t)).append("\"\n")
            return
        }
        indent(sb, depth).append(describe(el)).append('\n')
        for (c in el.nodes) renderNode(c, depth + 1, sb)
    }

    // tag#id.class1.class2 "own text" [value] (tap)
    fun describe(el: UniElementImpl): String {
        val sb = StringBuilder(el.tag)
        val id = el.id
        if (id.isNotEmpty()) sb.append('#').append(id)
        val classes = el.classList
        for (c in classes.take(3)) sb.append('.').append(c)
        if (classes.size > 3) sb.append("..")
        val own = el.ownTextOrNull
        if (own != null && own.isNotEmpty()) sb.append(" \"").append(oneLine(own)).append('"')
        if (el is UniInputElementImpl) {
            sb.append(" [").append(oneLine(el.value)).append(']')
            val ph = el.placeholder
            if (ph.isNotEmpty()) sb.append(" placeholder=\"").append(oneLine(ph)).append('"')
            if (el.disabled) sb.append(" disabled")
        }
        el.nodes.firstNotNullOfOrNull { (it as? uts.sdk.modules.DCloudUniWebView.UniWebViewElementImpl)?.editor }?.let { sb.append(" [").append(oneLine(it.text)).append(']') }
        if (el is UniImageElementImpl) {
            val src = el.src
            if (src.isNotEmpty()) sb.append(" src=").append(shortSrc(src))
        }
        val toggle = el.tag == "switch" || el.tag == "radio" || el.tag == "checkbox"
        for (k in listOf("checked", "disabled", "loading")) {
            if (k == "checked" && toggle) continue
            if (el !is UniInputElementImpl && el.vnodeProps?.containsKey(k) == true && io.dcloud.uts.isTruthy(el.prop(k))) sb.append(' ').append(k)
        }
        if (toggle) {
            sb.append(if (io.dcloud.uts.isTruthy(el.prop("checked"))) " [on]" else " [off]")
        }
        if (el.tag == "web-view") el.prop("src")?.let { sb.append(" src=").append(shortSrc(it.toString())) }
        if (el.tag == "rich-text") {
            val nodes = el.prop("nodes")
            if (nodes is String) sb.append(" \"").append(oneLine(nodes.replace(Regex("<[^>]*>"), ""))).append('"')
        }
        if (tapEvents.any { el.vnodeProps?.get(it) != null }) sb.append(" (tap)")
        return sb.toString()
    }

    // A native dialog's views on screen: the app's own views by class, the platform's only when they show text.
    fun renderDialog(d: android.app.Dialog, sb: StringBuilder) {
        sb.append("== native dialog ").append(d.javaClass.simpleName).append('\n')
        val root = d.window?.decorView ?: return
        val depth = HashMap<android.view.View, Int>()
        for (v in visibleViews(root)) {
            var p = v.parent as? android.view.View
            while (p != null && !depth.containsKey(p)) p = p.parent as? android.view.View
            val level = if (p == null) 1 else depth[p]!! + 1
            depth[v] = level
            indent(sb, level).append(describeView(v)).append('\n')
        }
    }

    // The views that show (not hidden, not moved off screen by a pager), in tree order, those worth naming only.
    fun visibleViews(v: android.view.View, out: ArrayList<android.view.View> = ArrayList()): List<android.view.View> {
        val parent = v.parent as? android.view.View
        if (v.visibility != android.view.View.VISIBLE || (parent != null && parent.width > 0 && Math.abs(v.translationX) >= parent.width)) return out
        val own = !v.javaClass.name.startsWith("android.") && !v.javaClass.name.startsWith("com.android.")
        if (own || !(v as? android.widget.TextView)?.text.isNullOrEmpty()) out.add(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) visibleViews(v.getChildAt(i), out)
        return out
    }

    fun describeView(v: android.view.View): String {
        val text = (v as? android.widget.TextView)?.text?.toString()
        return v.javaClass.simpleName + (if (text.isNullOrEmpty()) "" else " \"" + oneLine(text) + "\"")
    }

    private fun shortSrc(src: String): String = if (src.startsWith("data:")) src.substringBefore(',').take(30) + ",…" else if (src.length > 60) "…" + src.takeLast(57) else src

    private fun oneLine(s: String): String {
        val t = s.replace("\r", "").replace("\n", "⏎")
        return if (t.length > 160) t.take(157) + "…" else t
    }

    private fun indent(sb: StringBuilder, depth: Int): StringBuilder {
        for (i in 0 until depth) sb.append("  ")
        return sb
    }
}
