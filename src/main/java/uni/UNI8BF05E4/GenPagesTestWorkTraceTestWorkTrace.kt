/*
 * Builds a test page that feeds the AI message component fixed scenarios and a step-by-step
 * streaming simulation. Companion helpers build matched pairs for each step: a markdown tag string
 * for the body text, and a UTSJSONObject processing record with the same executeId, type, name and
 * status. The setup closure builds seven static cases and a set of refs for streaming. StreamStage
 * snapshots write into those refs, moved along either by a setInterval timer or by the buttons.
 * The timer id is shared mutable state; stopStreamTimer clears it, and it also runs on unmount.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * Page subclass whose behaviour is set up in the companion object: the setup closure, the styles
 * and the component options.
 */
open class GenPagesTestWorkTraceTestWorkTrace : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function. Every case object and stage
         * below is built once here, so each Date.now() timestamp reflects page creation, not
         * render time.
         */
        var setup: (__props: GenPagesTestWorkTraceTestWorkTrace) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever invoked outside an active component
            // instance.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesTestWorkTraceTestWorkTrace
            val _cache = _instance.renderCache
            // ===== 测试用例数据 =====
            val case_history_body = "我先看一下当前目录里的工程文件。\n\n" + toolTag("h-exe-1", "ToolCall", "FINISHED", "执行命令 ls -la") + "\n" + toolTag("h-exe-2", "ToolCall", "FAILED", "执行命令 npm run build") + "\n" + toolTag("h-read-1", "ToolCall", "FINISHED", "读取文件 README.md") + "\n\n构建失败了，我先梳理一下项目结构，再修复依赖问题。\n\n" + toolTag("h-plan-tool-1", "ToolCall", "FINISHED", "3 todos") + "\n" + toolTag("h-edit-1", "ToolCall", "FINISHED", "编辑文件 package.json") + "\n" + toolTag("h-edit-2", "ToolCall", "FINISHED", "编辑文件 vite.config.ts") + "\n" + toolTag("h-search-1", "ToolCall", "FINISHED", "搜索 vite 版本兼容问题") + "\n\n" + toolTag("h-skill-1", "Skill", "FINISHED", "前端工程技能") + "\n\n" + toolTag("h-plan-1", "Plan", "FINISHED", "修复计划") + "\n\n构建已恢复，具体修复过程见上方轨迹。"
            // Entries follow the same order and executeIds as the tags in case_history_body.
            // h-exe-2 is built with failed=true, so its result has success false and exitCode 1,
            // which matches its FAILED status.
            val case_history_list = _uA<UTSJSONObject>(makeProcessing("h-exe-1", "ToolCall", "执行命令 ls -la", "FINISHED", terminalResult("ls -la", "total 48\ndrwxr-xr-x  12 user  staff  384 Sep  5 10:00 .", false)), makeProcessing("h-exe-2", "ToolCall", "执行命令 npm run build", "FAILED", terminalResult("npm run build", "error: vite@6 requires node >= 18", true)), makeProcessing("h-read-1", "ToolCall", "读取文件 README.md", "FINISHED", readResult("/workspace/README.md", "# Acme 项目\n基于 uni-app x 的跨端应用。")), makeProcessing("h-plan-tool-1", "ToolCall", "3 todos", "FINISHED", planResult()), makeProcessing("h-edit-1", "ToolCall", "编辑文件 package.json", "FINISHED", editResult("package.json", "\"vite\": \"^4.0.0\"", "\"vite\": \"^5.4.0\"")), makeProcessing("h-edit-2", "ToolCall", "编辑文件 vite.config.ts", "FINISHED", editResult("vite.config.ts", "base: '/'", "base: '/m/'")), makeProcessing("h-search-1", "Knowledge", "搜索 vite 版本兼容问题", "FINISHED", searchResult("vite 5 升级 兼容")), makeProcessing("h-skill-1", "Skill", "前端工程技能", "FINISHED", skillResult()), makeProcessing("h-plan-1", "Plan", "修复计划", "FINISHED", planResult()))
            // This is the only case with fixed epoch-millisecond times. They are 16000 ms apart,
            // so the shown duration stays at 16 s whenever the page opens.
            val case_history_result = UTSJSONObject()
            case_history_result.set("success", false)
            case_history_result.set("outputText", "构建失败的原因是 vite@6 与当前 Node 版本不兼容；已将依赖降级到 vite@5 并修正 base 路径，回归验证仍在进行中。")
            case_history_result.set("startTime", 1757000000000)
            case_history_result.set("endTime", 1757000016000)
            // d1 is tagged twice, first EXECUTING and then FINISHED, while case_dedup_list holds a
            // single d1 record in FINISHED. The section title gives the expected outcome: the same
            // executeId keeps its last state.
            val case_dedup_body = toolTag("d1", "ToolCall", "EXECUTING", "执行命令 npm ls") + "\n" + toolTag("d1", "ToolCall", "FINISHED", "执行命令 npm ls") + "\n" + toolTag("d2", "ToolCall", "FINISHED", "读取文件 a.ts") + "\n" + toolTag("d3", "ToolCall", "FINISHED", "读取文件 b.ts") + "\n\n以上过程展示了重复调用的合并与保留。"
            val case_dedup_list = _uA<UTSJSONObject>(makeProcessing("d1", "ToolCall", "执行命令 npm ls", "FINISHED", terminalResult("npm ls", "diff@9.0.0", false)), makeProcessing("d2", "ToolCall", "读取文件 a.ts", "FINISHED", readResult("/workspace/a.ts", "内容 A")), makeProcessing("d3", "ToolCall", "读取文件 b.ts", "FINISHED", readResult("/workspace/b.ts", "内容 B")))
            val case_dedup_result = UTSJSONObject()
            case_dedup_result.set("success", true)
            case_dedup_result.set("outputText", "去重规则与 PC 一致：同 executeId 保留最后一次状态，不同 executeId 的重复动作逐次保留。")
            // Date.now() - 8000 through Date.now() gives an 8 s span, measured when setup runs.
            case_dedup_result.set("startTime", Date.now() - 8000)
            case_dedup_result.set("endTime", Date.now())
            // The Event tag sits between two pairs of ToolCall tags (o1, o2 before it and o3, o4
            // after), so the case checks that the tool calls on either side are not grouped
            // together.
            val case_openui_body = toolTag("o1", "ToolCall", "FINISHED", "读取文件 a.ts") + "\n" + toolTag("o2", "ToolCall", "FINISHED", "执行命令 ls") + "\n" + toolTag("op1", "Event", "FINISHED", "bravalor_render_openui") + "\n" + toolTag("o3", "ToolCall", "FINISHED", "读取文件 b.ts") + "\n" + toolTag("o4", "ToolCall", "FINISHED", "执行命令 pwd")
            val case_openui_list = _uA<UTSJSONObject>(makeProcessing("o1", "ToolCall", "读取文件 a.ts", "FINISHED", readResult("/workspace/a.ts", "A")), makeProcessing("o2", "ToolCall", "执行命令 ls", "FINISHED", terminalResult("ls", "src", false)), makeProcessing("op1", "Event", "bravalor_render_openui", "FINISHED", openuiResult()), makeProcessing("o3", "ToolCall", "读取文件 b.ts", "FINISHED", readResult("/workspace/b.ts", "B")), makeProcessing("o4", "ToolCall", "执行命令 pwd", "FINISHED", terminalResult("pwd", "/workspace", false)))
            val case_openui_result = UTSJSONObject()
            case_openui_result.set("success", true)
            case_openui_result.set("outputText", "页面已通过 OpenUI 渲染，前后两组工具被它切断，不会合并成一组。")
            case_openui_result.set("startTime", Date.now() - 6000)
            case_openui_result.set("endTime", Date.now())
            // Text paragraphs split the tags into three runs: f1+f2 with one failure, f3+f4 all
            // finished, and f5 left EXECUTING.
            val case_failed_body = toolTag("f1", "ToolCall", "FINISHED", "执行命令 ls") + "\n" + toolTag("f2", "ToolCall", "FAILED", "执行命令 npm test") + "\n\n第一组含失败。\n\n" + toolTag("f3", "ToolCall", "FINISHED", "读取文件 a.ts") + "\n" + toolTag("f4", "ToolCall", "FINISHED", "执行命令 pwd") + "\n\n第二组全部成功。\n\n" + toolTag("f5", "ToolCall", "EXECUTING", "执行命令 npm run e2e")
            // Status comes only from makeProcessing's status argument. f5's terminalResult uses
            // failed=false, so its result reports success true and exitCode 0 even though the step
            // is EXECUTING.
            val case_failed_list = _uA<UTSJSONObject>(makeProcessing("f1", "ToolCall", "执行命令 ls", "FINISHED", terminalResult("ls", "src", false)), makeProcessing("f2", "ToolCall", "执行命令 npm test", "FAILED", terminalResult("npm test", "3 tests failed", true)), makeProcessing("f3", "ToolCall", "读取文件 a.ts", "FINISHED", readResult("/workspace/a.ts", "A")), makeProcessing("f4", "ToolCall", "执行命令 pwd", "FINISHED", terminalResult("pwd", "/workspace", false)), makeProcessing("f5", "ToolCall", "执行命令 npm run e2e", "EXECUTING", terminalResult("npm run e2e", "", false)))
            val case_failed_result = UTSJSONObject()
            case_failed_result.set("success", false)
            case_failed_result.set("outputText", "本轮执行存在失败：测试未通过，e2e 在会话结束时仍在执行按失败处理。")
            case_failed_result.set("startTime", Date.now() - 9000)
            case_failed_result.set("endTime", Date.now())
            // One edit step whose single result carries two diffs, then two adjacent Plan tags.
            // The title text of each tag must match the name given to makeProcessing below.
            val case_multiedit_body = toolTag("m1", "ToolCall", "FINISHED", "编辑文件") + "\n" + toolTag("p1", "Plan", "FINISHED", "计划一（应被去重隐藏）") + "\n" + toolTag("p2", "Plan", "FINISHED", "计划二（保留这个）")
            val case_multiedit_list = _uA<UTSJSONObject>(makeProcessing("m1", "ToolCall", "编辑文件", "FINISHED", multiEditResult()), makeProcessing("p1", "Plan", "计划一（应被去重隐藏）", "FINISHED", planResult()), makeProcessing("p2", "Plan", "计划二（保留这个）", "FINISHED", planResult()))
            val case_multiedit_result = UTSJSONObject()
            case_multiedit_result.set("success", true)
            case_multiedit_result.set("outputText", "已同时编辑 a.ts 与 b.ts；相邻两次计划更新只保留最新一次。")
            case_multiedit_result.set("startTime", Date.now() - 5000)
            case_multiedit_result.set("endTime", Date.now())
            // The closing paragraph must match case_sameanswer_result's outputText character for
            // character. Editing one without the other changes what this case tests.
            val case_sameanswer_body = toolTag("s1", "ToolCall", "FINISHED", "读取文件 a.ts") + "\n" + toolTag("s2", "ToolCall", "FINISHED", "执行命令 ls") + "\n\n这段文字与最终回答完全一致，不应在轨迹里重复出现。"
            val case_sameanswer_list = _uA<UTSJSONObject>(makeProcessing("s1", "ToolCall", "读取文件 a.ts", "FINISHED", readResult("/workspace/a.ts", "A")), makeProcessing("s2", "ToolCall", "执行命令 ls", "FINISHED", terminalResult("ls", "src", false)))
            val case_sameanswer_result = UTSJSONObject()
            case_sameanswer_result.set("success", true)
            case_sameanswer_result.set("outputText", "这段文字与最终回答完全一致，不应在轨迹里重复出现。")
            case_sameanswer_result.set("startTime", Date.now() - 4000)
            case_sameanswer_result.set("endTime", Date.now())
            // ===== 3. 流式模拟数据 + 计时器 =====
            val streamBody = ref("")
            // Think text for the streaming case. All of these refs are written only by
            // StreamStage.apply and resetStreaming.
            val streamThink = ref("")
            // Holds a fresh copy of the current stage's processing list, because apply slices it.
            val streamProcessing = ref(UTSArray<UTSJSONObject>())
            val streamingActive = ref(false)
            // Stays null until the final stage, which is the only one carrying a result object.
            val streamFinalResult = ref<UTSJSONObject?>(null)
            // Zero-based index into streamStages. The label shows it plus one, so it reads 1/7
            // through 7/7.
            val streamStep = ref<Number>(0)
            // Bound to the component's key prop. Because Vue recreates a component when its key
            // changes, each increment remounts the streamed message with fresh internal state.
            val streamKey = ref<Number>(0)
            // Plain variable, not a ref, so changing it never triggers a re-render. A value of 0
            // means no timer is running.
            var streamTimer: Number = 0
            // Builds a StreamStage bound to the five streaming refs and fills in its snapshot
            // fields. Each stage shares the same refs, so apply on any stage overwrites the whole
            // streaming view.
            fun stage(body: String, think: String, processing: UTSArray<UTSJSONObject>, active: Boolean, finalResult: UTSJSONObject? = null): StreamStage {
                val result = StreamStage(streamBody, streamThink, streamProcessing, streamingActive, streamFinalResult)
                result.body = body
                result.think = think
                result.processing = processing
                result.active = active
                result.finalResult = finalResult
                return result
            }
            // Seven stages, each holding the full cumulative body and processing list rather than
            // a delta, so applying any one stage alone gives a consistent view. Stage 1 has only
            // think text, stages 2 to 6 add tags and text, and stage 7 sets active false and
            // attaches the final result.
            val streamStages = _uA(
                stage("", "用户要修构建问题，我先看看目录和配置。", UTSArray(), true),
                stage(toolTag("s-exe-1", "ToolCall", "EXECUTING", "执行命令 ls -la"), "用户要修构建问题，我先看看目录和配置。", _uA<UTSJSONObject>(makeProcessing("s-exe-1", "ToolCall", "执行命令 ls -la", "EXECUTING", terminalResult("ls -la", "", false))), true),
                stage(toolTag("s-exe-1", "ToolCall", "FINISHED", "执行命令 ls -la") + "\n" + toolTag("s-read-1", "ToolCall", "EXECUTING", "读取文件 package.json"), "用户要修构建问题，我先看看目录和配置。", _uA<UTSJSONObject>(makeProcessing("s-exe-1", "ToolCall", "执行命令 ls -la", "FINISHED", terminalResult("ls -la", "package.json vite.config.ts", false)), makeProcessing("s-read-1", "ToolCall", "读取文件 package.json", "EXECUTING", readResult("package.json", ""))), true),
                stage(toolTag("s-exe-1", "ToolCall", "FINISHED", "执行命令 ls -la") + "\n" + toolTag("s-read-1", "ToolCall", "FINISHED", "读取文件 package.json") + "\n\n找到问题了，是 vite 版本过高，我来修复依赖。\n\n", "用户要修构建问题，我先看看目录和配置。", _uA<UTSJSONObject>(makeProcessing("s-exe-1", "ToolCall", "执行命令 ls -la", "FINISHED", terminalResult("ls -la", "package.json vite.config.ts", false)), makeProcessing("s-read-1", "ToolCall", "读取文件 package.json", "FINISHED", readResult("package.json", "\"vite\": \"^6.0.0\""))), true),
                stage(toolTag("s-exe-1", "ToolCall", "FINISHED", "执行命令 ls -la") + "\n" + toolTag("s-read-1", "ToolCall", "FINISHED", "读取文件 package.json") + "\n\n找到问题了，是 vite 版本过高，我来修复依赖。\n\n" + toolTag("s-edit-1", "ToolCall", "EXECUTING", "编辑文件 package.json"), "用户要修构建问题，我先看看目录和配置。", _uA<UTSJSONObject>(makeProcessing("s-exe-1", "ToolCall", "执行命令 ls -la", "FINISHED", terminalResult("ls -la", "package.json vite.config.ts", false)), makeProcessing("s-read-1", "ToolCall", "读取文件 package.json", "FINISHED", readResult("package.json", "\"vite\": \"^6.0.0\"")), makeProcessing("s-edit-1", "ToolCall", "编辑文件 package.json", "EXECUTING", editResult("package.json", "", ""))), true),
                stage(toolTag("s-exe-1", "ToolCall", "FINISHED", "执行命令 ls -la") + "\n" + toolTag("s-read-1", "ToolCall", "FINISHED", "读取文件 package.json") + "\n\n找到问题了，是 vite 版本过高，我来修复依赖。\n\n" + toolTag("s-edit-1", "ToolCall", "FINISHED", "编辑文件 package.json") + "\n\n依赖已修复，正在输出总结。", "用户要修构建问题，我先看看目录和配置。", _uA<UTSJSONObject>(makeProcessing("s-exe-1", "ToolCall", "执行命令 ls -la", "FINISHED", terminalResult("ls -la", "package.json vite.config.ts", false)), makeProcessing("s-read-1", "ToolCall", "读取文件 package.json", "FINISHED", readResult("package.json", "\"vite\": \"^6.0.0\"")), makeProcessing("s-edit-1", "ToolCall", "编辑文件 package.json", "FINISHED", editResult("package.json", "\"vite\": \"^6.0.0\"", "\"vite\": \"^5.4.0\""))), true),
                run {
                    // Built inside run so that only the last stage holds it. Its 16 s span is
                    // measured from setup, not from when the stream reaches this stage.
                    val finalResult = UTSJSONObject()
                    finalResult.set("success", true)
                    finalResult.set("outputText", "已将 vite 从 6.x 降到 5.4 并修复 base 路径，构建问题解决，可以重新执行 `npm run build` 验证。")
                    finalResult.set("startTime", Date.now() - 16000)
                    finalResult.set("endTime", Date.now())
                    stage(toolTag("s-exe-1", "ToolCall", "FINISHED", "执行命令 ls -la") + "\n" + toolTag("s-read-1", "ToolCall", "FINISHED", "读取文件 package.json") + "\n\n找到问题了，是 vite 版本过高，我来修复依赖。\n\n" + toolTag("s-edit-1", "ToolCall", "FINISHED", "编辑文件 package.json") + "\n\n依赖已修复，正在输出总结。", "用户要修构建问题，我先看看目录和配置。", _uA<UTSJSONObject>(makeProcessing("s-exe-1", "ToolCall", "执行命令 ls -la", "FINISHED", terminalResult("ls -la", "package.json vite.config.ts", false)), makeProcessing("s-read-1", "ToolCall", "读取文件 package.json", "FINISHED", readResult("package.json", "\"vite\": \"^6.0.0\"")), makeProcessing("s-edit-1", "ToolCall", "编辑文件 package.json", "FINISHED", editResult("package.json", "\"vite\": \"^6.0.0\"", "\"vite\": \"^5.4.0\""))), false, finalResult)
                }
            )
            // Safe to call repeatedly. Resetting streamTimer to 0 makes later calls skip
            // clearInterval.
            val stopStreamTimer = fun(){
                if (!numberEquals(streamTimer, 0)) {
                    clearInterval(streamTimer)
                    streamTimer = 0
                }
            }
            // Clears every streaming ref to its empty value and bumps streamKey, so the component
            // remounts blank. The empty body and think text, with step 0, are what stepStreaming
            // later reads as "nothing applied yet".
            val resetStreaming = fun(){
                stopStreamTimer()
                streamStep.value = 0
                streamBody.value = ""
                streamThink.value = ""
                streamProcessing.value = UTSArray()
                streamingActive.value = false
                streamFinalResult.value = null
                streamKey.value = streamKey.value + 1
            }
            // Resetting first clears any running interval, so a second click does not leave two
            // timers advancing. Trace with 7 stages: stage 0 is applied at once, and ticks at
            // 2200, 4400 … 13200 ms apply indexes 1 to 6. The tick at 15400 ms computes 7 >= 7 and
            // stops the timer.
            val startStreaming = fun(){
                resetStreaming()
                streamKey.value = streamKey.value + 1
                streamStep.value = 0
                streamStages[0].apply()
                val __tmp = setInterval(fun(){
                    // Next stage index. The bounds check comes before any ref is written, so the
                    // last stage stays displayed.
                    val _redir = streamStep.value + 1;
                    if (_redir >= streamStages.length) {
                        stopStreamTimer();
                        return;
                    }
                    streamStep.value = _redir
                    streamStages[_redir].apply();
                }, 2200)
                // Stores the id so stopStreamTimer, the other buttons and onUnmounted can cancel
                // it.
                streamTimer = __tmp as Number
            }
            // Stops auto mode first, so manual steps and the interval never both advance. If
            // nothing has been applied yet (step 0 with empty body and think), it shows stage 0
            // instead of jumping to stage 1. Stage 0's think text is not empty, so the next click
            // moves on to index 1. At the last index the click does nothing.
            val stepStreaming = fun(){
                stopStreamTimer()
                if (numberEquals(streamStep.value, 0) && streamBody.value.length == 0 && streamThink.value.length == 0) {
                    streamStages[0].apply()
                    return
                }
                val _redir = streamStep.value + 1;
                if (_redir >= streamStages.length) {
                    return;
                }
                streamStep.value = _redir
                streamStages[_redir].apply();
            }
            // Cancels the interval so its callback never writes refs after the page is gone.
            onUnmounted(fun(){
                stopStreamTimer()
            })
            // Render function. Reading refs through unref makes it re-run whenever any streaming
            // ref changes.
            return fun(): Any? {
                // Vertical scroll-view root. Sections render in the order 1, 2, 4, 5, 6, 7, 8,
                // then 3, so the streaming demo comes last even though its title says 3. Only the
                // history case passes think-text. The plain case passes just body-text, with no
                // processing list or final result. The streaming instance alone has is-last-msg
                // true and binds is-conversation-active to streamingActive.
                return _cE("scroll-view", _uM("class" to "page", "direction" to "vertical", "show-scrollbar" to ""), _uA(
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "1. 历史终态轮（默认收起 · 组摘要 · 失败 · Plan · file-read 徽标 · 最终回答）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-history", "body-text" to case_history_body, "think-text" to "先分析用户需求，再决定用哪个工具链完成检索与整理。", "processing-list" to case_history_list, "final-result" to unref(case_history_result), "is-conversation-active" to false, "is-last-msg" to false), null, 8, _uA("final-result"))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "2. 纯文本历史轮（无轨迹 · 正文直出）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-plain", "body-text" to "你好，我是Acme智能体，可以直接对话，也可以让我调用工具完成复杂任务。", "is-conversation-active" to false, "is-last-msg" to false))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "4. 重复与去重（同 executeId 留最终态 · 不同 executeId 逐次保留）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-dedup", "body-text" to case_dedup_body, "processing-list" to case_dedup_list, "final-result" to unref(case_dedup_result), "is-conversation-active" to false, "is-last-msg" to false), null, 8, _uA("final-result"))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "5. OpenUI 切断分组（独立卡 · 前后工具不成组）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-openui", "body-text" to case_openui_body, "processing-list" to case_openui_list, "final-result" to unref(case_openui_result), "is-conversation-active" to false, "is-last-msg" to false), null, 8, _uA("final-result"))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "6. 失败优先级（混合组 failed · 全成功组 finished · 终态残余 EXECUTING 判 failed）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-failed", "body-text" to case_failed_body, "processing-list" to case_failed_list, "final-result" to unref(case_failed_result), "is-conversation-active" to false, "is-last-msg" to false), null, 8, _uA("final-result"))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "7. 多文件编辑（N 个文件 + 徽标链 TS/MD · +N -M）与相邻 Plan 去重（只留最后一个）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-multiedit", "body-text" to case_multiedit_body, "processing-list" to case_multiedit_list, "final-result" to unref(case_multiedit_result), "is-conversation-active" to false, "is-last-msg" to false), null, 8, _uA("final-result"))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "8. 同源回答去重（末段正文与 outputText 相同 → 轨迹不留 · 回答区只显示一次）"),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-sameanswer", "body-text" to case_sameanswer_body, "processing-list" to case_sameanswer_list, "final-result" to unref(case_sameanswer_result), "is-conversation-active" to false, "is-last-msg" to false), null, 8, _uA("final-result"))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "3. 流式模拟（" + _tD(if (unref(streamingActive)) {
                            "运行中"
                        } else {
                            "已结束"
                        }) + "）", 1),
                        _cE("view", _uM("class" to "controls"), _uA(
                            _cE("button", _uM("class" to "ctrl-btn", "size" to "mini", "onClick" to startStreaming), "自动"),
                            _cE("button", _uM("class" to "ctrl-btn", "size" to "mini", "onClick" to stepStreaming), "下一步"),
                            _cE("button", _uM("class" to "ctrl-btn", "size" to "mini", "onClick" to resetStreaming), "重置"),
                            _cE("text", _uM("class" to "stage-label"), "阶段 " + _tD(unref(streamStep) + 1) + "/" + _tD(streamStages.length), 1)
                        )),
                        _cV(unref(GenSubpackagesComponentsAiMsgAiMsgClass), _uM("message-id" to "case-stream", "key" to unref(streamKey), "body-text" to unref(streamBody), "think-text" to unref(streamThink), "processing-list" to unref(streamProcessing), "final-result" to unref(streamFinalResult), "is-conversation-active" to unref(streamingActive), "is-last-msg" to true), null, 8, _uA(
                            "body-text",
                            "think-text",
                            "processing-list",
                            "final-result",
                            "is-conversation-active"
                        ))
                    ))
                ))
            }
        }
        /**
         * Built lazily from styles0 on first access and then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on every read, which is why styles caches the processed
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes use rpx. Each section has a 20rpx margin and padding on all four sides, a
                // 16rpx corner radius and a white card.
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f5f6f8")), "section" to _pS(_uM("marginTop" to "20rpx", "marginRight" to "20rpx", "marginBottom" to "20rpx", "marginLeft" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff")), "section-title" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 600, "color" to "#33363d", "lineHeight" to "40rpx", "marginBottom" to "12rpx")), "controls" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "gap" to "16rpx", "marginBottom" to "12rpx")), "ctrl-btn" to _pS(_uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "stage-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#8b8e96")))
            }
        /**
         * Component options: no inject entries, emits or props, so the page takes no props.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Parameter order is executeId, type, status, name, which is not the same as
         * makeProcessing's order (name before status). The arguments go straight into
         * double-quoted attributes, so none may contain a double quote.
         */
        private fun toolTag(executeId: String, type: String, status: String, name: String): String {
            return "<markdown-custom-process executeid=\"" + executeId + "\" type=\"" + type + "\" status=\"" + status + "\" name=\"" + name + "\"></markdown-custom-process>"
        }
        /**
         * targetId is always 0. When result is null the key is left out entirely rather than set
         * to null.
         */
        private fun makeProcessing(executeId: String, type: String, name: String, status: String, result: UTSJSONObject?): UTSJSONObject {
            val item = UTSJSONObject()
            item.set("executeId", executeId)
            item.set("type", type)
            item.set("name", name)
            item.set("status", status)
            item.set("targetId", 0)
            if (result != null) {
                item.set("result", result)
            }
            return item
        }
        /**
         * The failed flag drives both success (its inverse) and exitCode (1 when failed, 0
         * otherwise). The times span 3 s ending at call time. Command and output go in separate
         * objects: input.command and a single terminal data item.
         */
        private fun terminalResult(command: String, content: String, failed: Boolean): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "ToolCall")
            result.set("name", "terminal")
            result.set("success", !failed)
            result.set("kind", "execute")
            result.set("startTime", Date.now() - 3000)
            result.set("endTime", Date.now())
            val input = UTSJSONObject()
            input.set("command", command)
            result.set("input", input)
            val item = UTSJSONObject()
            item.set("type", "terminal")
            item.set("content", content)
            // Exit code follows failed alone; it does not depend on the content string.
            item.set("exitCode", if (failed) {
                1
            } else {
                0
            })
            result.set("data", _uA(item))
            return result
        }
        /**
         * line_start 1 and line_end 20 are fixed whatever the content length. The times give a 1 s
         * read that ended 1 s before the call.
         */
        private fun readResult(filePath: String, content: String): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "ToolCall")
            result.set("name", "read_file")
            result.set("success", true)
            result.set("kind", "read")
            result.set("startTime", Date.now() - 2000)
            result.set("endTime", Date.now() - 1000)
            val input = UTSJSONObject()
            input.set("file_path", filePath)
            input.set("line_start", 1)
            input.set("line_end", 20)
            result.set("input", input)
            val item = UTSJSONObject()
            item.set("type", "text")
            item.set("content", content)
            result.set("data", _uA(item))
            return result
        }
        /**
         * One diff item for filePath. The streaming stage that is still in progress passes empty
         * oldText and newText, giving a diff with no change yet.
         */
        private fun editResult(filePath: String, oldText: String, newText: String): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "ToolCall")
            result.set("name", "edit_file")
            result.set("success", true)
            result.set("kind", "edit")
            result.set("startTime", Date.now() - 2000)
            result.set("endTime", Date.now() - 500)
            val input = UTSJSONObject()
            input.set("file_path", filePath)
            result.set("input", input)
            val item = UTSJSONObject()
            item.set("type", "diff")
            item.set("path", filePath)
            item.set("oldText", oldText)
            item.set("newText", newText)
            result.set("data", _uA(item))
            return result
        }
        /**
         * Type Knowledge with no kind key. The query goes in input, and data holds one item with
         * title, summary and url.
         */
        private fun searchResult(query: String): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "Knowledge")
            result.set("name", "知识库检索")
            result.set("success", true)
            result.set("startTime", Date.now() - 2000)
            result.set("endTime", Date.now() - 1000)
            val input = UTSJSONObject()
            input.set("query", query)
            result.set("input", input)
            val item = UTSJSONObject()
            item.set("title", "Vite 5 升级指南")
            item.set("summary", "移除 CJS Node API，ssr.external 默认开启。")
            item.set("url", "https://vitejs.dev/guide/migration")
            result.set("data", _uA(item))
            return result
        }
        /**
         * Has no data key; the payload is only input.skill_content.
         */
        private fun skillResult(): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "Skill")
            result.set("name", "前端工程技能")
            result.set("success", true)
            result.set("startTime", Date.now() - 1000)
            result.set("endTime", Date.now())
            val input = UTSJSONObject()
            input.set("skill_content", "按官方迁移清单逐项核对依赖版本。")
            result.set("input", input)
            return result
        }
        private fun planResult(): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "Plan")
            result.set("name", "修复计划")
            result.set("success", true)
            result.set("startTime", Date.now() - 1000)
            result.set("endTime", Date.now())
            val first = UTSJSONObject()
            first.set("status", "completed")
            first.set("content", "定位构建失败原因")
            val second = UTSJSONObject()
            second.set("status", "completed")
            second.set("content", "升级 vite 与插件版本")
            val third = UTSJSONObject()
            third.set("status", "in_progress")
            third.set("content", "回归验证构建")
            result.set("data", _uA(first, second, third))
            return result
        }
        /**
         * Event result whose single data item has type file and a file_path, with no content.
         */
        private fun openuiResult(): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "Event")
            result.set("name", "bravalor_render_openui")
            result.set("success", true)
            result.set("startTime", Date.now() - 1000)
            result.set("endTime", Date.now())
            val item = UTSJSONObject()
            item.set("type", "file")
            item.set("file_path", "data/3f2b8c4a-11d2-4e5f-9a7b-8c6d5e4f3a2b.openui.json")
            result.set("data", _uA(item))
            return result
        }
        /**
         * Two diffs under one step while input.file_path names only a.ts. a.ts replaces one old
         * line with two new lines. b.ts has empty oldText and two new lines, so it is a newly
         * created file.
         */
        private fun multiEditResult(): UTSJSONObject {
            val result = UTSJSONObject()
            result.set("type", "ToolCall")
            result.set("name", "edit_file")
            result.set("success", true)
            result.set("kind", "edit")
            result.set("startTime", Date.now() - 2000)
            result.set("endTime", Date.now() - 1000)
            val input = UTSJSONObject()
            input.set("file_path", "a.ts")
            result.set("input", input)
            val first = UTSJSONObject()
            first.set("type", "diff")
            first.set("path", "a.ts")
            first.set("oldText", "old line")
            first.set("newText", "new line 1\nnew line 2")
            val second = UTSJSONObject()
            second.set("type", "diff")
            second.set("path", "b.ts")
            second.set("oldText", "")
            second.set("newText", "created\nfile")
            result.set("data", _uA(first, second))
            return result
        }
    }
    // 一个流式阶段的快照，apply() 把它写入页面的流式状态
    open class StreamStage {
        /**
         * Snapshot values that stage() overwrites straight after construction. These defaults are
         * only what a stage holds before that.
         */
        var body: String = ""
        var think: String = ""
        var processing: UTSArray<UTSJSONObject> = UTSArray()
        var active: Boolean = true
        var finalResult: UTSJSONObject? = null
        /**
         * Refs owned by setup. Every StreamStage gets the same five, so stages differ only in
         * their snapshot fields.
         */
        private val streamBody: Ref<String>
        private val streamThink: Ref<String>
        private val streamProcessing: Ref<UTSArray<UTSJSONObject>>
        private val streamingActive: Ref<Boolean>
        private val streamFinalResult: Ref<UTSJSONObject?>
        /**
         * Takes only the target refs. The snapshot content is set afterwards through the public
         * fields.
         */
        constructor(streamBody: Ref<String>, streamThink: Ref<String>, streamProcessing: Ref<UTSArray<UTSJSONObject>>, streamingActive: Ref<Boolean>, streamFinalResult: Ref<UTSJSONObject?>) {
            this.streamBody = streamBody
            this.streamThink = streamThink
            this.streamProcessing = streamProcessing
            this.streamingActive = streamingActive
            this.streamFinalResult = streamFinalResult
        }
        /**
         * Writes all five refs in one call. processing is sliced so the ref receives a new array
         * each time, which is a shallow copy sharing the same element objects.
         */
        fun apply() {
            this.streamBody.value = this.body
            this.streamThink.value = this.think
            this.streamProcessing.value = this.processing.slice()
            this.streamingActive.value = this.active
            this.streamFinalResult.value = this.finalResult
        }
    }
}
