/*
 * Runs a suspend block while holding the guard's mutex, with a MutationOwner built from the
 * priority and the caller's Job recorded as the guard's current owner. After the block finishes or
 * throws, that owner is cleared only if it is still the recorded one, and then the mutex is
 * released.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun CoroutineScope.runJobScoped(
    owner: MutationPriority,
    holder: MutationGuard,
    block: suspend () -> Any?
): Any? {
    // The coroutine context must contain a Job; the !! throws if there is none.
    val parentJob = coroutineContext[Job]!!
    val jobScope = MutationOwner(owner, parentJob)
    MutationGuard.claim(holder, jobScope)
    val mutator = MutationGuard.mutex(holder)
    mutator.lock(null)
    try {
        return block()
    } finally {
        // Clear the current owner only while it is still this one.
        val jobRef = MutationGuard.currentOwner(holder)
        while (true) {
            if (jobRef.compareAndSet(jobScope, null)) break
            if (jobRef.get() !== jobScope) break
        }
        mutator.unlock(null)
    }
}
