/*
 * Gives UniAiMsgItem a proxy form in which all twelve overridden properties read from and write to
 * __v_raw. Reads pass through _tRG with this wrapper's readonly and shallow flags. Writes are
 * gated by __v_canSet; then the raw field is replaced and _tRS receives the key with the old and
 * new values. The wrapper keeps no message data it reads back, so any number of wrappers over one
 * raw item stay in step.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The four __v_ fields below are the overrides IUTSReactive requires; __v_raw is where every
 * property access is sent.
 */
class UniAiMsgItemReactiveObject : UniAiMsgItem, IUTSReactive<UniAiMsgItem> {
    override var __v_raw: UniAiMsgItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Copies all twelve raw values into the superclass only to satisfy its constructor. Those
     * inherited copies are never consulted afterwards, because every property is overridden.
     */
    constructor(__v_raw: UniAiMsgItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.body, __v_raw.img_url_list, __v_raw.thinkContent, __v_raw.from_uid, __v_raw.state, __v_raw.create_time, __v_raw.about_msg_id, __v_raw.chat_id, __v_raw.markdownElList, __v_raw.error_msg, __v_raw.rendered) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Keeps this.__v_raw instead of this, so a clone with other flags shares the same underlying
     * message and never wraps a wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniAiMsgItemReactiveObject {
        return UniAiMsgItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var _id: String
        get() {
            // The value is read live from __v_raw. _tRG gets it together with the readonly and
            // shallow flags, and whatever _tRG returns is what the caller sees.
            return _tRG(__v_raw, "_id", __v_raw._id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key turns the assignment into a silent no-op: no exception is thrown, the
            // raw field keeps its value and _tRS is not called.
            if (!this.__v_canSet("_id")) {
                return;
            }
            // Captured first because the next line overwrites it and _tRS needs both values.
            val oldVale = __v_raw._id;
            __v_raw._id = value;
            _tRS(__v_raw, "_id", oldVale, value);
        }
    override var body: String
        get() {
            return _tRG(__v_raw, "body", __v_raw.body, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("body")) {
                return;
            }
            val oldVale = __v_raw.body;
            __v_raw.body = value;
            _tRS(__v_raw, "body", oldVale, value);
        }
    /**
     * Null is a valid value here; it is stored and reported like any other, and the list's
     * contents are not checked.
     */
    override var img_url_list: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "img_url_list", __v_raw.img_url_list, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("img_url_list")) {
                return;
            }
            val oldVale = __v_raw.img_url_list;
            __v_raw.img_url_list = value;
            _tRS(__v_raw, "img_url_list", oldVale, value);
        }
    override var thinkContent: String?
        get() {
            return _tRG(__v_raw, "thinkContent", __v_raw.thinkContent, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("thinkContent")) {
                return;
            }
            val oldVale = __v_raw.thinkContent;
            __v_raw.thinkContent = value;
            _tRS(__v_raw, "thinkContent", oldVale, value);
        }
    override var from_uid: String
        get() {
            return _tRG(__v_raw, "from_uid", __v_raw.from_uid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("from_uid")) {
                return;
            }
            val oldVale = __v_raw.from_uid;
            __v_raw.from_uid = value;
            _tRS(__v_raw, "from_uid", oldVale, value);
        }
    /**
     * The setter applies no range check, so any Number that passes __v_canSet is stored as is.
     */
    override var state: Number
        get() {
            return _tRG(__v_raw, "state", __v_raw.state, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("state")) {
                return;
            }
            val oldVale = __v_raw.state;
            __v_raw.state = value;
            _tRS(__v_raw, "state", oldVale, value);
        }
    override var create_time: Number
        get() {
            return _tRG(__v_raw, "create_time", __v_raw.create_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("create_time")) {
                return;
            }
            val oldVale = __v_raw.create_time;
            __v_raw.create_time = value;
            _tRS(__v_raw, "create_time", oldVale, value);
        }
    override var about_msg_id: String?
        get() {
            return _tRG(__v_raw, "about_msg_id", __v_raw.about_msg_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("about_msg_id")) {
                return;
            }
            val oldVale = __v_raw.about_msg_id;
            __v_raw.about_msg_id = value;
            _tRS(__v_raw, "about_msg_id", oldVale, value);
        }
    override var chat_id: String
        get() {
            return _tRG(__v_raw, "chat_id", __v_raw.chat_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("chat_id")) {
                return;
            }
            val oldVale = __v_raw.chat_id;
            __v_raw.chat_id = value;
            _tRS(__v_raw, "chat_id", oldVale, value);
        }
    /**
     * Only reassigning the whole list runs this setter; editing entries inside the returned list
     * bypasses it.
     */
    override var markdownElList: UTSArray<UniAiMarkdownElItem>
        get() {
            return _tRG(__v_raw, "markdownElList", __v_raw.markdownElList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("markdownElList")) {
                return;
            }
            val oldVale = __v_raw.markdownElList;
            __v_raw.markdownElList = value;
            _tRS(__v_raw, "markdownElList", oldVale, value);
        }
    override var error_msg: String?
        get() {
            return _tRG(__v_raw, "error_msg", __v_raw.error_msg, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("error_msg")) {
                return;
            }
            val oldVale = __v_raw.error_msg;
            __v_raw.error_msg = value;
            _tRS(__v_raw, "error_msg", oldVale, value);
        }
    /**
     * Non-null, so unlike error_msg it cannot be cleared with null; writes store only true or
     * false.
     */
    override var rendered: Boolean
        get() {
            return _tRG(__v_raw, "rendered", __v_raw.rendered, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("rendered")) {
                return;
            }
            val oldVale = __v_raw.rendered;
            __v_raw.rendered = value;
            // _tRS runs only after the raw field already holds the new value, so anything that
            // reads __v_raw during that call sees the updated message.
            _tRS(__v_raw, "rendered", oldVale, value);
        }
}
