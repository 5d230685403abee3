// Stand-in for the native TextMate scope parser: a plain tokenizer that splits code into keyword, string, number, comment and plain tokens.
package com.dcloud.scopeparser

import org.json.JSONArray
import org.json.JSONObject

/**
 * Grammars are kept by handle; the grammar text itself is not interpreted. tokenizeLine returns a
 * JSON array of {start, end, token} with UTF-8 byte offsets, token being "source.<lang>" plus the
 * token's kind. A block comment left open carries over to the next line until resetHandle.
 */
class MainActivity {
    private class Handle(val languageId: String) {
        var inBlockComment = false
    }

    private val handles = HashMap<Long, Handle>()
    private var nextId = 1L

    fun addGrammar(languageId: String, grammar: String): Long {
        val id = nextId++
        handles[id] = Handle(languageId)
        return id
    }

    fun resetHandle(grammarId: Long) {
        handles[grammarId]?.inBlockComment = false
    }

    fun tokenizeLine(grammarId: Long, languageId: String, line: String): String {
        val handle = handles.getOrPut(grammarId) { Handle(languageId) }
        val lang = languageId.lowercase()
        // Every scope is "source.<lang>" built from the language id, optionally followed by one of
        // four generic kinds (keyword, string, constant.numeric, comment). A TextMate tokenizer
        // instead takes the base scope from the grammar's scopeName and finer names such as
        // keyword.control from the grammar's rules, so code that matches on full scope names sees
        // only these coarse ones here.
        val base = "source.$lang"
        val lineComment = LINE_COMMENTS[lang] ?: if (lang in NO_LINE_COMMENT_LANGS) null else "//"
        val block = BLOCK_COMMENTS[lang] ?: if (lang in HASH_COMMENT_LANGS || lang in NO_LINE_COMMENT_LANGS && lang != "css") null else Pair("/*", "*/")
        val caseless = lang in CASELESS_LANGS
        val keywords = keywordsFor(lang)
        val out = JSONArray()
        var bytePos = 0
        var lastKind: String? = null
        var lastObj: JSONObject? = null
        // Adjacent pieces of the same kind are merged into one token.
        fun emit(text: String, kind: String) {
            if (text.isEmpty()) return
            val len = text.toByteArray(Charsets.UTF_8).size
            if (kind == lastKind && lastObj != null) {
                lastObj!!.put("end", bytePos + len)
            } else {
                val o = JSONObject().put("start", bytePos).put("end", bytePos + len)
                    .put("token", if (kind == "") base else "$base $kind")
                out.put(o)
                lastObj = o
                lastKind = kind
            }
            bytePos += len
        }
        var i = 0
        val n = line.length
        while (i < n) {
            // Only an open block comment carries over to the next line. A TextMate tokenizer keeps
            // its whole rule stack from line to line, but here a string or template literal left
            // open is closed at the end of its line, and the next line starts again in plain code.
            if (handle.inBlockComment && block != null) {
                val close = line.indexOf(block.second, i)
                val end = if (close < 0) n else close + block.second.length
                if (close >= 0) handle.inBlockComment = false
                emit(line.substring(i, end), COMMENT)
                i = end
                continue
            }
            val c = line[i]
            when {
                block != null && line.startsWith(block.first, i) -> {
                    handle.inBlockComment = true
                    emit(block.first, COMMENT)
                    i += block.first.length
                }
                lineComment != null && line.startsWith(lineComment, i) -> {
                    val end = if (line.endsWith("\n")) n - 1 else n
                    emit(line.substring(i, end), COMMENT)
                    i = end
                }
                c == '"' || c == '\'' || c == '`' -> {
                    var j = i + 1
                    while (j < n && line[j] != c && line[j] != '\n') {
                        j += if (line[j] == '\\' && j + 1 < n) 2 else 1
                    }
                    if (j < n && line[j] == c) j++
                    emit(line.substring(i, j), STRING)
                    i = j
                }
                c.isDigit() || (c == '.' && i + 1 < n && line[i + 1].isDigit() && (i == 0 || !isWord(line[i - 1]))) -> {
                    var j = i + 1
                    while (j < n && (line[j].isLetterOrDigit() || line[j] == '.' || line[j] == '_')) j++
                    emit(line.substring(i, j), NUMBER)
                    i = j
                }
                isWordStart(c) -> {
                    var j = i + 1
                    while (j < n && isWord(line[j])) j++
                    val word = line.substring(i, j)
                    val key = if (caseless) word.lowercase() else word
                    emit(word, if (key in keywords) KEYWORD else "")
                    i = j
                }
                else -> {
                    emit(c.toString(), "")
                    i++
                }
            }
        }
        return out.toString()
    }

