/*
 * Declares two mutable string properties: moreText and placeholder.
 */
package uni.UNI8BF05E4

interface SearchMoreBarProps {
	var moreText: String
	var placeholder: String
}
