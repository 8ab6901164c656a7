package k.c.c.e.o

/**
 * Holder type of AccessibilityServiceInfo and FingerprintGestureController; callers only construct it.
 */
class DESKeySpec
