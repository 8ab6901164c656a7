/*
 * A no-argument function returning ModelFactory.createEventChannel() whenever it is invoked.
 */
package auth.manager

import auth.EventChannel2
import auth.ModelFactory

object EventChannelProvider : () -> EventChannel2 {
    override fun invoke() = ModelFactory.createEventChannel()
}
