package sdk.core.common.engine.onboarding

fun ProfileRecord.toUserProfile(): UserProfile {
    return UserProfile(
        code = code(),
        nationality = nationality,
        firstName = firstName(),
        lastName = lastName(),
        email = email,
        language = if (language().isNullOrBlank()) Language.THAI.code else language()
    )
}

fun List<ProfileRecord?>.findMatching(query: ProfileQuery): ProfileRecord? {
    return firstOrNull {
        query.key.equals(it?.key(), ignoreCase = true)
    }
}

fun ProfileRecord?.formatTemplate(template: String): String? {
    return runCatching {
        val record = checkNotNull(this)
        val lastName: String = record.lastName().orEmpty()
        val firstName: String = record.firstName().orEmpty()
        val nationality: String = record.nationality.orEmpty()
        val email: String = record.email.orEmpty()

        val blankValue = listOf(lastName, firstName, nationality).firstOrNull {
            it.isBlank()
        }

        if (blankValue != null) {
            ""
        } else {
            String.format(template, lastName, firstName, nationality, email).trim()
        }
    }.getOrNull()
}
