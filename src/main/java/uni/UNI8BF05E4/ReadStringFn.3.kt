/*
 * Singleton function value forwarding an object and key to a static helper; result may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object ReadStringFn: Function2<UTSJSONObject, String, String?> {
	override fun invoke(obj: UTSJSONObject, key: String): String? {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_readString_fn`(obj, key)
	}
	
}
