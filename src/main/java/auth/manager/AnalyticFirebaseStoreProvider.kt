/*
 * A no-argument function returning ModelFactory.createAnalyticFirebaseStore() whenever it is
 * invoked.
 */
package auth.manager

import auth.AnalyticFirebaseStore
import auth.ModelFactory

object AnalyticFirebaseStoreProvider : () -> AnalyticFirebaseStore {
    override fun invoke() = ModelFactory.createAnalyticFirebaseStore()
}
