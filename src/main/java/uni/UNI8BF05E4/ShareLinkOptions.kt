/*
 * Holds an async share-URL supplier and a title supplier; both defaults yield empty strings.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

open class ShareLinkOptions {
	open var getShareUrl: () -> UTSPromise<String> = { UTSPromise.resolve("") }
	open var getShareTitle: () -> String = { "" }
}
