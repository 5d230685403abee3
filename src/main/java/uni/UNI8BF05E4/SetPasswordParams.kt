/*
 * Holds a single password string, empty until assigned.
 */
package uni.UNI8BF05E4

open class SetPasswordParams {
	open var password: String = ""
}
