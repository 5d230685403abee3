/*
 * Defines the application root, which ties app lifecycle hooks to the IM, notification, polling,
 * i18n and payment routines and supplies the app-wide style table. On launch it subscribes to
 * event-bus events that start or tear down the IM websocket and its caches. It then initialises
 * i18n, the uni-cmark plugin, provisioning, native pay and event polling, and refreshes both
 * badges. The show and hide hooks flip the shared appInBackground flag and resume or pause polling
 * and websocket keepalive, so changes to one should be mirrored in the other. The last-page back
 * press uses the shared firstBackTime timestamp so that exiting takes two presses within 2000 ms.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp(__ins: ComponentInternalInstance) : BaseApp(__ins) {
    init {
        onLaunch(fun(_: OnLaunchOptions) {
            // On a session clear the socket is stopped first, and then unread, notice, chat,
            // forward and attachment state are each reset, in this order.
            eventBus.on(IM_SESSION_CLEARED, fun(_) {
                stopImWsClient()
                clearImUnreadBadge()
                clearImNoticeState()
                clearImChatCache()
                clearImForwardSession()
                resetChatAttachments("")
            })
            // Starts the socket again whenever a session becomes ready after launch. The direct
            // call below covers the launch itself.
            eventBus.on(IM_SESSION_READY, fun(_) {
                initImWsClient()
            })
            initImWsClient()
            bindImUnreadWsEvents()
            bindImNoticeEvents()
            // The event name is the base-10 string form of the EVENT_TYPE entry, so it must match
            // how emitters build the same name. Only the socket is stopped here, and the IM caches
            // are left intact.
            eventBus.on("" + EVENT_TYPE["ImAuthInvalid"].toString(10), fun(_) {
                console.log("[App] IM auth invalid, stop ws")
                stopImWsClient()
            })
            bootstrapI18nCache()
            loadI18n()
            // uni-cmark 初始化；插件抛出异常时仅记录日志
            try {
                // A rejected promise is logged by the catch callback, while a synchronous throw
                // from the plugin call falls to the outer catch. In both cases launch goes on to
                // the provisioning step.
                uts.sdk.modules.uniCmark.initCmark().then(fun() {
                    console.log("uni-cmark init ok");
                }).`catch`(fun(err) {
                    console.error("uni-cmark init failed:", err);
                });
            } catch (err: Throwable) {
                console.error("uni-cmark init threw (uts plugin broken?):", err);
            }
            registerAndroidEspProvisioningProvider()
            bootstrapAppNativePay()
            initEventPolling()
            // Both badges are refreshed once at launch. After that, only the system badge is
            // refreshed on NewNotifyMessage.
            refreshSystemMessageBadge()
            refreshImUnreadBadge()
            eventBus.on("" + EVENT_TYPE["NewNotifyMessage"].toString(10), fun(_) {
                refreshSystemMessageBadge()
            })
        }, __ins);
        onAppShow(fun(_: OnShowOptions) {
            console.log("App Show");
            // The flag is cleared before polling and reconnecting start, so those calls see the
            // app as in the foreground.
            appInBackground = false;
            notifyStreamAppForeground()
            startEventPolling()
            refreshSystemMessageBadge()
            refreshImUnreadBadge()
            reconnectImWsOnForeground()
        }, __ins);
        onAppHide(fun() {
            console.log("App Hide");
            // The flag is set before polling stops and keepalive pauses, mirroring the order in
            // onAppShow.
            appInBackground = true;
            stopEventPolling()
            pauseImWsKeepalive()
        }, __ins);
        // 2 秒内再次按返回键时退出应用
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress");
            // A zero timestamp means no recent first press. Example: a press at 10000 shows the
            // toast and stores 10000, and the timer resets the value to 0 at about 12000.
            if (numberEquals(firstBackTime, 0)) {
                showToast(ShowToastOptions(
                    title = t("Mobile.App.pressAgainToExit"),
                    position = "bottom"
                ));
                firstBackTime = Date.now()
                setTimeout(fun() {
                    firstBackTime = 0
                }, 2000);
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                exit(null);
            }
        }, __ins);
        onExit(fun() {
            console.log("App Exit");
        }, __ins);
    }
    companion object {
        /**
         * The lazy delegate builds this map once, on first access, and every later read returns
         * that same instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * The getter has no backing field, so each read of styles0 builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to its style properties. The @FONT-FACE entry loads the
                // iconfont family from the static ttf path that the iconfont class names in its
                // fontFamily.
                return _uM("iconfont" to _pS(_uM("!fontFamily" to "iconfont", "fontSize" to "46rpx", "fontStyle" to "normal", "color" to "#333333")), "text-ellipsis" to _pS(_uM("lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "text-ellipsis-2" to _pS(_uM("lines" to 2, "overflow" to "hidden", "textOverflow" to "ellipsis")), "border-b" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "border-t" to _pS(_uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")), "config-disabled" to _pS(_uM("opacity" to 0.45)), "relative" to _pS(_uM("position" to "relative")), "absolute" to _pS(_uM("position" to "absolute")), "fixed" to _pS(_uM("position" to "fixed")), "w-full" to _pS(_uM("width" to "100%")), "h-full" to _pS(_uM("height" to "100%")), "flex" to _pS(_uM("display" to "flex")), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flex-wrap" to _pS(_uM("flexWrap" to "wrap")), "flex-row" to _pS(_uM("flexDirection" to "row")), "flex-col" to _pS(_uM("flexDirection" to "column")), "items-center" to _pS(_uM("alignItems" to "center")), "items-end" to _pS(_uM("alignItems" to "flex-end")), "content-center" to _pS(_uM("justifyContent" to "center")), "content-between" to _pS(_uM("justifyContent" to "space-between")), "content-around" to _pS(_uM("justifyContent" to "space-around")), "content-end" to _pS(_uM("justifyContent" to "flex-end")), "px-6" to _pS(_uM("paddingLeft" to "12rpx", "paddingRight" to "12rpx")), "py-6" to _pS(_uM("paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "px-16" to _pS(_uM("paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "py-16" to _pS(_uM("paddingTop" to "32rpx", "paddingBottom" to "32rpx")), "py-12" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx")), "pb-12" to _pS(_uM("paddingBottom" to "24rpx")), "mt-6" to _pS(_uM("marginTop" to "12rpx")), "mt-16" to _pS(_uM("marginTop" to "32rpx")), "mb-12" to _pS(_uM("marginBottom" to "24rpx")), "mb-16" to _pS(_uM("marginBottom" to "32rpx")), "ml-12" to _pS(_uM("marginLeft" to "24rpx")), "ml-10" to _pS(_uM("marginLeft" to "20rpx")), "ml-24" to _pS(_uM("marginLeft" to "48rpx")), "mr-16" to _pS(_uM("marginRight" to "32rpx")), "mr-6" to _pS(_uM("marginRight" to "12rpx")), "mb-0" to _pS(_uM("marginBottom" to 0)), "mb-6" to _pS(_uM("marginBottom" to "12rpx")), "radius-6" to _pS(_uM("borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "radius-10" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "font-24" to _pS(_uM("fontSize" to "24rpx")), "font-28" to _pS(_uM("fontSize" to "28rpx")), "font-32" to _pS(_uM("fontSize" to "32rpx")), "font-48" to _pS(_uM("fontSize" to "48rpx")), "overflow-y" to _pS(_uM("overflow" to "hidden")), "overflow-hide" to _pS(_uM("overflow" to "hidden")), "visible-hide" to _pS(_uM("visibility" to "hidden")), "text-right" to _pS(_uM("textAlign" to "right")), "text-center" to _pS(_uM("textAlign" to "center")), "page-container" to _pS(_uM("height" to "100%")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "iconfont", "src" to "url(\"/static/iconfont/iconfont.ttf\")")))
            }
    }
}
