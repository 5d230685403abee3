/*
 * A paged list of monitoring audio entries, with page, page size and total.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/** 音频列表类型。 */
interface IAppMonitoringAudioFilesView {
  var items: UTSArray<IAppMonitoringAudioFileItem>
  var page: Number
  var pageSize: Number
  var total: Number
}
