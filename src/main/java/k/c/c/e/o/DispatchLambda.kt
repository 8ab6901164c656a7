/*
 * Bundles many small callbacks into one function object: the opcode fixed at construction picks
 * which body invoke runs, target and argument are the values captured for that body, and the
 * invoke parameter is supplied by the caller. Several bodies write through a connection, either
 * inserting a row with a store's insert adapter or updating the workspec table. Others fill AWS
 * signing or SSO OIDC config builders, bind query parameters, write a timestamp or XML payload, or
 * update form error state. Each opcode must be paired with target, argument and input of the types
 * its branch casts to, or invoke fails with ClassCastException.
 */
package k.c.c.e.o

import android.os.Parcel
import android.webkit.WebView
import android.widget.TextView
import androidx.work.Data
import aws.sdk.kotlin.runtime.auth.credentials.internal.ssooidc.SsoOidcClient
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningConfig
import aws.smithy.kotlin.runtime.io.SdkBuffer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer
import aws.smithy.kotlin.runtime.telemetry.TelemetryProvider
import aws.smithy.kotlin.runtime.time.Instant
import bufferio.BufferWrites
import com.amplifyframework.ui.liveness.ml.FaceDetector
import coroutines.MutableEventFlow
import dbutil.ConnectionUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import polly.PollyClientImpl
import querydb.BoundQuery
import resources.InputMessages
import signing.PresignSetting
import sqlite.Connection
import sqlitedb.CompiledStatement
import sqlitedb.Database
import sso.SsoTokenSource
import th.co.dorbetor.sdk.connect.pages.mobile.InputMobileActivity
import th.co.dorbetor.sdk.internal.register_ui.pages.additional.RegisterAdditionalInfoUiActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebFragment
import timeformat.TimestampFormatOption
import work.WorkStatus
import workdata.Dependency
import workdata.DependencyStore
import workdata.Preference
import workdata.PreferenceStore
import workdata.SystemIdInfo
import workdata.SystemIdInfoStore
import workdata.WorkName
import workdata.WorkNameStore
import workdata.WorkProgress
import workdata.WorkProgressStore
import workdata.WorkTag
import workdata.WorkTagStore
import workdata.WorkTypeConverters
import xmlmodel.XmlPayloadWriter

/**
 * Target and argument are untyped, so their types are checked only by the casts in the branch that
 * the opcode selects.
 */
