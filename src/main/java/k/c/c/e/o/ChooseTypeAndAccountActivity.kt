/*
 * Holds a caller-supplied base URL next to a fixed document endpoint.
 */
package k.c.c.e.o

class ChooseTypeAndAccountActivity(
    @JvmField val baseUrl: String
) {

    @JvmField
    val documentUrl = "https://api.example/sdk-in-gateway/document"

}
