/*
 * Names the mock provisioning scenarios; the mock client reads the global scenario to inject
 * connect, write, status and disconnect failures, each value equal to its name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
enum class MockScenarioEnum(override val value: String) : UTSEnumString {
	SUCCESS("SUCCESS"),
	FAIL_WRONG_PASSWORD("FAIL_WRONG_PASSWORD"),
	FAIL_AP_NOT_FOUND("FAIL_AP_NOT_FOUND"),
	FAIL_TIMEOUT("FAIL_TIMEOUT"),
	CONNECT_FLAKY("CONNECT_FLAKY"),
	WRITE_FLAKY("WRITE_FLAKY"),
	ALREADY_CONFIGURED("ALREADY_CONFIGURED"),
	UNEXPECTED_DISCONNECT("UNEXPECTED_DISCONNECT");
}
