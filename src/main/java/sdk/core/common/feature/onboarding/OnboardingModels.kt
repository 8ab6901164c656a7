package sdk.core.common.feature.onboarding

// Bodies and reply data of OnboardingService; its callers read and set no fields of them.

class HighRiskRequest

class EddRequest

class ProfilesResponse

class OnboardingProfileRequest

class OnboardingProfileResponse

class DopaRequest

class AuthTokenResponse

class FaceVerificationInitRequest

class FaceVerificationInitResponse

class FaceVerificationResultRequest

class FaceVerificationResultResponse
