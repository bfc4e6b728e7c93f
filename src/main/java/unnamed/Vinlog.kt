package unnamed

/** The project's log, written to standard error. */
object Vinlog {
    /** Writes [msg] to standard error as one error line. */
    fun e(msg: String) = System.err.println("E/Vinlog: $msg")
}
