/*
 * One media reference inside a merged record; every field starts empty or zero.
 */
package uni.UNI8BF05E4

class ImMergeMedia {
	var kind: String = ""
	var url: String = ""
	var fileName: String = ""
	var uid: String = ""
	var playUrl: String = ""
	var duration: Number = 0
	constructor() {}
}
