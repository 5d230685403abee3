/*
 * Parses markdown into token lists by calling md2json on a lazily created MainActivity instance
 * and decoding its JSON string into an array of MarkdownToken. Any throwable raised while parsing
 * or decoding is caught, logged at most once through a shared flag, and returned as an empty token
 * list with the error message. initCmark resolves right away and isCmarkReady always returns true,
 * so callers need no setup step before md2json.
 */
package uts.sdk.modules.uniCmark

import com.dcloud.cmark.MainActivity
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

/**
 * uni-cmark：将 markdown 解析为 token 列表。
 * 正常集成时通过 libcmark.so 提供原生解析；未加载时降级为空结果并仅记录一次错误。
 */

@JvmField
var cmarkInstance: MainActivity? = null

// 首次使用时创建解析实例
fun getCmarkInstance(): MainActivity {
    if (cmarkInstance == null) {
        cmarkInstance = MainActivity()
    }
    return cmarkInstance!!
}

// libcmark 无法载入时只警告一次
var md2jsonLoadErrorLogged: Boolean = false

fun logMd2jsonLoadErrorOnce(error: Any) {
    // Once set, the flag is never cleared, so every later failure returns quietly without a
    // warning.
    if (md2jsonLoadErrorLogged) return
    md2jsonLoadErrorLogged = true
    console.warn("uni-cmark 不可用（libcmark.so 未加载），请制作自定义调试基座后重试:", error)
}

@Suppress("UNUSED")
fun md2json(markdown: String): ParseMdRes {
    try {
        val resultJson = getCmarkInstance().md2json(markdown)
        val nodes = JSON.parse<UTSArray<MarkdownToken>>(resultJson) as UTSArray<MarkdownToken>
        return ParseMdRes(nodes, "")
    } catch (error: Throwable) {
        logMd2jsonLoadErrorOnce(error)
        // A throwable with a null message yields an empty error string here.
        return ParseMdRes(UTSArray<MarkdownToken>(), error.message ?: "")
    }
}

@Suppress("UNUSED")
fun initCmark(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        return@w
    })
}

@Suppress("UNUSED")
fun isCmarkReady(): Boolean {
    return true
}
