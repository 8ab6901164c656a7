package auth

import com.weldalia.authentication.data.broadcast.BroadcastStateWebViewRepositoryImpl

/**
 * Creates the SDK's event buses. Each bus keeps its channel in its companion, so every instance
 * created here reads and writes the same stream.
 */
object ModelFactory {

    fun createEventChannel(): EventChannel2 = AuthEventChannel()

    fun createRefreshTokenTracker(): RefreshTokenTracker = RefreshTokenTrackerImpl()

    fun createScreenNavigator(): ScreenNavigator = ScreensEventBus()

    fun createSessionRepository(): SessionRepository = SessionRepositoryImpl()

    fun createAnalyticFirebaseStore(): AnalyticFirebaseStore = BroadcastStateWebViewRepositoryImpl()
}
