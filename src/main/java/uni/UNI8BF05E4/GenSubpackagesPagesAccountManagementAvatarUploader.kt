/*
 * Vue component that shows a round avatar and lets the user pick, check and upload a replacement
 * image. The avatar prop is watched from mount, and applyAvatar turns it into a display URL
 * through resolveDisplayImageUrl, using a sequence counter so that only the latest resolution is
 * shown. A tap runs chooseAvatar, which picks one image and checks its type and size. uploadAvatar
 * then sends the file with uploadAvatarFile and saves the returned URL with apiUserUpdate,
 * emitting update-avatar only when both succeed. isUploading blocks new picks and dims the view,
 * and an image load error falls back to DEFAULT_PROFILE_AVATAR through clearAvatarSrc.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The avatar and alt properties delegate to $props, and both are declared as required strings in
 * the props map below.
 */
open class GenSubpackagesPagesAccountManagementAvatarUploader : VueComponent, AvatarUploaderProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    override var avatar: String by `$props`
    override var alt: String by `$props`
    companion object {
        /**
         * Runs once per component instance, builds the reactive state and helpers as closures, and
         * returns the render function that reads them.
         */
        var setup: (props: GenSubpackagesPagesAccountManagementAvatarUploader) -> Any? = fun(props): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            val _ctx = __temp.proxy as GenSubpackagesPagesAccountManagementAvatarUploader
            val _cache = __temp.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val `$t` = useI18n().t
            fun _t(message: String): String {
                return `$t`(message, emptyI18nParams(), "") as String
            }
            // True from the start of uploadAvatar until its finally block; while set, chooseAvatar
            // returns at once, the view renders at 0.7 opacity and the edit mask stays visible.
            val isUploading = ref(false)
            val isTouching = ref(false)
            fun setTouching(value: Boolean) {
                isTouching.value = value
            }
            // An empty value makes the render function draw a plain placeholder view instead of
            // the image element.
            val resolvedAvatarSrc = ref("")
            // Incremented on every new resolution so that stale results are ignored
            var resolveSeq: Number = 0
            // Example: avatar changes to A and then to B before A resolves, so resolveSeq goes to
            // 1 and then 2; when A finishes, its current is 1, which does not equal 2, so A's
            // result is dropped and only B's result is shown.
            fun applyAvatar(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val source = if (value.isNotEmpty()) {
                        value
                    } else {
                        DEFAULT_PROFILE_AVATAR
                    }
                    resolveSeq++
                    val current = resolveSeq
                    // Clearing first shows the placeholder while resolution is pending, so the
                    // previous picture is not left on screen.
                    resolvedAvatarSrc.value = ""
                    try {
                        val finalUrl = resolveDisplayImageUrl(source, 120, 120).await()
                        if (numberEquals(current, resolveSeq)) {
                            resolvedAvatarSrc.value = finalUrl
                        }
                    }
                    catch (_error: Throwable) {
                        // A failed resolution falls back to the default avatar, but only if no
                        // newer request has started since.
                        if (numberEquals(current, resolveSeq)) {
                            resolvedAvatarSrc.value = DEFAULT_PROFILE_AVATAR
                        }
                    }
                })
            }
            // immediate makes the initial prop resolve at mount; the returned promise is not
            // awaited, and the counter inside applyAvatar handles overlapping changes.
            watch(fun(): String {
                return props.avatar
            }, fun(value: String) {
                applyAvatar(value)
            }, WatchOptions(immediate = true))
            // Called when the image fails to load. The early returns stop a failing default image
            // from being reset again and again, and the increment makes any pending resolution
            // lose its check so it cannot overwrite the fallback.
            fun clearAvatarSrc() {
                if (resolvedAvatarSrc.value.isEmpty()) {
                    return
                }
                if (resolvedAvatarSrc.value == DEFAULT_PROFILE_AVATAR) {
                    return
                }
                resolveSeq++
                resolvedAvatarSrc.value = DEFAULT_PROFILE_AVATAR
            }
            // Accepts on a listed MIME type first; otherwise it checks the extension of the
            // lowercased path with any query removed, so "Photo.PNG?x=1" becomes "photo.png" and
            // passes, while a GIF fails both checks.
            fun isAllowedImage(mime: String, path: String): Boolean {
                if (mime == "image/jpeg" || mime == "image/jpg" || mime == "image/png" || mime == "image/svg+xml") {
                    return true
                }
                val normalized = path.toLowerCase().split("?")[0]
                return normalized.endsWith(".jpg") || normalized.endsWith(".jpeg") || normalized.endsWith(".png") || normalized.endsWith(".svg")
            }
            fun uploadAvatarFile(filePath: String): UTSPromise<String> {
                val headers = UTSJSONObject()
                // A stored token is converted to a string before it is applied; when no token is
                // stored, null is passed to applyBearerAuthorization instead.
                val token = getStorageSync(ACCESS_TOKEN)
                applyBearerAuthorization(headers, if (token != null) "" + toString_number_nullable(token, 10) else null)
                applyXClientTypeHeader(headers)
                return UTSPromise<String>(fun(resolve: (value: String) -> Unit, reject: (error: Any) -> Unit) {
                    // Sends a multipart upload with the file under the field "file" and the form
                    // field type set to tmp.
                    uploadFile(UploadFileOptions(url = getUploadFileAction(), filePath = filePath, name = "file", header = headers, formData = _uO("type" to "tmp"), success = fun(res: UploadFileSuccess) {
                        try {
                            // The body must parse as JSON, carry SUCCESS_CODE and hold a data
                            // object with a non-empty url; any parse or cast exception falls
                            // through to the catch and rejects the promise.
                            val json = JSON.parse(res.data) as UTSJSONObject
                            if (apiResCode(json) != SUCCESS_CODE) {
                                reject(UTSError("avatar upload response failed"))
                                return
                            }
                            val data = apiResData(json)
                            if (data == null) {
                                reject(UTSError("avatar upload url missing"))
                                return
                            }
                            val rawUrl = (data as UTSJSONObject)["url"]
                            val urlText = if (rawUrl == null) {
                                ""
                            } else {
                                "" + toString_number_nullable(rawUrl, 10)
                            }
                            if (urlText.isEmpty()) {
                                reject(UTSError("avatar upload url missing"))
                                return
                            }
                            resolve(urlText)
                        } catch (error: Throwable) {
                            reject(error)
                        }
                    }, fail = fun(error: UploadFileFail) {
                        reject(error)
                    }, complete = null))
                })
            }
            // Runs two steps in order: the file upload, then the profile update with the new URL.
            // Either failure shows the same failure toast, and the finally block always hides the
            // loading indicator and clears isUploading.
            fun uploadAvatar(filePath: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isUploading.value = true
                    showLoading(ShowLoadingOptions(title = _t("Mobile.Common.loading")))
                    try {
                        val uploadedUrl = uploadAvatarFile(filePath).await()
                        val requestData = UTSJSONObject()
                        requestData["avatar"] = uploadedUrl
                        val response = apiUserUpdate(requestData).await()
                        if (apiResCode(response) == SUCCESS_CODE) {
                            // The component never sets resolvedAvatarSrc itself, so the shown
                            // picture changes only if the parent passes the new URL back through
                            // the avatar prop, which the watcher then resolves.
                            emit("update-avatar", uploadedUrl)
                            showToast(ShowToastOptions(title = _t("Mobile.Profile.avatarUpdated"), icon = "success"))
                        } else {
                            showToast(ShowToastOptions(title = _t("Mobile.Profile.avatarUploadFailed"), icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        console.error("更新头像失败", e)
                        showToast(ShowToastOptions(title = _t("Mobile.Profile.avatarUploadFailed"), icon = "none"))
                    }
                    finally{
                        hideLoading(null)
                        isUploading.value = false
                    }
                })
            }
            fun chooseAvatar() {
                if (isUploading.value) {
                    return
                }
                chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(res: ChooseImageSuccess) {
                    // Only the first temp file is used; an empty result list ends the pick without
                    // a toast.
                    val file: ChooseImageTempFile? = if (res.tempFiles.length > 0) res.tempFiles[0] else null
                    if (file == null) {
                        return
                    }
                    val mime = if (file.type != null) ("" + file.type!!).toLowerCase() else ""
                    // The file name is preferred for the extension check, but the upload below
                    // always sends file.path.
                    val path = if (file.name != null && file.name!!.length > 0) {
                        file.name!!
                    } else {
                        file.path
                    }
                    if (!isAllowedImage(mime, path)) {
                        showToast(ShowToastOptions(title = _t("Mobile.Profile.avatarInvalidType"), icon = "none"))
                        return
                    }
                    // The limit is 2 × 1024 × 1024 = 2097152 bytes, and a file of exactly that
                    // size is also rejected because the comparison is >=.
                    if (file.size >= 2 * 1024 * 1024) {
                        showToast(ShowToastOptions(title = _t("Mobile.Profile.avatarTooLarge"), icon = "none"))
                        return
                    }
                    uploadAvatar(file.path)
                }))
            }
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // Tapping anywhere on the circle opens the picker, and the touch handlers drive
                // isTouching so the mask shows while a finger is down.
                return _cE("view", _uM("class" to "avatar-uploader", "style" to _nS(_uM("opacity" to if (isUploading.value) 0.7 else 1)), "onClick" to fun(){
                        chooseAvatar()
                    }, "onTouchstart" to fun(){
                        setTouching(true)
                    }, "onTouchend" to fun(){
                        setTouching(false)
                    }, "onTouchcancel" to fun(){
                        setTouching(false)
                    }), _uA(
                    if (resolvedAvatarSrc.value.isNotEmpty()) {
                        // The keys 0 and 1 tell the renderer that the image and the placeholder
                        // are different nodes, so it switches between them rather than patching
                        // one into the other.
                        _cE("image", 
                            _uM("key" to 0, 
                                "src" to resolvedAvatarSrc.value, 
                                "mode" to "aspectFill", 
                                "class" to "avatar-image", 
                                "alt" to props.alt, 
                                "onError" to fun(){
                                    // A load failure of any resolved URL, including a user's
                                    // avatar, falls back to the default image.
                                    clearAvatarSrc()
                                }
                            ), null, 40, _uA(
                                "src", 
                                "alt"
                            ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "avatar-image"))
                    }, 
                    _cE("view", _uM("class" to _nC(_uA(
                        "avatar-edit-mask",
                        _uM("avatar-edit-mask-visible" to (isUploading.value || isTouching.value))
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
         * Normalized once on first access from styles0, which builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 50% radius on all four corners keeps the 160rpx square circular, and
                // overflow hidden clips the image and mask to that circle.
                return _uM("avatar-uploader" to _pS(_uM("position" to "relative", "width" to "160rpx", "height" to "160rpx", "overflow" to "hidden", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "avatar-image" to _uM(".avatar-uploader " to _uM("width" to "100%", "height" to "100%")), "avatar-edit-mask" to _uM(".avatar-uploader " to _uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.28)", "opacity" to 0)), "avatar-edit-badge" to _uM(".avatar-uploader " to _uM("position" to "absolute", "right" to "8rpx", "bottom" to "8rpx", "zIndex" to 1, "width" to "52rpx", "height" to "52rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.72)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "boxShadow" to "0 2rpx 8rpx rgba(0, 0, 0, 0.2)")), "avatar-edit-mask-visible" to _uM(".avatar-uploader " to _uM("opacity" to 1)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update-avatar is the only event this component declares, and it carries the uploaded
         * URL.
         */
        var emits: Map<String, Any?> = _uM("update-avatar" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("avatar" to _uM("type" to "String", "required" to true), "alt" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
