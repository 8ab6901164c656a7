/*
 * Adapts one stored triple of holder, payload and an enabled flag to four callback roles, each of
 * which casts the fields to the types it needs: navigation item selection, a file task supplier, a
 * task continuation and a crash-report step. The constructor used must match the role that is
 * later invoked, because holder and payload are cast unchecked.
 */
package app.bridge

import adapters.ResultAdapter
import crashreports.CrashReport
import crashreports.ReportQueue
import functions.IoSupplier
import navbar.ItemSelectListener
import navbar.NavBarView
import platform.ApiLevels
import relays.TaskRelay
import tasks.TaskCallback
import tasks.TaskStep
import tasks.TaskUtils
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.Task
import java.io.File

class NavigationTaskHandler : IoSupplier, TaskCallback, TaskStep, ItemSelectListener
{
	val holder: Any?
	val payload: Any?
	val enabled: Boolean

	constructor(holder: Context, payload: Intent, enabled: Boolean) {
		this.holder = holder
		this.payload = payload
		this.enabled = enabled
	}

	constructor(holder: Any?, enabled: Boolean, payload: Any?) {
		this.holder = holder
		this.enabled = enabled
		this.payload = payload
	}

	// When navigation succeeds, closes the parent if it is Openable; otherwise it calls m0(5) on
	// the bottom sheet behavior found for the view, if there is one. The navigation result is
	// returned either way.
	override fun onItemSelected(item: MenuItem): Boolean
	{
		val navController = this.holder as NavController
		val view = this.payload as NavBarView
		val z2 = this.enabled
		val result = NavigationUI.onNavDestinationSelected(item, navController, z2)
		if (result)
		{
			val parent = view.getParent()
			if (parent is Openable) parent.close()
			else
			{
				val navigationView = view
				val ancestor = NavigationUI.findBottomSheetBehavior(navigationView)
				if (ancestor != null)
				{
					ancestor.m0(5)
				}
			}
		}
		return result
	}

	override fun get(): Any {
		return FileTasks.perform(
			this.holder as File,
			this.enabled,
			this.payload as Array<String>
		)
	}

	// Only when ApiLevels.isModern() is true and the task's q() value is 402 is a replacement task
	// built from the context, intent and flag. Otherwise the given task is returned unchanged.
	override fun onTask(task: Task<*>): Any? {
		return if (ApiLevels.isModern() && (task.q() as Int) == 402) {
			com.google.firebase.messaging.l_2.a(
				this.holder as Context,
				this.payload as Intent,
				this.enabled
			).m(TaskRelay(0), ResultAdapter(6))
		} else task
	}

	// When enabled, records a completed task for the report as the queue's pending task while
	// holding the queue's lock. Either way, it returns a completed task for the same report.
	override fun then(obj: Any?): Task<*> {
		val obj0 = this.holder as ReportQueue
		val enabled = this.enabled
		val report = this.payload as CrashReport
		if (enabled) {
			synchronized(obj0) {
				obj0.pending = TaskUtils.completed(report)
			}
		}
		return TaskUtils.completed(report)
	}
}
