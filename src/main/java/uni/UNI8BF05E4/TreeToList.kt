/*
 * Flattens a parsed Markdown token tree into rendering groups. markTreeToList picks the root's
 * children and passes them to getLeafNodes. That method recurses depth first, copies list and
 * styling attributes from each parent onto its children, inserts break, indent and marker tokens
 * before list items, and returns only tokens without children. markTreeToList then splits the flat
 * list into runs of one token type, keeping code and text together. Code blocks and tables skip
 * this and stay whole.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.*
import uts.sdk.modules.uniCmark.MarkdownToken

class TreeToList {
    public var br = "\n"
    /**
     * Tokens of these types are emitted as single leaves, without inherited attributes or list
     * markers.
     */
    public var noProcessTypes: UTSArray<String> = _uA("code_block", "table")

    /**
     * Splits on "%u" and turns each piece, read as hexadecimal, into one character; for example
     * "0041%u0042" becomes "AB".
     */
    public fun uicon(code: String): String {
        return code.split("%u").map(fun(s: String): String {
            return String.Companion.fromCharCode(
                parseInt(
                    s,
                    16,
                )
            )
        }).join("")
    }

    public fun getLeafNodes(items: UTSArray<MarkdownToken>, parent: MarkdownToken): UTSArray<MarkdownToken> {
        var result: UTSArray<MarkdownToken> = UTSArray();
        items.forEach(fun(item: MarkdownToken, index: Number) {
            if (this.noProcessTypes.includes(item.type!!)) {
                result.push(
                    item
                );
                return;
            }
            // start, depth and ordered are copied from the parent with defaults 1, 0 and 0; depth
            // is only passed down here, never incremented.
            item.start = if (parent.start == null) { 1 } else { parent.start };
            item.depth = if (parent.depth == null) { 0 } else { parent.depth };
            // deepIndex grows by one per level, so the root's children get 1 when the root has
            // none.
            item.deepIndex = (parent.deepIndex ?: 0) + 1;
            item.ordered = if (parent.ordered == null) { 0 } else { parent.ordered };
            if (item.href == null) {
                item.href = if (parent.href == null) { "" } else { parent.href };
            }
            // A checked value of 0 counts as unset and takes the parent's value, so a checked item
            // passes its state to its children.
            if (numberEquals(item.checked, 0)) {
                item.checked = if (parent.checked == null) { 0 } else { parent.checked };
            }
            if (item.uniqueId == null) {
                // Ids extend the parent's id with the sibling index, e.g. parent "t_2" and index 3
                // give "t_2_3".
                item.uniqueId = parent.uniqueId + "_" + index.toString(10);
            }
            // Direct list children are numbered by their sibling index; deeper tokens keep the
            // index of the list item they sit in.
            if (parent.type == "list") {
                item.orderedIndex = index;
            } else {
                item.orderedIndex = if (parent.orderedIndex == null) { 0 } else { parent.orderedIndex };
            }
            // Classes start with the token's own type and gain each parent class not already
            // present, so they accumulate down the tree.
            item.className = item.type;
            if (parent.className != null) {
                for (className in parent.className!!.split(" ")) {
                    if (item.className == null) {
                        item.className = className;
                    } else {
                        if (!item.className!!.includes(className)) {
                            item.className = item.className!! + " " + className;
                        }
                    }
                }
            }
            // For example, class "text" at depth 2 becomes "text depth-2".
            if (item.depth!! > 0) {
                item.className = (if (item.className == null) { "" } else { item.className!! + " " }) + "depth-" + item.depth!!.toString(10);
            }
            // Each list item is preceded by a break token, which markTreeToList drops if it opens
            // a group, then an indent and a marker.
            if (parent.type == "list") {
                result.push(
                    MarkdownToken(
                        type = "text",
                        text = "\n",
                        className = "list-item-br",
                    )
                );
                // The indent is two spaces per level, so deepIndex 2 gives four spaces.
                if (item.deepIndex!! > 0) {
                    result.push(
                        MarkdownToken(
                            type = "text",
                            text = " ".repeat(item.deepIndex!! * 2)
                        )
                    );
                }
                // Task items get one of two icon glyphs and a "checked" class when checked equals
                // 1.
                if (item.type == "tasklist") {
                    result.push(
                        MarkdownToken(
                            type = "text",
                            text = (if (numberEquals(item.checked, 1)) { this.uicon("e607") } else { this.uicon("e608") }) + " ",
                            className = "uni-ai-icon list-item-index task" + (if (numberEquals(item.checked, 1)) { " checked" } else { "" })
                        )
                    );
                } else {
                    if (numberEquals(item.ordered, 0)) {
                        result.push(
                            MarkdownToken(
                                type = "text",
                                text = this.uicon("ec1e"),
                                className = "uni-ai-icon list-item-index unordered"
                            )
                        );
                    }
                }
                // This check is separate from the task branch, so an ordered task item gets both
                // an icon and a 1-based number; orderedIndex 2 renders "3. ".
                if (numberEquals(item.ordered, 1)) {
                    result.push(
                        MarkdownToken(
                            type = "text",
                            text = item.orderedIndex!! + 1 + ". ",
                            className = "list-item-index"
                        )
                    );
                }
            }
            // Children come from tokens first, then items; a token with neither is a leaf and is
            // emitted itself.
            val chilStack: UTSArray<MarkdownToken> = if (item.tokens != null && item.tokens!!.length > 0) { item.tokens!! } else { if (item.items != null && item.items!!.length > 0) { item.items!! } else { UTSArray() } };
            if (chilStack.length > 0) {
                // The recursive result is unwrapped with toRaw and spread into this level's
                // result, which keeps depth-first order.
                result.push(
                    *(toRaw(this.getLeafNodes(
                        chilStack,
                        item,
                    )) as Collection<MarkdownToken>).toTypedArray(),
                );
            } else {
                result.push(
                    item
                );
            }
        });
        return result;
    }

    public fun markTreeToList(listToken: MarkdownToken): UTSArray<UTSArray<MarkdownToken>> {
        if (this.noProcessTypes.includes(listToken.type!!)) {
            return _uA(
                _uA(
                    listToken
                )
            );
        }
        // Leaves come from a copy of items, else tokens, else the root alone. Only the arrays are
        // copied; getLeafNodes still modifies the shared token objects in place.
        val leafTokens = this.getLeafNodes((listToken.items?.slice() ?: (listToken.tokens?.slice() ?: _uA(
            listToken
        ))), listToken);
        val list: UTSArray<UTSArray<MarkdownToken>> = UTSArray();
        val length = leafTokens.length;
        var i: Number = 0;
        while (i < length) {
            val leaf = leafTokens[i];
            val prevType = if (i > 0) { leafTokens[i - 1].type } else { null };
            // A new group starts when the type changes or both types are null, but code after text
            // or text after code stays in the current group. The first leaf always opens a group,
            // so lastGroup exists. For example, types text, code, text, strong give [[text, code,
            // text], [strong]].
            if ((leaf.type != prevType || leaf.type == null && prevType == null) && !(prevType == "code" && leaf.type == "text") && !(prevType == "text" && leaf.type == "code")) {
                list.push(
                    UTSArray()
                );
            }
            val lastGroup = list[list.length - 1];
            // A list-item break token that would be first in a group is skipped, so no group opens
            // with a newline.
            if (!(numberEquals(lastGroup.length, 0) && leaf.className == "list-item-br")) {
                lastGroup.push(
                    leaf
                );
            }
            i++;
        }
        return list;
    }

    constructor() {}
}
