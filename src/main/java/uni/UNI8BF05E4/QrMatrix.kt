/*
 * A square grid for building a QR symbol that keeps a dark flag for every module, plus a flag
 * marking it as a function module.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class QrMatrix (
     version: Number,
) {
	 open var size: Number = 0;
	 open var version: Number = 0;
	 open var modules: UTSArray<Boolean> = UTSArray();
	 open var isFunction: UTSArray<Boolean> = UTSArray();
	
	init {
		this.version = version
		// Each version adds 4 to the side, so version 1 gives 21 and version 40 gives 177.
		this.size = version * 4 + 17
		val count = size * size
		var i: Number = 0
		// Both arrays are pre-filled with size*size false entries, so later indexed writes land on
		// existing slots.
		while (i < count) {
			this.modules.push(false)
			this.isFunction.push(false)
			i++
		}
	}

	/**
	 * Callers must keep x and y within 0 to size-1, as the index is not checked here.
	 */
	open fun setFunctionModule(x: Number, y: Number, isDark: Boolean) {
		val index = y * size + x
		this.modules.set(index, isDark)
		this.isFunction.set(index, true)
	}
}