    private fun isWordStart(c: Char) = c.isLetter() || c == '_' || c == '$'
    private fun isWord(c: Char) = c.isLetterOrDigit() || c == '_' || c == '$'

    companion object {
        private const val KEYWORD = "keyword"
        private const val STRING = "string"
        private const val NUMBER = "constant.numeric"
        private const val COMMENT = "comment"
        private val HASH_COMMENT_LANGS = setOf("python", "py", "shell", "sh", "bash", "zsh", "yaml", "yml", "ruby", "rb", "perl", "r", "toml", "dockerfile", "makefile", "ini", "properties")
        private val NO_LINE_COMMENT_LANGS = setOf("html", "xml", "vue", "css", "json", "markdown", "md", "text")
        private val CASELESS_LANGS = setOf("sql", "mysql", "pgsql")
        private val LINE_COMMENTS: Map<String, String> = HASH_COMMENT_LANGS.associateWith { "#" } +
            mapOf("sql" to "--", "mysql" to "--", "pgsql" to "--", "lua" to "--", "haskell" to "--")
        private val BLOCK_COMMENTS = mapOf(
            "html" to Pair("<!--", "-->"), "xml" to Pair("<!--", "-->"), "vue" to Pair("<!--", "-->"),
            "lua" to Pair("--[[", "]]"), "haskell" to Pair("{-", "-}")
        )
        private val C_LIKE_KEYWORDS = setOf(
            "abstract", "as", "async", "await", "break", "case", "catch", "class", "const", "continue",
            "default", "defer", "do", "else", "enum", "export", "extends", "false", "final", "finally", "fn",
            "for", "from", "fun", "func", "function", "go", "if", "impl", "implements", "import", "in",
            "interface", "is", "let", "match", "mut", "new", "nil", "null", "object", "override", "package",
            "private", "protected", "pub", "public", "return", "self", "static", "struct", "super", "switch",
            "this", "throw", "throws", "trait", "true", "try", "typeof", "undefined", "use", "val", "var",
            "void", "when", "where", "while", "yield"
        )
        private val PYTHON_KEYWORDS = setOf(
            "False", "None", "True", "and", "as", "assert", "async", "await", "break", "class", "continue",
            "def", "del", "elif", "else", "except", "finally", "for", "from", "global", "if", "import", "in",
            "is", "lambda", "nonlocal", "not", "or", "pass", "raise", "return", "try", "while", "with", "yield"
        )
        private val SQL_KEYWORDS = setOf(
            "select", "from", "where", "insert", "into", "values", "update", "set", "delete", "join", "left",
            "right", "inner", "outer", "on", "group", "by", "order", "having", "limit", "create", "table",
            "drop", "alter", "and", "or", "not", "null", "as", "distinct", "union", "case", "when", "then",
            "else", "end", "in", "is", "like", "primary", "key", "index"
        )
        private val SHELL_KEYWORDS = setOf(
            "if", "then", "else", "elif", "fi", "for", "while", "until", "do", "done", "case", "esac", "in",
            "function", "return", "local", "export", "echo", "exit"
        )

        private fun keywordsFor(lang: String): Set<String> = when (lang) {
            "python", "py" -> PYTHON_KEYWORDS
            "sql", "mysql", "pgsql" -> SQL_KEYWORDS
            "shell", "sh", "bash", "zsh" -> SHELL_KEYWORDS
            "html", "xml", "vue", "css", "json", "markdown", "md", "text" -> emptySet()
            else -> C_LIKE_KEYWORDS
        }
    }
}
