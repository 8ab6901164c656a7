/*
 * Supplies Gson with the ErrorData type, which RefreshTokenErrorParser uses to parse error JSON.
 */
package com.weldalia.trueidsdk.internal

import com.google.gson.reflect.TypeToken
import com.weldalia.authentication.domain.model.ErrorData

class ErrorDataTypeToken: TypeToken<ErrorData>()
