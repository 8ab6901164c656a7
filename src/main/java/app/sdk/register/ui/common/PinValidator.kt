package app.sdk.register.ui.common

open class PinValidator {
    companion object {
        // Accepts six characters that contain no listed four-digit run and no digit repeated three times in a row.
        @JvmStatic
        fun isValidPin(input: String): Boolean {
            // Any length other than six returns false without running the regex.
            if (input.isNotEmpty() && input.length == 6) {
                // For example, "135790" matches, while "120004" fails on "000" and "512349" fails
                // on "1234".
                val pattern =
                    "^((?!((0(?:123|987)|1234|2345|3(?:456|210)|4(?:567|321)|5(?:678|432)|6(?:789|543)|7(?:890|654)|8765|9876)|([1]{3}|[2]{3}|[3]{3}|[4]{3}|[5]{3}|[6]{3}|" + "[7]{3}|[8]{3}|[9]{3}|[0]{3}))).)*$"
                val regex = Regex(pattern)
                return regex.matches(input)
            }
            return false
        }
    }
}
