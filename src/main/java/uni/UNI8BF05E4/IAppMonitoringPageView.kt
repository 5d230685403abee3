/*
 * Holds one page of monitoring list rows, with the total count and paging position.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppMonitoringPageView {
    var items: UTSArray<IAppMonitoringView>?
    var total: Number?
    var page: Number?
    var pageSize: Number?
}
