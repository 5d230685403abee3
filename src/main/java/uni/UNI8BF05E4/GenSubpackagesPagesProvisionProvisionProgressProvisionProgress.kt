/*
 * Runs the ESP provisioning flow and shows its progress on one page, then checks that the device
 * comes online before leaving. setup takes the shared controller from useEspProvisioning and
 * builds computed views of its phase and error: a five-row stage list, result text and retry
 * buttons. onLoad starts controller.run(). When phase turns SUCCESS, a watcher starts a 30-second
 * countdown that polls controller.checkDeviceOnline every 5 seconds, and tickCount lets stale poll
 * results be dropped. Most exit paths call releaseEspProvisioning and clearProvisionSession before
 * navigating, and back presses are intercepted while isBusy is true.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Stage state is a plain string taking "pending", "active", "done" or "fail"; the renderer appends
 * it to "stage__dot--" to pick a style key, and "pending" has no such key, so it keeps the base
 * grey dot.
 */
typealias StageItemstateEnum = String
/**
 * Page component whose behaviour, options and styles all live in the companion object; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenSubpackagesPagesProvisionProvisionProgressProvisionProgress : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
  /**
   * One row of the stage list, holding a translated label and its state; the stages computed value
   * rebuilds these rows on every recomputation.
   */
  open class StageItem {
    open lateinit var label: String
    /** 阶段状态：pending 未开始 / active 进行中 / done 已完成 / fail 失败 */
    open lateinit var state: StageItemstateEnum
    /**
     * Both fields are lateinit, so they are assigned here; a StageItem has no usable state until
     * this constructor runs.
     */
    constructor(label: String, state: StageItemstateEnum) {
      this.label = label
      this.state = state
    }
  }
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    open var setup: (__props: GenSubpackagesPagesProvisionProvisionProgressProvisionProgress) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenSubpackagesPagesProvisionProvisionProgressProvisionProgress
      val _cache = __ins.renderCache
      // Wraps the global translator, replacing a null params map with emptyI18nParams() and
      // passing "" as the third argument.
      fun t(key: String, params: Map<String, Any>? = null): String {
        return uni.UNI8BF05E4.t(key, if (params == null) emptyI18nParams() else params, "")
      }
      // phase, error and connectedSsid are read through the controller, so every computed value
      // below follows the controller's state rather than local copies.
      val controller = useEspProvisioning()
      val phase = controller.phase
      val error = controller.error
      val connectedSsid = controller.connectedSsid
      val isSuccess = computed(fun(): Boolean {
        return phase.value === EspProvisioningPhaseEnum.SUCCESS
      }
      )
      val isFailed = computed(fun(): Boolean {
        return phase.value === EspProvisioningPhaseEnum.FAILED
      }
      )
      // True for every phase except SUCCESS and FAILED, including any phase before run has moved
      // the controller. It decides both onBackPress interception and the nav bar's intercept-back
      // prop.
      val isBusy = computed(fun(): Boolean {
        return !isSuccess.value && !isFailed.value
      }
      )
      // With no error there is nothing to retry, so this yields false and neither the retry nor
      // the reconnect button renders.
      val hasRetryable = computed(fun(): Boolean {
        return if (error.value != null) {
          return error.value!!.retryable
        } else {
          return false
        }
      }
      )
      // Falls back to NONE when there is no error, which makes isRewrite and isReconnect both
      // false.
      val retryAction = computed(fun(): ProvisionRetryActionEnum {
        return if (error.value != null) {
          return error.value!!.retryAction
        } else {
          return ProvisionRetryActionEnum.NONE
        }
      }
      )
      val isRewrite = computed(fun(): Boolean {
        return retryAction.value === ProvisionRetryActionEnum.REWRITE
      }
      )
      val isReconnect = computed(fun(): Boolean {
        return retryAction.value === ProvisionRetryActionEnum.RECONNECT
      }
      )
      // Picks the reprovision wording whenever getReprovisionTarget() returns a target, and passes
      // connectedSsid as the "ssid" param; the map takes Any?, so a null SSID is passed through as
      // is.
      val successDesc = computed(fun(): String {
        val params = Map<String, Any?>()
        params.set("ssid", connectedSsid.value)
        return t(
          if (getReprovisionTarget() != null) {
            "Mobile.Provision.Result.reprovisionSuccessDesc"
          } else {
            "Mobile.Provision.Result.successDesc"
          },
          toI18nParams(params)
        )
      }
      )
      // Prefers the error's own displayMessage and translates err.i18nKey only when that message
      // is empty or whitespace, since trim() turns "  " into "".
      val errorDesc = computed(fun(): String {
        val err = error.value
        if (err == null) {
          return t("Mobile.Provision.Error.unknown")
        }
        if (err.displayMessage.trim() != "") {
          return err.displayMessage
        }
        return t(err.i18nKey)
      }
      )
      // Builds the five stage rows from the current phase. For example, BINDING_DEVICE gives done,
      // done, active, pending, pending. FAILED with failedPhase SENDING_CREDENTIALS gives done,
      // done, done, fail, pending.
      val stages = computed(fun(): UTSArray<StageItem> {
        val currentPhase = phase.value
        // effectivePhase: 失败时按失败前所处的阶段定位失败步骤
        var effectivePhase: EspProvisioningPhaseEnum? = currentPhase
        // If failedPhase is null, effectivePhase becomes null, matches none of the branches and
        // falls to activeIdx 0, so the first row is marked as failed.
        if (currentPhase === EspProvisioningPhaseEnum.FAILED) {
          effectivePhase = controller.failedPhase.value
        }
        // Only its length drives the loop; the labels array below is indexed by the same counter,
        // so both lists must keep the same length and order.
        val PROVISION_STAGES = _uA(
          EspProvisioningPhaseEnum.CONNECTING,
          EspProvisioningPhaseEnum.ESTABLISHING_SESSION,
          EspProvisioningPhaseEnum.BINDING_DEVICE,
          EspProvisioningPhaseEnum.SENDING_CREDENTIALS,
          EspProvisioningPhaseEnum.CHECKING_STATUS
        )
        val PROVISION_STAGE_LABELS = _uA(
          t("Mobile.Provision.Progress.stageConnect"),
          t("Mobile.Provision.Progress.stageSecureSession"),
          t("Mobile.Provision.Progress.stageBind"),
          t("Mobile.Provision.Progress.stageWrite"),
          t("Mobile.Provision.Progress.stageWait")
        )
        // activeIdx: 映射 phase 到 stage index（进行中）
        var activeIdx: Number = 0
        // Several controller phases share one row: DISCOVERING maps to row 0, READING_DEVICE_INFO
        // and READY map to row 1, and APPLYING_CONFIG maps to row 3.
        if (effectivePhase === EspProvisioningPhaseEnum.CONNECTING || effectivePhase === EspProvisioningPhaseEnum.DISCOVERING) {
          activeIdx = 0;
        } else if (effectivePhase === EspProvisioningPhaseEnum.ESTABLISHING_SESSION || effectivePhase === EspProvisioningPhaseEnum.READING_DEVICE_INFO || effectivePhase === EspProvisioningPhaseEnum.READY) {
          activeIdx = 1;
        } else if (effectivePhase === EspProvisioningPhaseEnum.BINDING_DEVICE) {
          activeIdx = 2;
        } else if (effectivePhase === EspProvisioningPhaseEnum.SENDING_CREDENTIALS || effectivePhase === EspProvisioningPhaseEnum.APPLYING_CONFIG) {
          activeIdx = 3;
        } else if (effectivePhase === EspProvisioningPhaseEnum.CHECKING_STATUS) {
          activeIdx = 4;
        } else if (currentPhase === EspProvisioningPhaseEnum.SUCCESS) {
          activeIdx = 5;
        } else {
          // Any other phase, such as the state before run starts or a FAILED run whose failedPhase
          // is outside the list, shows the first row as active or failed.
          activeIdx = 0;
        }
        val result = UTSArray<StageItem>()
        var i: Number = 0
        // The same index sets both the label and the state: rows before activeIdx are done, the
        // row at activeIdx is active (or fail on FAILED), and later rows stay pending.
        while (i < PROVISION_STAGES.length) {
          var state: StageItemstateEnum = "pending"
          if (currentPhase === EspProvisioningPhaseEnum.FAILED) {
            if (i < activeIdx) {
              state = "done"
            } else if (numberEquals(i, activeIdx)) {
              state = "fail"
            }
          } else if (currentPhase === EspProvisioningPhaseEnum.SUCCESS) {
            state = "done"
          } else {
            if (i < activeIdx) {
              state = "done"
            } else if (numberEquals(i, activeIdx)) {
              state = "active"
            }
          }
          // Uses named arguments matching the StageItem constructor; the label comes from the
          // parallel labels array at the same index.
          result.push(StageItem(label = PROVISION_STAGE_LABELS[i], state = state))
          i++
        }
        return result
      }
      )
      // Wraps controller.run() in a UTSPromise; onLoad calls it without awaiting, so setup and
      // rendering never wait on provisioning.
      val run = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          await(controller.run())
        })
      }
      // Delegates straight to the controller. The template offers it only when the error is
      // retryable and its retry action is not REWRITE.
      val onRetry = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          await(controller.onRetry())
        })
      }
      // Goes back one page without releasing the controller or clearing the session, unlike
      // onReprovision and the exits after success.
      val onEditWifi = fun(){
        navigateBack(null)
      }
      // With a reprovision target, the entry URL carries deviceId and name, each run through
      // encodeURIComponent so spaces or '&' in a name cannot break the query string. Without a
      // target, it opens the bare entry page.
      val onReprovision = fun(){
        val target = getReprovisionTarget()
        val returnUrl = if (target != null) {
          "/subpackages/pages/provision/provision-entry/provision-entry?deviceId=" + encodeURIComponent(target.deviceId) + "&name=" + encodeURIComponent(target.name)
          } else {
            "/subpackages/pages/provision/provision-entry/provision-entry"
          }
        // Release and clear happen before reLaunch, so the new entry page starts without this
        // run's controller or session.
        releaseEspProvisioning()
        clearProvisionSession()
        reLaunch(ReLaunchOptions(url = returnUrl))
      }
      // The online check lasts 30 one-second ticks; countdown starts here and is what the page
      // shows in seconds.
      val ONLINE_CHECK_SEC: Number = 30
      val countdown = ref(ONLINE_CHECK_SEC)
      val checking = ref(false)
      val onlineOk = ref(false)
      val timedOut = ref(false)
      // Zero means no interval is running; stopCheck relies on this to skip clearInterval.
      var intervalId: Number = 0
      val elapsedSec = ref<Number>(0)
      // Acts as a generation counter: stopCheck increments it, so an online-check promise started
      // under an earlier value sees a mismatch and is ignored.
      var tickCount: Number = 0
      // Handle of the delayed return after the device is seen online; zero means none pending, and
      // onUnmounted clears it otherwise.
      var timeoutId: Number = 0
      // Shown only after success and only until the device is confirmed online or the countdown
      // runs out.
      val showOnlineCheck = computed(fun(): Boolean {
        return isSuccess.value && !onlineOk.value && !timedOut.value
      }
      )
      // 在线检测动画：按已用秒数轮流高亮四个点之一
      val activeDot = computed(fun(): Number {
        return elapsedSec.value % 4
      }
      )
      // Increments tickCount even when no interval is running, so any online-check request still
      // in flight is discarded. Calling it twice is harmless apart from the extra increment.
      val stopCheck = fun(){
        tickCount += 1
        if (!numberEquals(intervalId, 0)) {
          clearInterval(intervalId)
          intervalId = 0
        }
        checking.value = false
      }
      // Guards the two exit routines so only the first call navigates. For example, if the
      // auto-return timer fires after the user already confirmed leaving, manualReturn returns at
      // once.
      var finished = false
      // Reads the return URL before releasing and clearing. The terminal tab is opened with
      // switchMainTab, any other non-empty URL with reLaunch, and an empty URL falls back to
      // navigateBack.
      val returnToCaller = fun(){
        val returnUrl = getProvisionReturnUrl()
        releaseEspProvisioning()
        clearProvisionSession()
        if (returnUrl == "/pages/terminal/terminal") {
          switchMainTab(SwitchTabOptions(url = returnUrl))
        } else if (returnUrl != "") {
          reLaunch(ReLaunchOptions(url = returnUrl))
        } else {
          navigateBack(null)
        }
      }
      // Tries switching to the terminal tab first; if that switch fails, its fail callback
      // relaunches the app at the same page.
      val goTerminal = fun(){
        releaseEspProvisioning()
        clearProvisionSession()
        switchMainTab(SwitchTabOptions(url = "/pages/terminal/terminal", fail = fun(_: SwitchTabFail){
          reLaunch(ReLaunchOptions(url = "/pages/terminal/terminal"))
        }
        ))
      }
      // Used by the timed-out screen's button and by the auto-return after the device is seen
      // online; both go to the terminal tab rather than to getProvisionReturnUrl().
      val manualReturn = fun(){
        if (finished) {
          return
        }
        finished = true
        stopCheck()
        goTerminal()
      }
      // Reached only from the confirmed leave dialog, and returns to whatever URL the provision
      // session recorded.
      val finishAndLeave = fun(){
        if (finished) {
          return
        }
        finished = true
        stopCheck()
        returnToCaller()
      }
      // When nothing is running it just goes back, without releasing or clearing anything; while
      // busy it asks first, and only a confirm leads to finishAndLeave, while cancelling leaves
      // the run going.
      val onLeave = fun(){
        if (!isBusy.value) {
          navigateBack(null)
          return
        }
        showModal(ShowModalOptions(content = t("Mobile.Provision.Progress.leaveConfirm"), success = fun(res: ShowModalSuccess){
          if (res.confirm) {
            finishAndLeave()
          }
        }
        ))
      }
      // 系统返回键 / 手势返回：配网中拦截并提示确认，其余状态放行
      onBackPress(fun(_: OnBackPressOptions): Boolean? {
        // Returning false lets the system handle the back press normally; returning true consumes
        // it so the confirm dialog decides instead.
        if (!isBusy.value) {
          return false
        }
        onLeave()
        return true
      }
      )
      // Setting onlineOk first hides the countdown and shows the success view. stopCheck then ends
      // polling, and after 1500 ms, matching the toast's duration, manualReturn leaves the page.
      val onDeviceOnline = fun(){
        onlineOk.value = true
        stopCheck()
        showToast(ShowToastOptions(title = t("Mobile.Provision.Result.successTitle"), icon = "success", duration = 1500))
        timeoutId = setTimeout(fun(){
          // Reset before leaving, so onUnmounted does not try to clear a timer that has already
          // fired.
          timeoutId = 0
          manualReturn()
        }
        , 1500)
      }
      // tick is the generation captured by startCheck; the result only counts if no stopCheck or
      // restart happened while the request was pending.
      val checkDeviceOnline = fun(tick: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          val online = await(controller.checkDeviceOnline())
          // 检测已结束或已重新开始时忽略本次结果
          if (!numberEquals(tick, tickCount) || !checking.value || timedOut.value) {
            return@w
          }
          // A false result leaves polling running; the next attempt comes at the next multiple of
          // 5 elapsed seconds.
          if (online) {
            onDeviceOnline()
          }
        })
      }
      // One tick per 1000 ms; countdown and elapsedSec each move by one per tick.
      val POLL_INTERVAL: Number = 1000
      // Calls stopCheck first to clear any previous interval and bump tickCount, then captures the
      // new tickCount, so only requests from this run are honoured.
      val startCheck = fun(){
        stopCheck()
        countdown.value = ONLINE_CHECK_SEC
        onlineOk.value = false
        timedOut.value = false
        checking.value = true
        elapsedSec.value = 0
        val captureTick = tickCount
        // Tracing one run: at elapsed 5, 10, 15, 20 and 25 a poll fires. At elapsed 30 a poll
        // fires, countdown reaches 0, and stopCheck then bumps tickCount, so that last poll's
        // result is always ignored and timedOut becomes true.
        intervalId = setInterval(fun(){
          elapsedSec.value = elapsedSec.value + 1
          countdown.value = countdown.value - 1
          // 每 5 秒检测一次设备是否在线
          if (numberEquals(elapsedSec.value % 5, 0)) {
            checkDeviceOnline(captureTick)
          }
          if (countdown.value <= 0) {
            stopCheck()
            timedOut.value = true
          }
        }
        , POLL_INTERVAL)
        // The first poll goes out immediately at elapsed 0 instead of waiting for the first
        // 5-second mark.
        checkDeviceOnline(captureTick)
      }
      // Reacts only when isSuccess changes, starting the online check when it turns true; a change
      // back to false does nothing here.
      watch(isSuccess, fun(success: Boolean){
        if (success) {
          startCheck()
        }
      }
      )
      // Clears the polling interval and any pending auto-return timeout so neither fires after the
      // page is gone.
      onUnmounted(fun(){
        stopCheck()
        if (!numberEquals(timeoutId, 0)) {
          clearTimeout(timeoutId)
          timeoutId = 0
        }
      }
      )
      // Provisioning starts when the page loads; the returned promise is not awaited.
      onLoad(fun(_: OnLoadOptions){
        run()
      }
      )
      // Renders three areas: the progress block for every phase except SUCCESS, then one of
      // online-check, confirmed-online or timed-out, and finally the failure result.
      return fun(): Any? {
        // The nav bar intercepts its back button while isBusy is true and sends back taps to
        // onLeave.
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        return _cE("view", _uM("class" to "provision-progress"), _uA(
          _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Provision.Progress.title"), "show-back" to true, "has-safety-zone" to true, "intercept-back" to isBusy.value, "onBack" to onLeave), null, 8, _uA("title", "intercept-back")),
          _cE("scroll-view", _uM("class" to "provision-progress__body", "scroll-y" to true), _uA(
            _cE("view", _uM("class" to "provision-progress__inner"), _uA(
              if (isTrue(!isSuccess.value)) {
                // This block also stays visible on failure, so the stage list shows which step
                // failed above the failure result; only the radar animation is hidden then.
                _cE("view", _uM("key" to 0, "class" to "progress"), _uA(
                  if (isTrue(!isFailed.value)) {
                    _cE("view", _uM("key" to 0, "class" to "radar"), _uA(
                      _cE("view", _uM("class" to "radar__ring radar__ring--1")),
                      _cE("view", _uM("class" to "radar__ring radar__ring--2")),
                      _cE("view", _uM("class" to "radar__ring radar__ring--3")),
                      _cE("view", _uM("class" to "radar__core"), _uA(
                        _cE("text", _uM("class" to "radar__core-icon"), "\uD83D\uDCE1")
                      ))
                    ))
                  } else {
                    _cC("v-if", true)
                  },
                  _cE("view", _uM("class" to "stages"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(stages.value, fun(item, index, __index, _cached): Any {
                      // Rows are keyed by index because the list always has the same five stages
                      // in a fixed order.
                      return _cE("view", _uM("key" to index, "class" to "stage"), _uA(
                        _cE("view", _uM("class" to "stage__rail"), _uA(
                          if (index > 0) {
                            // The connector above a row turns dark once that row is anything but
                            // pending, so the line leading into an active or failed row is already
                            // filled.
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA("stage__line stage__line--top", if (item.state != "pending") "stage__line--done" else ""))), null, 2)
                          } else {
                            _cC("v-if", true)
                          },
                          _cE("view", _uM("class" to _nC(_uA("stage__dot", "stage__dot--" + item.state))), _uA(
                            if (item.state == "done") {
                              _cE("text", _uM("key" to 0, "class" to "stage__dot-icon"), "\u2713")
                            } else if (item.state == "fail") {
                              _cE("text", _uM("key" to 1, "class" to "stage__dot-icon"), "\u2715")
                            } else if (item.state == "active") {
                              _cE("view", _uM("key" to 2, "class" to "stage__dot-pulse"))
                            } else {
                              _cC("v-if", true)
                            }
                          ), 2),
                          if (index < stages.value.length - 1) {
                            // The connector below a row turns dark only when the row itself is
                            // done, and the last row has no lower connector.
                            _cE("view", _uM("key" to 1, "class" to _nC(_uA("stage__line stage__line--bottom", if (item.state == "done") "stage__line--done" else ""))), null, 2)
                          } else {
                            _cC("v-if", true)
                          }
                        )),
                        _cE("text", _uM("class" to _nC(_uA("stage__text", _uM("stage__text--active" to (item.state == "active"), "stage__text--done" to (item.state == "done"))))), _tD(item.label), 3)
                      ))
                    }), 128)
                  ))
                ))
              } else {
                _cC("v-if", true)
              },
              if (isTrue(showOnlineCheck.value)) {
                // Shown while showOnlineCheck holds; the countdown and dot highlight update each
                // second from the interval in startCheck.
                _cE("view", _uM("key" to 1, "class" to "online-check"), _uA(
                  _cE("view", _uM("class" to "online-check__visual"), _uA(
                    _cE("view", _uM("class" to "online-check__ring")),
                    _cE("view", _uM("class" to _nC(_uA("online-check__dot", "online-check__dot--top", if (numberEquals(activeDot.value, 0)) "online-check__dot--active" else ""))), null, 2),
                    _cE("view", _uM("class" to _nC(_uA("online-check__dot", "online-check__dot--right", if (numberEquals(activeDot.value, 1)) "online-check__dot--active" else ""))), null, 2),
                    _cE("view", _uM("class" to _nC(_uA("online-check__dot", "online-check__dot--bottom", if (numberEquals(activeDot.value, 2)) "online-check__dot--active" else ""))), null, 2),
                    _cE("view", _uM("class" to _nC(_uA("online-check__dot", "online-check__dot--left", if (numberEquals(activeDot.value, 3)) "online-check__dot--active" else ""))), null, 2),
                    _cE("view", _uM("class" to "online-check__core"), _uA(
                      _cE("text", _uM("class" to "online-check__core-icon"), "\uD83D\uDCF6")
                    ))
                  )),
                  _cE("text", _uM("class" to "online-check__title"), _tD(t("Mobile.Provision.Result.checkingOnline")), 1),
                  _cE("text", _uM("class" to "online-check__desc"), _tD(t("Mobile.Provision.Result.onlineCheckDesc")), 1),
                  _cE("view", _uM("class" to "online-check__countdown"), _uA(
                    _cE("text", _uM("class" to "online-check__countdown-value"), _tD(countdown.value), 1),
                    _cE("text", _uM("class" to "online-check__countdown-unit"), "s")
                  ))
                ))
              } else if (isTrue(isSuccess.value && onlineOk.value)) {
                // Success view after the device is confirmed online, shown briefly before the
                // delayed manualReturn leaves the page.
                _cE("view", _uM("key" to 2, "class" to "result"), _uA(
                  _cE("view", _uM("class" to "result__badge result__badge--success"), _uA(
                    _cE("text", _uM("class" to "result__badge-icon"), "\u2713")
                  )),
                  _cE("text", _uM("class" to "result__title"), _tD(t("Mobile.Provision.Result.successTitle")), 1),
                  _cE("text", _uM("class" to "result__desc"), _tD(successDesc.value), 1),
                  _cE("text", _uM("class" to "result__online result__online--ok"), "\u2713 " + _tD(t("Mobile.Provision.Result.deviceOnline")), 1)
                ))
              } else if (isTrue(isSuccess.value && timedOut.value)) {
                // The online check ran out without confirmation; the only action offered is
                // manualReturn to the terminal tab.
                _cE("view", _uM("key" to 3, "class" to "result result--pending"), _uA(
                  _cE("view", _uM("class" to "result__badge result__badge--pending"), _uA(
                    _cE("text", _uM("class" to "result__badge-icon result__badge-icon--pending"), "!")
                  )),
                  _cE("text", _uM("class" to "result__title"), _tD(t("Mobile.Provision.Result.onlineCheckTimeoutTitle")), 1),
                  _cE("text", _uM("class" to "result__desc"), _tD(t("Mobile.Provision.Result.onlineCheckFailed")), 1),
                  _cE("view", _uM("class" to "result__btn result__btn--manual", "hover-class" to "result__btn--hover", "onClick" to manualReturn), _uA(
                    _cE("text", _uM("class" to "result__btn-text result__btn-text--manual"), _tD(t("Mobile.Provision.Result.manualReturn")), 1)
                  ))
                ))
              } else {
                _cC("v-if", true)
              },
              if (isTrue(isFailed.value)) {
                // A REWRITE action offers editing Wi-Fi, otherwise a retryable error offers retry
                // (labelled reconnect for RECONNECT), and the reprovision button is always
                // present.
                _cE("view", _uM("key" to 4, "class" to "result result--failed"), _uA(
                  _cE("view", _uM("class" to "result__badge result__badge--fail"), _uA(
                    _cE("text", _uM("class" to "result__badge-icon"), "\u2715")
                  )),
                  _cE("text", _uM("class" to "result__title"), _tD(t("Mobile.Provision.Result.failTitle")), 1),
                  _cE("text", _uM("class" to "result__desc"), _tD(errorDesc.value), 1),
                  _cE("view", _uM("class" to "result__btn-group"), _uA(
                    if (isTrue(isRewrite.value)) {
                      _cE("view", _uM("key" to 0, "class" to "result__btn result__btn--primary", "hover-class" to "result__btn--hover", "onClick" to onEditWifi), _uA(
                        _cE("text", _uM("class" to "result__btn-text result__btn-text--primary"), _tD(t("Mobile.Provision.Result.editWifi")), 1)
                      ))
                    } else if (isTrue(hasRetryable.value)) {
                      _cE("view", _uM("key" to 1, "class" to "result__btn result__btn--primary", "hover-class" to "result__btn--hover", "onClick" to onRetry), _uA(
                        _cE("text", _uM("class" to "result__btn-text result__btn-text--primary"), _tD(if (isReconnect.value) t("Mobile.Provision.Result.reconnect") else t("Mobile.Provision.Result.retry")), 1)
                      ))
                    } else {
                      _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "result__btn result__btn--plain", "hover-class" to "result__btn--hover", "onClick" to onReprovision), _uA(
                      _cE("text", _uM("class" to "result__btn-text result__btn-text--plain"), _tD(t("Mobile.Provision.Result.reprovision")), 1)
                    ))
                  ))
                ))
              } else {
                _cC("v-if", true)
              }
            ))
          ))
        ))
      }
    }
    /**
     * Component options read by the framework; this page declares no props, emits, injections or
     * local components.
     */
    open var inheritAttrs = true
    open var inject: Map<String, Map<String, Any?>> = Map()
    open var emits = Map<String, Any?>()
    open var props = _nP(_uM())
    open var propsNeedCastKeys = UTSArray<String>()
    open var components: Map<String, CreateVueComponent> = Map()
    /**
     * Normalised once on first access from styles0 through _nCS.
     */
    val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
      _nCS(_uA(styles0))
     }
    open val styles0: Map<String, Map<String, Map<String, Any?>>>
      get() {
        return _uM(
          "provision-progress" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "backgroundColor" to "#f8f8f8")),
          "provision-progress__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")),
          "provision-progress__inner" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "56rpx", "paddingLeft" to "32rpx")),
          "progress" to _pS(_uM("display" to "flex", "flexDirection" to "column")),
          "radar" to _pS(_uM("width" to "240rpx", "height" to "240rpx", "alignSelf" to "center", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "marginBottom" to "24rpx")),
          "radar__ring" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(51,51,51,0.45)", "borderRightColor" to "rgba(51,51,51,0.45)", "borderBottomColor" to "rgba(51,51,51,0.45)", "borderLeftColor" to "rgba(51,51,51,0.45)", "transform" to "translate(-50%, -50%)", "opacity" to 0.25)),
          "radar__ring--2" to _pS(_uM("width" to "168rpx", "height" to "168rpx", "opacity" to 0.4)),
          "radar__ring--3" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "opacity" to 0.6)),
          "radar__core" to _pS(_uM("width" to "128rpx", "height" to "128rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#f2f2f2", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
          "radar__core-icon" to _pS(_uM("width" to "64rpx", "height" to "64rpx")),
          "stages" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "8rpx", "paddingBottom" to "8rpx", "overflow" to "visible")),
          "stage" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "overflow" to "visible")),
          "stage__rail" to _pS(_uM("width" to "64rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginRight" to "16rpx", "overflow" to "visible")),
          "stage__line" to _pS(_uM("width" to "4rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to "20rpx", "backgroundColor" to "#e0e0e0", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")),
          "stage__line--done" to _pS(_uM("backgroundColor" to "#333333")),
          "stage__dot" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#e0e0e0", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "transitionProperty" to "backgroundColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")),
          "stage__dot--active" to _pS(_uM("backgroundColor" to "#666666")),
          "stage__dot--done" to _pS(_uM("backgroundColor" to "#333333")),
          "stage__dot--fail" to _pS(_uM("backgroundColor" to "#dd524d")),
          "stage__dot-pulse" to _pS(_uM("width" to "20rpx", "height" to "20rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#ffffff")),
          "stage__dot-icon" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx", "lineHeight" to "32rpx", "textAlign" to "center")),
          "stage__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "30rpx", "color" to "#999999", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "lineHeight" to "40rpx", "transitionProperty" to "color", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")),
          "stage__text--active" to _pS(_uM("color" to "#333333", "fontWeight" to 600)),
          "stage__text--done" to _pS(_uM("color" to "#666666")),
          "online-check" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "72rpx")),
          "online-check__visual" to _pS(_uM("position" to "relative", "width" to "280rpx", "height" to "280rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "48rpx")),
          "online-check__ring" to _pS(_uM("position" to "absolute", "top" to "20rpx", "left" to "20rpx", "width" to "240rpx", "height" to "240rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.16)", "borderRightColor" to "rgba(81,71,255,0.16)", "borderBottomColor" to "rgba(81,71,255,0.16)", "borderLeftColor" to "rgba(81,71,255,0.16)", "backgroundColor" to "rgba(81,71,255,0.04)")),
          "online-check__core" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.12)", "borderRightColor" to "rgba(81,71,255,0.12)", "borderBottomColor" to "rgba(81,71,255,0.12)", "borderLeftColor" to "rgba(81,71,255,0.12)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
          "online-check__core-icon" to _pS(_uM("fontSize" to "64rpx")),
          "online-check__dot" to _pS(_uM("position" to "absolute", "width" to "18rpx", "height" to "18rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(81,71,255,0.22)")),
          "online-check__dot--top" to _pS(_uM("top" to "10rpx", "left" to "131rpx")),
          "online-check__dot--right" to _pS(_uM("top" to "131rpx", "right" to "10rpx")),
          "online-check__dot--bottom" to _pS(_uM("bottom" to "10rpx", "left" to "131rpx")),
          "online-check__dot--left" to _pS(_uM("top" to "131rpx", "left" to "10rpx")),
          "online-check__dot--active" to _pS(_uM("width" to "28rpx", "height" to "28rpx", "backgroundColor" to "#5147ff")),
          "online-check__title" to _pS(_uM("color" to "#333333", "fontSize" to "36rpx", "fontWeight" to 600, "textAlign" to "center", "marginBottom" to "20rpx")),
          "online-check__desc" to _pS(_uM("width" to "86%", "color" to "#888888", "fontSize" to "27rpx", "lineHeight" to "42rpx", "textAlign" to "center", "marginBottom" to "36rpx")),
          "online-check__countdown" to _pS(_uM("minWidth" to "112rpx", "paddingTop" to "14rpx", "paddingRight" to "28rpx", "paddingBottom" to "14rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "rgba(81,71,255,0.1)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
          "online-check__countdown-value" to _pS(_uM("color" to "#5147ff", "fontSize" to "36rpx", "fontWeight" to 600)),
          "online-check__countdown-unit" to _pS(_uM("color" to "#5147ff", "fontSize" to "24rpx", "marginLeft" to "4rpx")),
          "result" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "60rpx")),
          "result--failed" to _pS(_uM("paddingTop" to "32rpx")),
          "result--pending" to _pS(_uM("paddingTop" to "72rpx")),
          "result__badge" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "32rpx")),
          "result__badge--success" to _pS(_uM("backgroundColor" to "rgba(76,217,100,0.12)")),
          "result__badge--fail" to _pS(_uM("backgroundColor" to "rgba(221,82,77,0.1)")),
          "result__badge--pending" to _pS(_uM("backgroundColor" to "rgba(240,173,78,0.14)")),
          "result__badge-icon" to _uM(
            "" to _uM("fontSize" to "72rpx", "fontWeight" to 600),
            ".result__badge--success " to _uM("color" to "#4cd964"),
            ".result__badge--fail " to _uM("color" to "#dd524d")
          ),
          "result__badge-icon--pending" to _pS(_uM("color" to "#f0ad4e")),
          "result__title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to 600, "color" to "#333333", "marginBottom" to "16rpx")),
          "result__desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "textAlign" to "center", "marginBottom" to "48rpx", "lineHeight" to 1.5)),
          "result__online" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "textAlign" to "center", "marginTop" to 0, "marginBottom" to "40rpx")),
          "result__online--ok" to _pS(_uM("color" to "#07c160", "fontWeight" to 500)),
          "result__online--fail" to _pS(_uM("color" to "#dd524d")),
          "result__btn-group" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
          "result__btn" to _pS(_uM("width" to "80%", "paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "24rpx")),
          "result__btn--primary" to _pS(_uM("backgroundColor" to "#5147ff")),
          "result__btn--plain" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff")),
          "result__btn--manual" to _pS(_uM("width" to "40%", "backgroundColor" to "rgba(0,0,0,0)")),
          "result__btn--hover" to _pS(_uM("opacity" to 0.85, "transform" to "scale(0.98)")),
          "result__btn-text" to _pS(_uM("fontSize" to "32rpx")),
          "result__btn-text--primary" to _pS(_uM("color" to "#ffffff")),
          "result__btn-text--plain" to _pS(_uM("color" to "#5147ff")),
          "result__btn-text--manual" to _pS(_uM("color" to "#999999")),
          "@TRANSITION" to _uM(
            "stage__line" to _uM("property" to "backgroundColor", "duration" to "0.3s", "timingFunction" to "ease"),
            "stage__dot" to _uM("property" to "backgroundColor", "duration" to "0.3s", "timingFunction" to "ease"),
            "stage__text" to _uM("property" to "color", "duration" to "0.3s", "timingFunction" to "ease")
          )
        )
      }
  }
}
