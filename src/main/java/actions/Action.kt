package actions

/** Something the user asked for, done on perform(). */
interface Action {
    fun perform()
}
