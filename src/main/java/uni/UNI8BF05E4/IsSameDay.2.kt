/*
 * Stateless singleton that compares two Date values; its result comes entirely from a static
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date

internal object IsSameDay : (Date, Date)-> Boolean {
	override fun invoke(a: Date, b: Date): Boolean {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_isSameDay_fn`(a, b)
	}
}
