/*
 * Outcome of a QR encode: version, side length, mask and a flat module grid.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class QrEncodeResult {
     open var version: Number = 0
     open var size: Number = 0
     open var mask: Number = 0
     open var modules: UTSArray<Boolean> = UTSArray()

	// Modules are stored row by row
	open fun getModule(x: Number, y: Number): Boolean {
		// For example, with size 21 the module at x 2, y 1 is index 23.
		return modules[(y * size + x)]
	}
}
