/*
 * Drives the detail page for one terminal device. onLoad reads the query (bindingId, deviceId,
 * name, deviceType, subview) and fetches the device info by binding id behind a loading overlay.
 * The fetched values fill reactive refs that the render closure reads to build the overview, the
 * emoji subview or the settings subview. User actions go through async wrappers that check
 * interactionDisabled and share one counted loading overlay: mode switch, meeting start and stop,
 * icon upload, profile edit, unbind, delete and clear messages. Navigating to a page that may
 * change the device sets refreshOnShow, so the next onShow fetches again. Icon URLs are cached per
 * binding id in a companion map that every instance shares.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose behaviour lives in the companion setup closure and style maps; the
 * constructor only forwards the component instance and renderer to Page.
 */
open class GenSubpackagesPagesTerminalTerminalDeviceDetail : io.dcloud.uniapp.framework.Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
  /**
   * Holds the setup function, the style tables and the component options. All instances of the
   * page share them, and the icon cache below is the only mutable data they share.
   */
  companion object {
    // device icon url per binding id, shared by every instance of this page
    private val sharedDeviceIconCache = Map<String, String>()
    // Runs once per page instance. Every ref, counter and closure declared here belongs to that
    // instance. The returned lambda is the render function, which Vue re-runs whenever a ref it
    // read changes.
    var setup: (__props: GenSubpackagesPagesTerminalTerminalDeviceDetail) -> Any? = fun(__props: GenSubpackagesPagesTerminalTerminalDeviceDetail): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminalDeviceDetail
      val _cache = __ins.renderCache
      // Looks up every visible string with empty interpolation params and an empty third argument.
      // Labels are therefore plain keys, and any text built with values (modal content, member
      // count) is put together by concatenation below.
      val t = fun(key: String): String {
        return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
      }
      // device icon url per binding id
      val deviceIconCache = sharedDeviceIconCache
      // Counts loading requests that are still open. It is a plain var rather than a ref because
      // nothing renders it; only loadingStart and loadingEnd read it.
      var statusCount: Number = 0
      // Shows the overlay only on the 0→1 step, so overlapping operations share one overlay. Two
      // overlapping calls go 0→1 (shown) and 1→2 (nothing new). An empty message falls back to the
      // generic loading text. mask = true blocks touches while the overlay is up.
      val loadingStart = fun(message: String) {
        if (numberEquals(statusCount, 0)) {
          uni_showLoading(ShowLoadingOptions(title = if (message == "") {
            t("Mobile.Terminal.loading")
          } else {
            message
          }, mask = true))
        }
        statusCount = statusCount + 1
      }
      // Pairs with loadingStart. The counter is clamped at zero, and the overlay hides only when
      // the count is zero after the decrement. From 2, ends go 2→1 (overlay stays) and 1→0
      // (hidden). A surplus call at 0 stays at 0 and calls hideLoading again.
      val loadingEnd = fun() {
        if (statusCount > 0) {
          statusCount = statusCount - 1
        }
        if (numberEquals(statusCount, 0)) {
          uni_hideLoading(null)
        }
      }
      // Awaits the task and always runs onSettled in finally, whether the task resolves or
      // rejects. The returned promise still rejects with the task's error. onLoad uses it to
      // release its loading slot after fetchDeviceInfo.
      val settleWhenDone = fun(task: UTSPromise<Unit>, onSettled: () -> Unit): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          try {
            await(task)
          } finally {
            onSettled()
          }
        })
      }
      // Drives showLingzhuConfig. onLoad forces it back to "lingzhu" whenever a deviceId or
      // bindingId query value is present, so another deviceType only takes effect when neither of
      // those is passed.
      val deviceTypeRef = ref("lingzhu")
      val deviceIdRef = ref("")
      val bindingIdRef = ref("")
      // Zero means no agent or no chat. Handlers test agentIdRef with <= 0, and jumpToDeviceChat
      // turns a chat id that is not positive into null.
      val agentIdRef = ref<Number>(0)
      val chatIdRef = ref<Number>(0)
      // Placeholder name shown until the query's name or the fetched name replaces it.
      // fetchDeviceInfo uses a localized default when the server name is empty.
      val dialogDeviceNameRef = ref("灵珠")
      val deviceIconUrlRef = ref("")
      val deviceRoleRef = ref("")
      val wakeWordRef = ref("")
      val deviceOnlineRef = ref(false)
      val deviceStatusRef = ref("")
      // True only for the exact status "BOUND". It controls the unbind confirmation and which
      // destructive row (unbind or delete) is rendered.
      val isBoundRef = computed(fun(): Boolean {
        return deviceStatusRef.value == "BOUND"
      })
      // Holds one of "overview", "emoji" or "settings". The render closure picks its scroll-view
      // branch from it, and secondaryPageTitle picks the nav bar title from it.
      val detailPageRef = ref("overview")
      // True when this instance was opened with a subview query. Back press and the nav bar then
      // fall through to ordinary page navigation instead of switching back to the overview in
      // place.
      val isSubviewEntryRef = ref(false)
      // Bound to the scroll-view's scroll-top. Only resetScrollTop writes it.
      val scrollTopRef = ref<Number>(0)
      val profileEditVisibleRef = ref(false)
      val profileSubmittingRef = ref(false)
      val iconUploadingRef = ref(false)
      val iconPressedRef = ref(false)
      val modeDrawerVisibleRef = ref(false)
      // -1 means the member count is unknown. groupMemberCountLabel then shows the management tip
      // instead of a number.
      val groupMemberCountRef = ref<Number>(-1)
      // set before leaving for a page that may change the device, so onShow reloads it
      var refreshOnShow = false
      // True only for the "lingzhu" type. It gates the whole group, device settings and other
      // sections of the overview and the initial fetch in onLoad, and it swaps the icon container
      // class.
      val showLingzhuConfig = computed(fun(): Boolean {
        return deviceTypeRef.value == "lingzhu"
      })
      // Maps the status to the label after the terminal type. BOUND splits on online into
      // connected or disconnected. PENDING_CONFIRM and UNBOUND have their own keys. Any other
      // string, including the initial "", reads as status unknown.
      val deviceStatusLabel = computed(fun(): String {
        if (deviceStatusRef.value == "BOUND") {
          if (deviceOnlineRef.value) {
            return t("Mobile.Terminal.connected")
          }
          return t("Mobile.Terminal.disconnected")
        }
        if (deviceStatusRef.value == "PENDING_CONFIRM") {
          return t("Mobile.Terminal.devicePendingConfirm")
        }
        if (deviceStatusRef.value == "UNBOUND") {
          return t("Mobile.Terminal.deviceUnbound")
        }
        return t("Mobile.Terminal.statusUnknown")
      })
      // Picks the status dot class. BOUND and online is green (#08ba68). BOUND and offline returns
      // "", so the base grey (#c1c5cc) shows. PENDING_CONFIRM is orange (#fa8c16). Every other
      // status, even "", gets the red unbound class.
      val deviceStatusDotClass = computed(fun(): String {
        if (deviceStatusRef.value == "BOUND") {
          if (deviceOnlineRef.value) {
            return "overview-status-dot-online"
          }
          return ""
        }
        if (deviceStatusRef.value == "PENDING_CONFIRM") {
          return "overview-status-dot-pending"
        }
        return "overview-status-dot-unbound"
      })
      // Same case split as the dot, applied to the status text colour, so dot and text always
      // agree.
      val deviceStatusTextClass = computed(fun(): String {
        if (deviceStatusRef.value == "BOUND") {
          if (deviceOnlineRef.value) {
            return "overview-status-text-online"
          }
          return ""
        }
        if (deviceStatusRef.value == "PENDING_CONFIRM") {
          return "overview-status-text-pending"
        }
        return "overview-status-text-unbound"
      })
      // Only rendered when info is loaded and the device is offline or not bound. PENDING_CONFIRM
      // gets its own tip. Every other case, such as bound but offline or UNBOUND, shows the
      // offline tip.
      val configDisabledTip = computed(fun(): String {
        if (deviceStatusRef.value == "PENDING_CONFIRM") {
          return t("Mobile.Terminal.pendingConfirmConfigDisabled")
        }
        return t("Mobile.Terminal.offlineConfigDisabled")
      })
      // Holds the lowercase value used in the overview and the drawer: "chat", "meeting" or
      // "monitor". The device API uses uppercase names, and the two helpers below convert between
      // the forms.
      val groupMode = ref("chat")
      // Converts to the device's mode name: "meeting" gives MEETING and "monitor" gives
      // MONITORING. Anything else, "chat" included, gives CONVERSATION.
      val normalizeDeviceMode = fun(value: String): String {
        if (value == "meeting") {
          return "MEETING"
        }
        if (value == "monitor") {
          return "MONITORING"
        }
        return "CONVERSATION"
      }
      // Inverse of normalizeDeviceMode for values coming from the device info. An unrecognised or
      // empty mode reads as "chat".
      val toOverviewModeValue = fun(value: String): String {
        if (value == "MEETING") {
          return "meeting"
        }
        if (value == "MONITORING") {
          return "monitor"
        }
        return "chat"
      }
      // initModes fills it with only chat and monitor. Meeting is never offered in the drawer; it
      // is entered and left through the start and end meeting rows.
      val modes = ref(UTSArray<ModeItem>())
      // Finds the label by a linear search on key. If groupMode is "meeting", which modes does not
      // contain, the search misses and the chat label is returned.
      val modeLabel = computed(fun(): String {
        run {
          var i: Number = 0
          while (i < modes.value.length) {
            if (modes.value[i].key == groupMode.value) {
              return modes.value[i].label
            }
            i++
          }
        }
        return t("Mobile.Terminal.modeChat")
      })
      // Rebuilds the drawer list from modes as RadioListItem(label, key) pairs. The drawer reports
      // the chosen key back through selectMode.
      val groupModeListData = computed(fun(): UTSArray<RadioListItem> {
        val result = UTSArray<RadioListItem>()
        run {
          var i: Number = 0
          while (i < modes.value.length) {
            val item = modes.value[i]
            result.push(RadioListItem(item.label, item.key))
            i++
          }
        }
        return result
      })
      // Nav bar title. The overview and any unknown page value use the device detail title.
      val secondaryPageTitle = computed(fun(): String {
        if (detailPageRef.value == "emoji") {
          return t("Mobile.Terminal.eventEmojiBind")
        }
        if (detailPageRef.value == "settings") {
          return t("Mobile.Terminal.moreSettings")
        }
        return t("Mobile.Terminal.lingzhuDetail")
      })
      // With 3 members this gives "3 " followed by the unit text. Any negative value, normally the
      // -1 sentinel, shows the management tip instead.
      val groupMemberCountLabel = computed(fun(): String {
        if (groupMemberCountRef.value < 0) {
          return t("Mobile.Terminal.groupManageTip")
        }
        return groupMemberCountRef.value.toString(10) + " " + t("Mobile.Terminal.groupMemberUnit")
      })
      // Set true by the first successful fetch, and nothing here sets it back. The failed flag is
      // cleared at the start of each fetch and set on each failure.
      val deviceInfoLoadedRef = ref(false)
      val deviceInfoFailedRef = ref(false)
      // Blocks actions before the first successful load and after the latest fetch failed. A
      // failed refetch after a good one leaves loaded true and failed true, which still disables
      // actions.
      val interactionDisabled = computed(fun(): Boolean {
        return !deviceInfoLoadedRef.value || deviceInfoFailedRef.value
      })
      // Only used to dim rows that need an agent. The handlers do their own checks.
      val agentActionDisabled = computed(fun(): Boolean {
        return interactionDisabled.value || agentIdRef.value <= 0
      })
      // Runs in onLoad, so the labels use the locale that is active when the page loads.
      val initModes = fun() {
        modes.value = _uA(
          ModeItem("chat", t("Mobile.Terminal.modeChat")),
          ModeItem("monitor", t("Mobile.Terminal.modeMonitor"))
        )
      }
      // toggles scroll-top so the scroll-view jumps back to the top even when it was already 0
      val resetScrollTop = fun() {
        // Writing 1 and then 0 on a later tick makes two distinct values, so the scroll-view sees
        // a change even when the ref was already 0.
        scrollTopRef.value = 1
        setTimeout(fun() {
          scrollTopRef.value = 0
        }, 0)
      }
      // Accepts only "emoji" and "settings"; other values do nothing. It opens a new instance of
      // this same page with the binding id and the subview. Because bindingId is set, that
      // instance forces the lingzhu type and fetches its own device info.
      val openSecondaryPage = fun(page: String) {
        if (page != "emoji" && page != "settings") {
          return
        }
        uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-device-detail?bindingId=" + encodeURIComponent(bindingIdRef.value) + "&subview=" + page))
      }
      // Returns to the overview inside this instance and resets the scroll, so the subpage's
      // offset does not carry over.
      val closeDetailPage = fun() {
        detailPageRef.value = "overview"
        resetScrollTop()
      }
      // Returning false lets the platform's default back proceed, and returning true consumes the
      // press. A subview entry or the overview always leaves the page. An in-place subpage only
      // switches back to the overview.
      val handleBackPress = fun(_options: OnBackPressOptions): Boolean {
        if (isSubviewEntryRef.value) {
          return false
        }
        if (detailPageRef.value == "overview") {
          return false
        }
        closeDetailPage()
        return true
      }
      // Registers the handler for hardware and gesture back. The nav bar back goes through
      // interceptBack and onBack in the render closure instead.
      onBackPress(handleBackPress)
      // Does nothing while interactionDisabled is true, matching the dimmed style of the row.
      val openModeDrawer = fun() {
        if (interactionDisabled.value) {
          return
        }
        modeDrawerVisibleRef.value = true
      }
      val closeModeDrawer = fun() {
        modeDrawerVisibleRef.value = false
      }
      // groupMode becomes "meeting" only after setDeviceMode resolves. On rejection the mode stays
      // as it was, finally still releases the overlay, and the error reaches the returned promise
      // without a toast.
      val handleStartMeeting = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (interactionDisabled.value || deviceIdRef.value == "") {
            return@w
          }
          loadingStart(t("Mobile.Terminal.loading"))
          try {
            await(setDeviceMode(deviceIdRef.value, "MEETING"))
            groupMode.value = "meeting"
          } finally {
            loadingEnd()
          }
        })
      }
      // Leaves a meeting by sending CONVERSATION and, on success, shows the chat mode. Its guards
      // and error path match handleStartMeeting.
      val handleStopMeeting = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (interactionDisabled.value || deviceIdRef.value == "") {
            return@w
          }
          loadingStart(t("Mobile.Terminal.loading"))
          try {
            await(setDeviceMode(deviceIdRef.value, "CONVERSATION"))
            groupMode.value = "chat"
          } finally {
            loadingEnd()
          }
        })
      }
      // Skips the call when the requested mode is already current. Choosing "monitor" from chat
      // sends MONITORING and then sets groupMode to "monitor"; a rejected request leaves groupMode
      // unchanged.
      val handleModeSwitch = fun(mode: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (interactionDisabled.value || deviceIdRef.value == "" || mode == groupMode.value) {
            return@w
          }
          loadingStart(t("Mobile.Terminal.loading"))
          try {
            await(setDeviceMode(deviceIdRef.value, normalizeDeviceMode(mode)))
            groupMode.value = mode
          } finally {
            loadingEnd()
          }
        })
      }
      // Closes the drawer before switching, so it closes even when handleModeSwitch skips or
      // fails.
      val selectMode = fun(mode: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          modeDrawerVisibleRef.value = false
          await(handleModeSwitch(mode))
        })
      }
      // Checks in this order: interaction state, then a binding id (toast if missing), then shows
      // the popup.
      val openDeviceProfileEdit = fun() {
        if (interactionDisabled.value) {
          return
        }
        if (bindingIdRef.value == "") {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.deviceProfileUnavailable"), icon = "none"))
          return
        }
        profileEditVisibleRef.value = true
      }
      val setIconPressed = fun(pressed: Boolean) {
        iconPressedRef.value = pressed
      }
      // Either check passing is enough. The MIME type is tried first. Otherwise the name is
      // lowercased and cut at the first "?", so "A.PNG?x=1" becomes "a.png" and is accepted.
      val isSupportedImage = fun(mimeType: String, filePath: String): Boolean {
        if (mimeType == "image/jpeg" || mimeType == "image/jpg" || mimeType == "image/png" || mimeType == "image/svg+xml") {
          return true
        }
        val normalizedPath = filePath.toLowerCase().split("?")[0]
        return normalizedPath.endsWith(".jpg") || normalizedPath.endsWith(".jpeg") || normalizedPath.endsWith(".png") || normalizedPath.endsWith(".svg")
      }
      // While the flag is set, pickDeviceIcon refuses to start another upload and the icon is
      // drawn at opacity 0.7 with the mask shown. A success stores the returned URL in the ref and
      // in the shared cache under the current binding id. A failure shows a toast and keeps the
      // old icon.
      val uploadDeviceIcon = fun(filePath: String): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(w@{
          iconUploadingRef.value = true
          try {
            val iconUrl = await(uploadDeviceIconImage(bindingIdRef.value, filePath))
            deviceIconUrlRef.value = iconUrl
            deviceIconCache.set(bindingIdRef.value, iconUrl)
          } catch (e: Throwable) {
            uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.deviceIconUploadFailed"), icon = "none"))
          } finally {
            iconUploadingRef.value = false
          }
        })
      }
      // Returns quietly while an upload is running or interaction is disabled. It shows a toast if
      // there is no binding id yet, since the upload needs one.
      val pickDeviceIcon = fun() {
        if (iconUploadingRef.value) {
          return
        }
        if (interactionDisabled.value) {
          return
        }
        if (bindingIdRef.value == "") {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.deviceProfileUnavailable"), icon = "none"))
          return
        }
        // Asks for a single compressed image from the album or the camera. The complete callback
        // runs after success, cancel or failure alike, so the pressed mask is always cleared.
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
          "compressed"
        ), sourceType = _uA(
          "album",
          "camera"
        ), success = fun(result: ChooseImageSuccess) {
          // Takes the first temp file. An empty result ends the flow without a message.
          val file: ChooseImageTempFile? = if (result.tempFiles.length > 0) {
            result.tempFiles[0]
          } else {
            null
          }
          if (file == null) {
            return
          }
          // A missing type gives "", so the check falls back to the file extension.
          var mimeType = ""
          if (file.type != null) {
            mimeType = ("" + file.type!!).toLowerCase()
          }
          // The name is used only for the type check; the upload below sends file.path. An empty
          // or missing name makes the path stand in for it.
          val fileName = if (file.name != null && file.name!!.length > 0) {
            file.name!!
          } else {
            file.path
          }
          if (!isSupportedImage(mimeType, fileName)) {
            uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.deviceIconInvalidType"), icon = "none"))
            return
          }
          // Rejects files of 2097152 bytes (2 × 1024 × 1024) or more, so a file one byte under the
          // limit passes.
          if (file.size >= 2097152) {
            uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.deviceIconTooLarge"), icon = "none"))
            return
          }
          // The upload promise is not awaited. Its own catch shows a toast on failure.
          uploadDeviceIcon(file.path)
        }, complete = fun(_res: Any?) {
          setIconPressed(false)
        }))
      }
      // Ignored while a save is in flight, so the popup cannot close before the request settles.
      val closeDeviceProfileEdit = fun() {
        if (profileSubmittingRef.value) {
          return
        }
        profileEditVisibleRef.value = false
      }
      // The flag guards against a second submit. The refs and the popup are updated only after
      // updateDeviceProfile resolves. On failure the popup stays open and a save-failure toast is
      // shown.
      val saveDeviceProfile = fun(deviceName: String, deviceRole: String, wakeWord: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (profileSubmittingRef.value) {
            return@w
          }
          profileSubmittingRef.value = true
          try {
            await(updateDeviceProfile(bindingIdRef.value, deviceName, deviceRole, wakeWord))
            dialogDeviceNameRef.value = deviceName
            deviceRoleRef.value = deviceRole
            wakeWordRef.value = wakeWord
            profileEditVisibleRef.value = false
          } catch (e: Throwable) {
            uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.saveFailure"), icon = "none"))
          } finally {
            profileSubmittingRef.value = false
          }
        })
      }
      // Runs unbindDevice under the shared overlay. An error rejects the returned promise, which
      // the modal callback does not await.
      val doUnbind = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          loadingStart(t("Mobile.Terminal.loading"))
          try {
            await(unbindDevice(bindingIdRef.value))
          } finally {
            loadingEnd()
          }
        })
      }
      // Only for a bound device with a binding id. The modal body lists name, device id and
      // connection state on three lines, then a blank line and the confirmation question. Only
      // confirm starts the unbind.
      val unbindDeviceConfirm = fun() {
        if (!isBoundRef.value || bindingIdRef.value == "") {
          return
        }
        val onlineText = if (deviceOnlineRef.value) t("Mobile.Terminal.connected") else t("Mobile.Terminal.disconnected")
        val content = t("Mobile.Terminal.unbindDeviceName") + "：" + dialogDeviceNameRef.value + "\n" + t("Mobile.Terminal.unbindDeviceId") + "：" + deviceIdRef.value + "\n" + t("Mobile.Terminal.unbindDeviceStatus") + "：" + onlineText
        uni_showModal(ShowModalOptions(title = t("Mobile.Terminal.unbindTitle"), content = content + "\n\n" + t("Mobile.Terminal.unbindConfirm"), confirmText = t("Mobile.Terminal.unbindConfirmBtn"), cancelText = t("Mobile.Terminal.unbindCancel"), success = fun(result: ShowModalSuccess) {
          if (result.confirm) {
            doUnbind()
          }
        }))
      }
      // Needs loaded device info. It sends both the binding id and the device id to
      // deleteDeviceBinding.
      val doDeleteDeviceBinding = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (!deviceInfoLoadedRef.value) {
            return@w
          }
          loadingStart(t("Mobile.Terminal.loading"))
          try {
            await(deleteDeviceBinding(bindingIdRef.value, deviceIdRef.value))
          } finally {
            loadingEnd()
          }
        })
      }
      // Only needs a device id. Its row is rendered only when info is loaded and the device is not
      // bound.
      val deleteDeviceBindingConfirm = fun() {
        if (deviceIdRef.value == "") {
          return
        }
        uni_showModal(ShowModalOptions(title = t("Mobile.Terminal.deleteDeviceConfirmTitle"), content = t("Mobile.Terminal.deleteDeviceConfirm"), confirmText = t("Mobile.Common.confirm"), cancelText = t("Mobile.Common.cancel"), success = fun(result: ShowModalSuccess) {
          if (result.confirm) {
            doDeleteDeviceBinding()
          }
        }))
      }
      // A chatIdRef of 0 is passed as null. refreshOnShow is set before the jump, so returning
      // from the chat reloads the device info.
      val jumpToDeviceChat = fun() {
        if (!deviceInfoLoadedRef.value) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
          return
        }
        if (agentIdRef.value <= 0) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.agentIdMissing"), icon = "none"))
          return
        }
        val chatId: Number? = if (chatIdRef.value > 0) chatIdRef.value else null
        refreshOnShow = true
        jumpToAgentDetailPage(agentIdRef.value, chatId, "ChatBot", dialogDeviceNameRef.value)
      }
      // Sets refreshOnShow so a change to the members is picked up on return. The fail callback
      // clears it again if navigation does not happen.
      val openGroupMembersPage = fun() {
        if (!deviceInfoLoadedRef.value) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
          return
        }
        if (agentIdRef.value <= 0) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.agentIdMissing"), icon = "none"))
          return
        }
        refreshOnShow = true
        uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-group-members?agentId=" + agentIdRef.value.toString(10), fail = fun(_err: NavigateToFail) {
          refreshOnShow = false
        }))
      }
      // Passes the agent id and the URI-encoded device name. It does not set refreshOnShow, so
      // coming back does not refetch.
      val openMeetingRecordsPage = fun() {
        if (!deviceInfoLoadedRef.value) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
          return
        }
        if (agentIdRef.value <= 0) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.agentIdMissing"), icon = "none"))
          return
        }
        uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-meeting-records?agentId=" + agentIdRef.value.toString(10) + "&name=" + encodeURIComponent(dialogDeviceNameRef.value)))
      }
      // Same checks and query shape as the meeting records page, for the monitor records page.
      val openMonitorRecordsPage = fun() {
        if (!deviceInfoLoadedRef.value) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
          return
        }
        if (agentIdRef.value <= 0) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.agentIdMissing"), icon = "none"))
          return
        }
        uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/terminal/terminal-monitor-records?agentId=" + agentIdRef.value.toString(10) + "&name=" + encodeURIComponent(dialogDeviceNameRef.value)))
      }
      // Clears messages for the current binding under the shared overlay. Like doUnbind, the
      // returned promise carries any error.
      val doClearMessages = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          loadingStart(t("Mobile.Terminal.loading"))
          try {
            await(clearDeviceMessages(bindingIdRef.value))
          } finally {
            loadingEnd()
          }
        })
      }
      // Builds the plugin URL from the stored token, the device id and a localized title, each
      // URI-encoded. A missing token gives an empty jwt. That whole URL is encoded again into one
      // url parameter, so its own "&" and "=" reach the webview page as part of a single value.
      val openAgentPlugin = fun() {
        if (!deviceInfoLoadedRef.value) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
          return
        }
        if (deviceIdRef.value == "") {
          return
        }
        val token = uni_getStorageSync(ACCESS_TOKEN)
        val jwt = if (token != null) "" + token.toString(10) else ""
        val agentCliUrl = AGENT_CLI_BASE_URL + "?jwt=" + encodeURIComponent(jwt) + "&deviceId=" + encodeURIComponent(deviceIdRef.value) + "&title=" + encodeURIComponent(t("Mobile.Terminal.agentPlugin"))
        uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/webview/webview?url=" + encodeURIComponent(agentCliUrl) + "&hideShare=1&noTicket=1"))
      }
      // Needs loaded info and a binding id, then asks for confirmation. Only confirm starts
      // doClearMessages.
      val clearMessagesConfirm = fun() {
        if (!deviceInfoLoadedRef.value) {
          uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
          return
        }
        if (bindingIdRef.value == "") {
          return
        }
        uni_showModal(ShowModalOptions(title = t("Mobile.Terminal.clearMessages"), content = t("Mobile.Terminal.clearMessagesConfirm"), confirmText = t("Mobile.Terminal.clearMessagesConfirmBtn"), cancelText = t("Mobile.Common.cancel"), success = fun(result: ShowModalSuccess) {
          if (result.confirm) {
            doClearMessages()
          }
        }))
      }
      // Passes binding id, device id and name to the provisioning entry. It sets refreshOnShow and
      // clears it if navigateTo fails.
      val openReprovision = fun() {
        if (deviceIdRef.value == "") {
          return
        }
        refreshOnShow = true
        uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/provision/provision-entry/provision-entry?bindingId=" + encodeURIComponent(bindingIdRef.value) + "&deviceId=" + encodeURIComponent(deviceIdRef.value) + "&name=" + encodeURIComponent(dialogDeviceNameRef.value), fail = fun(_err: NavigateToFail) {
          refreshOnShow = false
        }))
      }
      // Without an agent it resets to -1 and makes no request. Otherwise it stores the list
      // length, and any failure falls back to -1, so the label shows the tip instead of a stale
      // count.
      val fetchGroupMemberCount = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (agentIdRef.value <= 0) {
            groupMemberCountRef.value = -1
            return@w
          }
          try {
            val members = await(agentMeetingMemberList(agentIdRef.value))
            groupMemberCountRef.value = members.length
          } catch (e: Throwable) {
            groupMemberCountRef.value = -1
          }
        })
      }
      // Clears the failed flag first. During a retry before any success the status text then reads
      // loading and the error banner disappears. On success every field is overwritten, and loaded
      // is set only after all of them. On failure the previous values stay and only the failed
      // flag is raised.
      val fetchDeviceInfo = fun(): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>(w@{
          deviceInfoFailedRef.value = false
          try {
            val info = await(deviceInfo(bindingIdRef.value))
            deviceIdRef.value = info.deviceIdentifier
            // An empty server name falls back to the localized default. That replaces any name
            // that came from the query.
            dialogDeviceNameRef.value = if (info.name != "") info.name else t("Mobile.Terminal.defaultDeviceName")
            deviceRoleRef.value = info.deviceRole
            wakeWordRef.value = info.wakeWord
            deviceIconUrlRef.value = info.iconUrl
            // The cache is written even when the icon URL is empty, so the next onLoad for this
            // binding shows no stale icon.
            deviceIconCache.set(bindingIdRef.value, info.iconUrl)
            deviceOnlineRef.value = info.online
            deviceStatusRef.value = info.deviceAgentStatus
            agentIdRef.value = info.agentId
            chatIdRef.value = info.chatId
            groupMode.value = toOverviewModeValue(info.currentDeviceMode)
            deviceInfoLoadedRef.value = true
            // Not awaited. The loading overlay from onLoad can close before the member count
            // arrives.
            fetchGroupMemberCount()
          } catch (e: Throwable) {
            deviceInfoFailedRef.value = true
          }
        })
      }
      // Refetches only when a handler asked for it. The flag is cleared first, so a later onShow
      // without new navigation does nothing.
      onShow(fun() {
        if (!refreshOnShow) {
          return
        }
        refreshOnShow = false
        fetchDeviceInfo()
      })
      // Each query value is turned into a string and used only if it is not empty. deviceId,
      // bindingId and name are URI-decoded. A cached icon for the binding id is shown at once,
      // before the fetch.
      onLoad(fun(options: Any?) {
        if (options != null) {
          val query = options as UTSJSONObject
          val deviceTypeParam = query["deviceType"]
          // Read before deviceId and bindingId, so either of those present later resets the type
          // to "lingzhu".
          if (deviceTypeParam != null && ("" + deviceTypeParam.toString(10)).length > 0) {
            deviceTypeRef.value = "" + deviceTypeParam.toString(10)
          }
          val deviceIdParam = query["deviceId"]
          if (deviceIdParam != null && ("" + deviceIdParam.toString(10)).length > 0) {
            deviceIdRef.value = orEmpty(decodeURIComponent("" + deviceIdParam.toString(10)))
            deviceTypeRef.value = "lingzhu"
          }
          val bindingIdParam = query["bindingId"]
          if (bindingIdParam != null && ("" + bindingIdParam.toString(10)).length > 0) {
            bindingIdRef.value = orEmpty(decodeURIComponent("" + bindingIdParam.toString(10)))
            deviceTypeRef.value = "lingzhu"
            val cachedIconUrl = deviceIconCache.get(bindingIdRef.value)
            if (cachedIconUrl != null) {
              deviceIconUrlRef.value = cachedIconUrl
            }
          }
          val nameParam = query["name"]
          if (nameParam != null && ("" + nameParam.toString(10)).length > 0) {
            dialogDeviceNameRef.value = orEmpty(decodeURIComponent("" + nameParam.toString(10)))
          }
          // Only "emoji" or "settings" switch this instance into subview mode; any other value
          // keeps the overview.
          val subviewParam = query["subview"]
          if (subviewParam != null) {
            val subview = "" + subviewParam.toString(10)
            if (subview == "emoji" || subview == "settings") {
              detailPageRef.value = subview
              isSubviewEntryRef.value = true
            }
          }
        }
        // Both run whether or not a query was given.
        initModes()
        setCurrentPageNavigationBarTitle()
        // Fetches only for the lingzhu type with a binding id. Otherwise nothing loads,
        // deviceInfoLoadedRef stays false and every guarded action stays disabled.
        if (showLingzhuConfig.value && bindingIdRef.value != "") {
          loadingStart(t("Mobile.Terminal.loading"))
          // A count of outstanding tasks that starts at 1 for the one fetch. Its settling takes
          // the count to 0 and makes the single matching loadingEnd call, balancing the
          // loadingStart above.
          var pendingCount: Number = 1
          val releaseLoading = fun() {
            pendingCount = pendingCount - 1
            if (numberEquals(pendingCount, 0)) {
              loadingEnd()
            }
          }
          settleWhenDone(fetchDeviceInfo(), releaseLoading)
        }
      })
      // Render closure. It reads the refs and computeds above, so any change to them re-renders
      // the page. The trailing name lists on elements name the props that change between renders.
      return fun(): Any? {
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
        val _component_radio_list_drawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass)
        // The nav bar intercepts back only when an in-place subpage is shown, and then routes it
        // to closeDetailPage. A subview entry or the overview uses normal back.
        return _cE("view", _uM("class" to "terminal-device-detail container relative flex flex-col"), _uA(
          _cV(_component_custom_nav_bar, _uM(
            "title" to secondaryPageTitle.value,
            "hasSafetyZone" to "",
            "showBack" to "",
            "interceptBack" to (detailPageRef.value != "overview" && !isSubviewEntryRef.value),
            "onBack" to closeDetailPage
          ), null, 8, _uA("title", "interceptBack")),
          _cE("scroll-view", _uM(
            "class" to "flex-1 detail-scroll",
            "direction" to "vertical",
            "show-scrollbar" to false,
            "scroll-top" to scrollTopRef.value
          ), _uA(
            if (detailPageRef.value == "overview") {
              // Overview layout: the icon, name and status, an optional error banner or offline
              // tip, quick actions, then the lingzhu-only sections.
              _cE("view", _uM("key" to 0, "class" to "overview-page"), _uA(
                _cE("view", _uM("class" to "overview-hero"), _uA(
                  _cE("view", _uM(
                    "class" to _nC(_uA("overview-device-icon", if (showLingzhuConfig.value) "" else "overview-device-icon-computer")),
                    "style" to _nS(_uM("opacity" to (if (iconUploadingRef.value) 0.7 else 1))),
                    "onClick" to pickDeviceIcon,
                    "onTouchstart" to fun() {
                      // A touch shows the dark mask through iconPressedRef. Touch end or cancel,
                      // and the chooseImage complete callback, hide it again.
                      setIconPressed(true)
                    },
                    "onTouchend" to fun() {
                      setIconPressed(false)
                    },
                    "onTouchcancel" to fun() {
                      setIconPressed(false)
                    }
                  ), _uA(
                    _cE("image", _uM(
                      "class" to _nC(_uA("overview-device-icon-img", if (deviceIconUrlRef.value != "") "overview-device-icon-img-visible" else "")),
                      "src" to deviceIconUrlRef.value,
                      "mode" to "aspectFit"
                    ), null, 10, _uA("src")),
                    _cE("view", _uM("class" to _nC(_uA("overview-device-icon-mask", _uM("overview-device-icon-mask-visible" to (iconUploadingRef.value || iconPressedRef.value))))), null, 2),
                    _cE("view", _uM("class" to "overview-device-icon-edit-badge"), _uA(
                      _cV(_component_svg_icon, _uM("name" to "icon-Edit", "size" to 24))
                    ))
                  ), 46, _uA("onTouchstart", "onTouchend", "onTouchcancel")),
                  _cE("view", _uM("class" to "overview-name-row"), _uA(
                    _cE("text", _uM("class" to "overview-name"), _tD(dialogDeviceNameRef.value), 1),
                    _cE("view", _uM("class" to "overview-edit-btn", "onClick" to openDeviceProfileEdit), _uA(
                      _cV(_component_svg_icon, _uM("name" to "icon-Edit", "size" to 30))
                    ))
                  )),
                  _cE("view", _uM("class" to "overview-status"), _uA(
                    _cE("view", _uM("class" to _nC(_uA("overview-status-dot", deviceStatusDotClass.value))), null, 2),
                    _cE("text", _uM("class" to _nC(_uA("overview-status-text", deviceStatusTextClass.value))), _tD(if (showLingzhuConfig.value) t("Mobile.Terminal.lingzhuTerminal") else t("Mobile.Terminal.computerTerminal")) + " · " + _tD(if (!deviceInfoLoadedRef.value && !deviceInfoFailedRef.value) {
                      // Shows the loading text while neither flag is set, status unknown after a
                      // failure, and otherwise the computed status label.
                      t("Mobile.Terminal.loading")
                    } else if (deviceInfoFailedRef.value) {
                      t("Mobile.Terminal.statusUnknown")
                    } else {
                      deviceStatusLabel.value
                    }), 3)
                  ))
                )),
                if (isTrue(deviceInfoFailedRef.value)) {
                  // Tapping the banner calls fetchDeviceInfo again without the loading overlay.
                  // The banner disappears at once because the failed flag is cleared when the
                  // fetch starts.
                  _cE("view", _uM("key" to 0, "class" to "detail-load-error", "onClick" to fetchDeviceInfo), _uA(
                    _cE("text", _uM("class" to "detail-load-error-text"), _tD(t("Mobile.Terminal.deviceInfoFailedRetry")), 1)
                  ))
                } else if (isTrue(deviceInfoLoadedRef.value && (!deviceOnlineRef.value || !isBoundRef.value))) {
                  // Shown only after a successful load when the device is offline or not bound,
                  // explaining why the configuration is disabled.
                  _cE("text", _uM("key" to 1, "class" to "detail-offline-tip"), _tD(configDisabledTip.value), 1)
                } else {
                  _cC("v-if", true)
                },
                _cE("text", _uM("class" to "overview-section-title"), _tD(t("Mobile.Terminal.quickActions")), 1),
                _cE("view", _uM("class" to "overview-card"), _uA(
                  _cE("view", _uM(
                    "class" to _nC(_uA("overview-menu-row", if (agentActionDisabled.value) "overview-menu-row-disabled" else "")),
                    "onClick" to jumpToDeviceChat
                  ), _uA(
                    _cE("view", _uM("class" to "overview-menu-icon overview-menu-icon-green"), _uA(
                      _cV(_component_svg_icon, _uM("name" to "icon-message", "size" to 38))
                    )),
                    _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.startConversation")), 1),
                    _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                  ), 2),
                  if (groupMode.value == "meeting") {
                    // The meeting row depends on groupMode: "meeting" shows End meeting, "chat"
                    // shows Start meeting, and "monitor" shows neither. Rows are dimmed by
                    // agentActionDisabled, while the handlers check interactionDisabled and the
                    // device id.
                    _cE("view", _uM(
                      "key" to 0,
                      "class" to _nC(_uA("overview-menu-row", if (agentActionDisabled.value) "overview-menu-row-disabled" else "")),
                      "onClick" to handleStopMeeting
                    ), _uA(
                      _cE("view", _uM("class" to "overview-menu-icon overview-menu-icon-red"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to 38, "color" to "#f04b4b"))
                      )),
                      _cE("text", _uM("class" to "overview-menu-title overview-menu-title-danger"), _tD(t("Mobile.Terminal.endMeeting")), 1),
                      _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                    ), 2)
                  } else if (groupMode.value != "monitor") {
                    _cE("view", _uM(
                      "key" to 1,
                      "class" to _nC(_uA("overview-menu-row", if (agentActionDisabled.value) "overview-menu-row-disabled" else "")),
                      "onClick" to handleStartMeeting
                    ), _uA(
                      _cE("view", _uM("class" to "overview-menu-icon overview-menu-icon-green"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-VideoCamera", "size" to 38))
                      )),
                      _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.startMeeting")), 1),
                      _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                    ), 2)
                  } else {
                    _cC("v-if", true)
                  },
                  _cE("view", _uM("class" to "overview-menu-row", "onClick" to openMeetingRecordsPage), _uA(
                    _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                      _cV(_component_svg_icon, _uM("name" to "icon-Calendar", "size" to 38))
                    )),
                    _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.meetingRecords")), 1),
                    _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                  )),
                  _cE("view", _uM("class" to "overview-menu-row", "onClick" to openMonitorRecordsPage), _uA(
                    _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                      _cV(_component_svg_icon, _uM("name" to "icon-eye-open", "size" to 40))
                    )),
                    _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.monitorRecords")), 1),
                    _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                  ))
                )),
                if (isTrue(showLingzhuConfig.value)) {
                  // Group, device settings and other sections appear only for the lingzhu type.
                  _cE(Fragment, _uM("key" to 2), _uA(
                    _cE("text", _uM("class" to "overview-section-title"), _tD(t("Mobile.Terminal.groupSettings")), 1),
                    _cE("view", _uM("class" to "overview-card"), _uA(
                      _cE("view", _uM(
                        "class" to _nC(_uA("overview-menu-row", if (agentActionDisabled.value) "overview-menu-row-disabled" else "")),
                        "onClick" to openGroupMembersPage
                      ), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-member", "size" to 40))
                        )),
                        _cE("view", _uM("class" to "overview-menu-copy"), _uA(
                          _cE("text", _uM("class" to "overview-menu-title overview-menu-title-copy"), _tD(t("Mobile.Terminal.groupMembers")), 1),
                          _cE("text", _uM("class" to "overview-menu-desc"), _tD(groupMemberCountLabel.value), 1)
                        )),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      ), 2)
                    )),
                    _cE("text", _uM("class" to "overview-section-title"), _tD(t("Mobile.Terminal.deviceSettings")), 1),
                    _cE("view", _uM("class" to "overview-card"), _uA(
                      _cE("view", _uM(
                        "class" to _nC(_uA("overview-menu-row", if (interactionDisabled.value) "overview-menu-row-disabled" else "")),
                        "onClick" to openModeDrawer
                      ), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-restart", "size" to 40))
                        )),
                        _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.modeSwitch")), 1),
                        _cE("text", _uM("class" to "overview-menu-value"), _tD(modeLabel.value), 1),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      ), 2),
                      _cE("view", _uM(
                        "class" to "overview-menu-row",
                        "onClick" to fun() {
                          // The emoji and settings rows open a new instance of this page in
                          // subview mode rather than switching detailPageRef in place.
                          openSecondaryPage("emoji")
                        }
                      ), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-face", "size" to 40))
                        )),
                        _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.eventEmojiBind")), 1),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      ), 8, _uA("onClick")),
                      _cE("view", _uM(
                        "class" to "overview-menu-row",
                        "onClick" to fun() {
                          openSecondaryPage("settings")
                        }
                      ), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-settings", "size" to 42))
                        )),
                        _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.moreSettings")), 1),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      ), 8, _uA("onClick"))
                    )),
                    _cE("text", _uM("class" to "overview-section-title"), _tD(t("Mobile.Mine.other")), 1),
                    _cE("view", _uM("class" to "overview-card overview-card-last"), _uA(
                      _cE("view", _uM("class" to "overview-menu-row", "onClick" to openAgentPlugin), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-Puzzle", "size" to 40))
                        )),
                        _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.agentPlugin")), 1),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      )),
                      _cE("view", _uM("class" to "overview-menu-row", "onClick" to clearMessagesConfirm), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-a-trashcan", "size" to 40))
                        )),
                        _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.clearMessages")), 1),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      )),
                      _cE("view", _uM("class" to "overview-menu-row", "onClick" to openReprovision), _uA(
                        _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                          _cV(_component_svg_icon, _uM("name" to "icon-Globe", "size" to 40))
                        )),
                        _cE("text", _uM("class" to "overview-menu-title"), _tD(t("Mobile.Terminal.reprovision")), 1),
                        _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                      )),
                      if (isTrue(deviceInfoLoadedRef.value && isBoundRef.value)) {
                        // After loading, a bound device gets the unbind row and any other status
                        // gets the delete row. Before loading, neither row is shown.
                        _cE("view", _uM("key" to 0, "class" to "overview-menu-row", "onClick" to unbindDeviceConfirm), _uA(
                          _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-Link", "size" to 40))
                          )),
                          _cE("text", _uM("class" to "overview-menu-title overview-menu-title-danger"), _tD(t("Mobile.Terminal.unbindDevice")), 1),
                          _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                        ))
                      } else if (isTrue(deviceInfoLoadedRef.value)) {
                        _cE("view", _uM("key" to 1, "class" to "overview-menu-row", "onClick" to deleteDeviceBindingConfirm), _uA(
                          _cE("view", _uM("class" to "overview-menu-icon"), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-trashcan", "size" to 40))
                          )),
                          _cE("text", _uM("class" to "overview-menu-title overview-menu-title-danger"), _tD(t("Mobile.Terminal.deleteDevice")), 1),
                          _cE("text", _uM("class" to "overview-menu-arrow"), "›")
                        ))
                      } else {
                        _cC("v-if", true)
                      }
                    ))
                  ), 64)
                } else {
                  _cC("v-if", true)
                }
              ))
            } else if (detailPageRef.value == "emoji") {
              // Emoji subview: a summary strip, then the binding component. The component is
              // created only after loading, so it never gets the empty initial device id.
              _cE("view", _uM("key" to 1, "class" to "detail-subpage"), _uA(
                _cE("view", _uM("class" to "subpage-device-summary"), _uA(
                  _cE("view", _uM("class" to "subpage-summary-dot")),
                  _cE("text", _uM("class" to "subpage-summary-name"), _tD(dialogDeviceNameRef.value), 1),
                  _cE("text", _uM("class" to "subpage-summary-mode"), _tD(modeLabel.value), 1)
                )),
                if (isTrue(deviceInfoLoadedRef.value)) {
                  _cV(unref(GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBindClass), _uM(
                    "key" to 0,
                    "deviceId" to deviceIdRef.value,
                    "disabled" to interactionDisabled.value
                  ), null, 8, _uA("deviceId", "disabled"))
                } else {
                  _cC("v-if", true)
                }
              ))
            } else {
              // Settings subview. It passes the device id and the disabled state, and the same
              // interactionDisabled value also disables volume.
              _cE(Fragment, _uM("key" to 2), _uA(
                if (isTrue(deviceInfoLoadedRef.value)) {
                  _cV(unref(GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettingsClass), _uM(
                    "key" to 0,
                    "device-id" to deviceIdRef.value,
                    "disabled" to interactionDisabled.value,
                    "volume-disabled" to interactionDisabled.value
                  ), null, 8, _uA("device-id", "disabled", "volume-disabled"))
                } else {
                  _cC("v-if", true)
                }
              ), 64)
            }
          ), 8, _uA("scroll-top")),
          _cV(_component_radio_list_drawer, _uM(
            "visible" to modeDrawerVisibleRef.value,
            "title" to t("Mobile.Terminal.modeSwitch"),
            "list" to groupModeListData.value,
            "current-value" to groupMode.value,
            "max-height" to "500rpx",
            "onOnClose" to closeModeDrawer,
            "onOnChange" to selectMode
          ), null, 8, _uA("visible", "title", "list", "current-value")),
          _cV(unref(GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopupClass), _uM(
            "visible" to profileEditVisibleRef.value,
            "device-name" to dialogDeviceNameRef.value,
            "device-role" to deviceRoleRef.value,
            "wake-word" to wakeWordRef.value,
            "submitting" to profileSubmittingRef.value,
            "onClose" to closeDeviceProfileEdit,
            "onSave" to saveDeviceProfile
          ), null, 8, _uA("visible", "device-name", "device-role", "wake-word", "submitting"))
        ))
      }
    }
    // Normalised once, on first access, from styles0.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        GenSubpackagesPagesTerminalTerminalDeviceDetail.styles0
      ))
    }
    // A getter, so each access builds a new map. Each entry maps a class name to the ancestor
    // selector it is nested under and then to its declarations. The @TRANSITION entry repeats the
    // opacity transitions of the icon image and mask.
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM(
          "terminal-device-detail" to _uM(".container" to _uM("height" to "100%", "backgroundColor" to "#f7f7f7")),
          "detail-load-error" to _uM(".terminal-device-detail " to _uM("marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "rgba(221,82,77,0.08)", "alignItems" to "center")),
          "detail-load-error-text" to _uM(".terminal-device-detail " to _uM("color" to "#dd524d", "fontSize" to "26rpx")),
          "detail-offline-tip" to _uM(".terminal-device-detail " to _uM("marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "color" to "#999999", "fontSize" to "24rpx", "textAlign" to "center")),
          "detail-scroll" to _uM(".terminal-device-detail " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
          "overview-page" to _uM(".terminal-device-detail " to _uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to "72rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#f6f7f8")),
          "overview-hero" to _uM(".terminal-device-detail " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "38rpx", "paddingRight" to 0, "paddingBottom" to "62rpx", "paddingLeft" to 0)),
          "overview-device-icon" to _uM(".terminal-device-detail " to _uM("position" to "relative", "width" to "116rpx", "height" to "116rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eceef0", "borderRightColor" to "#eceef0", "borderBottomColor" to "#eceef0", "borderLeftColor" to "#eceef0", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
          "overview-device-icon-img" to _uM(".terminal-device-detail " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "116rpx", "height" to "116rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease")),
          "overview-device-icon-img-visible" to _uM(".terminal-device-detail " to _uM("opacity" to 1)),
          "overview-device-icon-mask" to _uM(".terminal-device-detail " to _uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 1, "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(0,0,0,0.28)", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.15s", "transitionTimingFunction" to "ease")),
          "overview-device-icon-mask-visible" to _uM(".terminal-device-detail " to _uM("opacity" to 1)),
          "overview-device-icon-edit-badge" to _uM(".terminal-device-detail " to _uM("position" to "absolute", "right" to "-6rpx", "bottom" to "-6rpx", "zIndex" to 2, "width" to "44rpx", "height" to "44rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.92)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "boxShadow" to "0 2rpx 8rpx rgba(0, 0, 0, 0.2)")),
          "overview-device-glyph" to _uM(".terminal-device-detail " to _uM("width" to "36rpx", "height" to "58rpx", "borderTopWidth" to "6rpx", "borderRightWidth" to "6rpx", "borderBottomWidth" to "6rpx", "borderLeftWidth" to "6rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#08ba68", "borderRightColor" to "#08ba68", "borderBottomColor" to "#08ba68", "borderLeftColor" to "#08ba68", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")),
          "overview-device-computer" to _uM(".terminal-device-detail " to _uM("color" to "#384152", "fontSize" to "54rpx", "fontWeight" to 600)),
          "overview-name-row" to _uM(".terminal-device-detail " to _uM("minHeight" to "66rpx", "marginTop" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
          "overview-name" to _uM(".terminal-device-detail " to _uM("maxWidth" to "520rpx", "color" to "#17191f", "fontSize" to "38rpx", "fontWeight" to 650, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
          "overview-edit-btn" to _uM(".terminal-device-detail " to _uM("width" to "52rpx", "height" to "52rpx", "marginLeft" to "6rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "opacity" to 0.58)),
          "overview-status" to _uM(".terminal-device-detail " to _uM("marginTop" to "4rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
          "overview-status-dot" to _uM(".terminal-device-detail " to _uM("width" to "12rpx", "height" to "12rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundColor" to "#c1c5cc", "marginRight" to "12rpx")),
          "overview-status-dot-online" to _uM(".terminal-device-detail " to _uM("backgroundColor" to "#08ba68")),
          "overview-status-dot-pending" to _uM(".terminal-device-detail " to _uM("backgroundColor" to "#fa8c16")),
          "overview-status-dot-unbound" to _uM(".terminal-device-detail " to _uM("backgroundColor" to "#f04b4b")),
          "overview-status-text" to _uM(".terminal-device-detail " to _uM("color" to "#747981", "fontSize" to "25rpx")),
          "overview-status-text-online" to _uM(".terminal-device-detail " to _uM("color" to "#08ba68")),
          "overview-status-text-pending" to _uM(".terminal-device-detail " to _uM("color" to "#fa8c16")),
          "overview-status-text-unbound" to _uM(".terminal-device-detail " to _uM("color" to "#f04b4b")),
          "overview-section-title" to _uM(".terminal-device-detail " to _uM("marginTop" to "42rpx", "marginRight" to "4rpx", "marginBottom" to "18rpx", "marginLeft" to "4rpx", "color" to "#70747a", "fontSize" to "25rpx", "fontWeight" to 600)),
          "overview-card" to _uM(".terminal-device-detail " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "boxShadow" to "0 4rpx 18rpx rgba(31, 38, 50, 0.035)")),
          "overview-card-last" to _uM(".terminal-device-detail " to _uM("marginBottom" to "36rpx")),
          "overview-menu-row" to _uM(".terminal-device-detail " to _uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f1f2")),
          "overview-menu-row-disabled" to _uM(".terminal-device-detail " to _uM("opacity" to 0.45)),
          "overview-menu-icon" to _uM(".terminal-device-detail " to _uM("width" to "64rpx", "height" to "64rpx", "marginRight" to "22rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#f7f8f9", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
          "overview-menu-icon-green" to _uM(".terminal-device-detail " to _uM("backgroundColor" to "#e6f8ef", "color" to "#08ba68")),
          "overview-menu-icon-red" to _uM(".terminal-device-detail " to _uM("backgroundColor" to "#feefef", "color" to "#f04b4b")),
          "overview-menu-copy" to _uM(".terminal-device-detail " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")),
          "overview-menu-title" to _uM(".terminal-device-detail " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#1b1d22", "fontSize" to "29rpx", "fontWeight" to 550)),
          "overview-menu-title-copy" to _uM(".terminal-device-detail " to _uM("flexGrow" to 0, "flexShrink" to 1, "flexBasis" to "0%")),
          "overview-menu-title-danger" to _uM(".terminal-device-detail " to _uM("color" to "#f04b4b")),
          "overview-menu-desc" to _uM(".terminal-device-detail " to _uM("marginTop" to "4rpx", "color" to "#777b82", "fontSize" to "23rpx")),
          "overview-menu-value" to _uM(".terminal-device-detail " to _uM("maxWidth" to "210rpx", "marginLeft" to "16rpx", "color" to "#777b82", "fontSize" to "25rpx", "textAlign" to "right", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
          "overview-menu-arrow" to _uM(".terminal-device-detail " to _uM("marginLeft" to "18rpx", "color" to "#c4c7cb", "fontSize" to "42rpx", "fontWeight" to 300)),
          "detail-subpage" to _uM(".terminal-device-detail " to _uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "64rpx", "paddingLeft" to 0, "backgroundColor" to "#f6f7f8")),
          "subpage-device-summary" to _uM(".terminal-device-detail " to _uM("marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to "16rpx", "marginLeft" to "28rpx", "paddingTop" to "22rpx", "paddingRight" to "26rpx", "paddingBottom" to "22rpx", "paddingLeft" to "26rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
          "subpage-summary-dot" to _uM(".terminal-device-detail " to _uM("width" to "14rpx", "height" to "14rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#08ba68", "marginRight" to "14rpx")),
          "subpage-summary-name" to _uM(".terminal-device-detail " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#1b1d22", "fontSize" to "28rpx", "fontWeight" to 600)),
          "subpage-summary-mode" to _uM(".terminal-device-detail " to _uM("color" to "#777b82", "fontSize" to "24rpx")),
          "@TRANSITION" to _uM(
            "overview-device-icon-img" to _uM("property" to "opacity", "duration" to "0.25s", "timingFunction" to "ease"),
            "overview-device-icon-mask" to _uM("property" to "opacity", "duration" to "0.15s", "timingFunction" to "ease")
          )
        )
      }
    // Component options. The page declares no props, emits, injections or local components, and it
    // passes through attributes it does not declare.
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
  /**
   * One entry of the mode drawer. key is compared with groupMode and label is displayed.
   */
  open class ModeItem {
    open var key: String = ""
    open var label: String = ""
    constructor(key: String, label: String){
      this.key = key
      this.label = label
    }
  }
}
