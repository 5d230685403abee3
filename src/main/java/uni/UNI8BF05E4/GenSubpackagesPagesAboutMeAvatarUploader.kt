/*
 * Shows a round avatar that the user taps to pick one image; the image is checked for type and
 * size, uploaded, and saved to the user profile, and then "update-avatar" is emitted with the new
 * URL. In setup, three reactive flags track upload, touch and image-load state. A computed value
 * picks either the avatar prop or default__4, and a watcher passes that choice through
 * resolveAppSvgUrl into resolvedAvatar, which the image renders. The tap path runs
 * handleAvatarClick, then isAllowedAvatarFile and the size check, then uploadAvatar,
 * uploadAvatarFile, apiUserUpdate and finally the emit. The component never writes its own avatar
 * prop, so the shown image changes only when the prop changes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenSubpackagesPagesAboutMeAvatarUploader(__ins: ComponentInternalInstance) : VueComponent(__ins), AvatarUploaderProps {
    /**
     * Both props are read through `$props`; each is declared as a required String.
     */
    override var avatar: String by `$props`
    override var alt: String by `$props`

    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The only declared event is "update-avatar", which uploadAvatar emits with the uploaded
         * URL after the profile update succeeds.
         */
        var emits: Map<String, Any?> = _uM("update-avatar" to null)
        /**
         * Being required doesn't block an empty avatar string; the computed avatar maps an empty
         * string to the default image.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("avatar" to _uM("type" to "String", "required" to true), "alt" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Setup runs once per instance and returns a render function that closes over the refs and
         * handlers defined below.
         */
        var setup = fun(__props: GenSubpackagesPagesAboutMeAvatarUploader): Any {
            var instance: ComponentInternalInstance = getCurrentInstance()!!
            var _ctx = instance.proxy as GenSubpackagesPagesAboutMeAvatarUploader
            var _cache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            var t = (useI18n()).t
            // Every lookup passes empty params and an empty string to t, then casts the result to
            // String.
            var translate = fun(msg: String): String {
                return t(msg, emptyI18nParams(), "") as String
            }
            // While true, this blocks new picks in handleAvatarClick, dims the root view and keeps
            // the edit mask visible.
            var isUploading = ref(false)
            // This is true only between touchstart and touchend or touchcancel, so the mask shows
            // while a finger is down.
            var isTouchActive = ref(false)
            var imageLoadFailed = ref(false)
            // A new avatar prop gets a fresh load attempt instead of keeping an earlier image error.
            watch(fun(): String {
                return __props.avatar
            }
            , fun(_kVal: String){
                imageLoadFailed.value = false
            }
            )
            // The root view's touchstart, touchend and touchcancel handlers call this.
            var setTouchActive = fun(active: Boolean){
                isTouchActive.value = active
            }
            // 头像为空或加载失败时使用默认头像
            var avatar = computed<String>(fun(): String {
                // For example, avatar "" gives default__4; a non-empty URL gives default__4 only
                // after the image has fired an error.
                if (!imageLoadFailed.value && __props.avatar.length != 0) {
                    return __props.avatar
                }
                return default__4
            }
            )
            // This starts at default__4 so the image has a source before the first async resolve
            // finishes.
            var resolvedAvatar = ref(default__4)
            // With immediate = true this runs once during setup, then again each time the computed
            // avatar changes. Each run awaits resolveAppSvgUrl with 120 and 120 and stores the
            // result.
            watch(avatar, fun(kVal: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    resolvedAvatar.value = await(resolveAppSvgUrl(kVal, 120, 120))
                }
                )
            }
            , WatchOptions(immediate = true))
            // Once this is set, the computed avatar switches to default__4, and the watcher
            // resolves that value into the image source.
            var handleImageError = fun(){
                imageLoadFailed.value = true
            }
            // 先按 MIME 类型判断，再按去掉查询参数后的文件扩展名判断
            var isAllowedAvatarFile = fun(mimeType: String, filePath: String): Boolean {
                when (mimeType) {
                    "image/jpeg", "image/jpg", "image/png", "image/svg+xml" -> return true
                }
                var normalizedPath = filePath.toLowerCase().split("?")[0]
                return normalizedPath.endsWith(".jpg") || normalizedPath.endsWith(".jpeg") || normalizedPath.endsWith(".png") || normalizedPath.endsWith(".svg")
            }
            // 上传本地临时文件，成功后返回接口给出的头像 URL
            var uploadAvatarFile = fun(filePath: String): UTSPromise<String> {
                // The Authorization header is added only when the stored token's string form is
                // non-empty; otherwise the upload is sent without it.
                var headers = UTSJSONObject()
                var token = getStorageSync(ACCESS_TOKEN)
                if (token != null && ("" + token.toString_number_nullable(10)).length > 0) {
                    headers.set("Authorization", "Bearer " + token.toString_number_nullable(10))
                }
                return UTSPromise<String>(fun(resolve, reject){
                    // The file goes as multipart field "file" with form field type "tmp" to the
                    // URL from getUploadFileAction.
                    uni_uploadFile(UploadFileOptions(url = getUploadFileAction(), filePath = filePath, name = "file", header = headers, formData = _uO("type" to "tmp"), success = fun(success){
                        try {
                            // Non-JSON text or a body that isn't an object throws here and is
                            // turned into a rejection by the catch below.
                            var responseBody = JSON.parse(success.data) as UTSJSONObject
                            // The promise rejects on any of three checks: a non-success code,
                            // missing data, or a missing or empty url. It resolves only with a
                            // non-empty url string.
                            if (apiResCode(responseBody) != SUCCESS_CODE) {
                                reject(UTSError("avatar upload response failed"))
                                return
                            }
                            var data = apiResData(responseBody)
                            if (data == null) {
                                reject(UTSError("avatar upload url missing"))
                                return
                            }
                            // This cast assumes data is an object; if it isn't, the throw ends up
                            // in the catch.
                            var rawUrl = (data as UTSJSONObject).get("url")
                            var uploadedAvatarUrl = ""
                            if (rawUrl != null) {
                                uploadedAvatarUrl = "" + rawUrl.toString_number_nullable(10)
                            }
                            if (uploadedAvatarUrl.length == 0) {
                                reject(UTSError("avatar upload url missing"))
                                return
                            }
                            resolve(uploadedAvatarUrl)
                        }
                        catch (error: Throwable) {
                            reject(error)
                        }
                    }
                    ,
                    fail = fun(fail){
                        // Transport-level failures reject with the platform's fail object rather
                        // than a UTSError.
                        reject(fail)
                    }
                    ))
                }
                )
            }
            // 上传文件后更新用户头像，并同步本地状态
            var uploadAvatar = fun(filePath: String): UTSPromise<Unit> {
                // The flag is set and the loading overlay shown before any await, and the finally
                // block undoes both on every path, so taps work again after success, failure or a
                // throw.
                return wrapUTSPromise(suspend w@{
                    isUploading.value = true
                    uni_showLoading(ShowLoadingOptions(title = translate("Mobile.Common.loading")))
                    try {
                        var uploadedAvatarUrl = await(uploadAvatarFile(filePath))
                        var body = UTSJSONObject()
                        body.set("avatar", uploadedAvatarUrl)
                        var responseBody = await(apiUserUpdate(body))
                        // Only a success code emits and shows the success toast; any other code
                        // shows the failure toast and emits nothing.
                        if (apiResCode(responseBody) == SUCCESS_CODE) {
                            // This clears an earlier image error so the computed avatar uses the
                            // prop again once the parent passes the new URL.
                            imageLoadFailed.value = false
                            emit("update-avatar", uploadedAvatarUrl)
                            uni_showToast(ShowToastOptions(
                                title = translate("Mobile.Profile.avatarUpdated"),
                                icon = "success"
                            ))
                            // Returning here skips the failure toast below; finally still runs.
                            return@w
                        }
                        uni_showToast(ShowToastOptions(
                            title = translate("Mobile.Profile.avatarUploadFailed"),
                            icon = "none"
                        ))
                    }
                    catch (error: Throwable) {
                        // Rejections from uploadAvatarFile and errors from apiUserUpdate both end
                        // up here and share the failure toast.
                        console.error("更新头像失败", error)
                        uni_showToast(ShowToastOptions(
                            title = translate("Mobile.Profile.avatarUploadFailed"),
                            icon = "none"
                        ))
                    }
                     finally {
                        uni_hideLoading(null)
                        isUploading.value = false
                    }
                }
                )
            }
            var handleAvatarClick = fun(){
                // A tap during an upload does nothing.
                if (isUploading.value) {
                    return
                }
                // This asks for one compressed image from the album or the camera.
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res){
                    // An empty tempFiles list ends the flow silently, with no toast.
                    var file = if (res.tempFiles.length > 0) {
                        res.tempFiles[0]
                    } else {
                        null
                    }
                    if (file == null) {
                        return
                    }
                    // A missing type becomes "", so the check falls through to the extension test.
                    var mimeType = if (file.type != null) {
                        ("" + file.type!!).toLowerCase()
                    } else {
                        ""
                    }
                    // The type check uses the file name when it is non-empty, else the path; the
                    // upload itself always uses file.path.
                    var filePath = if (file.name != null && file.name!!.length > 0) {
                        file.name!!
                    } else {
                        file.path
                    }
                    if (!isAllowedAvatarFile(mimeType, filePath)) {
                        uni_showToast(ShowToastOptions(
                            title = translate("Mobile.Profile.avatarInvalidType"),
                            icon = "none"
                        ))
                        return
                    }
                    // 限制头像大小小于 2 MB
                    if (file.size >= 2097152) {
                        uni_showToast(ShowToastOptions(
                            title = translate("Mobile.Profile.avatarTooLarge"),
                            icon = "none"
                        ))
                        return
                    }
                    uploadAvatar(file.path)
                }
                ))
            }
            // The root view renders at opacity 0.7 during an upload and 1 otherwise.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "avatar-uploader", "style" to _nS(_uM("opacity" to if (isUploading.value) {
                    0.7
                } else {
                    1
                }
                )), "onClick" to handleAvatarClick, "onTouchstart" to fun(){
                    setTouchActive(true)
                }
                , "onTouchend" to fun(){
                    setTouchActive(false)
                }
                , "onTouchcancel" to fun(){
                    setTouchActive(false)
                }
                ), _uA(
                    _cE("image", _uM("src" to resolvedAvatar.value, "mode" to "aspectFill", "class" to "avatar-image", "alt" to __props.alt, "onError" to handleImageError), null, 40, _uA(
                        "src",
                        "alt"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "avatar-edit-mask",
                        _uM("avatar-edit-mask-visible" to (isUploading.value || isTouchActive.value))
                    ))), null, 2),
                    _cE("view", _uM("class" to "avatar-edit-badge"), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-Edit", "size" to "28"))
                    ))
                ), 44, _uA(
                    "onTouchstart",
                    "onTouchend",
                    "onTouchcancel"
                ))
            }
        }
        /**
         * These styles are normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root is a 160rpx circle that clips its children. The mask covers it fully,
                // and the badge sits in the bottom-right corner with zIndex 1, above the mask.
                return _uM("avatar-uploader" to _pS(_uM("position" to "relative", "width" to "160rpx", "height" to "160rpx", "overflow" to "hidden", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "avatar-image" to _uM(".avatar-uploader " to _uM("width" to "100%", "height" to "100%")), "avatar-edit-mask" to _uM(".avatar-uploader " to _uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.28)", "opacity" to 0)), "avatar-edit-badge" to _uM(".avatar-uploader " to _uM("position" to "absolute", "right" to "8rpx", "bottom" to "8rpx", "zIndex" to 1, "width" to "52rpx", "height" to "52rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.72)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "boxShadow" to "0 2rpx 8rpx rgba(0, 0, 0, 0.2)")), "avatar-edit-mask-visible" to _uM(".avatar-uploader " to _uM("opacity" to 1)))
            }
    }
}
