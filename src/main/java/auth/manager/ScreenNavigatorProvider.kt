/*
 * A no-argument function returning ModelFactory.createScreenNavigator() whenever it is invoked.
 */
package auth.manager

import auth.ModelFactory
import auth.ScreenNavigator

object ScreenNavigatorProvider : () -> ScreenNavigator {
	override fun invoke() = ModelFactory.createScreenNavigator()
}
