package th.co.peltebex.tds_home_widget

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import base.idleMainUntil
import org.junit.Assert.fail

/** Helpers shared by the widget tests. */
object WidgetTestSupport {
    /**
     * A WorkManager of this test's application that runs its tasks on the calling thread and tells
     * time by the main looper's clock, so idling the looper lets delayed work come due.
     */
    fun freshWorkManager(context: Context) {
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }
            .setDefaultProcessName(Application.getProcessName()).setClock { SystemClock.uptimeMillis() }.build()
        // The test factory of work-runtime (an in-memory database), reached by its Java name.
        val factory = Class.forName("androidx.work.impl.WorkManagerImplExtKt").getMethod(
            "createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java
        )
        WorkManagerImpl.setDelegate(factory.invoke(null, context, config, WorkManagerTaskExecutor(config.taskExecutor)) as WorkManagerImpl)
    }

    /** Runs the main looper (where widget views are drawn) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        if (!idleMainUntil(10_000, condition)) fail("timed out waiting for $what")
    }
}
