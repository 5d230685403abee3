/*
 * Wraps a MainTabSafeArea as a reactive proxy: reads of left, right and bottom go through _tRG
 * with the readonly and shallow flags, and each permitted write updates the raw object and then
 * passes the old and new values to _tRS.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MainTabSafeAreaReactiveObject : MainTabSafeArea, IUTSReactive<MainTabSafeArea> {
    override var __v_raw: MainTabSafeArea
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets the raw values only to satisfy its constructor; the overridden accessors
     * below always read and write __v_raw instead.
     */
    constructor(__v_raw: MainTabSafeArea, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.left, __v_raw.right, __v_raw.bottom) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MainTabSafeAreaReactiveObject {
        // Only the flags change, and the clone wraps the same raw object, so a write through
        // either one is seen by both.
        return MainTabSafeAreaReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    
    }
    override var left: Number
        get() {
            return _tRG(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow);
        
        }
        set(value) {
            // A write that __v_canSet refuses is dropped silently, and the raw value and _tRS are
            // left untouched.
            if (!this.__v_canSet("left")) {
                return;
            
            }
            // The old value is read before the assignment so _tRS gets both; for example, setting
            // left from 0 to 8 passes 0 and 8.
            val oldValue = this.__v_raw.left;
            this.__v_raw.left = value;
            _tRS(this.__v_raw, "left", oldValue, value);
        
        }
    override var right: Number
        get() {
            return _tRG(this.__v_raw, "right", this.__v_raw.right, this.__v_isReadonly, this.__v_isShallow);
        
        }
        set(value) {
            if (!this.__v_canSet("right")) {
                return;
            
            }
            val oldValue = this.__v_raw.right;
            this.__v_raw.right = value;
            _tRS(this.__v_raw, "right", oldValue, value);
        
        }
    override var bottom: Number
        get() {
            return _tRG(this.__v_raw, "bottom", this.__v_raw.bottom, this.__v_isReadonly, this.__v_isShallow);
        
        }
        set(value) {
            if (!this.__v_canSet("bottom")) {
                return;
            
            }
            val oldValue = this.__v_raw.bottom;
            this.__v_raw.bottom = value;
            _tRS(this.__v_raw, "bottom", oldValue, value);
        
        }
}
