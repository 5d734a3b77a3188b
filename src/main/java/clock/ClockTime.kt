package clock

/**
 * One minute as the clock face shows it: the four digits ("0905"), the period caption ("上午"),
 * the hand angles in degrees and the minutes since the epoch (consecutive minutes differ by 1).
 * Equal values mean nothing on the face needs redrawing.
 */
data class ClockTime(
    @JvmField val timeDigits: String,
    @JvmField val subtitle: String,
    @JvmField val hourAngle: Float,
    @JvmField val minuteAngle: Float,
    @JvmField val minuteIndex: Long,
) {
    /** The digits with a colon, e.g. "09:05". */
    val timeText: String
        get() = timeDigits.substring(0, 2) + ":" + timeDigits.substring(2)

    /** The spoken form of the time for the content description, e.g. "09:05". */
    fun describe(): String = timeText
}
