// Stand-in for the native cmark parser (libcmark.so): hands markdown on to org.commonmark and returns its tree as token JSON.
package com.dcloud.cmark

import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.BlockQuote
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListBlock
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser
import org.json.JSONArray
import org.json.JSONObject

/**
 * md2json returns a JSON array of block tokens (paragraph, heading, code_block, thematic_break,
 * block_quote, list, table, html_block). Blocks hold their inline tokens (text, softbreak,
 * linebreak, em, strong, del, code, link, image, html_inline) in "tokens"; a list holds its
 * items (item, or tasklist with checked) in "items"; a table holds table_row tokens, each
 * holding table_cell tokens. Inline containers also carry their plain text in "text".
 */
class MainActivity {
    private val parser: Parser = Parser.builder()
        .extensions(listOf(TablesExtension.create(), StrikethroughExtension.create()))
        .build()

    fun md2json(markdown: String): String {
        val out = JSONArray()
        blocks(parser.parse(markdown), out)
        return out.toString()
    }

    private fun blocks(parent: Node, out: JSONArray) {
        var node = parent.firstChild
        while (node != null) {
            block(node, out)
            node = node.next
        }
    }

    private fun block(node: Node, out: JSONArray) {
        when (node) {
            is Paragraph -> out.put(token("paragraph").put("tokens", inlines(node)).put("text", plainText(node)))
            is Heading -> out.put(token("heading").put("depth", node.level).put("tokens", inlines(node)).put("text", plainText(node)))
            is FencedCodeBlock -> {
                val t = token("code_block").put("text", node.literal.removeSuffix("\n"))
                val lang = (node.info ?: "").trim().split(Regex("\\s+"))[0]
                if (lang.isNotEmpty()) t.put("lang", lang)
                out.put(t)
            }
            is IndentedCodeBlock -> out.put(token("code_block").put("text", node.literal.removeSuffix("\n")))
            is ThematicBreak -> out.put(token("thematic_break"))
            is HtmlBlock -> out.put(token("html_block").put("text", node.literal))
            is BlockQuote -> {
                val children = JSONArray()
                blocks(node, children)
                out.put(token("block_quote").put("tokens", children))
            }
            is ListBlock -> out.put(list(node))
            is TableBlock -> out.put(table(node))
            else -> blocks(node, out)
        }
    }

    private fun list(node: ListBlock): JSONObject {
        val ordered = node is OrderedList
        val t = token("list").put("ordered", if (ordered) 1 else 0).put("loose", if (node.isTight) 0 else 1)
        t.put("start", if (node is OrderedList) (node.markerStartNumber ?: 1) else 1)
        val items = JSONArray()
        var item = node.firstChild
        while (item != null) {
            if (item is ListItem) items.put(listItem(item, node.isTight))
            item = item.next
        }
        return t.put("items", items)
    }

    // A tight item's paragraphs give their inline tokens directly; "[ ] " or "[x] " at its start makes it a tasklist.
    private fun listItem(item: ListItem, tight: Boolean): JSONObject {
        val t = token("item")
        val first = item.firstChild
        val text = (first as? Paragraph)?.firstChild as? Text
        if (text != null) {
            val m = TASK_MARKER.find(text.literal)
            if (m != null) {
                t.put("type", "tasklist").put("task", 1).put("checked", if (m.groupValues[1] == " ") 0 else 1)
                text.literal = text.literal.substring(m.value.length)
            }
        }
        val children = JSONArray()
        var node = item.firstChild
        while (node != null) {
            if (tight && node is Paragraph) {
                val inl = inlines(node)
                for (i in 0 until inl.length()) children.put(inl.get(i))
            } else {
                block(node, children)
            }
            node = node.next
        }
        return t.put("tokens", children)
    }

    private fun table(node: TableBlock): JSONObject {
        val rows = JSONArray()
        val align = JSONArray()
        collectRows(node, rows, align)
        return token("table").put("align", align).put("tokens", rows)
    }

    // Rows of the head and body sections in order; the alignment comes from the first row.
    private fun collectRows(parent: Node, rows: JSONArray, align: JSONArray) {
        var node = parent.firstChild
        while (node != null) {
            if (node is TableRow) {
                val cells = JSONArray()
                var cell = node.firstChild
                while (cell != null) {
                    if (cell is TableCell) {
                        if (rows.length() == 0) align.put(cell.alignment?.name?.lowercase() ?: "left")
                        cells.put(token("table_cell").put("tokens", inlines(cell)).put("text", plainText(cell)))
                    }
                    cell = cell.next
                }
                rows.put(token("table_row").put("tokens", cells))
            } else {
                collectRows(node, rows, align)
            }
            node = node.next
        }
    }

    private fun inlines(parent: Node): JSONArray {
        val out = JSONArray()
        var node = parent.firstChild
        while (node != null) {
            val t: JSONObject? = when (node) {
                is Text -> token("text").put("text", node.literal)
                is SoftLineBreak -> token("softbreak").put("text", "\n")
                is HardLineBreak -> token("linebreak").put("text", "\n")
                is Code -> token("code").put("text", node.literal)
                is HtmlInline -> token("html_inline").put("text", node.literal)
                is Emphasis -> container("em", node)
                is StrongEmphasis -> container("strong", node)
                is Strikethrough -> container("del", node)
                is Link -> {
                    val l = container("link", node).put("href", node.destination)
                    if (node.title != null) l.put("title", node.title)
                    l
                }
                is Image -> {
                    val img = token("image").put("href", node.destination).put("text", plainText(node))
                    if (node.title != null) img.put("title", node.title)
                    img
                }
                else -> null
            }
            if (t != null) out.put(t)
            node = node.next
        }
        return out
    }

    private fun container(type: String, node: Node): JSONObject {
        return token(type).put("tokens", inlines(node)).put("text", plainText(node))
    }

    private fun plainText(node: Node): String {
        val sb = StringBuilder()
        var child = node.firstChild
        while (child != null) {
            when (child) {
                is Text -> sb.append(child.literal)
                is Code -> sb.append(child.literal)
                is SoftLineBreak, is HardLineBreak -> sb.append('\n')
                else -> sb.append(plainText(child))
            }
            child = child.next
        }
        return sb.toString()
    }

    private fun token(type: String): JSONObject = JSONObject().put("type", type)

    companion object {
        private val TASK_MARKER = Regex("^\\[([ xX])\\](?:\\s+|$)")
    }
}
