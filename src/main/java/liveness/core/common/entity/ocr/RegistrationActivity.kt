package liveness.core.common.entity.ocr

/** The activity that hosts the registration pages and holds their data. */
interface RegistrationActivity {
    val registrationData: RegistrationData?
}
