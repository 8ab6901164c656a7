/*
 * Holds an account's raw id, type, name and mimetypes, and converts them to and from a
 * string-keyed map, so fromMap(toMap()) rebuilds an equal Account2.
 */
package app.account

data class Account2(
    var rawId: String,
    var type: String,
    var name: String,
    var mimetypes: List<String> = emptyList()
)  {
    fun toMap(): Map<String, Any> {
        return mapOf(
            "rawId" to rawId,
            "type" to type,
            "name" to name,
            "mimetypes" to mimetypes
        )
    }

    override fun toString(): String {
        return "Account(rawId=$rawId, type=$type, name=$name, mimetypes=$mimetypes)"
    }

    companion object {
        /**
         * Each cast throws if its key is missing or holds another type; the List cast is
         * unchecked, so element types are not verified.
         */
        fun fromMap(map: Map<String, Any?>): Account2 {
            val rawId = map["rawId"] as String
            val type = map["type"] as String
            val name = map["name"] as String
            val mimetypes = map["mimetypes"] as List<String>
            return Account2(rawId, type, name, mimetypes)
        }
    }
}
