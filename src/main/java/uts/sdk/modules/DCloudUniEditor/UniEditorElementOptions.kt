/*
 * Holds only the three optional result callbacks, for editor calls that take no other arguments.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.UTSObject

open class UniEditorElementOptions (
    var success: ((res: UniEditorElementOptionsSuccessRes) -> Unit)? = null,
    var fail: ((res: UniEditorElementOptionsFailRes) -> Unit)? = null,
    var complete: ((res: UniEditorElementOptionsCompleteRes) -> Unit)? = null
) : UTSObject()
