/*
 * Pairs a key with its placeholder text; both fields may be null.
 */
package uni.UNI8BF05E4

interface ArgList {
	var key: String?
	var placeholder: String?
}
