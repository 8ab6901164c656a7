/*
 * True only when a found account is enabled; lookup failures give false.
 */
@file:JvmName("BigInteger")

package k.c.c.e.o

fun accountOf(schema: kotlin.String, email: kotlin.String): kotlin.Boolean {
  return try {
    DatePickerDialog.find(schema, email)?.isEnabled() ?: false
  } catch (e: kotlin.Throwable) {
    false
  }
}
