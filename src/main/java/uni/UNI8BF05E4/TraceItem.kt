/*
 * Holds one trace entry: kind, id, text, one tool row or a list of rows, action kinds, an active
 * flag and a status defaulting to "finished".
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class TraceItem {
    public var kind: String = "";
    public var id: String = "";
    public var text: String = "";
    public var row: TraceToolRow? = null;
    public var rows: UTSArray<TraceToolRow> = UTSArray();
    public var actionKinds: UTSArray<String> = UTSArray();
    public var active: Boolean = false;
    public var status: String = "finished";
}
