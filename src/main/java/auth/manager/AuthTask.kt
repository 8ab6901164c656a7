package auth.manager

/** Work to run once an SDK call has finished. */
interface AuthTask {
    fun run()
}
