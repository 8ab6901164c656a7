/*
 * Subclassing TypeToken keeps Map<String, String> generic arguments available to Gson.
 */
package com.weldalia.trueidsdk.internal

import com.google.gson.reflect.TypeToken

class StringMapTypeToken: TypeToken<Map<String, String>>()
