/*
 * Wraps a UniAiMarkdownElItem so every property read and write goes to the wrapped raw object, not
 * to the wrapper's own fields. A read passes the raw value, with the readonly and shallow flags,
 * through _tRG. A write first asks __v_canSet, then stores into the raw object and hands key, old
 * and new value to _tRS. Several wrappers with different flags can share one raw object, and a
 * change made through any of them is seen by all.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

class UniAiMarkdownElItemReactiveObject : UniAiMarkdownElItem, IUTSReactive<UniAiMarkdownElItem> {
    override var __v_raw: UniAiMarkdownElItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass needs all five values, so the raw object's current ones are passed. The
     * overriding accessors below never read these inherited copies, so they go stale once the raw
     * object changes.
     */
    constructor(__v_raw: UniAiMarkdownElItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uniqueId, __v_raw.type, __v_raw.datasList, __v_raw.customProcessList, __v_raw.taskResultData) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Wraps the original raw object rather than this wrapper, so cloning with other flags never
     * nests wrappers and writes still land on the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniAiMarkdownElItemReactiveObject {
        return UniAiMarkdownElItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var uniqueId: String
        get() {
            // Reads __v_raw on each call, so a value set directly on the raw object shows here at
            // once.
            return _tRG(__v_raw, "uniqueId", __v_raw.uniqueId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("uniqueId")) {
                return;
            }
            // The old value must be captured before the raw field is overwritten, because _tRS
            // receives both old and new.
            val oldVale = __v_raw.uniqueId;
            __v_raw.uniqueId = value;
            _tRS(__v_raw, "uniqueId", oldVale, value);
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val oldVale = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", oldVale, value);
        }
    override var datasList: UTSArray<UTSArray<MarkdownToken>>
        get() {
            return _tRG(__v_raw, "datasList", __v_raw.datasList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("datasList")) {
                return;
            }
            val oldVale = __v_raw.datasList;
            __v_raw.datasList = value;
            _tRS(__v_raw, "datasList", oldVale, value);
        }
    override var customProcessList: UTSArray<Any>?
        get() {
            return _tRG(__v_raw, "customProcessList", __v_raw.customProcessList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("customProcessList")) {
                return;
            }
            val oldVale = __v_raw.customProcessList;
            __v_raw.customProcessList = value;
            _tRS(__v_raw, "customProcessList", oldVale, value);
        }
    override var taskResultData: Any?
        get() {
            return _tRG(__v_raw, "taskResultData", __v_raw.taskResultData, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("taskResultData")) {
                return;
            }
            val oldVale = __v_raw.taskResultData;
            __v_raw.taskResultData = value;
            _tRS(__v_raw, "taskResultData", oldVale, value);
        }
}
