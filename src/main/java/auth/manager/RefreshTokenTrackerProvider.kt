/*
 * A no-argument function returning ModelFactory.createRefreshTokenTracker() whenever it is
 * invoked.
 */
package auth.manager

import auth.ModelFactory
import auth.RefreshTokenTracker

object RefreshTokenTrackerProvider : () -> RefreshTokenTracker {
    override fun invoke() = ModelFactory.createRefreshTokenTracker()
}
