/*
 * Entry shape: title, info, url and type are required, while page identifiers, params, icon,
 * basePath and args may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface GuidQuestionDto {
    var pageId: Number?
    var pageUri: String?
    var pageUrl: String?
    var params: Any?
    var title: String
    var info: String
    var icon: String?
    var type: GuidQuestionSetTypeEnum__1
    var url: String
    var basePath: String?
    var args: UTSArray<BindConfigWithSub>?
}
