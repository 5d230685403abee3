/*
 * Holds one page of meeting list rows, with the total count and paging position.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppMeetingPageView {
    var items: UTSArray<IAppMeetingView>?
    var total: Number?
    var page: Number?
    var pageSize: Number?
}
