/*
 * Builds the "mine" tab page, with a user card, a credits breakdown, a terminal count, account and
 * about menus, an update check and logout, and a signed-out variant that sends taps to login. Each
 * time the page is shown, onShow calls performLoad. performLoad refreshes the subscription and
 * about-us flags, reads the token state into isLoggedIn, and then either fetches user info,
 * terminal count and credits summary one after another or clears them. The refs and computed
 * values it fills are shared by closure with the render function returned from setup, so every
 * menu branch follows isLoggedIn, hasSubscription, repoLibraryLocked and showAboutUs. Server
 * version strings pass through stripVersionPrefix, versionPart and isNewerVersion before any
 * update notice is shown.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Keeps no instance state of its own: all page state lives in the closure built by the companion's
 * setup function, and the constructor only hands the internal instance to VueComponent.
 */
open class GenPagesMineMineContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // Runs once per component instance and creates the refs, computed values and handlers as
        // locals, so the event handlers and the render function returned at the end all see the
        // same values.
        var setup: (__props: GenPagesMineMineContent) -> Any = fun(__props: GenPagesMineMineContent): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMineMineContent
            val __cache = __ins.renderCache
            // The lifecycle helper is bound to this tab's route, and only its onShow hook is
            // registered below, so the data reload happens on every show rather than once per
            // load.
            val mainTabLifecycle = useMainTabLifecycle("/pages/mine/mine")
            val onLoad = mainTabLifecycle.onLoad
            val onShow = mainTabLifecycle.onShow
            // Only performLogout uses this reloader; no other code here reloads strings.
            val loadI18n = useI18n().loadI18n
            // Shorthand for the global translator with empty params and an empty third argument.
            // Keys that need values, such as the terminal count, call the global t directly with a
            // params map instead.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // hasToken from the interceptor is the only source for isLoggedIn, and it is read in
            // performLoad.
            val authInterceptor = useAuthInterceptor()
            val loginPopupRef = authInterceptor.loginPopupRef
            val hasToken = authInterceptor.hasToken
            // Starts false, so the first render shows the signed-out card until performLoad
            // resolves the token. performLoad is the only writer.
            val isLoggedIn = ref(false)
            val userInfo = ref<UserInfo?>(null)
            // Holds the user's id as a decimal string. Empty means no user, which hides the QR
            // button and makes openMyQr return early.
            val userId = ref("")
            // When empty, the signed-in card renders no image element at all. The signed-out card
            // never reads this value.
            val avatarUrl = ref("")
            /**
             * 正在上传中的本地预览地址。
             */
            val pendingAvatarPreview = ref("")
            /**
             * 头像每次更新时递增。
             */
            var avatarCacheBust: Number = 0
            // Sets avatarUrl to the given value exactly as passed, with no fallback, and clears
            // any pending preview. Passing an empty string, as the signed-out branch of
            // performLoad does, leaves avatarUrl empty, so no avatar image is rendered.
            fun onAvatarUploaded(objectUrl: String) {
                avatarCacheBust++
                pendingAvatarPreview.value = ""
                avatarUrl.value = objectUrl
            }
            /**
             * 套用服务端返回的头像地址，为空时回落到默认头像。
             */
            fun applyUserAvatar(serverPath: String): UTSPromise<Unit> {
                // Trims first, so a path of only spaces counts as empty. The empty case returns
                // before avatarCacheBust is bumped, while a non-empty path ends in the same state
                // onAvatarUploaded would leave.
                return wrapUTSPromise(suspend w@{
                    val trimmed = serverPath.trim()
                    if (trimmed.length == 0) {
                        pendingAvatarPreview.value = ""
                        // default__23 is the same value the signed-out card shows as its image.
                        avatarUrl.value = default__23
                        return@w
                    }
                    avatarCacheBust++
                    pendingAvatarPreview.value = ""
                    avatarUrl.value = trimmed
                })
            }
            /**
             * 是否已订阅用户（有有效订阅）- 用于控制订阅相关功能的显隐
             */
            val hasSubscription = ref(false)
            /**
             * "关于我们" 入口控制
             */
            val showAboutUs = ref(isAboutUsEntryHost())
            // Read from the platform base info. A null version becomes an empty string, which
            // versionLabel shows as "--" and isNewerVersion treats as all-zero segments.
            val appVersionInfo = computed<String>(fun(): String {
                val appVersion = getAppBaseInfo(null).appVersion
                return (appVersion ?: "").trim()
            }
            )
            // For example, an app version of "1.4.0" is shown as "v1.4.0" in the check-update row.
            val versionLabel = computed<String>(fun(): String {
                if (appVersionInfo.value.length > 0) {
                    return "v" + appVersionInfo.value
                }
                return "--"
            }
            )
            // Holds the total from the device list request and is reset to 0 when signed out.
            val terminalCount = ref<Number>(0)
            // Builds a fresh params map on each evaluation so the translated text carries the
            // current count, for example a count of 3 passed under the "count" key.
            val terminalCountText = computed<String>(fun(): String {
                val params = Map<String, Any?>()
                params.set("count", terminalCount.value)
                return uni.UNI8BF05E4.t("Mobile.Mine.terminalCount", toI18nParams(params), "")
            }
            )
            /**
             * 积分使用汇总
             */
            val creditsSummary = ref<Any?>(null)
            /**
             * 购买积分弹窗
             */
            val purchaseModalRef = ref<ComponentPublicInstance?>(null)
            // Prefers the nickname and falls back to the account name when the nickname is empty.
            // With no user loaded it yields an empty string.
            val displayName = computed<String>(fun(): String {
                val u = userInfo.value
                if (u == null) {
                    return ""
                }
                if (u.nickName.length > 0) {
                    return u.nickName
                }
                return u.userName
            }
            )
            // Same pattern for the subtitle: the phone number if present, otherwise the email,
            // which may itself be empty.
            val userDesc = computed<String>(fun(): String {
                val u = userInfo.value
                if (u == null) {
                    return ""
                }
                if (u.phone.length > 0) {
                    return u.phone
                }
                return u.email
            }
            )
            // Bound to the avatar image's error event. An empty avatarUrl is left alone because no
            // image is rendered in that case; any other failing address is replaced by
            // default__23.
            fun onAvatarError() {
                if (avatarUrl.value.length == 0) {
                    return
                }
                avatarUrl.value = default__23
            }
            // A request that fails, or one that returns no data, leaves the previous user, id and
            // avatar untouched. Avatar routing works like this: a value without an "http" prefix,
            // such as a relative path, goes straight to onAvatarUploaded, while an "http" address
            // or an empty value goes through applyUserAvatar, where the empty one becomes
            // default__23.
            fun fetchUserInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val r = await(getUserInfo())
                    val data = r.data
                    if (r.success != true || data == null) {
                        return@w
                    }
                    userInfo.value = data
                    // Radix 10 gives a plain decimal id for the QR query and for the emptiness
                    // checks elsewhere.
                    userId.value = data.id.toString(10)
                    val avatar = data.avatar.trim()
                    // An empty avatar fails the length test, so it always takes the
                    // applyUserAvatar branch and gets the fallback.
                    if (avatar.length > 0 && !avatar.startsWith("http")) {
                        onAvatarUploaded(avatar)
                    }
                    else {
                        await(applyUserAvatar(avatar))
                    }
                })
            }
            // Needs both a loaded user and a non-empty id. The display name, account name and id
            // are each URI-encoded, so spaces or ampersands in a nickname cannot split the QR
            // page's query string.
            fun openMyQr() {
                if (userInfo.value == null || userId.value.length == 0) {
                    return
                }
                val q = encodeURIComponent(displayName.value)
                // The non-null assertion relies on the null check at the top of this function.
                val acc = encodeURIComponent(userInfo.value!!.userName)
                val id = encodeURIComponent(userId.value)
                navigateTo(NavigateToOptions(
                    url = "/subpackages/pages/qr-show/qr-show?type=user" + "&name=" + q + "&account=" + acc + "&userId=" + id
                ))
            }
            // A null target, such as a ref whose child has not mounted yet, is ignored. Any other
            // value is cast to VueComponent, which must succeed, and then the method is invoked by
            // its name string.
            fun callRefMethod(target: Any?, method: String) {
                if (target == null) {
                    return
                }
                (target as VueComponent).`$callMethod`(method)
            }
            /**
             * 跳转到驿站
             */
            fun navigateToTerminal() {
                navigateTo(NavigateToOptions(
                    url = "/subpackages/pages/terminal/terminal"
                ))
            }
            // Requests a one-item first page only to read the total count. A failed response keeps
            // the previous count, and a successful one without data sets 0.
            fun fetchTerminalCount(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val resp = await(getClientDeviceList(ClientDeviceListPayload(page = 1, size = 1, isRegisterMobile = 1)))
                    if (resp.success == true) {
                        terminalCount.value = resp.data?.total ?: 0
                    }
                })
            }
            fun goToLogin() {
                uni.UNI8BF05E4.goToLogin()
            }
            // This and the three nav helpers below follow one rule: when signed in they open their
            // subpage, and when signed out they go to login instead.
            fun navAccount() {
                if (isLoggedIn.value) {
                    navigateTo(NavigateToOptions(url = "/subpackages/pages/account-management/account-management"))
                }
                else {
                    goToLogin()
                }
            }
            fun navSystemMessages() {
                if (isLoggedIn.value) {
                    navigateTo(NavigateToOptions(url = "/subpackages/pages/system-messages/system-messages"))
                }
                else {
                    goToLogin()
                }
            }
            fun navSubscriptions() {
                if (isLoggedIn.value) {
                    navigateTo(NavigateToOptions(url = "/subpackages/pages/my-subscriptions/my-subscriptions"))
                }
                else {
                    goToLogin()
                }
            }
            fun navOrders() {
                if (isLoggedIn.value) {
                    navigateTo(NavigateToOptions(url = "/subpackages/pages/my-orders/my-orders"))
                }
                else {
                    goToLogin()
                }
            }
            /**
             * 为 true 时隐藏知识库入口，点击时提示需要商业版。
             */
            val repoLibraryLocked = ref(false)
            // The checks run in a fixed order. The lock toast wins even for signed-out users, then
            // the login check applies, and only then is the page opened through the ticket helper
            // with a translated title.
            fun openRepoLibrary() {
                if (repoLibraryLocked.value) {
                    showToast(ShowToastOptions(
                        title = t("Mobile.Message.workCommercialRequired"),
                        icon = "none"
                    ))
                    return
                }
                if (!isLoggedIn.value) {
                    goToLogin()
                    return
                }
                addTicketAndJumpToWebview(REPO_LIBRARY_PAGE_PATH, "inner", t("Mobile.Mine.repoLibrary"))
            }
            // Reachable from the about section, which renders only when signed in and showAboutUs
            // is true; the login check still covers direct calls. It uses the ticket helper
            // variant that has no share option.
            fun openHelpFeedback() {
                if (!isLoggedIn.value) {
                    goToLogin()
                    return
                }
                addTicketAndJumpToWebviewWithoutShare(ABOUT_US_PAGE_PATH, "inner", t("Mobile.Mine.helpFeedback"))
            }
            // Asks the purchase modal child to open through its "open" method. Before the ref is
            // attached this does nothing.
            fun openPurchaseModal() {
                callRefMethod(purchaseModalRef.value, "open")
            }
            // On failure the old summary stays. This is also the modal's payment-success handler,
            // so the credits shown refresh after a purchase.
            fun fetchCreditsSummary(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val resp = await(getAiAgentCreditsSummary())
                    if (resp.success == true) {
                        creditsSummary.value = resp.data
                    }
                })
            }
            /**
             * 检查订阅是否开通
             */
            fun loadSubscriptionEnable(): UTSPromise<Unit> {
                // Overwrites the flag with whatever the check returns, which shows or hides the
                // subscription and order rows in the account card.
                return wrapUTSPromise(suspend w@{
                    hasSubscription.value = await(checkSubscriptionEnable())
                })
            }
            // The toast text is looked up after loadI18n(false) has been called.
            fun performLogout(): UTSPromise<Unit> {
                // The logout call is awaited before anything else runs. isLoggedIn and the user
                // data are not changed here; they change on the next performLoad.
                return wrapUTSPromise(suspend w@{
                    await(logout())
                    loadI18n(false)
                    showToast(ShowToastOptions(
                        title = t("Mobile.Header.logout"),
                        icon = "none"
                    ))
                })
            }
            // Only a confirm result triggers performLogout; cancelling does nothing. The promise
            // returned by performLogout is not awaited.
            fun logoutConfirm() {
                showModal(ShowModalOptions(
                    title = t("Mobile.Common.tip"),
                    content = t("Mobile.Header.logoutConfirm"),
                    cancelText = t("Mobile.Common.cancel"),
                    confirmText = t("Mobile.Common.confirm"),
                    confirmColor = "#ff4d4f",
                    success = fun(res: ShowModalSuccess){
                        if (res.confirm) {
                            performLogout()
                        }
                    }
                ))
            }
            /**
             * 取出 Markdown 链接 [text](url) 中的 url。
             */
            fun normalizeVersionLink(input: String): String {
                // Example: "[notes](abc)" has its marker at index 6, and the substring from 8 up
                // to the final character gives "abc". Input not wrapped as "[" … ")" comes back
                // trimmed but otherwise unchanged, and the first "](" found is the one used.
                var v = input.trim()
                if (v.startsWith("[") && v.endsWith(")")) {
                    val markerIndex = v.indexOf("](")
                    if (markerIndex >= 0) {
                        v = v.substring(markerIndex + 2, v.length - 1).trim()
                    }
                }
                return v
            }
            // Removes at most one leading "v" or "V" after trimming, so "V2.1" becomes "2.1" and
            // "vv2" becomes "v2".
            fun stripVersionPrefix(input: String): String {
                val v = input.trim()
                if (v.startsWith("v") || v.startsWith("V")) {
                    return v.substring(1)
                }
                return v
            }
            /**
             * 取版本号第 index 段开头的数字，没有数字时为 0。
             */
            fun versionPart(version: String, index: Number): Number {
                // Only the leading digits of the segment count, tested by the character codes for
                // '0' through '9'. Example for "2.10rc.x": index 1 gives "10rc", which builds 1,
                // then 1*10+0 = 10, and stops at 'r'. Index 2 gives "x", which has no digit and
                // yields 0.
                val parts = version.split(".")
                // An out-of-range index returns 0, which is how isNewerVersion pads the shorter
                // version with zero segments.
                if (index < 0 || index >= parts.length) {
                    return 0
                }
                val part = parts[index]
                var digits: Number = 0
                var hasDigit = false
                for(i in (0 until part.length)){
                    val code = part.charCodeAt(i)
                    // charCodeAt can return null; a null code ends the digit run like any
                    // non-digit.
                    if (code != null && code >= 0x30 && code <= 0x39) {
                        digits = digits * 10 + (code - 0x30)
                        hasDigit = true
                    }
                    else {
                        break
                    }
                }
                if (hasDigit) {
                    return digits
                }
                return 0
            }
            /**
             * remoteRaw 是否比 currentRaw 新。
             */
            fun isNewerVersion(currentRaw: String, remoteRaw: String): Boolean {
                // Compares segments as numbers, so "1.10" is newer than "1.9". It stops at the
                // first difference, and missing segments count as 0. Example: current "1.2" and
                // remote "v1.2.1" become "1.2" and "1.2.1"; segments 0 and 1 tie, and at index 2
                // the current side is out of range, so 0 against 1 returns true. Equal versions
                // such as "1.2" against "1.2.0" return false.
                val current = stripVersionPrefix(currentRaw)
                val remote = stripVersionPrefix(remoteRaw)
                val currentParts = current.split(".")
                val remoteParts = remote.split(".")
                // The longer of the two segment counts sets the loop length, so trailing segments
                // on either side are still compared.
                val maxLen = if (currentParts.length > remoteParts.length) currentParts.length else remoteParts.length
                for(i in (0 until maxLen)){
                    val currentNum = versionPart(current, i)
                    val remoteNum = versionPart(remote, i)
                    if (remoteNum > currentNum) return true
                    if (remoteNum < currentNum) return false
                }
                return false
            }
            // The link comes from the translation table, so an empty entry shows the config toast
            // instead of opening the webview. A non-empty link is resolved with resolveSiteUrl,
            // encoded into the webview query with sharing hidden, and given the translated title.
            fun openPrivacy() {
                val url = t("Mobile.Auth.privacyAgreementLink")
                if (url.length == 0) {
                    showToast(ShowToastOptions(
                        title = t("Mobile.Link.invalidConfig"),
                        icon = "none"
                    ))
                    return
                }
                val title = t("Mobile.Mine.privacyAgreement")
                navigateTo(NavigateToOptions(
                    url = "/subpackages/pages/webview/webview?" + "url=" + encodeURIComponent(resolveSiteUrl(url)) + "&hideShare=1" + "&title=" + encodeURIComponent(title)
                ))
            }
            // Same flow as openPrivacy, using the user-agreement link key and title.
            fun openUserAgreement() {
                val url = t("Mobile.Auth.userAgreementLink")
                if (url.length == 0) {
                    showToast(ShowToastOptions(
                        title = t("Mobile.Link.invalidConfig"),
                        icon = "none"
                    ))
                    return
                }
                val title = t("Mobile.Mine.userAgreement")
                navigateTo(NavigateToOptions(
                    url = "/subpackages/pages/webview/webview?" + "url=" + encodeURIComponent(resolveSiteUrl(url)) + "&hideShare=1" + "&title=" + encodeURIComponent(title)
                ))
            }
            // Shows a fixed contact address as a toast; no navigation happens.
            fun contactUs() {
                showToast(ShowToastOptions(
                    title = "feedback@support.example",
                    icon = "none"
                ))
            }
            // A failure or missing data shows the failure toast. Only the first entry of the
            // returned array is compared with the running app's version, after its "v" prefix is
            // removed. When that entry is newer, the toast names the version, and if the notes
            // field holds a link, plain or in Markdown form, the webview opens it under the
            // check-update title. Empty notes end after the toast.
            fun handleCheckUpdate(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val r = await(appgetVersion(AppgetVersionPayload(isApp = 1, type = 2)))
                    val data = r.data
                    if (r.success != true || data == null) {
                        showToast(ShowToastOptions(
                            title = t("Mobile.Mine.checkUpdateFailed"),
                            icon = "none"
                        ))
                        return@w
                    }
                    // The server data must be an array of JSON objects for this cast to succeed.
                    // An empty array is reported the same way as an up-to-date version.
                    val versions = data as UTSArray<UTSJSONObject>
                    if (versions.length == 0) {
                        showToast(ShowToastOptions(
                            title = t("Mobile.Mine.noUpdateFound"),
                            icon = "none"
                        ))
                        return@w
                    }
                    val latest = versions[0]
                    val latestVersion = stripVersionPrefix(latest.getString("version") ?: "")
                    // If appVersionInfo is empty, every current segment reads as 0, so any remote
                    // version with a non-zero segment counts as newer.
                    if (!isNewerVersion(appVersionInfo.value, latestVersion)) {
                        showToast(ShowToastOptions(
                            title = t("Mobile.Mine.noUpdateFound"),
                            icon = "none"
                        ))
                        return@w
                    }
                    showToast(ShowToastOptions(
                        title = t("Mobile.Mine.updateFound") + " " + latestVersion,
                        icon = "none"
                    ))
                    // A missing notes field becomes an empty string, and so does a notes field of
                    // only spaces, so both skip navigation.
                    val link = normalizeVersionLink(latest.getString("notes") ?: "")
                    if (link.length > 0) {
                        navigateTo(NavigateToOptions(
                            url = "/subpackages/pages/webview/webview?" + "url=" + encodeURIComponent(link) + "&hideShare=1" + "&title=" + encodeURIComponent(t("Mobile.Mine.checkUpdate"))
                        ))
                    }
                })
            }
            // Clears the lock and loads subscription state before login is known, so those flags
            // are set whether or not a user is signed in. Signed-in data is then fetched one
            // request at a time, and the system message badge is refreshed at the end in both
            // branches.
            fun performLoad(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    repoLibraryLocked.value = false
                    await(loadSubscriptionEnable())
                    showAboutUs.value = isAboutUsEntryHost()
                    // isLoggedIn is updated only after the subscription check finishes, so the
                    // previous login state stays rendered during that wait.
                    isLoggedIn.value = await(hasToken())
                    if (isLoggedIn.value) {
                        await(fetchUserInfo())
                        await(fetchTerminalCount())
                        await(fetchCreditsSummary())
                    }
                    else {
                        // When signed out, every user-derived value is cleared so a previous
                        // session's name, avatar, count and credits do not stay on screen.
                        userInfo.value = null
                        userId.value = ""
                        onAvatarUploaded("")
                        terminalCount.value = 0
                        creditsSummary.value = null
                    }
                    // Runs after either branch, so the unread badge in the account card updates
                    // for signed-out users too.
                    await(refreshSystemMessageBadge())
                })
            }
            // Runs each time the tab is shown: it hides any loading indicator, syncs the native
            // tab bar, then starts performLoad without awaiting it, so the old state renders until
            // the requests finish.
            onShow(fun(){
                hideLoading(null)
                syncNativeTabBarState()
                performLoad()
            }
            )
            // The render function, re-run from the refs on each update. Conditional siblings carry
            // distinct keys, so Vue treats the signed-in and signed-out branches as different
            // nodes instead of patching one into the other.
            return fun(): Any {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_im_notice_bar = resolveEasyComponent("im-notice-bar", GenComponentsImNoticeBarImNoticeBarClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA<VNode>(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Nav.mine"), "className" to "border-b", "hasSafetyZone" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_im_notice_bar),
                    _cE("scroll-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA<VNode>(
                        if (isTrue(isLoggedIn.value)) {
                            // Signed-in card: the avatar image appears only when avatarUrl is
                            // non-empty and falls back through onAvatarError, and the QR button
                            // needs a non-empty userId.
                            _cE("view", _uM("key" to 0, "class" to "user-card"), _uA<VNode>(
                                _cE("view", _uM("class" to "user-avatar"), _uA<VNode>(
                                    if (avatarUrl.value.length > 0) {
                                        _cE("image", _uM("key" to 0, "class" to "user-avatar-image", "src" to avatarUrl.value, "mode" to "aspectFill", "fade-show" to false, "alt" to t("Mobile.Common.avatarAlt"), "onError" to ::onAvatarError), null, 40, _uA(
                                            "src",
                                            "alt"
                                        ))
                                    }
                                    else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "user-info"), _uA<VNode>(
                                    _cE("view", _uM("class" to "user-name-row"), _uA<VNode>(
                                        _cE("text", _uM("class" to "user-name text-ellipsis"), _tD(displayName.value), 1),
                                        if (userId.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "user-qr-btn", "onClick" to ::openMyQr), _uA<VNode>(
                                                _cV(_component_svg_icon, _uM("name" to "icon-Qrcode", "size" to "30", "color" to "#9a98a5"))
                                            ))
                                        }
                                        else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("text", _uM("class" to "user-desc text-ellipsis"), _tD(userDesc.value), 1)
                                ))
                            ))
                        }
                        else {
                            // Signed-out card: the whole card is tappable and leads to login,
                            // showing default__23 and translated login prompts instead of user
                            // data.
                            _cE("view", _uM("key" to 1, "class" to "user-card", "onClick" to ::goToLogin), _uA<VNode>(
                                _cE("view", _uM("class" to "user-avatar"), _uA<VNode>(
                                    _cE("image", _uM("class" to "user-avatar-image", "src" to unref(default__23), "fade-show" to false, "mode" to "aspectFill", "alt" to t("Mobile.Common.avatarAlt")), null, 8, _uA(
                                        "src",
                                        "alt"
                                    ))
                                )),
                                _cE("view", _uM("class" to "user-info"), _uA<VNode>(
                                    _cE("text", _uM("class" to "user-name"), _tD(t("Mobile.Common.loginRegister")), 1),
                                    _cE("text", _uM("class" to "user-desc"), _tD(t("Mobile.Mine.loginTip")), 1)
                                ))
                            ))
                        },
                        if (isTrue(isLoggedIn.value)) {
                            // The credits breakdown gets the current summary, which may still be
                            // null before fetchCreditsSummary succeeds. Its add-purchase event
                            // opens the purchase modal.
                            _cE("view", _uM("key" to 2, "class" to "stats-row"), _uA<VNode>(
                                _cV(unref(GenComponentsCreditsBreakdownCreditsBreakdownClass), _uM("summary" to creditsSummary.value, "onAddPurchase" to ::openPurchaseModal), null, 8, _uA(
                                    "summary"
                                ))
                            ))
                        }
                        else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!repoLibraryLocked.value)) {
                            _cE("view", _uM("key" to 3, "class" to "card-group repo-group"), _uA<VNode>(
                                _cE("view", _uM("class" to "row-item", "onClick" to ::openRepoLibrary), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box row-icon-repo"), _uA<VNode>(
                                        _cE("view", _uM("class" to "repo-book"), _uA<VNode>(
                                            _cE("view", _uM("class" to "repo-book-pages"), _uA<VNode>(
                                                _cE("view", _uM("class" to "repo-book-page")),
                                                _cE("view", _uM("class" to "repo-book-page"))
                                            )),
                                            _cE("view", _uM("class" to "repo-book-base"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.repoLibrary")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ))
                            ))
                        }
                        else {
                            _cC("v-if", true)
                        },
                        if (isTrue(isLoggedIn.value)) {
                            // Terminal section, grouped in a fragment so its title and card share
                            // one key. It is shown only when signed in, with the row value taken
                            // from terminalCountText.
                            _cE(Fragment, _uM("key" to 4), _uA<VNode>(
                                _cE("view", _uM("class" to "section-title"), _uA<VNode>(
                                    _cE("text", _uM("class" to "section-title-text"), _tD(t("Mobile.Mine.smartTerminal")), 1)
                                )),
                                _cE("view", _uM("class" to "card-group"), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-item", "onClick" to ::navigateToTerminal), _uA<VNode>(
                                        _cE("view", _uM("class" to "row-icon-box row-icon-terminal"), _uA<VNode>(
                                            _cE("view", _uM("class" to "terminal-monitor"), _uA<VNode>(
                                                _cE("view", _uM("class" to "terminal-monitor-screen")),
                                                _cE("view", _uM("class" to "terminal-monitor-neck")),
                                                _cE("view", _uM("class" to "terminal-monitor-base"))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                            _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.myTerminal")), 1)
                                        )),
                                        _cE("text", _uM("class" to "row-value"), _tD(terminalCountText.value), 1),
                                        _cE("text", _uM("class" to "row-arrow"), "›")
                                    ))
                                ))
                            ), 64)
                        }
                        else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "section-title"), _uA<VNode>(
                            _cE("text", _uM("class" to "section-title-text"), _tD(t("Mobile.Mine.account")), 1)
                        )),
                        _cE("view", _uM("class" to "card-group"), _uA<VNode>(
                            _cE("view", _uM("class" to "row-item", "onClick" to ::navAccount), _uA<VNode>(
                                _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                    _cV(_component_svg_icon, _uM("name" to "icon-User", "size" to "40"))
                                )),
                                _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                    _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.AccountManagement.title")), 1)
                                )),
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            )),
                            if (isTrue(hasSubscription.value)) {
                                // The subscription and order rows follow hasSubscription alone;
                                // for a signed-out user their handlers redirect to login.
                                _cE("view", _uM("key" to 0, "class" to "row-item", "onClick" to ::navSubscriptions), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-member", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Header.mySubscriptions")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ))
                            }
                            else {
                                _cC("v-if", true)
                            },
                            if (isTrue(hasSubscription.value)) {
                                _cE("view", _uM("key" to 1, "class" to "row-item", "onClick" to ::navOrders), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-order", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Header.myOrders")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                ))
                            }
                            else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "row-item", "onClick" to ::navSystemMessages), _uA<VNode>(
                                _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                    _cV(_component_svg_icon, _uM("name" to "icon-bell", "size" to "40"))
                                )),
                                _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                    _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.SystemMessages.title")), 1)
                                )),
                                if (unref(systemMessageUnreadCount) > 0) {
                                    // The unread badge shows only for a positive count and caps
                                    // its text at "99+"; for example, 150 shows "99+" and 7 shows
                                    // "7".
                                    _cE("view", _uM("key" to 0, "class" to "row-badge"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-badge-text"), _tD(if (unref(systemMessageUnreadCount) > 99) {
                                            "99+"
                                        } else {
                                            "" + unref(systemMessageUnreadCount).toString(10)
                                        }), 1)
                                    ))
                                }
                                else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "row-arrow"), "›")
                            ))
                        )),
                        if (isTrue(isLoggedIn.value)) {
                            // The about title and the about card are separate conditional nodes
                            // with their own keys, both shown only when signed in.
                            _cE("view", _uM("key" to 5, "class" to "section-title"), _uA<VNode>(
                                _cE("text", _uM("class" to "section-title-text"), _tD(t("Mobile.Mine.about")), 1)
                            ))
                        }
                        else {
                            _cC("v-if", true)
                        },
                        if (isTrue(isLoggedIn.value)) {
                            // Holds the update check with the current version label, the privacy
                            // and user agreements, the contact toast and, when showAboutUs is
                            // true, the help and feedback entry.
                            _cE("view", _uM("key" to 6, "class" to "card-group"), _uA<VNode>(
                                _cE("view", _uM("class" to "row-item", "onClick" to ::handleCheckUpdate), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-attention", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.checkUpdate")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-value"), _tD(versionLabel.value), 1),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                )),
                                _cE("view", _uM("class" to "row-item", "onClick" to ::openPrivacy), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-api-key-thick", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.privacyAgreement")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                )),
                                _cE("view", _uM("class" to "row-item", "onClick" to ::openUserAgreement), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.userAgreement")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                )),
                                _cE("view", _uM("class" to "row-item", "onClick" to ::contactUs), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-message", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.contactUs")), 1)
                                    )),
                                    _cE("text", _uM("class" to "row-arrow"), "›")
                                )),
                                if (isTrue(showAboutUs.value)) {
                                    _cE("view", _uM("key" to 0, "class" to "row-item", "onClick" to ::openHelpFeedback), _uA<VNode>(
                                        _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                            _cV(_component_svg_icon, _uM("name" to "icon-HelpAndFeedback", "size" to "40"))
                                        )),
                                        _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                            _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Mine.helpFeedback")), 1)
                                        )),
                                        _cE("text", _uM("class" to "row-arrow"), "›")
                                    ))
                                }
                                else {
                                    _cC("v-if", true)
                                }
                            ))
                        }
                        else {
                            _cC("v-if", true)
                        },
                        if (isTrue(isLoggedIn.value)) {
                            // Logout entry, shown only when signed in; it goes through a
                            // confirmation modal before logging out.
                            _cE("view", _uM("key" to 7, "class" to "card-group logout-group"), _uA<VNode>(
                                _cE("view", _uM("class" to "row-item logout-item", "onClick" to ::logoutConfirm), _uA<VNode>(
                                    _cE("view", _uM("class" to "row-icon-box"), _uA<VNode>(
                                        _cV(_component_svg_icon, _uM("name" to "icon-Exit", "size" to "40"))
                                    )),
                                    _cE("view", _uM("class" to "row-info"), _uA<VNode>(
                                        _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Header.logout")), 1)
                                    ))
                                ))
                            ))
                        }
                        else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "bottom-space"))
                    )),
                    _cV(unref(GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModalClass), _uM("ref_key" to "purchaseModalRef", "ref" to purchaseModalRef, "on-payment-success" to ::fetchCreditsSummary), null, 512)
                ))
            }
        }
        // Built lazily on first access from styles0, so the style tables are assembled once and
        // reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMineMineContent.styles0
            ))
        }
        // A getter, so each read builds new maps. Entries with a second key such as ".user-card "
        // hold their declarations under that ancestor selector rather than directly under the
        // class name.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // In row-item, the "borderBottomWidth:last-child" entry sets the width to 0, so
                // the last row in each card has no divider line.
                return _uM(
                    "container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")),
                    "user-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")),
                    "user-avatar" to _uM(".user-card " to _uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "overflow" to "hidden", "flexShrink" to 0, "marginRight" to "24rpx", "backgroundColor" to "#f5f5f5")),
                    "user-avatar-image" to _uM(".user-card .user-avatar " to _uM("width" to "100%", "height" to "100%")),
                    "user-info" to _uM(".user-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "user-name-row" to _uM(".user-card .user-info " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "user-name" to _uM(".user-card .user-info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "36rpx", "fontWeight" to 600, "color" to "#1a1a1a", "marginBottom" to "8rpx")),
                    "user-qr-btn" to _uM(".user-card .user-info " to _uM("flexShrink" to 0, "width" to "56rpx", "height" to "56rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to "8rpx", "marginLeft" to "8rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "user-desc" to _uM(".user-card .user-info " to _uM("fontSize" to "26rpx", "color" to "#999999")),
                    "stats-row" to _pS(_uM("marginTop" to "16rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx")),
                    "section-title" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx")),
                    "section-title-text" to _uM(".section-title " to _uM("fontSize" to "28rpx", "fontWeight" to "normal", "color" to "#666666")),
                    "card-group" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "overflow" to "hidden")),
                    "row-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "borderBottomWidth:last-child" to 0)),
                    "row-icon-box" to _uM(".row-item " to _uM("width" to "56rpx", "height" to "56rpx", "marginRight" to "24rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "row-icon-terminal" to _uM(".row-item " to _uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ece8ff")),
                    "row-icon-repo" to _uM(".row-item " to _uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#e8f1ff")),
                    "repo-book" to _uM(".row-item " to _uM("width" to "34rpx", "height" to "26rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-end")),
                    "repo-book-pages" to _uM(".row-item " to _uM("width" to "34rpx", "height" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "space-between")),
                    "repo-book-page" to _uM(".row-item " to _uM("width" to "15rpx", "height" to "20rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1e6deb", "borderRightColor" to "#1e6deb", "borderBottomColor" to "#1e6deb", "borderLeftColor" to "#1e6deb", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "repo-book-base" to _uM(".row-item " to _uM("width" to "34rpx", "height" to "3rpx", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx", "backgroundColor" to "#1e6deb", "marginTop" to "3rpx")),
                    "terminal-monitor" to _uM(".row-item " to _uM("width" to "32rpx", "height" to "28rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-end")),
                    "terminal-monitor-screen" to _uM(".row-item " to _uM("width" to "32rpx", "height" to "20rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#7b6cf6", "borderRightColor" to "#7b6cf6", "borderBottomColor" to "#7b6cf6", "borderLeftColor" to "#7b6cf6", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "terminal-monitor-neck" to _uM(".row-item " to _uM("width" to "4rpx", "height" to "5rpx", "backgroundColor" to "#7b6cf6")),
                    "terminal-monitor-base" to _uM(".row-item " to _uM("width" to "16rpx", "height" to "3rpx", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx", "backgroundColor" to "#7b6cf6")),
                    "row-info" to _uM(".row-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "row-title" to _uM(".row-item .row-info " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1)),
                    "row-arrow" to _uM(".row-item " to _uM("fontSize" to "40rpx", "color" to "#c0c0c0", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx")),
                    "row-value" to _uM(".row-item " to _uM("fontSize" to "26rpx", "color" to "#999999", "marginLeft" to "16rpx")),
                    "row-badge" to _uM(".row-item " to _uM("minWidth" to "36rpx", "height" to "36rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "backgroundColor" to "#ff4d4f", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "8rpx")),
                    "row-badge-text" to _uM(".row-item .row-badge " to _uM("fontSize" to "22rpx", "fontWeight" to 600, "color" to "#ffffff", "lineHeight" to "36rpx", "textAlign" to "center")),
                    "logout-group" to _pS(_uM("marginTop" to "24rpx")),
                    "repo-group" to _pS(_uM("marginTop" to "16rpx")),
                    "bottom-space" to _pS(_uM("height" to "40rpx"))
                )
            }
        // The component declares no props, emits, injections or local components; child components
        // are resolved inside the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
