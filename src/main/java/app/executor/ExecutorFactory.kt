/*
 * Supplies thread pools, threads, hashers and card padding from one class whose behavior in get
 * and handle is chosen by kind. Every pool method ends either in the three-argument newThreadPool
 * or in an Executors factory, and returns an unconfigurable wrapper; the priority argument is only
 * passed along and never changes a pool or thread. load fills the shared TimeSync offset once,
 * under TimeSync's two locks. setCardRadius refreshes the card's RoundRectBackground, fetched
 * through getCardState, and then calls updatePadding, which recomputes the insets from that same
 * state. The session, scroll and cancel callbacks do nothing.
 */
package app.executor

import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import card.CardDelegate
import card.RoundRectBackground
import card.ShadowPadding
import com.google.android.gms.tasks.Task
import errors.ThrowableStrategy
import hashing.DigestHasher
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import loading.LoadListener
import loading.Loadable
import logging.MessageLogger
import model.SessionUpdate
import platform.LogPlatform
import providers.Provider
import scroll.ScrollChangeListener
import session.Session
import session.SessionEvent
import session.SessionListener
import tasks.TaskContinuation
import tasks.TaskFactory
import threads.ThreadPoolFactory
import threads.ThreadPriority
import timesync.TimeSync
import values.ValueHolder

