/*
 * Incrementally turns a growing Markdown message into a list of MarkdownToken values for streaming
 * display. runTask is called with the whole message received so far. It appends only the new
 * suffix, rewrites finished math spans into fenced math code blocks, and parses a sliding window
 * of lines with md2json. md2jsonTask then enriches each token asynchronously: table cell widths,
 * KaTeX or Mermaid rendering through proxyWeb, and line-by-line code highlighting. Once a
 * createBeforeDone counter has been called for each token, the result is merged into
 * markdownTokenList starting at its first unclosed token. parseLock and timers keep passes from
 * overlapping, and passes reschedule themselves until the message is done or abort is called.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniLayoutConstraintSize
import io.dcloud.uniapp.runtime.UniTextLayout
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.Date
import io.dcloud.uts.RegExpMatchArray
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.match
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.search
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import kotlin.properties.Delegates
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.ParseMdRes
import uts.sdk.modules.uniCmark.md2json

/**
 * updateCallBack receives a copy of the token list after each pass, with isDone true only on the
 * final pass over a fully received message.
 */
open class ParseMarkdown(
    open var updateCallBack: (markdownTokenList: UTSArray<MarkdownToken>, isDone: Boolean) -> Unit
) {

    open var lastParseLineCodeText: String = ""
    /**
     * The receiver gets a new array from slice, so changing that array leaves markdownTokenList
     * alone, though the token objects themselves are shared.
     */
    open fun doUpdateCallBack(isParseDone: Boolean) {
        val list: UTSArray<MarkdownToken> = markdownTokenList.slice()
        updateCallBack(list, isParseDone)
    }

    /**
     * Only read here: a pass counts as final only when this is true and the line window has
     * reached the last line.
     */
    var msgReceiveDone: Boolean = false
    /**
     * Id of the pending retry timer, 0 when none is pending; runTask and abort clear it before
     * scheduling or stopping.
     */
    var nextTaskTimer: Number = 0
    /**
     * True while a pass runs, including while md2jsonTask waits on asynchronous rendering;
     * released in the md2json callback or on the math-wait path.
     */
    var parseLock: Boolean by Delegates.notNull<Boolean>()
    /**
     * Length of msgBody already appended to myMarkdownText; the next call appends only the
     * characters past this offset.
     */
    var oldMsgBodyLength: Number = 0
    /**
     * The first token here with isClose 0 marks where the next pass starts overwriting.
     */
    var markdownTokenList: UTSArray<MarkdownToken> = _uA();
    var readyParseMdIndex: Number = 0
    /**
     * Half-open window [startLineIndex, endLineIndex) of myMarkdownText lines that the next pass
     * sends to md2json.
     */
    var startLineIndex: Number = 0
    var endLineIndex: Number = 1
    /**
     * Offset in myMarkdownText before which math has already been converted; the search for new
     * math starts here.
     */
    var lastMathEndIndex: Number = 0

    init {
        parseLock = false
    }

    // 每次轮询传入需要解析的msgBody,要及时更新原msgBody
    // 轮询是一个定时器内部递归执行
    /**
     * 消息未解析完时 runTask 会以 setTimeout(runTask, 40) 继续执行,
     * 直到 msgReceiveDone 为 true 且所有行都已解析,或 userAbort 为 true
     */
    var userAbort: Boolean = false
    /**
     * Accumulated message text, rewritten in place when a math span becomes a fenced block.
     */
    var myMarkdownText: String = ""
    fun runTask(msgBody: String) {
        // A msgBody shorter than what was already consumed is ignored and schedules no retry.
        if (msgBody.length < oldMsgBodyLength) {
            // msgBody 比已处理的长度短时不处理
            return
        }
        if (!numberEquals(nextTaskTimer, 0)) {
            clearTimeout(nextTaskTimer);
            nextTaskTimer = 0;
        }

        // If a pass is still running, the same msgBody is retried after 300 ms instead of running
        // two passes at once.
        if (parseLock == true) {
            nextTaskTimer = setTimeout(object : Function0<Unit> {
                override fun invoke() {
                    runTask(msgBody)
                }
            }, 300);
            return;
        }
        parseLock = true;

        // Only the new tail is appended, because earlier text in myMarkdownText may already have
        // been rewritten for math.
        myMarkdownText += msgBody.slice(oldMsgBodyLength);
        oldMsgBodyLength = msgBody.length;

        var tempText = myMarkdownText.slice(lastMathEndIndex);
        // An odd number of ``` fences after lastMathEndIndex means the text ends inside a code
        // block, where dollar signs and backslashes are literal.
        if (numberEquals((tempText.split("```").length - 1) % 2, 0)) {
            // 如果不在代码块中,才会去查找公式
            var lastMarkEndIndex = tempText.lastIndexOf("```");
            // Math is searched only after the last closing fence; with no fence the search starts
            // at lastMathEndIndex itself.
            var markEndIndex = if (numberEquals(lastMarkEndIndex, -1)) 0 else lastMarkEndIndex + 3;
            var tempText2 = tempText.slice(markEndIndex);
            var mathEndStr: String = "";

            // Matches the openers $$, $, \[, \( and \begin{name}. $$ comes before $ in the
            // alternation, so a display opener is not read as an inline one.
            val rex = UTSRegExp("\\$\\$|\\$|\\\\\\[|\\\\\\(|\\\\begin\\{[a-zA-Z*]+\\}", "")
            var min = tempText2.search(rex);
            if (!numberEquals(min, -1)) {
                // 找到了某个数学公式
                var match: RegExpMatchArray = tempText2.match(rex)!!;
                var mathStartStr = match[0] as String;
                var isInline: Boolean = false;
                // Only $ and \( produce inline math; the other openers render in display mode.
                if (mathStartStr == "$" || mathStartStr == "\\(") {
                    isInline = true;
                }
                // The closing marker is looked up by the exact opening text, and an opener without
                // an entry ends the pass with an error.
                mathEndStr = mathMarkMap[mathStartStr] as String? ?: "";
                if (mathEndStr.length == 0) {
                    throw UTSError("mathMarkMap中没有找到对应的结尾");
                }
                val tempText3 = tempText2.slice(min + mathStartStr.length);
                val mathEndIndex = tempText3.indexOf(mathEndStr);
                if (numberEquals(mathEndIndex, -1)) {
                    if (!msgReceiveDone) {
                        // 没有找到结尾,暂不处理,稍后再次尝试
                        parseLock = false;
                        if (!userAbort) {
                            nextTaskTimer = setTimeout(object : Function0<Unit> {
                                override fun invoke() {
                                    runTask(msgBody)
                                }
                            }, 40);
                        }
                        return;
                    }
                    // 消息已接收完毕仍没有结尾时,按普通文本继续解析
                } else {
                    // endMatIndex is relative to tempText2. For tempText2 "a $x$ b" with "$" as
                    // the closing marker: min is 2, tempText3 is "x$ b", mathEndIndex is 1, so
                    // endMatIndex is 4 and mathText is "x".
                    var endMatIndex = mathEndIndex + min + mathStartStr.length;
                    // 截取公式字符
                    var mathText = tempText2.slice(min + mathStartStr.length, endMatIndex);
                    var sendSpaceStr: String = "";
                    if (isInline) {
                        sendSpaceStr = "\n```math-inline\n" + mathText + "\n```\n";
                    } else {
                        sendSpaceStr = "\n```math\n" + mathText + "\n```\n";
                    }
                    // The text is rebuilt from everything before tempText2, the prose before the
                    // opener, the fenced block, and the rest after the closing marker; both
                    // markers are dropped.
                    myMarkdownText = myMarkdownText.slice(0, lastMathEndIndex + markEndIndex) + tempText2.slice(0, min) + sendSpaceStr + tempText2.slice(endMatIndex + mathEndStr.length);
                    // Moves the scan start to the last character of the inserted block. In the
                    // example with no fence before it, sendSpaceStr is 22 characters, so
                    // lastMathEndIndex goes from 0 to 0 + 2 + 22 - 1 = 23, the block's final
                    // newline.
                    lastMathEndIndex += markEndIndex + min + sendSpaceStr.length - 1;
                }
            }
        }

        // lines and isReceiveDone are computed before the asynchronous parse and are used
        // unchanged in its callback, even if more text arrives meanwhile.
        var lines: UTSArray<String> = myMarkdownText.split("\n");
        var needProcessText = lines.slice(startLineIndex, endLineIndex).join("\n");
        val isReceiveDone = msgReceiveDone && numberEquals(lines.length, endLineIndex);
        val startTime = Date.now();
        md2jsonTask(needProcessText, object : Function1<UTSArray<MarkdownToken>, Unit> {
            override fun invoke(list: UTSArray<MarkdownToken>) {
                val isMain: Boolean = Thread.currentThread().name == "main";
                // With two or more tokens, the first is complete. A leading table closes only when
                // list[1] is closed, and since md2jsonTask leaves the last token and tables open,
                // that needs at least two more tokens after it.
                if (list.length > 1) {
                    // 此时需要减1,确保不会将最后一个消息给关闭
                    if (list[0].type != "table" || numberEquals(list[1].isClose, 1)) {
                        // The window restarts one line before its old end, so a possibly growing
                        // last line is parsed again; for a window [0, 3) both indexes become 2.
                        endLineIndex -= 1;
                        startLineIndex = endLineIndex;
                        // NOTE 直接可以将第一个元素标记为结束,不需要最后元素被设置为结束了
                        list[0].isClose = 1;
                    } else {
                        // A leading table that is still open widens the window by two lines, so
                        // more rows are parsed together with it.
                        endLineIndex += 2;
                    }
                } else {
                    // With one token or none, the block may still be open, so the window grows by
                    // two lines.
                    endLineIndex += 2;
                }
                // Keeps the window within the lines captured at the start of this pass.
                if (endLineIndex > lines.length) {
                    endLineIndex = lines.length;
                }

                // The new list was parsed from the line where the open tokens began, so it
                // replaces them position by position and appends any extra tokens.
                var theIndex: Int = markdownTokenList.findIndex(object : Function1<MarkdownToken, Boolean?> {
                    override fun invoke(markdownToken: MarkdownToken): Boolean? {
                        return numberEquals(markdownToken.isClose, 0);
                    }
                }).toInt()
                if (theIndex != -1) {
                    // 存在未关闭的元素,从该位置开始覆盖
                    var temp: Number = 0
                    while (temp < list.length) {
                        if (theIndex + temp < markdownTokenList.length) {
                            markdownTokenList[theIndex + temp] = list[temp]
                        } else {
                            markdownTokenList.push(list[temp] as MarkdownToken)
                        }
                        temp++
                    }
                } else {
                    // With no open token, the new tokens are appended as they are.
                    markdownTokenList.push(*list.toTypedArray())
                }

                // After abort the merged tokens are kept, but no update is sent and no further
                // pass is scheduled.
                if (userAbort == true) {
                    parseLock = false;
                    return;
                }
                // 只有在数据没有解析完的情况下才会继续调用
                if (isReceiveDone == false) {
                    // Keeps polling every 40 ms until the window covers all lines of a fully
                    // received message.
                    setTimeout(object : Function0<Unit> {
                        override fun invoke() {
                            runTask(msgBody)
                        }
                    }, 40)
                }

                // The update is sent before parseLock is released, so a runTask started from
                // inside the callback hits the lock check and is retried after 300 ms.
                doUpdateCallBack(isReceiveDone)
                parseLock = false;
            }
        });
    }

    /**
     * The pending retry is cleared, and the pass callbacks and the math-wait path check userAbort
     * before rescheduling.
     */
    fun abort() {
        userAbort = true
        if (!numberEquals(nextTaskTimer, 0)) {
            clearTimeout(nextTaskTimer)
            nextTaskTimer = 0
        }
    }

    /**
     * Parses markdownText into tokens and starts one asynchronous step per token; md2JsonCallBack
     * runs once afterDone has been called for each token, and any exception yields an empty list
     * instead.
     */
    fun md2jsonTask(markdownText: String, md2JsonCallBack: (UTSArray<MarkdownToken>) -> Unit) {
        // 这里可替换为自定义的插件模块来解析markdown字符串,核心是返回一个解析后的数组
        // 避免 UTS 版本 / 插件不存在或不可用时导致应用直接崩溃。
        // 在某些未接入 uni-cmark 的环境下，这里统一兜底为空结果，由调用方按纯文本展示即可。
        try {
            // 解析 Markdown，根据返回结果中的 errorMsg 进行提示和日志记录。
            var list: UTSArray<MarkdownToken> = _uA()
            val parseResult: ParseMdRes = md2json(markdownText) as ParseMdRes

            // A non-empty errorMsg is only logged; parseResult.data is still used below.
            if (parseResult.errorMsg.length > 0) {
                // 首次错误只打印一次警告，避免重复日志
                if (!md2jsonErrorLogged) {
                    md2jsonErrorLogged = true
                    console.warn("md2json 不可用，已降级为纯文本展示（App 需自定义调试基座）:", parseResult.errorMsg)
                }
            }

            list = parseResult.data

            // With no tokens, the answer comes at once and no counter is built.
            if (numberEquals(list.length, 0)) {
                md2JsonCallBack(_uA()); return
            }
            // Each branch below must call afterDone once per token, or md2JsonCallBack fires too
            // early or never.
            val afterDone = createBeforeDone(list.length, object : Function0<Unit> {
                override fun invoke() {
                    md2JsonCallBack(list)
                }
            })
            for (loopIndex in 0 until list.length.toInt()) {
                val item = list[loopIndex]
                // The id is the count of closed tokens already kept plus this index, so a
                // re-parsed open token gets the same id as before; with 3 closed tokens, index 1
                // becomes "u4".
                item.uniqueId = "u" + (markdownTokenList.filter(
                    object : Function1<MarkdownToken, Boolean?> {
                        override fun invoke(markdownToken: MarkdownToken): Boolean? {
                            return numberEquals(markdownToken.isClose, 1);
                        }
                    }
                ).length + loopIndex).toString(10);
                // 除最后一个元素外都标记为关闭
                item.isClose = if (!numberEquals(loopIndex, list.length - 1)) 1 else 0;
                // Tables stay open here whatever their position; runTask decides when they close.
                if (item.type == "table") {
                    item.isClose = 0;
                    setTableContentWidth(item.tokens!!, object : Function0<Unit> {
                        override fun invoke() {
                            afterDone()
                        }
                    });
                } else if (item.type == "code_block") {
                    // A code block with no text counts as done at once.
                    if (item.text == null) {
                        item.text = ""
                        afterDone()
                    } else {
                        val _lang = item.lang ?: "text";
                        val lang = _lang.toLowerCase();
                        // Any language starting with math, such as math-inline, is rendered as
                        // math; displayMode is false when the language contains inline.
                        if (lang == "math" || numberEquals(lang.indexOf("math"), 0)) {
                            item.displayMode = if (lang.indexOf("inline") >= 0) false else true;
                            parseMath(item, object : Function1<MarkdownToken?, Unit> {
                                override fun invoke(mathToken: MarkdownToken?) {
                                    if (mathToken != null) {
                                        // The rendered token replaces the code block in list; a
                                        // null result keeps the original.
                                        list[loopIndex] = mathToken
                                    }
                                    afterDone()
                                }
                            });
                        } else if (_lang == "mermaid") {
                            parseMermaid(item, object : Function0<Unit> {
                                override fun invoke() {
                                    afterDone()
                                }
                            });
                        } else {
                            parseCodehighlight(item, object : Function0<Unit> {
                                override fun invoke() {
                                    afterDone()
                                }
                            });
                        }
                    }
                } else {
                    afterDone()
                }
            }
        } catch (e: Throwable) {
            // 捕获任何在调用 md2json 或处理结果过程中发生的异常
            console.error("md2jsonTask failed, uni-cmark 不可用（iOS 需自定义基座）:", e)
            md2JsonCallBack(_uA())
        }
    }

    /**
     * Highlights a code block through parseLineCode one line at a time, in order, then calls
     * callBack.
     */
    fun parseCodehighlight(codeToken: MarkdownToken, callBack: () -> Unit) {
        val oldCodeToken = markdownTokenList.find(object : Function1<MarkdownToken, Boolean?> {
            override fun invoke(markdownToken: MarkdownToken): Boolean? {
                return markdownToken.uniqueId == codeToken.uniqueId
            }
        });

        // With the same uniqueId and the same text as the kept token, its highlighted tokens are
        // reused instead of parsing again.
        if ((oldCodeToken != null) && oldCodeToken.text == codeToken.text) {
            codeToken.codeTokens = oldCodeToken.codeTokens
            callBack();
            return;
        }

        var lastTokenIndex: Number = 0
        if (oldCodeToken != null) {
            val size = oldCodeToken.codeTokens?.length ?: 0

            oldCodeToken.codeTokens?.slice(0, if (size < 2) 0 else size - 2);
            // Highlighting starts at the length of this token's own codeTokens, or 0 when it has
            // none.
            lastTokenIndex = codeToken.codeTokens?.length ?: 0
        }

        val lines = if (codeToken.text == null) _uA() else codeToken.text!!.split("\n");

        fun parseLineCodeTarsk() {
            // With no lines, an empty string is still parsed once before callBack.
            val line = if (lastTokenIndex < lines.length) lines[lastTokenIndex] else "";
            parseLineCode(object : Function1<ParseLineCodeRes, Unit> {
                override fun invoke(parseCodeRes: ParseLineCodeRes) {
                    // Errors are only logged, and the walk continues with the next line.
                    if (parseCodeRes.error == null) {
                        val codeTokens: UTSArray<MarkdownToken> = parseCodeRes.tokens
                        if (codeToken.codeTokens == null) {
                            codeToken.codeTokens = _uA(codeTokens);
                        } else {
                            codeToken.codeTokens!!.push(codeTokens);
                        }
                    } else {
                        console.log("parseCodeRes.error: ", parseCodeRes.error);
                    }

                    // Each result triggers the next line, so a line is parsed only after the
                    // previous one has answered.
                    if (lastTokenIndex + 1 < lines.length) {
                        lastTokenIndex++;
                        parseLineCodeTarsk();
                    } else {
                        callBack()
                    }
                }
            }, line, codeToken.lang ?: "text");
        }

        parseLineCodeTarsk()
    }

    fun parseMermaid(mermaidToken: MarkdownToken, callBack: () -> Unit) {
        // An open Mermaid block is the last token and may be incomplete, so it is not rendered
        // until a later pass closes it.
        if (numberEquals(mermaidToken.isClose, 0)) {
            callBack();
            return;
        }
        proxyWeb.callMethod(_uO(
            "action" to "renderMermaid",
            "mermaidText" to mermaidToken.text
        ), object : Function1<UTSJSONObject, Unit> {
            override fun invoke(res: UTSJSONObject) {
                var imageDataURL = (res.get("imageDataURL")) as String
                // An empty imageDataURL leaves href, width and height as they were; callBack runs
                // either way.
                if (imageDataURL.length > 0) {
                    mermaidToken.href = imageDataURL;

                    val width = res.get("width") as Number?
                    val height = res.get("height") as Number?
                    if (width != null) {
                        mermaidToken.width = width
                    }
                    if (height != null) {
                        mermaidToken.height = height
                    }
                }
                callBack()
            }
        })
    }

    /**
     * Math goes to proxyWeb's katexRender action, and callBack receives a new math token;
     * displayMode defaults to true when unset.
     */
    fun parseMath(mathToken: MarkdownToken, callBack: (mathToken: MarkdownToken?) -> Unit) {
        // NOTE: KaTex对于首尾多余空格暂时没有做处理,先处理掉
        mathToken.text = mathToken.text?.trim();

        proxyWeb.callMethod(_uO(
            "action" to "katexRender",
            "pureMathText" to mathToken.text!!,
            "displayMode" to (mathToken.displayMode ?: true)
        ), object : Function1<UTSJSONObject, Unit> {
            override fun invoke(res: UTSJSONObject) {
                // Each field may be missing from the response and then stays null in the new
                // token.
                val imageDataURL = (res.get("imageDataURL")) as String?;
                val width = res.get("width") as Number?;
                val height = res.get("height") as Number?;
                val resultHtml = res.get("resultHtml") as String?;
                // 不直接修改mathToken,保持其原子性
                val returnMathToken = MarkdownToken(
                    type = "math",
                    text = mathToken.text!!,
                    html = resultHtml,
                    isClose = mathToken.isClose ?: 0,
                    displayMode = mathToken.displayMode ?: true,
                    uniqueId = mathToken.uniqueId!!,
                    href = imageDataURL,
                    width = width,
                    height = height
                );
                callBack(returnMathToken)
            }
        })
    }

    /**
     * Measures each word of a table, adds word widths into its cell's width, and calls callBack
     * after the last measurement.
     */
    fun setTableContentWidth(tableData: UTSArray<MarkdownToken>, callBack: () -> Unit) {
        // The count is the number of word tokens across all rows and cells; two rows of three
        // cells with one word each give 6, and zero words calls callBack at once.
        val afterDone = createBeforeDone(
            tableData.reduce(object : Function2<Number, MarkdownToken, Number> {
                override fun invoke(p1: Number, tableCellData: MarkdownToken): Number {
                    return p1 + (tableCellData.tokens?.reduce(object :
                        Function2<Number, MarkdownToken, Number> {
                        override fun invoke(p1: Number, lineData: MarkdownToken): Number {
                            return p1 + (lineData.tokens?.length ?: 0)
                        }
                    }, 0) ?: 0)
                }
            }, 0), callBack
        )
        for (rowIndex in 0 until tableData.length.toInt()) {
            for (itemIndex in 0 until tableData[rowIndex].tokens!!.length.toInt()) {
                for (wordIndex in 0 until (tableData[rowIndex].tokens!![itemIndex].tokens?.length
                    ?: 0).toInt()) {
                    val wordData = tableData[rowIndex].tokens!![itemIndex].tokens!![wordIndex]
                    // The first row is measured at 16 px and the others at 14 px.
                    val fontSize = if (rowIndex == 0) 16 else 14
                    val text = wordData.text
                        ?: default.getTokensText(wordData.tokens)

                    getMeasureTextWidth(object : Function1<Number, Unit> {
                        override fun invoke(width: Number) {
                            wordData.width = width
                            // Cell width starts at 0 and grows by each measured word.
                            tableData[rowIndex].tokens!![itemIndex].width = (tableData[rowIndex].tokens!![itemIndex].width
                                ?: 0) + wordData.width!!
                            afterDone()
                        }
                    }, text, fontSize)
                }
            }
        }
    }

    /**
     * Measures synchronously with UniTextLayout under a default constraint; fontSize 14 is passed
     * as "14px".
     */
    fun getMeasureTextWidth(callBack: (realWidth: Number) -> Unit, text: String, fontSize: Number) {
        // 设置字体和文字内容
        val layout = UniTextLayout()
        layout.setText(text)
        layout.setFontSize(fontSize + "px")

        // 测量文字的宽度和高度
        val size = layout.measure(UniLayoutConstraintSize())

        // 返回文字的宽度
        callBack(size.width)
    }

    /**
     * 返回一个根据调用次数去调用另一个函数的函数
     * @param { Function } callBack 需要调用的函数
     */
    fun createBeforeDone(totalCount: Number, callBack: Function0<Unit>): Function0<Unit> {
        // A non-positive count calls callBack right away and returns a no-op, so callers never
        // wait on zero steps.
        if (totalCount <= 0) {
            callBack()
            return object : Function0<Unit> {
                override fun invoke() {
                }
            }
        }
        // The counter and flag live in this closure, so each returned function keeps its own
        // count.
        var alreadyCount: Number = 0;
        var hasCallBack: Boolean = false
        return object : Function0<Unit> {
            override fun invoke() {
                // Fires once: with totalCount 3, the first two calls only count, the third runs
                // callBack, and any later call returns early.
                if (hasCallBack == true) {
                    return;
                }
                alreadyCount += 1;
                if (alreadyCount >= totalCount) {
                    hasCallBack = true
                    callBack();
                }
            }
        }
    }
}
