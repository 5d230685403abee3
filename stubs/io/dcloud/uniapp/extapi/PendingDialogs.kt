// Stand-in for the host's modal and action-sheet windows: the open ones, answered by their button or item text.
package io.dcloud.uniapp.extapi

object PendingDialogs {
    // One open dialog: its printed line, its buttons in order, the text of an editable modal, and what a tap does.
    class Dialog(val line: String, val buttons: List<String>, var text: String?, val answer: (index: Int, text: String?) -> Unit)

    private val dialogs = ArrayList<Dialog>()

    fun open(dialog: Dialog) {
        dialogs.add(dialog)
        ExtHost.print(dialog.line)
    }

    // The dialog on top, as printed, or null when none is open.
    fun describe(): String? {
        val d = dialogs.lastOrNull() ?: return null
        return if (d.text != null) d.line + " | text: " + d.text else d.line
    }

    // Answers the dialog on top by the text of one of its buttons; false when nothing matches.
    fun tap(label: String): Boolean {
        val d = dialogs.lastOrNull() ?: return false
        var index = d.buttons.indexOf(label)
        if (index < 0) {
            index = d.buttons.indexOfFirst { it.trim().equals(label.trim(), ignoreCase = true) }
        }
        if (index < 0) {
            return false
        }
        dialogs.remove(d)
        val text = d.text
        ExtHost.post { d.answer(index, text) }
        return true
    }

    // Sets the text of the open editable modal; false when there is none.
    fun type(value: String): Boolean {
        val d = dialogs.lastOrNull() ?: return false
        if (d.text == null) {
            return false
        }
        d.text = value
        return true
    }

    fun isOpen(): Boolean = dialogs.isNotEmpty()

    fun clear() {
        dialogs.clear()
    }
}