class ExecutorFactory(@JvmField val kind:Int): Loadable, LoadListener, ThreadPoolFactory, ScrollChangeListener, SessionListener,
    ThrowableStrategy, MessageLogger, Provider, TaskContinuation {

    private fun handleError(e:Throwable) {}

    /**
     * Turns the card's shadow into insets. With compat padding off, every inset is zero. Otherwise
     * the horizontal and vertical shadow sizes are rounded up, so 3.2 becomes 4, and each is
     * applied to both sides of its axis.
     */
    fun updatePadding(card: CardDelegate) {

        if (!(card as androidx.cardview.widget.a_2).b.getUseCompatPadding()) {
            card.a(0,0,0,0)
            return
        }
        val padding = getCardState(card).padding
        val radius = getCardState(card).radius
        val cardView: CardView = card.b
        val horizontalPadding =
            Math.ceil(ShadowPadding.horizontal(padding, radius, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        val verticalPadding =
            Math.ceil(ShadowPadding.vertical(padding, radius, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        card.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Redraws the background only when the stored value or either CardView flag differs from what
     * the state last held, so repeated calls with the same inputs skip updateBounds and
     * invalidateSelf. updatePadding runs on every call, since the insets depend on those same
     * flags.
     */
    fun setCardRadius(card:CardDelegate, radius:Float){
        val state = getCardState(card)
        val delegate = card as androidx.cardview.widget.a_2
        val useCompatPadding = delegate.b.getUseCompatPadding()
        val preventCornerOverlap = delegate.b.getPreventCornerOverlap()
        if (radius != state.padding || state.useCompatPadding != useCompatPadding || state.preventCornerOverlap != preventCornerOverlap) {
            state.padding = radius
            state.useCompatPadding = useCompatPadding
            state.preventCornerOverlap = preventCornerOverlap
            state.updateBounds(null)
            state.invalidateSelf()
        }
        updatePadding(card)
    }

    override fun onSessionEvent(session: Session?, event: SessionEvent?) {

    }

    override fun log(message: String) {
        LogPlatform.get().log(message)
    }

    override fun newSingleThreadExecutor(factory: ThreadFactory?, priority: ThreadPriority?): ExecutorService {
        return newThreadPool(1, factory, priority)
    }

    /**
     * Kind 11 yields a new ValueHolder. Any other kind builds a fresh DigestHasher around its own
     * SHA-256 MessageDigest on each call, and a missing algorithm surfaces as an unchecked
     * RuntimeException.
     */
    override fun get(): Any {
        return when(kind) {
            11 -> ValueHolder()
            else -> try {
                DigestHasher(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }

    // Loads the offset only once; later calls return early.
    @Throws(IOException::class)
    override fun load() {

        // loaderLock lets only one caller load at a time, so a second caller that waited here sees
        // isInitialized and returns. loadOffset runs outside valueLock, so code reading the offset
        // under valueLock is not held up by the IO. If loadOffset throws, isInitialized stays
        // false and the next call tries again.
        synchronized(TimeSync.loaderLock) {
            val valueLock = TimeSync.valueLock
            synchronized(valueLock) {
                if (TimeSync.isInitialized) {
                    return
                }
            }
            val offset = TimeSync.loadOffset()
            synchronized(valueLock) {
                TimeSync.offset = offset
                TimeSync.isInitialized = true
            }

        }
    }

    /**
     * Starts a new, unpooled thread on each call; owner and priority are not used.
     */
    override fun startThread(owner: String?, threadName: String?, priority: ThreadPriority?, it: Runnable?) {
        Thread(it, threadName).start()
    }

    override fun onScrollChange(
        view: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
    }

    override fun newScheduledThreadPool(poolSize: Int, priority: ThreadPriority?): ScheduledExecutorService {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(poolSize))
    }

    /**
     * Wrapping the runnable in a FutureTask with a null result lets callers wait for it or cancel
     * it. Any exception the runnable throws is kept in the future for get to rethrow, instead of
     * reaching the thread's uncaught handler.
     */
    override fun submitThread(owner: String?, threadName: String?, priority: ThreadPriority?, it: Runnable?): Future<*> {
        val t = FutureTask(it, null)
        Thread(t, threadName).start()
        return t
    }

    /**
     * Both single-thread variants are fixed pools of one thread built by newThreadPool, so they
     * share its idle timeout.
     */
    override fun newSingleThreadExecutor(priority: ThreadPriority?): ExecutorService {
        return newThreadPool(1, priority)
    }

    /**
     * Cached pools grow without bound and reuse idle threads; the wrapper blocks any
     * reconfiguration.
     */
    override fun newCachedThreadPool(priority: ThreadPriority?): ExecutorService {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool())
    }

    override fun onSessionUpdate(session: Session?, update: SessionUpdate?) {

    }

    override fun newThreadPool(poolSize: Int, priority: ThreadPriority?): ExecutorService {
        return newThreadPool(poolSize, Executors.defaultThreadFactory(), priority)
    }

    override fun onSessionStarted(session: Session?) {
        
    }

    override fun newCachedThreadPool(factory: ThreadFactory?, priority: ThreadPriority?): ExecutorService {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(factory))
    }

    override fun onSessionEnded(session: Session?) {
    }

    override fun newScheduledThreadPool(poolSize: Int, factory: ThreadFactory?, priority: ThreadPriority?): ScheduledExecutorService {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(poolSize, factory))
    }

    // 16 ignores the throwable, 17 logs it, any other kind rethrows it.
    override fun handle(e: Throwable?) {

        // No branch logs or rethrows a null throwable. Logging also requires the GlideExecutor tag
        // to be loggable at ERROR.
        when(kind) {
            16 -> {}
            17 -> {
                if (e != null && Log.isLoggable("GlideExecutor", Log.ERROR) ) {
                    Log.e("GlideExecutor", "Request threw uncaught throwable", e)

                }
            }
            else -> {
                if (e != null) {
                    throw RuntimeException("Request threw uncaught throwable", e)
                }

            }
        }
    }

    /**
     * The argument must be null or a Void, otherwise the cast throws ClassCastException. The
     * result is whatever TaskFactory.completedTask returns for TRUE.
     */
    override fun then(o: Any?): Task<*> {
        o as Void?
        return TaskFactory.completedTask(java.lang.Boolean.TRUE)
    }

    override fun newThreadPool(
        poolSize: Int,
        factory: ThreadFactory?,
        priority: ThreadPriority?,
    ): ExecutorService {
        // Core and maximum sizes are equal, and the unbounded queue makes extra tasks wait rather
        // than add threads. A poolSize of zero or less makes the constructor throw
        // IllegalArgumentException.
        val executor = ThreadPoolExecutor(poolSize, poolSize, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), factory)
        // Lets even core threads exit after 60 idle seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true)
        // The wrapper hides the ThreadPoolExecutor methods, so callers cannot resize or
        // reconfigure the pool.
        return Executors.unconfigurableExecutorService(executor)
    }

    override fun cancelLoad() {

    }

    companion object{
        /**
         * Depth-first cycle check. resultList is the current path and holds a node only while its
         * children are explored, and a node is removed from the map once expanded, so it is never
         * expanded twice. For edges A to B and B to A, visiting A puts A on the path and B is
         * expanded; reaching A again finds it on the path, and false returns up the chain. Nodes
         * absent from the map, whether leaves or already expanded, return true.
         */
        @JvmStatic
        fun visitNode(
            topologicallySortedGraph: TreeMap<View,MutableList<View>>,
            node: View, resultList: ArrayList<View>
        ): Boolean {
            // If visiting a node which has already been visited
            if (resultList.contains(node)) {
                return false
            }
            // visit the children of node. Remove the needed child to
            // make graph disconnect.
            if (topologicallySortedGraph.containsKey(node)) {
                val neighbors = topologicallySortedGraph.remove(node)
                // mark node as visited.
                resultList.add(node)

                // Visit each of the neighbor
                for (i in 0 until neighbors!!.size) {
                    // we need to check if there is a cycle.
                    if (!visitNode(
                            topologicallySortedGraph,
                            neighbors[i], resultList
                        )
                    ) {
                        return false
                    }
                }
                // remove node from the visited list.
                resultList.remove(node)
            }
            return true
        }

        @JvmStatic
        fun getCardState(card:CardDelegate):RoundRectBackground{
            // Throws ClassCastException if the card is not an a_2 or the stored object is not a
            // RoundRectBackground. Both setCardRadius and updatePadding rely on this cast.
            return (card as androidx.cardview.widget.a_2).a as RoundRectBackground
        }
    }
}
