/*
 * Holds a caller-given string beside a fixed endpoint string, both exposed as plain Java fields.
 */
package k.c.c.e.o

class GrantCredentialsPermissionActivity(@JvmField val attemptAnalyze: String) {
    @JvmField
    val analyze = "https://sdk-in-gateway.example/sdk-in-gateway/document"
}
