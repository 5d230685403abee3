/*
 * Settings for simulated streaming on a performance page, each defaulting to a shared constant.
 */
package uni.UNI8BF05E4

// 性能测试页“模拟流式”配置
open class StreamPerfConfig {
	var mdType: String = PERF_MOCK_DEFAULT_MDTYPE
	var history: Number = PERF_MOCK_DEFAULT_HISTORY
	var streamLen: Number = PERF_MOCK_DEFAULT_STREAMLEN
	var intervalMs: Number = PERF_MOCK_DEFAULT_INTERVAL_MS
	var chunk: Number = PERF_MOCK_DEFAULT_CHUNK
}
