/*
 * Props contract for a diff view that receives a list of DiffLineItem rows.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface DiffContentViewProps {
    var diffLinesList: UTSArray<DiffLineItem>
}
