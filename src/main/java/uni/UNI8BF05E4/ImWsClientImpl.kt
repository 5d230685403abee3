/*
 * Keeps one instant-messaging WebSocket open through an adapter: it connects with a token, sends a
 * CONNECT envelope when the socket opens, and treats the socket as open only after CONNECT_ACK
 * arrives. From then a ping loop with a pong deadline keeps it alive. Close, error, timeout and
 * offline events all flow into handleClose, which either stops or schedules a backoff reconnect
 * until a failure cap is hit. A generation counter is bumped on every teardown or new attempt, and
 * the paged sync run after each CONNECT_ACK compares it, with the token, to stop once its
 * connection is gone. start must come first, since it wires the adapter callbacks and the network
 * listener once.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.onNetworkStatusChange
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult

internal open class ImWsClientImpl {
    /**
     * Created once in init; its open, message, error and close callbacks all route into the handle
     * methods below.
     */
    private var adapter: ImWsSocketAdapter? = null;

    private var inited: Boolean = false;

    private var manualClosed: Boolean = false;

    private var inBackground: Boolean = false;

    private var networkAvailable: Boolean = true;

    /**
     * Takes "disconnected", "connecting", "open", "reconnecting" or "failed"; connect refuses to
     * start while "connecting" or "open".
     */
    private var state: String = "disconnected";

    /**
     * Bumped by stop, reconnect, pauseKeepalive, connect and handleClose; runSyncFallback stops
     * paging once it no longer matches the value it captured.
     */
    private var generation: Number = 0;

    private var connectTimerId: Number? = null;

    private var pingTimerId: Number? = null;

    /**
     * Non-null while a ping waits for its PONG; sendPing sends nothing more until it is cleared.
     */
    private var pongTimerId: Number? = null;

    private var reconnectTimerId: Number? = null;

    private var tokenRetryTimerId: Number? = null;

    /**
     * Capped by IM_TOKEN_RETRY_MAX and reset to zero by cancelTokenRetry and on return to the
     * foreground.
     */
    private var tokenRetryCount: Number = 0;

    /**
     * Indexes the backoff table and is compared with IM_RECONNECT_MAX_FAILURES; a CONNECT_ACK or
     * an explicit reconnect resets it to zero.
     */
    private var reconnectFailures: Number = 0;

    /**
     * Kept in milliseconds; the server sends seconds in CONNECT_ACK, which handleConnectAck
     * converts.
     */
    private var heartbeatIntervalMs: Number = (IM_DEFAULT_HEARTBEAT_INTERVAL_SEC * 1000);

    // CONNECT bearer
    private var connectedToken: String = "";

    /**
     * With syncOwed, lets only one sync run at a time while remembering that another was requested
     * meanwhile.
     */
    private var syncRunning: Boolean = false;

    private var syncOwed: Boolean = false;

    public open fun start() {
        if (!(this.inited)) {
            this.init();
        }
        val token = readAccessToken();
        // Without a token or cookie auth no socket is opened; the token retry timer calls connect
        // later instead.
        if (token.length == 0 && !(canUseBrowserCookieAuth())) {
            imLog("start: no token, skip connect");
            this.scheduleTokenRetry();
            return;
        }
        // manualClosed is cleared only on this path, so after stop() a start without a token
        // reaches scheduleTokenRetry while manualClosed is still set, and no retry timer is
        // created.
        this.manualClosed = false;
        this.connect();
    }

    public open fun stop() {
        imLog("stop");
        this.manualClosed = true;
        this.generation += 1;
        this.cancelConnectTimeout();
        this.cancelReconnect();
        this.cancelTokenRetry();
        this.stopPingLoop();
        // Bumping generation first and setting manualClosed lets handleClose take its no-reconnect
        // branch if the adapter reports the close.
        this.adapter?.close(true);
        this.state = "disconnected";
        this.emitState("closed");
    }

    public open fun reconnect(reason: String) {
        // A connect in progress is left alone, so repeated triggers do not open a second socket.
        if (this.manualClosed || this.inBackground || !(this.networkAvailable) || this.state == "connecting") return;
        imLog("reconnect by " + reason);
        this.generation += 1;
        this.adapter?.close(false);
        this.stopPingLoop();
        this.cancelConnectTimeout();
        this.cancelReconnect();
        // A deliberate reconnect starts a fresh backoff series instead of inheriting earlier
        // failures.
        this.reconnectFailures = 0;
        this.state = "disconnected";
        this.connect();
    }

    public open fun pauseKeepalive() {
        imLog("pauseKeepalive");
        this.inBackground = true;
        this.generation += 1;
        this.cancelReconnect();
        this.cancelTokenRetry();
        this.cancelConnectTimeout();
        this.stopPingLoop();
        // Only a half-open socket is closed; an open one stays up with no ping loop until
        // resumeKeepaliveAndReconnect replaces it.
        if (this.state == "connecting") {
            this.adapter?.close(true);
            this.state = "disconnected";
        }
    }

    public open fun resumeKeepaliveAndReconnect() {
        imLog("resumeKeepaliveAndReconnect");
        val wasBg = this.inBackground;
        this.inBackground = false;
        this.tokenRetryCount = 0;
        // Coming from the background always forces a new socket, since pings stopped there;
        // otherwise a live or pending connection is kept.
        if (!wasBg && (this.state == "connecting" || this.state == "open")) return;
        this.reconnect("foreground");
    }

    public open fun isOpen(): Boolean {
        return this.state == "open" && (this.adapter?.isOpen() == true);
    }

    private fun init() {
        if (this.inited) return;
        this.inited = true;
        val created = createImWsSocketAdapter();
        this.adapter = created;
        created!!.onOpen(fun() {
            this.handleOpen();
        }
        );
        this.adapter!!.onMessage(fun(data: String) {
            this.handleMessage(data);
        }
        );
        this.adapter!!.onError(fun(errMsg: String) {
            this.handleError(errMsg);
        }
        );
        this.adapter!!.onClose(fun(code: Number?, reason: String) {
            this.handleClose(code, reason);
        }
        );
        try {
            // Going offline runs the close path, which stops reconnecting because networkAvailable
            // is already false; coming back online, or any network event while disconnected or
            // failed, triggers a reconnect. A failure to register the listener is ignored.
            onNetworkStatusChange(fun(res: OnNetworkStatusChangeCallbackResult) {
                val wasAvailable = this.networkAvailable;
                this.networkAvailable = res.isConnected;
                if (!(res.isConnected)) {
                    this.handleClose(null, "offline");
                } else if (!(wasAvailable) || this.state == "disconnected" || this.state == "failed") {
                    this.reconnect("network");
                }
            }
            );
        }
         catch (e: Throwable) {}
    }

    private fun connect() {
        // The licence check runs before every other guard, so a blocked build never schedules
        // token retries.
        if (isWorkCommercialBlockedSync()) {
            imLog("connect: work commercial edition not licensed, abort");
            return;
        }
        // "failed" and "reconnecting" are not blocked here, so network and foreground events can
        // restart a connection after the failure cap was reached.
        if (this.manualClosed || this.inBackground || !(this.networkAvailable) || this.state == "connecting" || this.state == "open") return;
        if (this.adapter == null) {
            imWarn("connect: adapter missing, re-init");
            this.init();
        }
        val adapter = this.adapter;
        if (adapter == null) {
            imWarn("connect: adapter unavailable, abort");
            return;
        }
        val token = readAccessToken();
        if (token.length == 0 && !(canUseBrowserCookieAuth())) {
            imLog("connect: no token, skip");
            this.scheduleTokenRetry();
            return;
        }
        // Having a token ends the retry series and resets its counter.
        this.cancelTokenRetry();
        val url = buildImWsUrl(token);
        val headers = buildImWsHeaders(token);
        imLog("connect");
        this.connectedToken = token;
        this.generation += 1;
        this.state = "connecting";
        this.emitState("connecting");
        this.cancelConnectTimeout();
        // Covers both the socket handshake and the wait for CONNECT_ACK: handleConnectAck and
        // handleConnectReject clear it, otherwise it fires after 15000 ms and closes through
        // handleError.
        this.connectTimerId = setTimeout(fun() {
            this.connectTimerId = null;
            this.handleError("connect/handshake timeout");
        }
        , 15000);
        try {
            adapter.connect(url, headers);
        }
         catch (e: Throwable) {
            // A synchronous throw takes the same close path as an asynchronous error, so it counts
            // toward reconnect backoff.
            this.handleError("connect threw");
        }
    }

    private fun handleOpen() {
        imLog("onOpen: send CONNECT");
        val connectBody = UTSJSONObject();
        // Reads the token again instead of using connectedToken, so a token refreshed since
        // connect is sent.
        connectBody.set("token", readAccessToken());
        connectBody.set("deviceId", imDeviceId);
        connectBody.set("platform", "miniapp");
        // Always sent as zero; catch-up after the ack is done by runSyncFallback instead.
        connectBody.set("lastAckSeq", 0);
        val env = ImEnvelope();
        env.v = IM_PROTOCOL_VERSION;
        env.op = IM_OP.CONNECT;
        env.reqId = newImReqId("c");
        env.ts = Date.now();
        env.body = connectBody;
        val ok = this.sendEnvelope(env);
        if (!ok) {
            this.handleError("CONNECT send failed");
        }
    }

    private fun handleMessage(data: String) {
        val raw = imSafeJsonParse(data);
        if (raw == null) {
            imWarn("onMessage: parse fail");
            return;
        }
        val env = imParseEnvelope(raw);
        if (env == null) {
            imWarn("onMessage: envelope invalid, raw=" + (if (data.length > 160) data.substring(0, 160) else data));
            return;
        }
        imLog("recv: op=" + env.op.toString(10) + " reqId=" + env.reqId);
        // Every MSG_RECV is acknowledged at once with its convId, and with seq only when seq is a
        // number; the envelope is still dispatched below.
        if (numberEquals(env.op, IM_OP.MSG_RECV) && env.body != null) {
            val ackBody = UTSJSONObject();
            val convIdInner = imFormatId(env.body!!.get("convId"));
            ackBody.set("convId", convIdInner);
            val seqInner = env.body!!.get("seq");
            if (UTSAndroid.`typeof`(seqInner) == "number") {
                ackBody.set("seq", seqInner);
            }
            val ack = ImEnvelope();
            ack.v = IM_PROTOCOL_VERSION;
            ack.op = IM_OP.MSG_RECV_ACK;
            ack.reqId = newImReqId("ack");
            ack.body = ackBody;
            this.sendEnvelope(ack);
        }
        if (numberEquals(env.op, IM_OP.CONNECT_ACK)) {
            this.handleConnectAck(env);
        }
        if (numberEquals(env.op, IM_OP.CONNECT_REJECT)) {
            this.handleConnectReject(env);
        }
        // PONG is the only op handled here and not dispatched; clearing the pong timer lets the
        // next ping go out.
        if (numberEquals(env.op, IM_OP.PONG)) {
            this.cancelPongTimeout();
            return;
        }
        dispatchImEnvelope(env);
    }

    private fun handleError(errMsg: String) {
        imWarn("onError: " + errMsg);
        this.handleClose(null, errMsg);
    }

    private fun handleClose(code: Number?, reason: String) {
        // Runs for real close events, errors, timeouts and offline alike; closing the adapter
        // again here makes sure a half-open socket is dropped.
        imLog("onClose: code=" + code.toString(10) + " reason=" + reason + " manual=" + this.manualClosed.toString());
        this.stopPingLoop();
        this.cancelConnectTimeout();
        this.adapter?.close(true);
        this.generation += 1;
        // A non-retryable reject leaves state "failed"; later close or error callbacks keep it.
        if (this.state == "failed") return;
        if (this.manualClosed || this.inBackground || !(this.networkAvailable)) {
            this.cancelReconnect();
            this.state = "disconnected";
            return;
        }
        // A pending reconnect means this close is a repeat event for the same failed attempt, so
        // it neither schedules again nor counts a failure.
        if (this.reconnectTimerId != null) return;
        // 重连失败次数是否已达上限
        if (this.reconnectFailures >= IM_RECONNECT_MAX_FAILURES) {
            this.state = "failed";
            this.emitState("failed");
            imWarn("reconnect max failures (" + IM_RECONNECT_MAX_FAILURES.toString(10) + ") reached, stop");
            return;
        }
        this.scheduleReconnect();
    }

    private fun handleConnectAck(env: ImEnvelope) {
        // Acks that arrive after stop, after going to the background or outside a connect attempt
        // are ignored.
        if (this.manualClosed || this.inBackground || this.state != "connecting") return;
        this.cancelConnectTimeout();
        val ackBody = env.body ?: _uO();
        val clamped = imClampHeartbeatInterval(ackBody.get("heartbeatInterval"));
        // For example, a clamped value of 30 gives a 30000 ms ping interval.
        this.heartbeatIntervalMs = clamped * 1000;
        imLog("CONNECT_ACK heartbeatInterval=" + clamped.toString(10) + "s");
        this.state = "open";
        this.reconnectFailures = 0;
        // inBackground was checked false above, so this always starts the ping loop.
        if (!(this.inBackground)) {
            this.startPingLoop();
        }
        // Runs on every successful connect to fetch anything missed while disconnected.
        this.runSyncFallback();
    }

    private fun handleConnectReject(env: ImEnvelope) {
        this.state = "failed";
        this.cancelConnectTimeout();
        this.stopPingLoop();
        val body = env.body ?: _uO();
        val rawCode = body.get("code");
        // A string code in the body wins over the envelope's own code; an empty string is used
        // when neither is present.
        val code = (if (UTSAndroid.`typeof`(rawCode) == "string") rawCode as String else env.code) ?: "";
        imWarn("CONNECT_REJECT code=" + code);
        if (isRetryableRejectCode(code)) {
            // 可重试的拒绝码走关闭流程以触发重连
            this.state = "disconnected";
            // State is reset first, since handleClose returns at once while the state is "failed".
            this.handleClose(null, code);
        }
    }

    private fun emitState(state: String) {
        // Values emitted here are "connecting", "reconnecting", "failed" and "closed", each with
        // the current time.
        eventBus.emit(IM_EVENT.ConnectionState, _uO("state" to state, "ts" to Date.now()));
    }

    private fun startPingLoop() {
        this.stopPingLoop();
        if (this.inBackground) return;
        // Fires every heartbeatIntervalMs; stopPingLoop clears it together with any pending pong
        // timer.
        this.pingTimerId = setInterval(fun() {
            this.sendPing();
        }
        , this.heartbeatIntervalMs);
    }

    private fun cancelConnectTimeout() {
        if (this.connectTimerId != null) clearTimeout(this.connectTimerId!!);
        this.connectTimerId = null;
    }

    private fun cancelPongTimeout() {
        if (this.pongTimerId != null) clearTimeout(this.pongTimerId!!);
        this.pongTimerId = null;
    }

    private fun stopPingLoop() {
        this.cancelPongTimeout();
        if (this.pingTimerId != null) {
            try {
                clearInterval(this.pingTimerId!!);
            }
             catch (e: Throwable) {}
            this.pingTimerId = null;
        }
    }

    private fun sendPing() {
        if (this.manualClosed || this.inBackground || this.state != "open") return;
        if (this.pongTimerId != null) return;
        // The 10000 ms PONG deadline is armed before sending, so a send failure and a missing
        // reply both end in handleError.
        this.pongTimerId = setTimeout(fun() {
            this.pongTimerId = null;
            this.handleError("PONG timeout");
        }
        , 10000);
        val pingEnv = ImEnvelope();
        pingEnv.v = IM_PROTOCOL_VERSION;
        pingEnv.op = IM_OP.PING;
        pingEnv.reqId = newImReqId("p");
        pingEnv.ts = Date.now();
        val ok = this.sendEnvelope(pingEnv);
        if (!ok) {
            imWarn("ping send fail → trigger reconnect");
            this.handleError("ping send failed");
        }
    }

    private fun scheduleReconnect() {
        if (this.manualClosed || this.inBackground || !(this.networkAvailable) || this.reconnectTimerId != null) return;
        this.state = "reconnecting";
        this.emitState("reconnecting");
        val maxIdx = (IM_RECONNECT_BACKOFF_MS.length - 1);
        // The last backoff entry is reused for every later attempt; with a five-entry table,
        // failure counts 0 to 3 pick entries 0 to 3 and any count of 4 or more picks entry 4.
        val idx: Number = Math.min(this.reconnectFailures, maxIdx);
        val delay: Number = IM_RECONNECT_BACKOFF_MS.get(idx);
        // Counted before the attempt runs; only a CONNECT_ACK resets it, so handleClose can stop
        // the series at IM_RECONNECT_MAX_FAILURES.
        this.reconnectFailures += 1;
        imLog("scheduleReconnect in " + delay.toString(10) + "ms (attempt " + this.reconnectFailures.toString(10) + ")");
        this.reconnectTimerId = setTimeout(fun() {
            this.reconnectTimerId = null;
            this.connect();
        }
        , delay);
    }

    private fun cancelReconnect() {
        if (this.reconnectTimerId != null) {
            try {
                clearTimeout(this.reconnectTimerId!!);
            }
             catch (e: Throwable) {}
            this.reconnectTimerId = null;
        }
    }

    private fun scheduleTokenRetry() {
        // Stops silently after IM_TOKEN_RETRY_MAX tries; a later start, connect or resume begins
        // again.
        if (this.manualClosed || this.inBackground || !(this.networkAvailable) || this.tokenRetryTimerId != null || this.tokenRetryCount >= IM_TOKEN_RETRY_MAX) return;
        this.tokenRetryCount += 1;
        imLog("token not ready, retry " + this.tokenRetryCount.toString(10) + "/" + IM_TOKEN_RETRY_MAX.toString(10) + " in " + IM_TOKEN_RETRY_INTERVAL_MS.toString(10) + "ms");
        this.tokenRetryTimerId = setTimeout(fun() {
            this.tokenRetryTimerId = null;
            this.connect();
        }
        , IM_TOKEN_RETRY_INTERVAL_MS);
    }

    private fun cancelTokenRetry() {
        if (this.tokenRetryTimerId != null) {
            try {
                clearTimeout(this.tokenRetryTimerId!!);
            }
             catch (e: Throwable) {}
            this.tokenRetryTimerId = null;
        }
        this.tokenRetryCount = 0;
    }

    private fun isCurrentSync(generation: Number, token: String): Boolean {
        // A sync page is used only while the same connection is open and the stored token has not
        // changed since connect.
        return numberEquals(generation, this.generation) && !this.manualClosed && !this.inBackground && this.state == "open" && token == readAccessToken();
    }

    private fun runSyncFallback(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.manualClosed || this.inBackground || this.state != "open") return@w;
            // A request during a run sets syncOwed; the finally block then starts one more run, so
            // bursts collapse into a single rerun.
            if (this.syncRunning) {
                this.syncOwed = true;
                return@w;
            }
            this.syncRunning = true;
            this.syncOwed = false;
            val generation = this.generation;
            // connectedToken is captured instead of the current token, so a token changed after
            // connect makes isCurrentSync fail and ends paging.
            val token = this.connectedToken;
            val seenCursors = Set<String>();
            val params = ApiImSyncParams();
            params.fullSync = false;
            params.limitPerConv = 100;
            try {
                if (!(this.isCurrentSync(generation, token))) return@w;
                var res = await(apiImSync(params));
                while(true){
                    if (!(this.isCurrentSync(generation, token))) break;
                    // A non-success response or missing data ends the run quietly; each page is
                    // emitted before the hasMore check.
                    if (apiResCode(res) != SUCCESS_CODE) return@w;
                    val data = apiResData(res);
                    if (data == null) return@w;
                    val syncData = data as UTSJSONObject;
                    eventBus.emit(IM_EVENT.MessagesSynced, _uO("records" to (syncData.get("messages") ?: UTSArray<Any>()), "conversations" to (syncData.get("conversations") ?: UTSArray<Any>())));
                    if (syncData.get("hasMore") != true) return@w;
                    val nextCursor = syncData.get("nextCursor");
                    if (nextCursor == null) {
                        imWarn("sync hasMore without cursor");
                        return@w;
                    }
                    val nextCursorObj = nextCursor as UTSJSONObject;
                    val convId = imFormatId(nextCursorObj.get("convId"));
                    val afterSeq = nextCursorObj.get("afterSeq");
                    if (convId.length == 0 || UTSAndroid.`typeof`(afterSeq) != "number") return@w;
                    // For example, convId 12 with afterSeq 340 gives the key "12:340"; a repeat of
                    // a key means the server cursor did not move.
                    val cursorKey = convId + ":" + (afterSeq as Number).toString(10);
                    if (seenCursors.has(cursorKey)) {
                        imWarn("sync cursor did not advance");
                        return@w;
                    }
                    seenCursors.add(cursorKey);
                    val cursor = ApiImSyncCursor();
                    cursor.convId = convId;
                    cursor.afterSeq = afterSeq;
                    params.cursor = cursor;
                    // Yields one timer turn between pages so other queued work can run between
                    // requests.
                    await(UTSPromise<Unit>(fun(resolve, reject) {
                        setTimeout(fun() {
                            resolve(Unit);
                        }
                        , 0);
                    }
                    ));
                    if (!(this.isCurrentSync(generation, token))) break;
                    res = await(apiImSync(params));
                }
            }
             catch (e: Throwable) {
                imWarn("sync fallback failed: " + "" + (e));
            } finally {
                // Runs on every exit, including the early returns inside the try, so syncRunning
                // cannot stay stuck.
                this.syncRunning = false;
                if (this.syncOwed) {
                    this.syncOwed = false;
                    this.runSyncFallback();
                }
            }
        });
    }

    /**
     * Returns false when there is no adapter, and otherwise whatever the adapter's send returns,
     * which callers treat as a failed send.
     */
    private fun sendEnvelope(env: ImEnvelope): Boolean {
        if (this.adapter == null) return false;
        val text = imStringifyEnvelope(env);
        return this.adapter!!.send(text);
    }

}
