package k.c.c.e.o

/**
 * Holder type of AccessibilityService; callers only construct it.
 */
class ShortBufferException
