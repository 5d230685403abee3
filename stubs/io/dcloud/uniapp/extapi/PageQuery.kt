// Stand-in for uni-app x's page element ext APIs: element lookup, selector queries and the keyboard, on the host's element tree.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.HideKeyboardOptions
import io.dcloud.uniapp.framework.extapi.NavResult
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.UTSMainThread

// The element with this id on the current page (a dialog page first), or null.
fun getElementById(id: String): UniElement? {
    val page = Router.current ?: return null
    return Router.findElementById(page, id) ?: Router.stack.lastOrNull()?.let { Router.findElementById(it, id) }
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()

fun hideKeyboard(options: HideKeyboardOptions? = null) {
    UniElementImpl.focused?.blur()
    UTSMainThread.post {
        val r = NavResult("hideKeyboard:ok")
        options?.success?.invoke(r)
        options?.complete?.invoke(r)
    }
}
