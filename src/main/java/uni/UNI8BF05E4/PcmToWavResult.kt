/*
 * Holds the outcome of a PCM-to-WAV conversion, which reads as failed and empty by default.
 */
package uni.UNI8BF05E4

open class PcmToWavResult {
	open var ok: Boolean = false
	open var wavPath: String = ""
	open var sizeBytes: Number = 0
	open var durationSec: Number = 0
	open var error: String = ""

	companion object {
		/**
		 * Returns a failed result that carries only the message; all other fields keep their
		 * defaults.
		 */
		fun fail(message: String): PcmToWavResult {
			val res = PcmToWavResult()
			res.ok = false
			res.error = message
			return res
		}
	}
}
