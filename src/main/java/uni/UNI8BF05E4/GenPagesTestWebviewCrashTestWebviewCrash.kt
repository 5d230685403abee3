/*
 * Runs a page that stress-tests a web-view: it mounts and unmounts the web-view many times and
 * injects history.pushState calls into it, logging each step. setup builds reactive refs and plain
 * flags that every scenario shares, then returns a render function. The render function shows the
 * status refs and four buttons, and it mounts the web-view only while wvAlive is true. Each button
 * starts one scenario coroutine. A scenario mounts the web-view by setting wvAlive, then waits in
 * waitLoaded until onWvLoad sets wvLoaded. The numbered log line shows the last step reached.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent

open class GenPagesTestWebviewCrashTestWebviewCrash : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        /**
         * Each local function below captures these per-instance refs and counters, so they all
         * share the state of one page instance.
         */
        var setup: (GenPagesTestWebviewCrashTestWebviewCrash) -> Any? = fun(crash: GenPagesTestWebviewCrashTestWebviewCrash): Any? {
            val __temp = getCurrentInstance()!!
            val proxy = __temp.proxy
            val crash = proxy as GenPagesTestWebviewCrashTestWebviewCrash
            val _cache = __temp.renderCache
            // scenario, progress and lastLog are shown in the status texts, so writing them
            // refreshes the page.
            val scenario = ref("待启动")
            val progress = ref("-")
            val lastLog = ref("-")
            // Toggling this ref creates or destroys the web-view through the v-if branch in the
            // render function, and that is how every scenario mounts and unmounts it.
            val wvAlive = ref(false)
            val wvUrl = ref<String>("https://baidu.com")
            // This is a plain boolean rather than a reactive ref. onWvLoad writes it and the
            // waitLoaded polling loop reads it. Each scenario resets it to false before mounting,
            // so a load event from an earlier mount is not counted.
            val wvLoaded = kotlin.jvm.internal.Ref.BooleanRef()
            // logSeq starts at 0, so the first log call prints as #1.
            val logSeq = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            logSeq.element = 0
            val instance = getCurrentInstance()
            // Increments the sequence and builds the visible line. For example, the third call
            // with tag "x" sets lastLog to "#3 x" and prints "[wv-crash-test] #3 x" to the
            // console.
            fun log(tag: String) {
                logSeq.element = (logSeq.element + 1)
                lastLog.value = "#${logSeq.element.toString(10)} $tag"
                console.log("[wv-crash-test] ${lastLog.value}")
            }
            fun onWvLoad(event: UniWebViewLoadEvent) {
                wvLoaded.element = true
                log("web-view @load 到达")
            }
            // Wraps setTimeout in a promise that resolves with Unit after ms milliseconds and
            // never rejects.
            fun sleep(ms: Number): UTSPromise<Unit> {
                return UTSPromise<Unit>({ resolve, _ ->
                    setTimeout(fun(){
                        resolve(Unit)
                    }, ms)
                })
            }
            // Looks up the context by the same id the render function gives the web-view. If no
            // context is returned, for example while the web-view is unmounted, the safe call
            // skips evalJS. For n = 7 the script replaces the URL with pathname plus "#t7". Script
            // errors are caught inside the JavaScript, and Kotlin-side exceptions are logged and
            // swallowed.
            fun pushStateOnce(n: Number) {
                try {
                    val wvCtx = createWebviewContext("crash-test-wv", instance?.proxy)
                    wvCtx?.evalJS("try{history.pushState({},'',location.pathname+'#t" + n.toString(10) + "')}catch(e){}")
                } catch (e: Throwable) {
                    log("pushState evalJS 异常(忽略): ${e}")
                }
            }
            // Polls the flag every 100 ms. It resolves once the flag is true or once the elapsed
            // time exceeds timeoutMs, and on timeout it logs and still resolves, so the calling
            // scenario always continues.
            fun waitLoaded(timeoutMs: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val start = Date.now()
                    while(!wvLoaded.element){
                        if ((Date.now() - start) > timeoutMs) {
                            log("等待 @load 超时 ${timeoutMs.toString(10)}ms，继续")
                            break
                        }
                        await(sleep(100))
                    }
                })
            }
            // Runs 50 cycles of mount, wait for load (up to 6000 ms), hold 800 ms, unmount, and a
            // 400 ms gap. Progress is updated as "k/50" after each full cycle.
            fun runChurn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    scenario.value = "A 纯建销"
                    val total = 50
                    for(cycle in 1..total){
                        wvLoaded.element = false
                        log("A cycle${cycle.toString(10)}/${total.toString(10)} mount")
                        wvAlive.value = true
                        await(waitLoaded(6000))
                        await(sleep(800))
                        log("A cycle${cycle.toString(10)}/${total.toString(10)} unmount")
                        wvAlive.value = false
                        await(sleep(400))
                        progress.value = "${cycle.toString(10)}/${total.toString(10)}"
                    }
                    log("A 纯建销完成，未崩")
                })
            }
            // Mounts once and never unmounts. It then fires 200 pushState calls 30 ms apart.
            fun runPushStateStorm(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    scenario.value = "B pushState 风暴"
                    wvLoaded.element = false
                    log("B mount（一次性）")
                    wvAlive.value = true
                    await(waitLoaded(8000))
                    val total = 200
                    for(n in 1..total){
                        // With n % 20 == 1 the loop logs only at n = 1, 21, …, 181, which gives
                        // ten log lines instead of 200.
                        if (n % 20 == 1) {
                            log("B pushState ${n.toString(10)}/${total.toString(10)}")
                        }
                        pushStateOnce(n)
                        await(sleep(30))
                        progress.value = "${n.toString(10)}/${total.toString(10)}"
                    }
                    log("B pushState 风暴完成，未崩（webview 保持挂载）")
                })
            }
            // Each of the 10 cycles mounts, waits up to 6000 ms for load, and fires 10 pushState
            // calls 50 ms apart. The web-view is then unmounted right after the last call's 50 ms
            // sleep.
            fun runMixed(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    scenario.value = "C 混合"
                    val total = 10
                    for(cycle in 1..total){
                        wvLoaded.element = false
                        log("C cycle${cycle.toString(10)}/${total.toString(10)} mount")
                        wvAlive.value = true
                        await(waitLoaded(6000))
                        for(i in 1..10){
                            log("C cycle${cycle.toString(10)} pushState ${i.toString(10)}/10")
                            pushStateOnce(i)
                            await(sleep(50))
                        }
                        log("C cycle${cycle.toString(10)}/${total.toString(10)} unmount")
                        wvAlive.value = false
                        await(sleep(300))
                        progress.value = "${cycle.toString(10)}/${total.toString(10)}"
                    }
                    log("C 混合完成，未崩")
                })
            }
            // Same cycle as the mixed scenario, with 15 cycles, no per-call logs, and an extra 600
            // ms pause between the last pushState and the unmount.
            fun runQuiescedChurn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    scenario.value = "D C+熄火"
                    val total = 15
                    for(cycle in 1..total){
                        wvLoaded.element = false
                        log("D cycle${cycle.toString(10)}/${total.toString(10)} mount")
                        wvAlive.value = true
                        await(waitLoaded(6000))
                        for(i in 1..10){
                            pushStateOnce(i)
                            await(sleep(50))
                        }
                        log("D cycle${cycle.toString(10)}/${total.toString(10)} quiesce 600ms")
                        await(sleep(600))
                        log("D cycle${cycle.toString(10)}/${total.toString(10)} unmount")
                        wvAlive.value = false
                        await(sleep(300))
                        progress.value = "${cycle.toString(10)}/${total.toString(10)}"
                    }
                    log("D C+熄火完成，未崩")
                })
            }
            // The render function reads the refs, so it runs again whenever a scenario changes
            // them.
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("text", _uM("class" to "title"), "iOS 26 webview 崩溃最小复现"),
                    _cE("text", _uM("class" to "status"), "场景: " + _tD(scenario.value), 1),
                    _cE("text", _uM("class" to "status"), "进度: " + _tD(progress.value), 1),
                    _cE("text", _uM("class" to "status"), "最近日志: " + _tD(lastLog.value), 1),
                    _cE("button", _uM("class" to "btn", "onClick" to ::runChurn), "A: 纯建销 ×50"),
                    _cE("button", _uM("class" to "btn", "onClick" to ::runPushStateStorm), "B: pushState 风暴 ×200"),
                    _cE("button", _uM("class" to "btn", "onClick" to ::runMixed), "C: 混合（建销+风暴）"),
                    _cE("button", _uM("class" to "btn", "onClick" to ::runQuiescedChurn), "D: C+熄火（销毁前静默600ms）"),
                    _cE("text", _uM("class" to "tip"), "崩了不用管，看 HX 控制台最后一行日志定位场景"),
                    if (isTrue(wvAlive.value)) {
                        // The id must equal the one passed to createWebviewContext in
                        // pushStateOnce. onLoad is bound to onWvLoad, which is what ends the
                        // waitLoaded polling.
                        _cV(_component_web_view, _uM("key" to 0, "id" to "crash-test-wv", "class" to "test-wv", "src" to wvUrl.value, "onLoad" to ::onWvLoad), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        // While wvAlive is false, a v-if comment placeholder takes the web-view's
                        // place.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        
        /**
         * Normalized from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The class keys match those used in the render function. test-wv is 2rpx tall, so
                // the web-view takes up almost no space on screen.
                return _uM("page" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "column")), "title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 700, "marginBottom" to "24rpx")), "status" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333", "marginBottom" to "8rpx")), "btn" to _pS(_uM("marginTop" to "24rpx", "marginBottom" to "8rpx")), "tip" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "24rpx", "color" to "#999999")), "test-wv" to _pS(_uM("width" to "100%", "height" to "2rpx")))
            }
        /**
         * This page declares no props, emits, injections or child components. Only web-view is
         * used, and it is resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