class DispatchLambda(
	@JvmField val opcode: Int,
	@JvmField val target: Any?,
	@JvmField val argument: Any?
) : (Any?) -> Any? {

	/**
	 * Builds the opcode 18 form, which runs argument as SQL on the Database passed to invoke, with
	 * target as the bind arguments.
	 */
	constructor(argument: String, target: Array<Any?>) : this(18, target, argument)

	/**
	 * Builds the opcode 22 form, handled by the else branch; the cast means a function that is not
	 * a FunctionReferenceImpl makes this constructor throw ClassCastException.
	 */
	constructor(function: Function1<*, *>, argument: java.io.Serializable) : this(22, function as FunctionReferenceImpl, argument)

	// Each opcode selects one of the merged lambda bodies
	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? {
		// Any opcode without its own branch, 22 included, falls to the else branch, which calls
		// target with argument, ignores input and returns Unit.
		return when (opcode) {
			// Opcodes 0, 1 and 3 pass target, argument and input straight to the named helpers and
			// return their results.
			0 -> RandomAccess.handleGroup(target as RandomAccess, argument as String, input as ThreadGroup)
			1 -> StrictMath.invokeHandleError(target as StrictMath, argument as Throwable, input as Throwable)
			// Reads the parcel's next value with the captured class loader; input is not used.
			2 -> (target as Parcel).readValue(argument as ClassLoader?)
			3 -> `SequencesKt___SequencesKt$minus$1`.a(target as Ref.BooleanRef, argument, input)
			// Opcodes 4 to 8 and 11 have one shape: insert the captured entity through the store's
			// insert adapter on the connection given at invoke time, then return Unit.
			4 -> {
				(target as DependencyStore).insertAdapter.insert(input as Connection, argument as Dependency)
				Unit
			}
			5 -> {
				(target as PreferenceStore).insertAdapter.insert(input as Connection, argument as Preference)
				Unit
			}
			6 -> {
				(target as SystemIdInfoStore).insertAdapter.insert(input as Connection, argument as SystemIdInfo)
				Unit
			}
			7 -> {
				(target as WorkNameStore).insertAdapter.insert(input as Connection, argument as WorkName)
				Unit
			}
			8 -> {
				(target as WorkProgressStore).insertAdapter.insert(input as Connection, argument as WorkProgress)
				Unit
			}
			9 -> {
				// Serializes the captured Data with Data.b.d and stores it as the output blob of
				// the workspec row with the given id.
				val data = target as Data
				val id = argument as String
				val connection = input as Connection
				val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
				try {
					// Bind positions are 1-based and follow the order of the placeholders; the
					// finally block closes the statement even when binding or stepping throws.
					statement.bindBlob(1, Data.b.d(data))
					statement.bindText(2, id)
					statement.step()
				} finally {
					statement.close()
				}
				Unit
			}
			// Unlike opcode 9, this returns a value, not Unit.
			10 -> {
				val state = target as WorkStatus.State
				val id = argument as String
				val connection = input as Connection
				val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
				val changed = try {
					// The state enum is stored as the integer from WorkTypeConverters.stateToInt,
					// widened to Long for bindLong.
					statement.bindLong(1, WorkTypeConverters.stateToInt(state).toLong())
					statement.bindText(2, id)
					statement.step()
					// The count is read after step and before close, and it becomes the branch's
					// result.
					ConnectionUtil.getTotalChangedRows(connection)
				} finally {
					statement.close()
				}
				changed
			}
			11 -> {
				(target as WorkTagStore).insertAdapter.insert(input as Connection, argument as WorkTag)
				Unit
			}
			12 -> {
				// Only unset fields are filled, so a service or region already on the builder is
				// kept; the region default comes from the Polly client's config.
				val builder = input as AwsSigningConfig.Builder
				if (builder.service == null) {
					builder.service = "polly"
				}
				if (builder.region == null) {
					builder.region = (target as PollyClientImpl).config.region
				}
				// The presign setting is applied before the captured block runs, so the block can
				// still change anything set above.
				builder.s(PresignSetting.INSTANCE)
				(argument as (AwsSigningConfig.Builder) -> Any?).invoke(builder)
				Unit
			}
			13 -> {
				// Copies the SSO region and HTTP client from the token source into the OIDC config
				// builder and sets the captured telemetry provider; the builder is changed in
				// place.
				val builder = input as SsoOidcClient.Config.Builder
				val source = target as SsoTokenSource
				builder.C(source.ssoRegion)
				builder.m(source.httpClient)
				builder.telemetryProvider = argument as TelemetryProvider
				Unit
			}
			14 -> {
				// Appends what IllegalMonitorStateException.getImageProcessor returns for the text
				// to the captured view, then updates the phone number error through the activity's
				// inputHolder.
				val text = input as String
				// Counter arithmetic only drives opaque branch selection
				val seed = InputMobileActivity.branchCounter
				// Equals seed + 0x4f: for seed 1, (1 or 0x4f) shl 1 is 158 and 1 xor 0x4f is 78,
				// giving 80, which is then stored modulo 128.
				val step = ((seed or 0x4f) shl 1) - (seed xor 0x4f)
				InputMobileActivity.stateCounter = step % 128
				val parity = step % 2
				val view: TextView = target as AuthenticationRequiredException
				if (parity != 0) {
					view.append(IllegalMonitorStateException.getImageProcessor(text))
					throw NullPointerException()
				}
				view.append(IllegalMonitorStateException.getImageProcessor(text))
				val length = text.length
				val activity = argument as InputMobileActivity
				// With non-empty text the error is toggled through inputHolder; when the holder or
				// its attemptAnalyze view is null, the branch returns Unit without touching the
				// error.
				if (length > 0) {
					val seed1 = InputMobileActivity.branchCounter
					val step1 = (seed1 xor 0x65) + ((seed1 and 0x65) shl 1)
					InputMobileActivity.stateCounter = step1 % 128
					val holder: WriteAbortedException?
					if (step1 % 2 != 0) {
						holder = activity.inputHolder
						val fault = 78 / 0
						if (holder == null) {
							return Unit
						}
					} else {
						holder = activity.inputHolder
						if (holder == null) {
							return Unit
						}
					}
					val emptyFlag: Int
					if (text.length == 0) {
						val next = InputMobileActivity.stateCounter + 63
						InputMobileActivity.branchCounter = next % 128
						emptyFlag = if (next % 2 != 0) 1 else 0
					} else {
						emptyFlag = 0
					}
					if (emptyFlag != 0) {
						val seed2 = InputMobileActivity.branchCounter
						val step2 = ((seed2 or 0x51) shl 1) - (seed2 xor 0x51)
						InputMobileActivity.stateCounter = step2 % 128
						if (step2 % 2 != 0) {
							val errorView = holder.attemptAnalyze as FilterInputStream.StateListAnimator?
							throw NullPointerException()
						}
						val errorView = holder.attemptAnalyze as FilterInputStream.StateListAnimator?
						if (errorView != null) {
							// (seed2 and 0x67) + (seed2 or 0x67) is also just seed2 + 0x67.
							InputMobileActivity.stateCounter = ((seed2 and 0x67) + (seed2 or 0x67)) % 128
							errorView.hidePhoneNumberError()
						}
					} else {
						var first: Any = ""
						val character = text.firstOrNull()
						if (character == null) {
							var counter = InputMobileActivity.stateCounter
							val next = counter + 31
							InputMobileActivity.branchCounter = next % 128
							if (next % 2 == 0) {
								throw NullPointerException()
							}
							counter += 81
							InputMobileActivity.branchCounter = counter % 128
						} else {
							first = character
						}
						// A leading '0' hides the error and any other first character shows
						// InputMessages.phoneNumberError; for example, "0812" hides it and "812"
						// shows it.
						if (first != '0') {
							val seed3 = InputMobileActivity.branchCounter
							val step3 = (seed3 xor 0x79) + ((seed3 and 0x79) shl 1)
							var state = step3 % 128
							InputMobileActivity.stateCounter = state
							val errorView: FilterInputStream.StateListAnimator?
							if (step3 % 2 != 0) {
								errorView = holder.attemptAnalyze as FilterInputStream.StateListAnimator?
								val fault = 73 / 0
								if (errorView == null) {
									return Unit
								}
							} else {
								errorView = holder.attemptAnalyze as FilterInputStream.StateListAnimator?
								if (errorView == null) {
									return Unit
								}
							}
							state += 91
							InputMobileActivity.branchCounter = state % 128
							if (state % 2 == 0) {
								errorView.showPhoneNumberError(InputMessages.phoneNumberError)
								throw NullPointerException()
							}
							errorView.showPhoneNumberError(InputMessages.phoneNumberError)
						} else {
							val errorView = holder.attemptAnalyze as FilterInputStream.StateListAnimator?
							if (errorView != null) {
								errorView.hidePhoneNumberError()
							} else {
								InputMobileActivity.stateCounter = (InputMobileActivity.branchCounter + 11) % 128
							}
						}
					}
				} else {
					// Empty text clears the error through the activity itself, not through the
					// holder.
					activity.hidePhoneNumberError()
				}
				Unit
			}
			15 -> {
				// Clears the handler's error when its field has content; otherwise it calls
				// RegisterAdditionalInfoUiActivity.attemptAnalyze with the activity and handler.
				val text = input as String
				val seed = RegisterAdditionalInfoUiActivity.branchCounter
				val step = (seed xor 0x5d) + ((seed and 0x5d) shl 1)
				RegisterAdditionalInfoUiActivity.stateCounter = step % 128
				val parity = step % 2
				val handler = target as ClientTransactionHandler
				if (parity != 0) {
					(handler.BuildConfig.value as ApplicationPackageManager).analyze.text.toString().isBlank()
					throw NullPointerException()
				}
				// The check reads the text of the view held by the handler, not the input string;
				// isBlank is true for empty or whitespace-only text.
				if (!(handler.BuildConfig.value as ApplicationPackageManager).analyze.text.toString().isBlank()) {
					// Turns off both the active and the enabled error flags.
					handler.setErrorActive(false)
					handler.setEnableError(false)
					RegisterAdditionalInfoUiActivity.branchCounter = (RegisterAdditionalInfoUiActivity.stateCounter + 91) % 128
				} else {
					val seed1 = RegisterAdditionalInfoUiActivity.stateCounter
					val step1 = ((seed1 or 0x6b) shl 1) - (seed1 xor 0x6b)
					RegisterAdditionalInfoUiActivity.branchCounter = step1 % 128
					val parity1 = step1 % 2
					val activity = argument as RegisterAdditionalInfoUiActivity
					if (parity1 == 0) {
						// The activity and handler reach attemptAnalyze packed in this array,
						// along with four getImageProcessor results.
						val args = arrayOf<Any?>(activity, handler)
						val imageProcessor = FaceDetector.Anchor.getImageProcessor()
						val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
						val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
						RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
							-1643932039, args, imageProcessor2, imageProcessor, imageProcessor1, 1643932047)
						val fault = 75 / 0
					} else {
						val args = arrayOf<Any?>(activity, handler)
						val imageProcessor = FaceDetector.Anchor.getImageProcessor()
						val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
						val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
						RegisterAdditionalInfoUiActivity.attemptAnalyze(FaceDetector.Anchor.getImageProcessor(),
							-1643932039, args, imageProcessor2, imageProcessor, imageProcessor1, 1643932047)
					}
					RegisterAdditionalInfoUiActivity.branchCounter = (RegisterAdditionalInfoUiActivity.stateCounter + 27) % 128
				}
				// Both paths return Unit after one more counter update.
				val unit = Unit
				val seed2 = RegisterAdditionalInfoUiActivity.stateCounter
				RegisterAdditionalInfoUiActivity.branchCounter = (((seed2 or 0x43) shl 1) - (seed2 xor 0x43)) % 128
				unit
			}
			16 -> {
				// Packs the fragment, web view and URL into a three-slot array in that order for
				// WebFragment.BuildConfig.
				val args = arrayOfNulls<Any>(3)
				val url = input as String
				args[0] = target as WebFragment
				args[1] = argument as WebView
				args[2] = url
				val first = AttrRes.FrameAnalyzer()
				val second = AttrRes.FrameAnalyzer()
				val third = AttrRes.FrameAnalyzer()
				// The call's result is cast to Unit, so any other return value throws
				// ClassCastException.
				WebFragment.BuildConfig(AttrRes.FrameAnalyzer(), third, -782300825, second, first, 782300827, args) as Unit
			}
			17 -> {
				val buffer = input as SdkBuffer
				// Formats the captured Instant with the given TimestampFormatOption through g and
				// writes the text into the buffer supplied at invoke time.
				BufferWrites.writeText(buffer, (target as Instant).g(argument as TimestampFormatOption), 0, 0, 6, null)
				Unit
			}
			18 -> {
				(input as Database).execSQL(argument as String, target as Array<Any?>)
				Unit
			}
			19 -> {
				val database = input as Database
				val query = target as BoundQuery
				val statement = database.compileStatement(query.sql)
				// Binds each typed slot of the query to the compiled statement, then gives the
				// statement to the captured block and returns the block's result.
				val length = query.bindingTypes.size
				// Bind positions are 1-based and the binding arrays are indexed by position. Type
				// 5 binds NULL, and codes other than 1 to 5 leave the slot unbound. For example,
				// bindingTypes [_, 1, 3] binds longBindings[1] and then stringBindings[2]. A null
				// string or blob in a slot of type 3 or 4 throws NullPointerException.
				for (index in 1 until length) {
					when (query.bindingTypes[index]) {
						1 -> statement.bindLong(index, query.longBindings[index])
						2 -> statement.bindDouble(index, query.doubleBindings[index])
						3 -> statement.bindString(index, query.stringBindings[index]!!)
						4 -> statement.bindBlob(index, query.blobBindings[index]!!)
						5 -> statement.bindNull(index)
					}
				}
				(argument as (CompiledStatement) -> Any?).invoke(statement)
			}
			20 -> {
				// compareAndSet lets only the call that flips the flag from false to true emit, so
				// later or concurrent calls do nothing and the flow gets at most one Unit per
				// flag.
				if ((target as AtomicBoolean).compareAndSet(false, true)) {
					val unit = Unit
					(argument as MutableEventFlow).emit(unit)
				}
				Unit
			}
			21 -> {
				// Takes the XmlSerializer from the captured wrapper's c field and lets the payload
				// writer serialize into it.
				val serializer: XmlSerializer = (argument as aws.smithy.kotlin.runtime.serde.xml.c_2).c
				(target as XmlPayloadWriter).writeTo(serializer)
				Unit
			}
			else -> {
				(target as (java.io.Serializable) -> Any?).invoke(argument as java.io.Serializable)
				Unit
			}
		}
	}
}
