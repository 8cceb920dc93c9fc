package logger.core

/** One rule for every mobile number: trimmed, digits only, the last 10 digits. */
object PhoneFormatter {
    @JvmStatic fun format(number: String?): String? {
        if (number == null) return null
        val digits = number.trim().filter { it.isDigit() }
        return if (digits.length > 10) digits.substring(digits.length - 10) else digits
    }
    @JvmStatic fun normalize(number: String?): String? = format(number)
}
