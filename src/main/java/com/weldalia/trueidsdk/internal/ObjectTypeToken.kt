/*
 * Captures the Any type so Gson can parse into untyped objects.
 */
package com.weldalia.trueidsdk.internal

import com.google.gson.reflect.TypeToken

class ObjectTypeToken: TypeToken<Any>()
