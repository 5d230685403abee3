/*
 * Drives a page that lists the messages of one merged-forward record and lets the user view, play
 * or open their media. onLoad takes the record, gives every video and audio a uid, then starts
 * image URL resolution and a one-at-a-time video preload. The returned render closure turns items
 * into rows with an avatar, name, time, text, image thumbnails, video tiles, voice bars and file
 * cards. Media objects inside items are changed in place, and scheduleMediaTableRefresh later
 * swaps in a copied array so the list redraws. pageDisposed stops async results from landing after
 * onUnload, and onUnload releases every URL gathered in resolvedMediaUrls.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

/**
 * Page class whose behaviour lives in the companion's setup closure; the constructor only passes
 * the instance and renderer on to Page.
 */
public open class GenPagesMessageMergeForwardDetail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Component options read by the framework: no props, emits, injects or registered child
     * components, so all page state is local to setup.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
        ))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM(
        )
        
        /**
         * Runs once per page instance. Every ref, timer handle, cache and helper below is a local
         * captured by the render closure and the lifecycle hooks, so each opened page gets its own
         * copy.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMessageMergeForwardDetail) -> Any? = fun(__props): Any? {
        // The !! throws at once if setup ever runs without a current component instance.
        val __ins = getCurrentInstance()!!;
        val _ctx = __ins.proxy as GenPagesMessageMergeForwardDetail;
        val _cache = __ins.renderCache;
        // Single-argument shorthand that forwards a key to the three-argument t with empty
        // parameters and an empty third argument; every label and toast text on the page goes
        // through it.
        val t = fun(key: String): String {
            return t(key, emptyI18nParams(), "")
        }
        ;
        
        // 合并转发记录标题
        val title = ref<String>("");
        // Filled from record.convId in onLoad and passed as the third argument of
        // openAuthProtectedLinkUrl when a protected file is opened.
        val sender = ref<String>("");
        // 合并转发内含消息数组（onLoad 时载入）
        val items = ref<UTSArray<ImMergeItem>>(UTSArray());
        // 页面卸载标记，阻止异步回写
        var pageDisposed = false;
        // Handle of the pending refresh timeout; 0 means none is scheduled, which both
        // scheduleMediaTableRefresh and onUnload check.
        var rowTimer: Number = (0);
        /**
        * 已解析的媒体 URL，onUnload 时统一释放
        */
        val resolvedMediaUrls = UTSArray<String>();
        // Passed as both the width and the height bound to resolveDisplayImageUrl for every image
        // thumbnail.
        val MAX_IMG_W = 240;
        // Shallow copy: the new array holds the same ImMergeItem objects, so media fields already
        // changed in place survive, while the fresh array reference makes items.value count as
        // changed.
        fun copyItems(list: UTSArray<ImMergeItem>): UTSArray<ImMergeItem> {
            val out = UTSArray<ImMergeItem>();
            var i: Number = (0);
            while(i < list.length){
                out.push(list[i]);
                i++;
            }
            return out;
        }
        // 替换数组引用以触发列表重新渲染（合并 50ms 内的多次请求）
        fun scheduleMediaTableRefresh() {
            // Coalescing: if image results land at 0, 10 and 30 ms, the first call arms the timer
            // and the other two return here, giving a single copy at about 50 ms.
            if (!numberEquals(rowTimer, 0)) {
                return;
            }
            // rowTimer is reset to 0 before the copy, so a call made from this point on arms a new
            // timer instead of being dropped.
            rowTimer = setTimeout(fun() {
                rowTimer = 0;
                if (!pageDisposed) {
                    // Guarded by pageDisposed in addition to the clearTimeout in onUnload, so a
                    // late callback never rewrites items of a closed page.
                    items.value = copyItems(items.value);
                }
            }, 50);
        }
        // Starts one resolveDisplayImageUrl call per non-empty image URL without waiting, so all
        // requests run in parallel. Each success rewrites that media object's url in place,
        // records the new URL for release on unload and asks for a batched refresh.
        fun resolveMergeMedia() {
            val snap = items.value;
            var i: Number = (0);
            while(i < snap.length){
                val imgs = snap[i].images;
                var j: Number = (0);
                while(j < imgs.length){
                    val m = imgs[j];
                    val url = m.url;
                    // Empty URLs have nothing to resolve; isPreviewableMediaImage also leaves them
                    // out of the gallery.
                    if (url.length == 0) {
                        j++;
                        continue;
                    }
                    // The catch swallows failures, leaving the original url on that thumbnail.
                    resolveDisplayImageUrl(url, MAX_IMG_W, MAX_IMG_W).then(fun(resolved: String){
                        // A result equal to the input means no new URL was made, so nothing is
                        // written or tracked; empty results and results arriving after onUnload
                        // are dropped the same way.
                        if (pageDisposed || resolved.length == 0 || resolved == url) {
                            return;
                        }
                        // m is the same object held inside items, so the new src shows once
                        // scheduleMediaTableRefresh swaps the array.
                        m.url = resolved;
                        resolvedMediaUrls.push(resolved);
                        scheduleMediaTableRefresh();
                    }).`catch`(fun(err: Any?) {});
                    j++;
                }
                i++;
            }
        }
        // An image counts as previewable only when its URL is non-empty and not an auth-protected
        // file URL, so a protected URL not yet replaced by resolveMergeMedia stays out of the
        // gallery.
        fun isPreviewableMediaImage(url: String): Boolean {
            return url.length > 0 && !isAuthProtectedFileUrl(url);
        }
        /**
        * 当前 items 内所有可预览图
        */
        fun collectPreviewImages(): UTSArray<String> {
            val out = UTSArray<String>();
            val snap = items.value;
            var i: Number = (0);
            while(i < snap.length){
                val imgs = snap[i].images;
                var j: Number = (0);
                while(j < imgs.length){
                    if (isPreviewableMediaImage(imgs[j].url)) {
                        out.push(imgs[j].url);
                    }
                    j++;
                }
                i++;
            }
            return out;
        }
        // Opens the image preview at the tapped image. When the tapped URL is part of the gallery
        // from collectPreviewImages, the whole gallery across all rows is passed so the user can
        // swipe between images.
        fun handleImageTap(media: ImMergeMedia) {
            if (media.url.length == 0) {
                return;
            }
            val sources = collectPreviewImages();
            // indexOf finds the tapped URL only if it passed isPreviewableMediaImage.
            if (sources.indexOf(media.url) >= 0) {
                previewImageCompat(sources, media.url);
                return;
            }
            // Otherwise, for example a protected URL that resolveMergeMedia has not replaced yet,
            // only that single URL is shown.
            previewImageCompat(_uA(media.url), media.url);
        }
        // Only logs; the image element keeps whatever src it had.
        fun handleImageRenderError(media: ImMergeMedia) {
            console.error("[MergeImg] 缩略图渲染失败 src=" + media.url);
        }
        /**
        * 当前在播的 audio uid；tick 驱动播放中行的波形动画
        */
        val playingAudioId = ref("");
        // Bumped every 150 ms while audio plays; voiceBarH takes it as an argument so the four bar
        // heights are recomputed on each tick.
        val voiceTick = ref<Number>(0);
        /**
        * 复用单个 InnerAudioContext
        */
        var mfdAudioCtx: InnerAudioContext? = null;
        // Interval handle for voiceTick; 0 means no interval is running.
        var voiceTickTimer: Number = (0);
        /**
        * 鉴权音频的实际播放 URL 缓存与进行中的请求
        */
        val audioResolved = Map<String,String>();
        // audioResolved maps an original protected URL to its playable URL; audioRequests holds
        // one promise per URL while it is still being fetched, so a second tap on the same clip
        // awaits the same request instead of starting another.
        val audioRequests = Map<String,UTSPromise<String>>();
        // 静态波形高度
        val voiceBarHeights = _uA<Number>(7, 14, 10, 5);
        // tick 参数仅用于让模板随 voiceTick 重新计算
        fun voiceBarH(media: ImMergeMedia, index: Number, tick: Number): Number {
            // index must be 0 to 3, matching the four bars the template draws for each voice row.
            val base = voiceBarHeights[index];
            if (media.uid != playingAudioId.value) {
                return base;
            }
            // The playing row adds a random 0 to under 6 px, so bar 1 jumps between 14 and just
            // below 20 on each tick; all other rows keep their fixed heights.
            return base + Math.random() * 6;
        }
        fun audioDurationLabelOf(media: ImMergeMedia): String {
            // Zero or negative durations give an empty label; the template also hides the label in
            // that case.
            if (media.duration <= 0) {
                return "";
            }
            // Rounded whole seconds followed by a double-quote mark, e.g. 12.6 becomes 13 with the
            // mark appended.
            return Math.round(media.duration).toString(10) + "\"";
        }
        fun startVoiceTickTimer() {
            // Clears any existing interval first so repeated starts never leave two intervals
            // bumping voiceTick.
            if (!numberEquals(voiceTickTimer, 0)) {
                clearInterval(voiceTickTimer);
            }
            // Each tick changes voiceTick, which the render closure reads for every bar, so the
            // waveform redraws about seven times a second.
            voiceTickTimer = setInterval(fun() {
                voiceTick.value = voiceTick.value + 1;
            }, 150);
        }
        // Does nothing when no interval is running, so the several stop paths may call it more
        // than once.
        fun stopVoiceTickTimer() {
            if (!numberEquals(voiceTickTimer, 0)) {
                clearInterval(voiceTickTimer);
                voiceTickTimer = 0;
            }
        }
        // onTimeUpdate 时用真实时长覆盖缺失的 duration
        fun backfillAudioDuration(seconds: Number) {
            // Fills in the duration of the clip now playing once the player reports one; values
            // outside 0 < seconds <= 36000 are ignored.
            val uid = playingAudioId.value;
            if (uid.length == 0 || seconds <= 0 || seconds > 36000) {
                return;
            }
            val snap = items.value;
            var i: Number = (0);
            while(i < snap.length){
                val auds = snap[i].audios;
                var j: Number = (0);
                while(j < auds.length){
                    val a = auds[j];
                    // Only a clip with no known duration is changed, so a duration already in the
                    // record is never overwritten; e.g. a reported 3.4 s becomes 3.
                    if (a.uid == uid && a.duration <= 0) {
                        a.duration = Math.round(seconds);
                        scheduleMediaTableRefresh();
                        // Returns after the first match since the uids from onLoad are unique;
                        // later time updates find duration > 0 and change nothing.
                        return;
                    }
                    j++;
                }
                i++;
            }
        }
        // Lazily creates the single shared InnerAudioContext and wires its listeners once; later
        // calls return the same context until destroyMfdAudio nulls it.
        fun ensureMfdAudioCtx(): InnerAudioContext {
            val existing = mfdAudioCtx;
            if (existing != null) {
                return existing;
            }
            // Listeners are attached only here, on creation, so reusing the context never stacks
            // duplicate handlers.
            val c = uni_createInnerAudioContext();
            // A natural end clears the playing uid so the row returns to its idle style, and stops
            // the tick.
            c.onEnded { _ ->
                playingAudioId.value = "";
                stopVoiceTickTimer();
            };
            // A playback error does the same reset plus a toast; the context itself is kept for
            // the next clip.
            c.onError(fun(err: ICreateInnerAudioContextFail) {
                console.error("[MfdAudio] play failed", err);
                playingAudioId.value = "";
                stopVoiceTickTimer();
                uni_showToast(ShowToastOptions(
                    title = t("Mobile.Message.audioPlayFailed"),
                    icon = "none"
                ));
            });
            // Reads c.duration on each time update and passes it on only while a clip is marked
            // playing.
            c.onTimeUpdate { _ ->
                if (playingAudioId.value.length == 0) {
                    return@onTimeUpdate;
                }
                val dur = c.duration;
                // Non-positive durations, reported before the player knows the length, are
                // skipped.
                if (dur > 0) {
                    backfillAudioDuration(dur);
                }
            };
            mfdAudioCtx = c;
            return c;
        }
        // Stops playback but keeps the context, then clears the playing uid and the tick; this is
        // the common reset used by taps, video starts and the delayed hide stop.
        fun stopMfdAudio() {
            val c = mfdAudioCtx;
            if (c != null) {
                c.stop();
            }
            playingAudioId.value = "";
            stopVoiceTickTimer();
        }
        // Teardown for onUnload: stops and destroys the context and nulls it, so ensureMfdAudioCtx
        // would have to build a new one.
        fun destroyMfdAudio() {
            val c = mfdAudioCtx;
            if (c != null) {
                c.stop();
                c.destroy();
                mfdAudioCtx = null;
            }
            stopVoiceTickTimer();
        }
        // Handle of the delayed stop armed by onHide; 0 means none is pending.
        var stopAudioOnHideTimer: Number = (0);
        // 页面被遮盖（非进入后台）时延迟停止语音
        fun stopMfdAudioOnHideIfNeeded() {
            // Nothing playing means nothing to stop.
            if (playingAudioId.value.length == 0) {
                return;
            }
            // When onHide comes from the app going to the background, audio keeps playing.
            if (isAppInBackground()) {
                return;
            }
            // Remembers which clip was playing so the delayed stop acts only if that same clip is
            // still current.
            val uidAtHide = playingAudioId.value;
            // A second hide before the first timer fires replaces the timer instead of adding
            // another.
            if (!numberEquals(stopAudioOnHideTimer, 0)) {
                clearTimeout(stopAudioOnHideTimer);
            }
            // After 400 ms the checks are repeated; if the app reached the background within that
            // window, the user switched or stopped the clip, or the page closed, nothing is
            // stopped.
            stopAudioOnHideTimer = setTimeout(fun() {
                stopAudioOnHideTimer = 0;
                if (playingAudioId.value != uidAtHide || pageDisposed) {
                    return;
                }
                if (isAppInBackground()) {
                    return;
                }
                stopMfdAudio();
            }, 400);
        }
        // Called from onUnload so a pending delayed stop does not fire after teardown.
        fun clearStopAudioOnHideTimer() {
            if (!numberEquals(stopAudioOnHideTimer, 0)) {
                clearTimeout(stopAudioOnHideTimer);
                stopAudioOnHideTimer = 0;
            }
        }
        // Returns the URL to give the audio player: non-protected URLs as they are, otherwise a
        // cached result, a shared in-flight request, or a new fetchAuthProtectedFileDisplayUrl
        // call.
        fun resolveMfdAudioUrl(url: String): UTSPromise<String> {
            return wrapUTSPromise(suspend w@{
                if (!isAuthProtectedFileUrl(url)) {
                    return@w url;
                }
                // A cached result is reused for repeat taps without another request.
                val ok = audioResolved.get(url);
                if (ok != null) {
                    return@w ok;
                }
                // Joins a request already running for the same URL, so two quick taps cause one
                // fetch.
                val inflight = audioRequests.get(url);
                if (inflight != null) {
                    return@w await(inflight);
                }
                val req = fetchAuthProtectedFileDisplayUrl(url);
                // Stored before awaiting so any concurrent call for the same URL finds it at the
                // in-flight check.
                audioRequests.set(url, req);
                try {
                    val resolved = await(req);
                    // If the page closed while the fetch ran, the new URL is released at once and
                    // the original returned; it is neither cached nor tracked.
                    if (pageDisposed) {
                        releaseDisplayImageUrl(resolved);
                        return@w url;
                    }
                    // Cached for later taps and tracked so onUnload releases it.
                    audioResolved.set(url, resolved);
                    resolvedMediaUrls.push(resolved);
                    return@w resolved;
                } finally {
                    // Removed in finally on success and failure alike, so a failed request is not
                    // reused and the next tap tries again.
                    audioRequests.delete(url);
                }
            });
        }
        // 当前正在预载的视频 uid
        val videoLoadingId = ref("");
        // -1 means no progress figure is known; the poster then shows the downloading text without
        // a percentage.
        val videoLoadPercent = ref<Number>(-1);
        // 任意嵌套视频是否处于全屏播放
        val videoPlaying = ref(false);
        // 已解析的播放直链
        val videoResolved = Map<String,String>();
        // Same pattern as the audio caches: the resolved playable URL per original URL, plus the
        // in-flight promise while it is being resolved.
        val videoRequests = Map<String,UTSPromise<String>>();
        // 已因播放报错重试过的视频 uid
        val errorSet = Set<String>();
        // 正在播放的视频 uid
        val playingSet = Set<String>();
        // True while preloadMfdVideos is walking the list, so a second call returns at once.
        var videoPreloadBusy = false;
        // Looks up the player by the id the template gives it, mfdVideoPlayer- plus uid; there is
        // no element while the tile still shows the poster.
        fun getMfdVideoElement(uid: String): UniVideoElement? {
            val ref = uni_getElementById("mfdVideoPlayer-" + uid) as UniVideoElement?;
            return ref;
        }
        // Pauses every video that already has a player; rows without a playUrl are skipped since
        // they have no element.
        fun pauseMfdVideos() {
            val snap = items.value;
            var i: Number = (0);
            while(i < snap.length){
                val vids = snap[i].videos;
                var j: Number = (0);
                while(j < vids.length){
                    val v = vids[j];
                    if (v.playUrl.length > 0) {
                        getMfdVideoElement(v.uid)?.pause();
                    }
                    j++;
                }
                i++;
            }
        }
        /**
        * 语音条点击：切换播放（复用 InnerAudioContext）
        */
        fun handleAudioTap(media: ImMergeMedia): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Any playing video is paused first so the clip does not sound over it.
                pauseMfdVideos();
                // Tapping the clip that is already playing stops it, so the row works as a toggle.
                if (media.uid == playingAudioId.value) {
                    stopMfdAudio();
                    return@w;
                }
                val ctx = ensureMfdAudioCtx();
                // Stops the previous clip on the shared context before switching.
                ctx.stop();
                // Marked playing before the URL is resolved, so the row animates at once while a
                // protected clip is still being fetched.
                playingAudioId.value = media.uid;
                startVoiceTickTimer();
                val src = media.url;
                val playSrc: String;
                try {
                    // May wait on a network fetch for protected audio; on failure the row is reset
                    // and a toast shown.
                    playSrc = await(resolveMfdAudioUrl(media.url));
                } catch (e: Throwable) {
                    console.error("[MfdAudio] resolve failed url=" + src);
                    stopMfdAudio();
                    uni_showToast(ShowToastOptions(
                        title = t("Mobile.Message.audioPlayFailed"),
                        icon = "none"
                    ));
                    return@w;
                }
                // Another tap may have switched or stopped the clip, or the page may have closed,
                // while resolving; the stale result is then not played.
                if (media.uid != playingAudioId.value || pageDisposed) {
                    return@w;
                }
                // Sets src and starts playback on the context reused across clips.
                ctx.src = playSrc;
                ctx.play();
            });
        }
        // Downloads the whole protected file with the auth headers and resolves with the temp file
        // path; onProgress, if given, receives each progress value reported by the download task.
        fun fetchMfdVideoProtectedUrl(url: String, onProgress: ((Number) -> Unit)?): UTSPromise<String> {
            return UTSPromise<String>(fun(resolve, reject){
                // The download goes to the fetch URL derived from the protected URL, not to the
                // protected URL itself.
                val fetchUrl = resolveAuthProtectedFileFetchUrl(url);
                uni_downloadFile(DownloadFileOptions(
                    url = fetchUrl,
                    header = buildAuthProtectedFileHeaders(),
                    success = fun(res: DownloadFileSuccess){
                        // Only status 200 with a non-empty temp path counts as success; e.g. a 403
                        // rejects with download statusCode 403.
                        if (numberEquals(res.statusCode, 200) && (res.tempFilePath?.length ?: 0) > 0) {
                            resolve(res.tempFilePath as String);
                        } else {
                            console.error("[MfdVideo] downloadFile statusCode=" + res.statusCode.toString(10) + " url=" + fetchUrl);
                            reject(UTSError("download statusCode " + res.statusCode.toString(10)));
                        }
                    },
                    fail = fun(err: DownloadFileFail){
                        console.error("[MfdVideo] downloadFile fail url=" + fetchUrl, err);
                        // Falls back to a generic message when errMsg is null.
                        reject(UTSError(err.errMsg ?: "download fail"));
                    }
                )).onProgressUpdate(fun(res: OnProgressDownloadResult){
                    // Progress is attached to the task returned by uni_downloadFile, so it reports
                    // while the download runs.
                    onProgress?.invoke(res.progress);
                });
            });
        }
        /**
        * 优先 ak 直链，失败则整段下载回落
        */
        fun resolveMfdVideoProtected(url: String, onProgress: ((Number) -> Unit)?, allowAk: Boolean): UTSPromise<String> {
            return wrapUTSPromise(suspend w@{
                // allowAk is false only on the retry from handleVideoError, which skips straight
                // to the full download.
                if (allowAk) {
                    try {
                        // Any failure of the direct-link fetch is logged and falls through to the
                        // download path below.
                        return@w await(fetchAuthProtectedFileAkUrl(url));
                    } catch (e: Throwable) {
                        console.error("[MfdVideo] ak 直链解析失败，回落整段下载 url=" + url);
                    }
                }
                // Errors from the download are not caught here and reach the caller.
                return@w await(fetchMfdVideoProtectedUrl(url, onProgress));
            });
        }
        // Same caching and sharing as resolveMfdAudioUrl. When a second caller joins a request in
        // flight, only the first caller's onProgress and allowAk take effect.
        fun resolveMfdVideo(url: String, onProgress: ((Number) -> Unit)?, allowAk: Boolean): UTSPromise<String> {
            return wrapUTSPromise(suspend w@{
                // Plain URLs are played as given with no request.
                if (!isAuthProtectedFileUrl(url)) {
                    return@w url;
                }
                val ok = videoResolved.get(url);
                if (ok != null) {
                    return@w ok;
                }
                val inflight = videoRequests.get(url);
                if (inflight != null) {
                    return@w await(inflight);
                }
                // Registered before awaiting so concurrent callers join this request.
                val req = resolveMfdVideoProtected(url, onProgress, allowAk);
                videoRequests.set(url, req);
                try {
                    val resolved = await(req);
                    // A result arriving after onUnload is released at once and not cached.
                    if (pageDisposed) {
                        releaseDisplayImageUrl(resolved);
                        return@w url;
                    }
                    videoResolved.set(url, resolved);
                    resolvedMediaUrls.push(resolved);
                    return@w resolved;
                } finally {
                    // Cleared on success and failure, so a failed video can be resolved again by a
                    // later tap.
                    videoRequests.delete(url);
                }
            });
        }
        // Resolves one video's playable URL while exposing loading state to the poster, then
        // stores it on the media object so the template swaps the poster for a player.
        fun preloadMfdVideoRow(v: ImMergeMedia, allowAk: Boolean): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Only one uid is shown as loading at a time; a later row or tap takes it over.
                videoLoadingId.value = v.uid;
                // Starts without a percentage until the first progress report.
                videoLoadPercent.value = -1;
                try {
                    val playUrl = await(resolveMfdVideo(v.url, fun(pct: Number){
                        // Progress is applied only while this row is still the loading one, so a
                        // superseded download cannot overwrite another row's percentage.
                        if (videoLoadingId.value == v.uid) {
                            videoLoadPercent.value = pct;
                        }
                    }, allowAk));
                    // No writes to the media object after the page is gone.
                    if (pageDisposed) {
                        return@w;
                    }
                    // Setting playUrl is what turns the poster into a player once the array is
                    // refreshed.
                    v.playUrl = playUrl;
                    scheduleMediaTableRefresh();
                } catch (err: Throwable) {
                    console.error("[MfdVideo] 预载失败 uid=" + v.uid + " url=" + v.url);
                } finally{
                    // Clears the loading state only if no other row took it over meanwhile.
                    if (videoLoadingId.value == v.uid) {
                        videoLoadingId.value = "";
                        videoLoadPercent.value = -1;
                    }
                }
            });
        }
        // Preloads every unresolved video in list order, one at a time, awaiting each before the
        // next starts.
        fun preloadMfdVideos(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (videoPreloadBusy) {
                    return@w;
                }
                videoPreloadBusy = true;
                try {
                    val snap = items.value;
                    var i: Number = (0);
                    while(i < snap.length){
                        val vids = snap[i].videos;
                        var j: Number = (0);
                        while(j < vids.length){
                            val v = vids[j];
                            // Skips videos without a source and those already resolved, e.g. by an
                            // earlier tap.
                            if (v.url.length > 0 && v.playUrl.length == 0) {
                                // Checked before each row so leaving the page ends the sequence.
                                if (pageDisposed) {
                                    return@w;
                                }
                                // preloadMfdVideoRow catches its own errors, so one failed video
                                // does not stop the loop.
                                await(preloadMfdVideoRow(v, true));
                            }
                            j++;
                        }
                        i++;
                    }
                } finally{
                    // Reset even after an early return so a later call can run again.
                    videoPreloadBusy = false;
                }
            });
        }
        // 已有播放地址：已暂停→play，已播放→pause（play/pause 事件维护 playingSet）；否则先预载
        fun handleVideoTap(media: ImMergeMedia) {
            if (media.url.length == 0) {
                // 无链接不可播放
                return;
            }
            // With a player present the tap toggles it; the play and pause events keep playingSet
            // current, and playingSet decides the direction.
            if (media.playUrl.length > 0) {
                // Tile taps are ignored while a video is fullscreen.
                if (videoPlaying.value) {
                    return;
                }
                val el = getMfdVideoElement(media.uid);
                if (el != null) {
                    stopMfdAudio();
                    if (playingSet.has(media.uid)) {
                        el.pause();
                    } else {
                        el.play();
                    }
                }
                return;
            }
            // A tap on the video currently loading does nothing, since its preload is already
            // running.
            if (media.uid == videoLoadingId.value) {
                return;
            }
            // Starting a video stops voice playback first.
            stopMfdAudio();
            // Not awaited; the tap handler returns while the URL resolves and the poster shows
            // progress.
            preloadMfdVideoRow(media, true);
        }
        // Fed by the player's play event.
        fun handleVideoPlaying(uid: String) {
            playingSet.add(uid);
        }
        // Fed by the player's pause event.
        fun handleVideoPaused(uid: String) {
            playingSet.delete(uid);
        }
        // On end, leaves fullscreen if needed and seeks back to the start so the next tap replays
        // from the beginning.
        fun handleVideoEnded(uid: String) {
            playingSet.delete(uid);
            val el = getMfdVideoElement(uid);
            if (el == null) {
                return;
            }
            // videoPlaying mirrors the fullscreen state, so exitFullScreen is sent only when
            // fullscreen was reported.
            if (videoPlaying.value) {
                el.exitFullScreen();
                videoPlaying.value = false;
            }
            el.seek(0);
        }
        // Gives each auth-protected video one retry: the first player error clears its cached URL
        // and playUrl, turning the tile back into a poster, and resolves again with allowAk false,
        // which forces the full download. Later errors for that uid, and errors on unprotected
        // URLs, show a toast.
        fun handleVideoError(media: ImMergeMedia) {
            console.error("[MfdVideo] 播放器报错 uid=" + media.uid);
            // 鉴权链接首次报错时清理缓存，不走 ak 重新解析一次
            if (!errorSet.has(media.uid) && isAuthProtectedFileUrl(media.url) && media.playUrl.length > 0) {
                // errorSet is never cleared while the page lives, so the retry happens at most
                // once per video.
                errorSet.add(media.uid);
                playingSet.delete(media.uid);
                // Removing the cache entry makes resolveMfdVideo fetch anew instead of returning
                // the URL that failed.
                videoResolved.delete(media.url);
                media.playUrl = "";
                scheduleMediaTableRefresh();
                // Not awaited; the poster shows loading while the retry downloads.
                preloadMfdVideoRow(media, false);
                return;
            }
            uni_showToast(ShowToastOptions(
                title = t("Mobile.Message.videoPlayFailed"),
                icon = "none"
            ));
        }
        // Mirrors the player's fullscreen flag into videoPlaying, which hides the custom
        // fullscreen button and blocks tile taps while fullscreen.
        fun handleVideoFullscreenChange(ev: UniVideoFullScreenChangeEvent) {
            videoPlaying.value = ev.detail.fullScreen;
        }
        // Does nothing when the tile has no player element yet.
        fun requestMfdVideoFullscreen(uid: String) {
            val el = getMfdVideoElement(uid);
            if (el == null) {
                return;
            }
            el.requestFullScreen(null);
        }
        // 仅下载、不预览的附件扩展名
        val downloadOnlyExts = _uA<String>("zip", "rar", "7z", "tar", "gz", "bz2", "xz", "apk", "ipa", "exe", "msi", "dmg", "pkg", "iso", "jar", "tmp");
        // True when either the file name's extension or the URL's extension is in
        // downloadOnlyExts; the name is tried first, and an empty extension never matches.
        fun isDownloadOnlyAttachment(name: String, url: String): Boolean {
            val nameExt = extOf(name);
            if (nameExt.length > 0 && downloadOnlyExts.indexOf(nameExt) >= 0) {
                return true;
            }
            // The URL is checked as well for names that carry no extension or one not in the list.
            val urlExt = urlExtOf(url);
            if (urlExt.length > 0 && downloadOnlyExts.indexOf(urlExt) >= 0) {
                return true;
            }
            return false;
        }
        // Saves the file in the app under fileName, or a name taken from the URL when fileName is
        // empty; protected URLs use their fetch URL with auth enabled. Errors from
        // downloadFileInApp are swallowed.
        fun handleBinaryUrlDownload(fileUrl: String, fileName: String) {
            val saveName = if (fileName.length > 0) fileName else extractFileNameFromUrl(fileUrl);
            val addAuth = isAuthProtectedFileUrl(fileUrl);
            downloadFileInApp(if (addAuth) resolveAuthProtectedFileFetchUrl(fileUrl) else fileUrl, saveName, addAuth).`catch`(fun(err: Any?) {});
        }
        // Falls back to a name taken from the URL when the record has none.
        fun fileDisplayNameOf(media: ImMergeMedia): String {
            if (media.fileName.length > 0) {
                return media.fileName;
            }
            return extractFileNameFromUrl(media.url);
        }
        // 附件：视频与仅下载类直接下载；其余鉴权链接走 openAuthProtectedLinkUrl，非鉴权按外链打开
        fun handleFileTap(media: ImMergeMedia) {
            // File cards without a URL ignore taps.
            if (media.url.length == 0) {
                return;
            }
            // A file entry whose kind is video is downloaded rather than opened.
            if (media.kind == "video") {
                handleBinaryUrlDownload(media.url, fileDisplayNameOf(media));
                return;
            }
            if (isAuthProtectedFileUrl(media.url)) {
                // Archive and installer types on protected URLs are downloaded; other protected
                // files open through openAuthProtectedLinkUrl, with a toast if that fails.
                if (isDownloadOnlyAttachment(media.fileName, media.url)) {
                    handleBinaryUrlDownload(media.url, media.fileName);
                    return;
                }
                openAuthProtectedLinkUrl(media.url, media.fileName, sender.value).`catch`(fun(err: Any?) {
                    uni_showToast(ShowToastOptions(
                        title = t("Mobile.Message.loadFailed"),
                        icon = "none"
                    ));
                });
            } else {
                // Unprotected URLs are opened as external links.
                handleExternalLink(media.url, fileDisplayNameOf(media));
            }
        }
        // Five gradients chosen per sender by avatarGradient.
        val palette = _uA<String>("linear-gradient(to bottom right, #8f9bf0, #5a67d9)", "linear-gradient(to bottom right, #7fe0c8, #3fae94)", "linear-gradient(to bottom right, #f0c06a, #e0942e)", "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)", "linear-gradient(to bottom right, #f0b06a, #e08a2e)");
        // The record title, or the fallback title text when the record has none.
        val headerTitle = computed<String>(fun(): String {
            if (title.value.length > 0) {
                return title.value;
            }
            return t("Mobile.Message.mergeForwardFallbackTitle");
        }
        );
        // Label for rows whose sender name is empty.
        fun senderNameOf(item: ImMergeItem): String {
            if (item.senderName.length > 0) {
                return item.senderName;
            }
            return t("Mobile.Message.imSearchUnknownUser");
        }
        // First character of the trimmed name, upper-cased; an empty or blank name shows #.
        fun avatarLetter(name: String): String {
            val trimmed = name.trim();
            if (trimmed.length == 0) {
                return "#";
            }
            return trimmed.charAt(0).toUpperCase();
        }
        // 按名字字符码之和选取渐变色
        fun avatarGradient(name: String): String {
            // Sums the UTF-16 code units of the name and takes the sum modulo the palette size, so
            // a name always gets the same colour; e.g. Al is 65 + 108 = 173, and 173 % 5 = 3 picks
            // the fourth gradient. An empty name sums to 0 and gets the first.
            var code: Number = (0);
            var i: Number = (0);
            while(i < name.length){
                val cu: Number? = name.charCodeAt(i);
                if (cu != null) {
                    code += cu;
                }
                i++;
            }
            return palette[code % palette.length];
        }
        // Zero-pads one-digit numbers: 7 gives 07, 12 stays 12.
        fun pad2(n: Number): String {
            return if (n < 10) "0" + n.toString(10) else "" + n.toString(10);
        }
        // Compares calendar days in local time by year, month and day of month.
        fun isSameDay(a: Date, b: Date): Boolean {
            return numberEquals(a.getFullYear(), b.getFullYear()) && numberEquals(a.getMonth(), b.getMonth()) && numberEquals(a.getDate(), b.getDate());
        }
        // Formats a millisecond timestamp relative to now: today shows hours and minutes only,
        // yesterday adds the yesterday label, the same year shows month and day with Chinese
        // suffixes, and older times add the year.
        fun formatRecordTime(ts: Number): String {
            // A non-positive timestamp yields an empty string, so the time cell stays blank.
            if (ts <= 0) {
                return "";
            }
            val d = Date(ts);
            val hm = pad2(d.getHours()) + ":" + pad2(d.getMinutes());
            val now = Date();
            if (isSameDay(d, now)) {
                return hm;
            }
            // Yesterday is now minus 24 hours; isSameDay then compares whole days, so 23:50 on the
            // previous day still matches.
            val yesterday = Date(now.getTime() - 24 * 60 * 60 * 1000);
            if (isSameDay(d, yesterday)) {
                return t("Mobile.Message.yesterday") + " " + hm;
            }
            if (numberEquals(d.getFullYear(), now.getFullYear())) {
                // getMonth is zero-based, hence the + 1: a getMonth of 2 prints as 3月.
                return (d.getMonth() + 1).toString(10) + "月" + d.getDate().toString(10) + "日 " + hm;
            }
            return d.getFullYear().toString(10) + "年" + (d.getMonth() + 1).toString(10) + "月" + d.getDate().toString(10) + "日 " + hm;
        }
        // Goes back one page, or opens the message tab when this is the only page in the stack and
        // there is nothing to go back to.
        fun handleBack() {
            val pages = getCurrentPages();
            if (pages.length <= 1) {
                switchMainTab(SwitchTabOptions(
                    url = "/pages/message/message"
                ));
            } else {
                uni_navigateBack(NavigateBackOptions(
                    delta = 1
                ));
            }
        }
        // Takes the record handed over before navigation; when none is returned the page shows its
        // empty state.
        onLoad(fun(options: OnLoadOptions) {
            val record = takeImMergeRecord();
            if (record != null) {
                title.value = record.title;
                // convId is stored as sender and later passed to openAuthProtectedLinkUrl.
                sender.value = record.convId;
                items.value = record.items;
                // 为视频/音频生成唯一 uid（播放器 id 与播放状态依赖它）
                val snap = items.value;
                var i: Number = (0);
                // uids combine row and position, e.g. the second video in the third row becomes
                // v2-1 and the second audio a2-1; player ids, playingSet, playingAudioId and
                // videoLoadingId all key on them.
                while(i < snap.length){
                    val vids = snap[i].videos;
                    var j: Number = (0);
                    while(j < vids.length){
                        vids[j].uid = "v" + i.toString(10) + "-" + j.toString(10);
                        j++;
                    }
                    val auds = snap[i].audios;
                    var k: Number = (0);
                    while(k < auds.length){
                        auds[k].uid = "a" + i.toString(10) + "-" + k.toString(10);
                        k++;
                    }
                    i++;
                }
                // Both start only after the uids exist, since they track loading and playing state
                // by uid; neither is awaited.
                resolveMergeMedia();
                preloadMfdVideos();
            }
        });
        // Hiding pauses videos at once, while audio gets the delayed, background-aware stop.
        onHide(fun() {
            stopMfdAudioOnHideIfNeeded();
            pauseMfdVideos();
        });
        // Teardown order matters: pageDisposed is set first so async callbacks still running drop
        // their results, then timers, the audio context and videos are stopped, and finally every
        // recorded URL is released.
        onUnload(fun() {
            pageDisposed = true;
            clearStopAudioOnHideTimer();
            destroyMfdAudio();
            pauseMfdVideos();
            // Cancels a pending list refresh so it never fires after teardown.
            if (!numberEquals(rowTimer, 0)) {
                clearTimeout(rowTimer);
                rowTimer = 0;
            }
            // Covers image, audio and video URLs the resolvers pushed; audio and video results
            // arriving later are released in their resolvers' pageDisposed branches.
            var i: Number = (0);
            while(i < resolvedMediaUrls.length){
                releaseDisplayImageUrl(resolvedMediaUrls[i]);
                i++;
            }
        });
        // Render closure; it re-runs when a ref it reads changes, including items, playingAudioId,
        // voiceTick, videoLoadingId, videoLoadPercent and videoPlaying.
        return fun(): Any? {
            val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass);
            val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
            val _component_video = resolveComponent("video");
            // Layout: safety zone, a header with a back button, centred title and an empty
            // balancing button, then a vertical scroll view with the rows, the empty state and
            // bottom spacing.
            return _cE("view", _uM(
                "class" to "mfd-page",
            ), _uA(
                _cV(_component_safety_zone),
                _cE("view", _uM(
                    "class" to "mfd-header",
                ), _uA(
                    _cE("view", _uM(
                        "class" to "mfd-header__btn",
                        "hover-class" to "mfd-header__btn--active",
                        "onClick" to ::handleBack,
                    ), _uA(
                        _cV(_component_svg_icon, _uM(
                            "name" to "icon-a-Chevronleft",
                            "size" to "40",
                            "color" to "#141416",
                        )),
                    )),
                    _cE("view", _uM(
                        "class" to "mfd-header__title-wrap",
                    ), _uA(
                        _cE("text", _uM(
                            "class" to "mfd-header__title",
                        ), _tD(headerTitle.value), 1),
                    )),
                    _cE("view", _uM(
                        "class" to "mfd-header__btn mfd-header__btn--ghost",
                    )),
                )),
                _cE("scroll-view", _uM(
                    "class" to "mfd-body",
                    "direction" to "vertical",
                    "show-scrollbar" to false,
                ), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item: ImMergeItem, idx: Number, __index: Number, _cached: Any?): Any {
                        // Rows are keyed by index; the avatar colour and letter use the raw
                        // senderName, while the shown name uses the unknown-user fallback.
                        return _cE("view", _uM(
                            "key" to idx,
                            "class" to "mfd-row",
                        ), _uA(
                            _cE("view", _uM(
                                "class" to "mfd-row__avatar",
                                "style" to _nS(_uM(
                                    "backgroundImage" to avatarGradient(item.senderName),
                                )),
                            ), _uA(
                                _cE("text", _uM(
                                    "class" to "mfd-row__avatar-letter",
                                ), _tD(avatarLetter(item.senderName)), 1),
                            ), 4),
                            _cE("view", _uM(
                                "class" to "mfd-row__rest",
                            ), _uA(
                                _cE("view", _uM(
                                    "class" to "mfd-row__title-row",
                                ), _uA(
                                    _cE("text", _uM(
                                        "class" to "mfd-row__name text-ellipsis",
                                    ), _tD(senderNameOf(item)), 1),
                                    _cE("text", _uM(
                                        "class" to "mfd-row__time",
                                    ), _tD(formatRecordTime(item.sendTime)), 1),
                                )),
                                if (item.text.length > 0) {
                                    // Message text appears only when non-empty.
                                    _cE("text", _uM(
                                        "key" to 0,
                                        "class" to "mfd-row__text",
                                    ), _tD(item.text), 1);
                                } else {
                                    _cC("v-if", true);
                                },
                                if (item.images.length > 0) {
                                    // Thumbnails wrap in a row inside one container per message.
                                    _cE("view", _uM(
                                        "key" to 1,
                                        "class" to "mfd-media",
                                    ), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(item.images, fun(media: ImMergeMedia, mediaIdx: Number, __index: Number, _cached: Any?): Any {
                                            // Each thumbnail shows media.url, which
                                            // resolveMergeMedia may have replaced in place.
                                            return _cE("image", _uM(
                                                "key" to mediaIdx,
                                                "class" to "mfd-media__img",
                                                "src" to media.url,
                                                "mode" to "aspectFill",
                                                "onClick" to fun(){
                                                    handleImageTap(media);
                                                }
                                                ,
                                                "onError" to fun(){
                                                    handleImageRenderError(media);
                                                }
                                                ,
                                            ), null, 40, _uA(
                                                "src",
                                                "onClick",
                                                "onError",
                                            ));
                                        }
                                        ), 128),
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(item.videos, fun(media: ImMergeMedia, mediaIdx: Number, __index: Number, _cached: Any?): Any {
                                    // Tile taps go to handleVideoTap, which plays, pauses or
                                    // starts a preload.
                                    return _cE("view", _uM(
                                        "key" to "v" + mediaIdx.toString(10),
                                        "class" to "mfd-video",
                                        "onClick" to fun(){
                                            handleVideoTap(media);
                                        }
                                        ,
                                    ), _uA(
                                        if (media.playUrl.length > 0) {
                                            // A real player exists only once playUrl is set; its
                                            // id must match the lookup in getMfdVideoElement, and
                                            // its events feed playingSet, the end handling, the
                                            // one-time retry and the fullscreen flag.
                                            _cV(_component_video, _uM(
                                                "key" to 0,
                                                "id" to "mfdVideoPlayer-" + media.uid,
                                                "class" to "mfd-video__player",
                                                "src" to media.playUrl,
                                                "controls" to true,
                                                "show-fullscreen-btn" to true,
                                                "title" to fileDisplayNameOf(media),
                                                "object-fit" to "contain",
                                                "onPlay" to fun(){
                                                    handleVideoPlaying(media.uid);
                                                }
                                                ,
                                                "onPause" to fun(){
                                                    handleVideoPaused(media.uid);
                                                }
                                                ,
                                                "onEnded" to fun(){
                                                    handleVideoEnded(media.uid);
                                                }
                                                ,
                                                "onError" to fun(){
                                                    handleVideoError(media);
                                                }
                                                ,
                                                "onFullscreenchange" to ::handleVideoFullscreenChange,
                                            ), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        if (!videoPlaying.value) {
                                                            _cE("view", _uM(
                                                                "key" to 0,
                                                                "class" to "mfd-video__fs",
                                                                "onClick" to withModifiers(fun(){
                                                                    // The stop modifier keeps this tap from also
                                                                    // reaching the tile's handleVideoTap.
                                                                    requestMfdVideoFullscreen(media.uid);
                                                                }, _uA(
                                                                    "stop",
                                                                )),
                                                            ), _uA(
                                                                _cE("view", _uM(
                                                                    "class" to "mfd-video__fs-corner mfd-video__fs-corner--tl",
                                                                )),
                                                                _cE("view", _uM(
                                                                    "class" to "mfd-video__fs-corner mfd-video__fs-corner--tr",
                                                                )),
                                                                _cE("view", _uM(
                                                                    "class" to "mfd-video__fs-corner mfd-video__fs-corner--bl",
                                                                )),
                                                                _cE("view", _uM(
                                                                    "class" to "mfd-video__fs-corner mfd-video__fs-corner--br",
                                                                )),
                                                            ), 8, _uA(
                                                                "onClick",
                                                            ));
                                                        } else {
                                                            _cC("v-if", true);
                                                        },
                                                    );
                                                }
                                                ),
                                                "_" to 2,
                                            ), 1032, _uA(
                                                "id",
                                                "src",
                                                "title",
                                                "onPlay",
                                                "onPause",
                                                "onEnded",
                                                "onError",
                                            ));
                                        } else {
                                            // Poster shown until a playable URL exists.
                                            _cE("view", _uM(
                                                "key" to 1,
                                                "class" to "mfd-video__poster",
                                            ), _uA(
                                                if (isTrue(media.uid == videoLoadingId.value && videoLoadPercent.value >= 0)) {
                                                    // Downloading with a percentage while this row loads
                                                    // and progress is known.
                                                    _cE("text", _uM(
                                                        "key" to 0,
                                                        "class" to "mfd-video__hint",
                                                    ), _tD(t("Mobile.FileTree.downloading")) + " " + _tD(videoLoadPercent.value) + "%", 1);
                                                } else if (media.uid == videoLoadingId.value) {
                                                    // Plain downloading text while this row loads but no
                                                    // progress has arrived.
                                                    _cE("text", _uM(
                                                        "key" to 1,
                                                        "class" to "mfd-video__hint",
                                                    ), _tD(t("Mobile.FileTree.downloading")), 1);
                                                } else {
                                                    // Otherwise a play icon; a tap starts the preload.
                                                    _cE("view", _uM(
                                                        "key" to 2,
                                                        "class" to "mfd-video__play",
                                                    ), _uA(
                                                        _cE("image", _uM(
                                                            "class" to "mfd-video__play-icon",
                                                            "src" to "/static/images/icon-video-play.png",
                                                            "mode" to "aspectFit",
                                                        )),
                                                    ));
                                                },
                                            ));
                                        },
                                    ), 8, _uA(
                                        "onClick",
                                    ));
                                }
                                ), 128),
                                _cE(Fragment, null, RenderHelpers.renderList(item.audios, fun(media: ImMergeMedia, mediaIdx: Number, __index: Number, _cached: Any?): Any {
                                    // The playing clip gets the mfd-voice--playing class, which
                                    // recolours its bars through the nested selector in the
                                    // styles.
                                    return _cE("view", _uM(
                                        "key" to "a" + mediaIdx.toString(10),
                                        "class" to _nC(_uA(
                                            "mfd-voice",
                                            if (media.uid == playingAudioId.value) "mfd-voice--playing" else "",
                                        )),
                                        "onClick" to fun(){
                                            handleAudioTap(media);
                                        }
                                        ,
                                    ), _uA(
                                        _cE("view", _uM(
                                            "class" to "mfd-voice__bar",
                                            "style" to _nS(_uM(
                                                "height" to (voiceBarH(media, 0, voiceTick.value) + "px"),
                                            )),
                                        ), null, 4),
                                        _cE("view", _uM(
                                            "class" to "mfd-voice__bar",
                                            "style" to _nS(_uM(
                                                "height" to (voiceBarH(media, 1, voiceTick.value) + "px"),
                                            )),
                                        ), null, 4),
                                        _cE("view", _uM(
                                            "class" to "mfd-voice__bar",
                                            "style" to _nS(_uM(
                                                "height" to (voiceBarH(media, 2, voiceTick.value) + "px"),
                                            )),
                                        ), null, 4),
                                        _cE("view", _uM(
                                            "class" to "mfd-voice__bar",
                                            "style" to _nS(_uM(
                                                "height" to (voiceBarH(media, 3, voiceTick.value) + "px"),
                                            )),
                                        ), null, 4),
                                        if (media.duration > 0) {
                                            // The duration label appears once known, from the
                                            // record or from backfillAudioDuration.
                                            _cE("text", _uM(
                                                "key" to 0,
                                                "class" to "mfd-voice__dur",
                                            ), _tD(audioDurationLabelOf(media)), 1);
                                        } else {
                                            _cC("v-if", true);
                                        },
                                    ), 10, _uA(
                                        "onClick",
                                    ));
                                }
                                ), 128),
                                _cE(Fragment, null, RenderHelpers.renderList(item.files, fun(media: ImMergeMedia, mediaIdx: Number, __index: Number, _cached: Any?): Any {
                                    // File cards show fileDisplayNameOf and send taps through
                                    // handleFileTap.
                                    return _cE("view", _uM(
                                        "key" to "f" + mediaIdx.toString(10),
                                        "class" to "mfd-file",
                                        "hover-class" to "mfd-file--active",
                                        "onClick" to fun(){
                                            handleFileTap(media);
                                        }
                                        ,
                                    ), _uA(
                                        _cE("view", _uM(
                                            "class" to "mfd-file__icon",
                                        ), _uA(
                                            _cV(_component_svg_icon, _uM(
                                                "name" to "icon-a-Filetext",
                                                "size" to "40",
                                                "color" to "#5147ff",
                                            )),
                                        )),
                                        _cE("text", _uM(
                                            "class" to "mfd-file__name text-ellipsis",
                                        ), _tD(fileDisplayNameOf(media)), 1),
                                    ), 8, _uA(
                                        "onClick",
                                    ));
                                }
                                ), 128),
                                if (isTrue(item.text.length == 0 && numberEquals(item.images.length, 0) && numberEquals(item.videos.length, 0) && numberEquals(item.audios.length, 0) && numberEquals(item.files.length, 0))) {
                                    // Rows with no text and no media of any kind show item.preview
                                    // so they are not blank.
                                    _cE("text", _uM(
                                        "key" to 2,
                                        "class" to "mfd-row__text",
                                    ), _tD(item.preview), 1);
                                } else {
                                    _cC("v-if", true);
                                },
                            )),
                        ));
                    }
                    ), 128),
                    if (numberEquals(items.value.length, 0)) {
                        // Empty state when there are no items, including when no record was taken.
                        _cE("view", _uM(
                            "key" to 0,
                            "class" to "mfd-state",
                        ), _uA(
                            _cE("text", _uM(
                                "class" to "mfd-state__text",
                            ), _tD(t("Mobile.Message.imSearchEmpty")), 1),
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    _cE("view", _uM(
                        "class" to "mfd-bottom-space",
                    )),
                )),
            ));
        }
    }
        
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class name to style map; mfd-voice__bar has a base entry plus an entry under a
                // .mfd-voice--playing ancestor that colours the bars #5147ff while a clip plays.
                return _uM(
                    "mfd-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f2f3f5")),
                    "mfd-header" to _pS(_uM("flexShrink" to 0, "height" to "96rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e5e6eb")),
                    "mfd-header__btn" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "mfd-header__btn--active" to _pS(_uM("opacity" to 0.7)),
                    "mfd-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "mfd-header__title" to _pS(_uM("fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 600, "color" to "#141416", "lines" to 1, "textOverflow" to "ellipsis")),
                    "mfd-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)),
                    "mfd-row" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to "32rpx", "paddingBottom" to "26rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")),
                    "mfd-row__avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginRight" to "22rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ecebf1")),
                    "mfd-row__avatar-letter" to _pS(_uM("fontSize" to "40rpx", "lineHeight" to "48rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "mfd-row__rest" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")),
                    "mfd-row__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "mfd-row__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "31rpx", "lineHeight" to "44rpx", "fontWeight" to 600, "color" to "#141416")),
                    "mfd-row__time" to _pS(_uM("marginLeft" to "16rpx", "flexShrink" to 0, "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#94929c")),
                    "mfd-row__text" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "#33323d")),
                    "mfd-media" to _pS(_uM("marginTop" to "8rpx", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "mfd-media__img" to _pS(_uM("width" to "240rpx", "height" to "240rpx", "marginTop" to "4rpx", "marginRight" to "12rpx", "marginBottom" to "4rpx", "marginLeft" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#ecebf1")),
                    "mfd-video" to _pS(_uM("marginTop" to "12rpx", "alignSelf" to "flex-start", "width" to "400rpx", "height" to "300rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#1c1b20", "overflow" to "hidden")),
                    "mfd-video__player" to _pS(_uM("width" to "400rpx", "height" to "300rpx", "backgroundColor" to "#000000")),
                    "mfd-video__fs" to _pS(_uM("position" to "absolute", "top" to "12rpx", "right" to "12rpx", "width" to "56rpx", "height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(0,0,0,0.45)")),
                    "mfd-video__fs-corner" to _pS(_uM("position" to "absolute", "width" to "12rpx", "height" to "12rpx", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")),
                    "mfd-video__fs-corner--tl" to _pS(_uM("top" to "16rpx", "left" to "16rpx", "borderTopWidth" to "3rpx", "borderLeftWidth" to "3rpx")),
                    "mfd-video__fs-corner--tr" to _pS(_uM("top" to "16rpx", "right" to "16rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx")),
                    "mfd-video__fs-corner--bl" to _pS(_uM("bottom" to "16rpx", "left" to "16rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx")),
                    "mfd-video__fs-corner--br" to _pS(_uM("bottom" to "16rpx", "right" to "16rpx", "borderBottomWidth" to "3rpx", "borderRightWidth" to "3rpx")),
                    "mfd-video__poster" to _pS(_uM("width" to "400rpx", "height" to "300rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "mfd-video__play" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "rgba(255,255,255,0.18)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "mfd-video__play-icon" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "marginLeft" to "4rpx")),
                    "mfd-video__hint" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "rgba(255,255,255,0.72)")),
                    "mfd-voice" to _pS(_uM("marginTop" to "12rpx", "alignSelf" to "flex-start", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "52rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#ffffff")),
                    "mfd-voice__bar" to _uM("" to _uM("width" to "6rpx", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "backgroundColor" to "#22212a"), ".mfd-voice--playing " to _uM("backgroundColor" to "#5147ff")),
                    "mfd-voice__dur" to _pS(_uM("marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to 0, "marginLeft" to "8rpx", "fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#22212a")),
                    "mfd-file" to _pS(_uM("marginTop" to "12rpx", "paddingTop" to "18rpx", "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx")),
                    "mfd-file--active" to _pS(_uM("backgroundColor" to "#f2f1f7")),
                    "mfd-file__icon" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginRight" to "14rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "mfd-file__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#1c1b20")),
                    "mfd-state" to _pS(_uM("paddingTop" to "200rpx", "paddingRight" to "48rpx", "paddingBottom" to "200rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "mfd-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")),
                    "mfd-bottom-space" to _pS(_uM("height" to "40rpx"))
                )
            }
    }
}
