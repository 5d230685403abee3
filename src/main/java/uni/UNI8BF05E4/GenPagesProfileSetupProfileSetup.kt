/*
 * Runs a profile setup page where the user picks an avatar image and enters a nickname, then saves
 * both to the server. On setup it loads the current avatar from the user info API and shows it
 * through applyAvatar, which tags each call with a sequence number so that only the newest URL
 * resolution reaches avatarSrc. Choosing an image checks its type and size, shows the local file
 * at once, and uploads it; the URL from the upload response waits in uploadedAvatarUrl until
 * handleSubmit sends it with the trimmed nickname to the update API. The busy and isUploading
 * flags block overlapping pick and save actions and drive the dimmed avatar and disabled button
 * styles. On unload the loading indicator is hidden and the sequence counter is bumped, so any
 * pending resolution is dropped.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page class whose companion object holds the setup function, the style tables and the component
 * options; the instance itself adds nothing beyond the framework Page constructor.
 */
open class GenPagesProfileSetupProfileSetup : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the reactive state and handlers, starts the avatar fetch, registers the unload
         * hook, and returns the render function; the render function reads the refs, so changing
         * nickName, busy, isUploading or avatarSrc re-renders the page.
         */
        var setup = fun(__props: GenPagesProfileSetupProfileSetup): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProfileSetupProfileSetup;
            val _cache = __ins.renderCache;
            // One-argument shortcut that passes empty interpolation parameters and an empty
            // default to the three-argument t overload; the local one-argument t cannot match a
            // three-argument call.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "");
            }
            val nickName = ref("");
            val busy = ref(false);
            val isUploading = ref(false);
            // A plain variable, not a ref, because nothing renders it; only handleSubmit reads it,
            // and an empty value means there is no new avatar to send.
            var uploadedAvatarUrl = "";
            val avatarSrc = ref("");
            // Incremented by every applyAvatar call and by the unload hook; a resolution callback
            // writes avatarSrc only if the number it captured still equals this counter.
            var resolveSeq: Number = 0;
            // Example: a fetch calls applyAvatar (seq 1), then the user picks a file (seq 2); if
            // the seq 1 resolution finishes last, 1 no longer equals 2, so the stale URL is
            // ignored.
            fun applyAvatar(next: String) {
                resolveSeq++;
                val seq = resolveSeq;
                // An empty input falls back to default__24 before resolution, so a missing avatar
                // and a failed load take the same path.
                val raw = if (next.length > 0) {
                    next;
                } else {
                    default__24;
                }
                // Resolves to 120 by 120; an empty result also falls back to default__24, so
                // avatarSrc is never set to an empty string by this path.
                resolveDisplayImageUrl(raw, 120, 120).then(fun(given: String){
                    if (numberEquals(seq, resolveSeq)) {
                        avatarSrc.value = if (given.length > 0) {
                            given;
                        } else {
                            default__24;
                        }
                    }
                }).catch(fun(_err: Any){
                    // A failed resolution shows default__24, again only if no newer applyAvatar
                    // call has started.
                    if (numberEquals(seq, resolveSeq)) {
                        avatarSrc.value = default__24;
                    }
                })
            }
            // Image onError handler. It returns early when the source is empty or already
            // default__24, so a failing default image does not cause repeated reassignment. It
            // does not bump resolveSeq, so a pending resolution can still replace the default
            // afterward.
            fun handleAvatarError() {
                if (avatarSrc.value.length == 0 || avatarSrc.value == default__24) {
                    return;
                }
                avatarSrc.value = default__24;
            }
            // Any failure leads to the default image: a non-success code, a rejected request, or a
            // missing avatar field all call applyAvatar with an empty string.
            fun fetchCurrentAvatar() {
                apiUserInfo().then(fun(res: UTSJSONObject){
                    if (apiResCode(res) != SUCCESS_CODE) {
                        applyAvatar("");
                        return;
                    }
                    val data = apiResData(res) as UTSJSONObject?;
                    applyAvatar(if (data != null && data.get("avatar") != null) {
                        "" + toString_number_nullable(data.get("avatar"), 10);
                    } else {
                        "";
                    });
                }).catch(fun(_err: Any){
                    applyAvatar("");
                })
            }
            // MIME type is checked first (the caller passes it lowercased); otherwise the
            // extension is tested on the lowercased name with any query removed, e.g.
            // "Photo.PNG?v=2" becomes "photo.png" and passes.
            fun isAvatarImage(mimeType: String, filePath: String): Boolean {
                when (mimeType) {
                    "image/jpeg", 
                    "image/jpg", 
                    "image/png", 
                    "image/svg+xml" -> 
                        return true;
                }
                val cleanPath = filePath.toLowerCase().split("?")[0];
                return cleanPath.endsWith(".jpg") || cleanPath.endsWith(".jpeg") || cleanPath.endsWith(".png") || cleanPath.endsWith(".svg");
            }
            // Sends the file as multipart field "file" with formData type "tmp", adding the stored
            // access token and the client type header. It resolves with data.url as a string and
            // rejects on transport failure, on a non-success code, when data is null or url is
            // empty, or when parsing throws.
            fun uploadAvatarFile(filePath: String): UTSPromise<String> {
                val headers: UTSJSONObject = UTSJSONObject();
                val token = getStorageSync(ACCESS_TOKEN);
                // A missing token is passed as null rather than an empty string; what
                // applyBearerAuthorization does with null is decided there.
                applyBearerAuthorization(headers, if (token != null) {
                    "" + toString_number_nullable(token, 10);
                } else {
                    null;
                });
                applyXClientTypeHeader(headers);
                return UTSPromise(fun(resolve, reject){
                    uploadFile(UploadFileOptions(url = getUploadFileAction(), filePath = filePath, name = "file", header = headers, formData = _uO("type" to "tmp"), success = fun(res){
                        try {
                            // If the body is not a JSON object, the cast throws and the catch
                            // below turns that into a rejection instead of letting it escape the
                            // success callback.
                            val parsed = JSON.parse(res.data) as UTSJSONObject;
                            if (apiResCode(parsed) != SUCCESS_CODE) {
                                reject(UTSError("avatar upload response failed") as UTSError);
                                return;
                            }
                            val data = apiResData(parsed);
                            if (data == null) {
                                reject(UTSError("avatar upload url missing") as UTSError);
                                return;
                            }
                            // A data value that is not an object makes this cast throw, which is
                            // also caught and rejected.
                            val rawUrl = (data as UTSJSONObject).get("url");
                            val url = if (rawUrl != null) {
                                "" + toString_number_nullable(rawUrl, 10);
                            } else {
                                "";
                            };
                            if (url.length == 0) {
                                reject(UTSError("avatar upload url missing") as UTSError);
                                return;
                            }
                            resolve(url);
                        } catch (err: Throwable) {
                            reject(err);
                        }
                    }, fail = fun(err){
                        reject(err);
                    }));
                });
            }
            // Ignored while an upload or a save is in progress. Asks for a single compressed image
            // from the album or the camera; an empty selection returns without any change.
            fun handleChooseAvatar() {
                if (isUploading.value || busy.value) {
                    return;
                }
                chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess){
                    val file = if (res.tempFiles.length > 0) {
                        res.tempFiles[0];
                    } else {
                        null;
                    };
                    if (file == null) {
                        return;
                    }
                    val mimeType = if (file.type != null) {
                        ("" + file.type).toLowerCase();
                    } else {
                        "";
                    };
                    // The file name is preferred when present, with the path as fallback; despite
                    // the variable name, lowercasing happens inside isAvatarImage.
                    val pathLower = if (file.name != null && file.name!!.length > 0) {
                        file.name!!;
                    } else {
                        file.path;
                    };
                    if (!isAvatarImage(mimeType, pathLower)) {
                        showToast(ShowToastOptions(title = t("Mobile.Profile.avatarInvalidType"), icon = "none"));
                        return;
                    }
                    // The limit is 2 × 1024 × 1024 = 2,097,152 bytes, and a file of exactly that
                    // size is rejected because the test is >=.
                    if (file.size >= 2 * 1024 * 1024) {
                        showToast(ShowToastOptions(title = t("Mobile.Profile.avatarTooLarge"), icon = "none"));
                        return;
                    }
                    // The local file is previewed before the upload finishes; if the upload fails,
                    // applyAvatar("") below shows default__24, not the avatar fetched earlier.
                    applyAvatar(file.path);
                    isUploading.value = true;
                    showLoading(ShowLoadingOptions(title = t("Mobile.Common.loading")));
                    uploadAvatarFile(file.path).then(fun(url: String){
                        uploadedAvatarUrl = url;
                    }).catch(fun(_err: Any){
                        console.error("[ProfileSetup] avatar upload failed");
                        // Clearing the URL keeps handleSubmit from sending an address from an
                        // earlier successful upload after this one failed.
                        uploadedAvatarUrl = "";
                        applyAvatar("");
                        showToast(ShowToastOptions(title = t("Mobile.Profile.avatarUploadFailed"), icon = "none"));
                    }).finally(fun(){
                        hideLoading(null);
                        isUploading.value = false;
                    })
                }));
            }
            fun closeBack() {
                navigateBack(NavigateBackOptions());
            }
            // Async save. Returns at once while busy or uploading. With neither a nickname nor an
            // uploaded avatar it just navigates back without a request; otherwise only the
            // non-empty fields go into the body.
            fun handleSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value || isUploading.value) {
                        return@w;
                    }
                    // Trimming makes a whitespace-only nickname count as empty, so it is neither
                    // sent nor enough by itself to trigger a request.
                    val name = nickName.value.trim();
                    if (name.length == 0 && uploadedAvatarUrl.length == 0) {
                        closeBack();
                        return@w;
                    }
                    // Set before the first await so a second tap during the request hits the guard
                    // above; the finally block clears it on every outcome.
                    busy.value = true;
                    try {
                        val body: UTSJSONObject = UTSJSONObject();
                        if (name.length > 0) {
                            body.set("nickName", name);
                        }
                        if (uploadedAvatarUrl.length > 0) {
                            body.set("avatar", uploadedAvatarUrl);
                        }
                        val res = await(apiUserUpdate(body));
                        if (apiResCode(res) == SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = t("Mobile.Profile.saveSuccess"), icon = "success"));
                            // The emitted name can be an empty string when only the avatar was
                            // saved.
                            eventBus.emit(PROFILE_SETUP_COMPLETED_EVENT, name);
                            closeBack();
                        } else {
                            // A server message takes precedence; the localized saveFailed text is
                            // used only when the message is empty.
                            val msg = apiResMessage(res);
                            showToast(ShowToastOptions(title = if (msg.length > 0) {
                                msg;
                            } else {
                                t("Mobile.Profile.saveFailed");
                            }, icon = "none"));
                        }
                    } catch (err: Throwable) {
                        // Covers thrown errors from the request, with the same fallback to
                        // saveFailed when no message can be extracted.
                        val errMsg = apiErrorMessage(err);
                        showToast(ShowToastOptions(title = if (errMsg.length > 0) {
                            errMsg;
                        } else {
                            t("Mobile.Profile.saveFailed");
                        }, icon = "none"));
                    }
                    finally {
                        busy.value = false;
                    }
                });
            }
            // Runs once per page instance during setup; avatarSrc stays empty, and no image is
            // rendered, until this first resolution lands.
            fetchCurrentAvatar();
            // Hides a loader that an upload still in flight may have shown, and bumps resolveSeq
            // so late resolutions do not write to the unloaded page.
            onUnload(fun(){
                hideLoading(null);
                resolveSeq++;
            });
            // Render function, called again whenever a ref it reads changes.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass);
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                return _cE("view", _uM("class" to "setup-page"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.ProfileSetup.navTitle"), "hasSafetyZone" to "", "showBack" to "", "fixed" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "setup-page__body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("text", _uM("class" to "setup-page__subtitle"), _tD(t("Mobile.ProfileSetup.subtitle")), 1 /* TEXT */),
                        _cE("view", _uM("class" to "setup-page__avatar-wrap"), _uA(
                            _cE("view", _uM("class" to "setup-page__avatar", "style" to _nS(_uM("opacity" to if (isUploading.value) {
                                // The avatar is dimmed to 0.7 opacity while an upload is in
                                // progress; its click handler also ignores taps during that time.
                                0.7;
                            } else {
                                1;
                            })), "onClick" to ::handleChooseAvatar), _uA(
                                _cE("view", _uM("class" to "setup-page__avatar-fallback")),
                                if (avatarSrc.value.length > 0) {
                                    // The image is created only for a non-empty source; the
                                    // fallback view beneath it is always rendered, so the circle
                                    // keeps its background while nothing is loaded.
                                    _cE("image", _uM("key" to 0, "src" to avatarSrc.value, "mode" to "aspectFill", "class" to "setup-page__avatar-img", "onError" to ::handleAvatarError), null, 40, _uA(
                                        "src"
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                if (isTrue(isUploading.value)) {
                                    // Dark overlay shown only while uploading.
                                    _cE("view", _uM("key" to 1, "class" to "setup-page__avatar-mask"));
                                } else {
                                    _cC("v-if", true);
                                },
                                _cE("view", _uM("class" to "setup-page__avatar-badge"), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Edit", "size" to "14", "unit" to "px", "color" to "#4b4b52"))
                                ))
                            ), 4 /* STYLE */)
                        )),
                        _cE("view", _uM("class" to "setup-page__field"), _uA(
                            _cE("text", _uM("class" to "setup-page__label"), _tD(t("Mobile.Profile.nickName")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "setup-page__input-box"), _uA(
                                _cE("input", _uM("class" to "setup-page__input", "modelValue" to nickName.value, "onInput" to fun(e: UniInputEvent){
                                    
                                    // Each input event copies the value into nickName; the input
                                    // caps it at 50 characters, and the counter below shows the
                                    // current length out of 50.
                                    nickName.value = e.detail.value;
                                }, "maxlength" to 50, "placeholder" to t("Mobile.Profile.inputNickName"), "placeholder-class" to "setup-page__ph"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                )),
                                _cE("text", _uM("class" to "setup-page__count"), _tD(nickName.value.length) + " / 50", 1 /* TEXT */)
                            ))
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "setup-page__btn--ok",
                            _uM("setup-page__btn--disabled" to (busy.value || isUploading.value))
                        )), "hover-class" to "setup-page__btn-ok--active", "onClick" to ::handleSubmit), _uA(
                            _cE("text", _uM("class" to "setup-page__btn-text--ok"), _tD(t("Mobile.Common.save")), 1 /* TEXT */)
                        ), 2 /* CLASS */)
                    ))
                ));
            }
        }
        ;
        /**
         * Normalized from styles0 once, on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * Each read builds a new map; styles reads it through its lazy initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("setup-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column", "boxSizing" to "border-box")), "setup-page__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 30, "paddingLeft" to 16, "boxSizing" to "border-box")), "setup-page__subtitle" to _pS(_uM("color" to "#9a9aa2", "fontSize" to 13, "lineHeight" to "18px")), "setup-page__avatar-wrap" to _pS(_uM("marginTop" to 18, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "flexShrink" to 0)), "setup-page__avatar" to _pS(_uM("position" to "relative", "width" to 80, "height" to 80, "overflow" to "hidden", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#ffffff")), "setup-page__avatar-fallback" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "#f2f1f7", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "setup-page__avatar-img" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "setup-page__avatar-mask" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.28)")), "setup-page__avatar-badge" to _pS(_uM("position" to "absolute", "right" to 4, "bottom" to 4, "zIndex" to 1, "width" to 26, "height" to 26, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.72)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "boxShadow" to "0 1px 4px rgba(0, 0, 0, 0.2)")), "setup-page__field" to _pS(_uM("marginTop" to 18, "display" to "flex", "flexDirection" to "column")), "setup-page__label" to _pS(_uM("color" to "#1a1a1a", "fontSize" to 14, "lineHeight" to "20px", "fontWeight" to 500)), "setup-page__input-box" to _pS(_uM("marginTop" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#f6f5f8", "boxSizing" to "border-box")), "setup-page__input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to 44, "fontSize" to 14, "color" to "#1c1b20")), "setup-page__ph" to _pS(_uM("color" to "#b7b7be", "fontSize" to 13)), "setup-page__count" to _pS(_uM("marginLeft" to 8, "flexShrink" to 0, "fontSize" to 12, "color" to "#999999")), "setup-page__btn--ok" to _pS(_uM("marginTop" to 28, "height" to 44, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#111111", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "setup-page__btn-ok--active" to _pS(_uM("backgroundColor" to "#333333")), "setup-page__btn--disabled" to _pS(_uM("opacity" to 0.55)), "setup-page__btn-text--ok" to _pS(_uM("fontSize" to 15, "lineHeight" to "21px", "fontWeight" to 500, "color" to "#ffffff")));
            }
        var inheritAttrs = true;
        /**
         * The page declares no injections, emits, props, keys to cast or locally registered
         * components; these are empty maps and arrays.
         */
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
