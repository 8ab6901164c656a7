package auth

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A concrete implementation of [LocalSource] that observes network connectivity using Android's [ConnectivityManager].
 *
 * This class registers a [ConnectivityManager.NetworkCallback] to listen for network availability
 * and emits `true` when the device has at least one active network connection, and `false` otherwise.
 *
 * Errors are reported using [ErrorReporter2].
 *
 * @constructor Constructs the monitor with a required [ResourceProvider] to access system services.
 */
internal class ConnectivityNetworkMonitor(private val contextDataProvider: ResourceProvider) : LocalSource {

    /**
     * Built with callbackFlow, so the flow is cold: every collector runs this block and registers
     * its own network callback.
     */
    @Suppress("TooGenericExceptionCaught")
    val connectedFlow: Flow<Boolean> = callbackFlow {
        // Only the application context is kept, so a registration held open by a collector is not
        // tied to whatever context the provider returns.
        val context = contextDataProvider.getContext().applicationContext
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)

        // Without a ConnectivityManager the flow emits one false and completes. close() must come
        // before the return, because callbackFlow fails if its block ends with the channel still
        // open.
        if (connectivityManager == null) {
            trySend(false)
            close()
            return@callbackFlow
        }

        val callback = object : ConnectivityManager.NetworkCallback() {
            // Every matching network is tracked, so losing one while another is still up emits
            // true. For example, with Wi-Fi and cellular both available, losing Wi-Fi leaves one
            // entry and sends true.
            private val activeNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                activeNetworks.add(network)
                trySend(true)
            }

            override fun onLost(network: Network) {
                activeNetworks.remove(network)
                trySend(activeNetworks.isNotEmpty())
            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // A failed registration is reported, not rethrown. The flow still emits the current state
        // once and stays open until cancelled.
        try {
            connectivityManager.registerNetworkCallback(networkRequest, callback)
        } catch (e: Throwable) {
            ErrorReporter2.report(Exception(e), "ConnectivityManagerNetworkMonitor", "registerNetworkCallback")
        }

        // Emit the current state immediately
        trySend(isCurrentlyConnected(connectivityManager))

        // Suspends until the collector cancels, then unregisters. An unregister failure is only
        // reported.
        awaitClose {
            try {
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (e: Throwable) {
                ErrorReporter2.report(Exception(e), "ConnectivityManagerNetworkMonitor", "unregisterNetworkCallback")
            }
        }
    }

    /**
     * Checks if the device currently has an active network connection with internet capabilities.
     */
    @Suppress("TooGenericExceptionCaught")
    fun isCurrentlyConnected(connectivityManager: ConnectivityManager): Boolean {
        // Any Throwable from the manager is reported and yields false, so callers always get a
        // value.
        return try {
            val activeNetwork = connectivityManager.activeNetwork
            activeNetwork
                ?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } catch (e: Throwable) {
            ErrorReporter2.report(Exception(e), "ConnectivityManagerNetworkMonitor", "isCurrentlyConnected")
            false
        }
    }

    /**
     * Every call returns the same cold flow, and each collection of it gets its own callback.
     */
    override fun observeConnectivity(): Flow<Boolean> = connectedFlow
}
