package bids

/**
 * One bid line of the add-bid screen. Callers name the same values differently:
 * points = id, digit = number = gameName, sangamDigits = sangamNumber = addTime ("left-right" of a sangam),
 * type = gameNumber (the session).
 */
class BidItem(id: Int, gameName: String?, addTime: String?, gameNumber: String?) {
    @JvmField var points: Int = id
    @JvmField val digit: String? = gameName
    @JvmField val number: String? = gameName
    @JvmField val sangamDigits: String? = addTime
    @JvmField val sangamNumber: String? = addTime
    @JvmField val type: String? = gameNumber

    var id: Int
        get() = points
        set(value) {
            points = value
        }
    val gameName: String? get() = digit
    val addTime: String? get() = sangamDigits
    val gameNumber: String? get() = type

    override fun toString(): String =
        "BidItem(points=$points, digit=$digit, sangamDigits=$sangamDigits, type=$type)"
}
