/*
 * A no-argument function returning ModelFactory.createSessionRepository() whenever it is invoked.
 */
package auth.manager

import auth.ModelFactory
import auth.SessionRepository

object SessionRepositoryProvider : () -> SessionRepository {
	override fun invoke() = ModelFactory.createSessionRepository()
}
