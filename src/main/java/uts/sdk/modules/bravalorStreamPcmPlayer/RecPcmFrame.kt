package uts.sdk.modules.bravalorStreamPcmPlayer

/** 录音帧数据结构 */
open class RecPcmFrame {
    open var data: ByteArray? = null  // PCM 数据缓冲区
    /**
     * May be less than data.size; only the first len bytes count.
     */
    open var len: Number = 0               // 实际有效字节数
}
