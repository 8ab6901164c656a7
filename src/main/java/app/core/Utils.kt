/*
 * Groups stateless static helpers that callers use to shorten repeated sequences: adding tree
 * entries to collectors, failing camera callbacks, building strings on a passed-in or fresh
 * StringBuilder, writing inspector properties, and creating deserializers for service error
 * responses. No helper keeps state between calls. Builders passed in are appended to in place, so
 * the caller's builder also holds the result after the call, including any text it held before.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import app.callback.ResultCallback
import app.camera.CameraControlException
import app.counter.Counter
import app.deserializer.ObjectDeserializer
import app.dimens.Dimens
import app.errors.Errors
import app.http.response.Response
import app.http.response.StatusCodes
import app.serde.Deserializer
import app.serde.FieldReader
import app.textract.AccessDeniedDeserializer
import app.textract.BroadcastAnalyticEventUseCase
import app.textract.InternalServerErrorDeserializer
import app.textract.InvalidParameterDeserializer
import app.textract.ProvisionedThroughputDeserializer
import app.tree.Collector
import app.tree.Tree
import aws.sdk.kotlin.services.textract.model.AccessDeniedException
import aws.sdk.kotlin.services.textract.model.InternalServerError
import aws.sdk.kotlin.services.textract.model.InvalidParameterException
import aws.sdk.kotlin.services.textract.model.ProvisionedThroughputExceededException
import aws.sdk.kotlin.services.textract.model.ThrottlingException
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import kotlin.jvm.internal.Intrinsics

/**
 * Abstract with only a companion, so it is used through its static members and never instantiated
 * directly.
 */
abstract class Utils {
    companion object {

        @JvmStatic
        fun addBothEntries(a: Tree.Key, b: Tree.Value, out: Collector, c: Tree.Key, d: Tree.Value) {
            // Adds two entries in argument order, a with b before c with d.
            out.add(Tree.entry(a, b))
            out.add(Tree.entry(c, d))
        }

        @JvmStatic
        fun failWithMessage(msg: String, listener: ResultCallback) {
            // Wraps the message in CameraControlException so callers pass only text; DispatchTask
            // uses it when the camera is inactive or a low-light request is replaced.
            listener.onError(CameraControlException(msg))
        }

        @JvmStatic
        fun appendAll(sb: StringBuilder, x: Int, a1: String, a2: String, a3: Char) {
            // The number goes first, then the two strings and the character; x=3, "px", " ", ';'
            // adds "3px ;".
            sb.append(x).append(a1).append(a2).append(a3)
        }

        /** Checks both arguments against null, reporting the given parameter names, then tests the status. */
        @JvmStatic
        fun isFailed(c: ExecutionContext?, contextName: String, r: Response?, responseName: String): Boolean {
            Intrinsics.checkNotNullParameter(c, contextName)
            Intrinsics.checkNotNullParameter(r, responseName)
            // The !! cannot fail after the checks above; the status code alone decides the result.
            return StatusCodes.isFailure(r!!.status.code)
        }

        @JvmStatic
        fun computeSize(v: Float, x: Int, y: Int): Int {
            // Rounds first, then adds, then multiplies; if Dimens.round(v) is 3, x=1 and y=4 give
            // (3+1)*4 = 16.
            return (Dimens.round(v) + x) * y
        }

        @JvmStatic
        fun clampOffset(v: Counter, x: Int, y: Int): Int {
            // Caps the counter offset plus x at y: offset 5, x 10, y 12 gives 12; offset 5, x 2, y
            // 12 gives 7.
            return Math.min(y, Counter.offset(v) + x)
        }

        @JvmStatic
        fun collectAndCreate(a: Tree.Key, b: Tree.Value, out: Collector, vec: ArrayList<Collector>, v: Collector): Collector {
            // Records the entry in out, stores v in vec, and returns a fresh empty Collector for
            // the caller to continue with.
            out.add(Tree.entry(a, b))
            vec.add(v)
            return Collector()
        }

        @JvmStatic
        fun addAndCreate(out: ArrayList<Collector>, v: Collector): Collector {
            // Stores the finished collector and hands back a new empty one, so the caller can swap
            // its reference in one call.
            out.add(v)
            return Collector()
        }

        @JvmStatic
        fun inspectFloatProperty(v: Float, x: ValueElementSequence, p: String, info: InspectorInfo): ValueElementSequence {
            // Writes the converted value under name p into x, then returns the inspector's
            // properties, which need not be the same object as x.
            x.set(p, Dimens.of(v))
            return info.properties
        }

        @JvmStatic
        fun inspectBooleanProperty(v: Boolean, x: ValueElementSequence, p: String, info: InspectorInfo): ValueElementSequence {
            // Same as the float variant, but stores the boolean as is.
            x.set(p, v)
            return info.properties
        }

        @JvmStatic
        fun deserializeAccessDenied(c: ExecutionContext, r: Response, bytes: ByteArray): AccessDeniedException {
            // Each call builds a new deserializer; nothing is cached between calls.
            return AccessDeniedDeserializer().deserialize(c, r, bytes)
        }

        @JvmStatic
        fun deserializeInternalServerError(c: ExecutionContext, r: Response, bytes: ByteArray): InternalServerError {
            return InternalServerErrorDeserializer().deserialize(c, r, bytes)
        }

        @JvmStatic
        fun deserializeInvalidParameter(c: ExecutionContext, r: Response, bytes: ByteArray): InvalidParameterException {
            return InvalidParameterDeserializer().deserialize(c, r, bytes)
        }

        @JvmStatic
        fun deserializeThroughputExceeded(c: ExecutionContext, r: Response, bytes: ByteArray): ProvisionedThroughputExceededException {
            return ProvisionedThroughputDeserializer().deserialize(c, r, bytes)
        }

        @JvmStatic
        fun deserializeThrottling(c: ExecutionContext, r: Response, bytes: ByteArray): ThrottlingException {
            return BroadcastAnalyticEventUseCase().deserialize(c, r, bytes)
        }

        @JvmStatic
        fun buildFloatString(v: Float, x: String, sb: StringBuilder): String {
            // Returns the whole builder text, including anything already in it before the call.
            sb.append(v)
            sb.append(x)
            return sb.toString()
        }

        @JvmStatic
        fun buildIntString(v: Int, x: String, sb: StringBuilder): String {
            sb.append(v)
            sb.append(x)
            return sb.toString()
        }

        @JvmStatic
        fun buildPrefixed(s: String, x: Int, sb: StringBuilder, c: Char): String {
            // Appends the result for s and x, then c, and returns all of the builder text.
            sb.append(s.T(x))
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun concatFour(a: String, b: String, c: String, d: String): String {
            // Uses a fresh builder, so unlike the appending helpers it changes nothing the caller
            // holds.
            return StringBuilder(a).append(b).append(c).append(d).toString()
        }

        @JvmStatic
        fun concatFive(a: String, b: String, c: String, d: String, e: String): String {
            return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
        }

        @JvmStatic
        fun appendThree(sb: StringBuilder, a: String, b: String, c: String): String {
            // Same append-then-return pattern; an empty builder with "a", "b", "c" returns "abc".
            sb.append(a)
            sb.append(b)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun appendList(sb: StringBuilder, lst: List<*>, d: String): String {
            // The list is appended through its string form, so a standard list [1, 2] with d ";"
            // adds "[1, 2];".
            sb.append(lst)
            sb.append(d)
            return sb.toString()
        }

        @JvmStatic
        fun buildRange(a: Int, b: Int, p: String, s: String, s1: String): StringBuilder {
            // Produces p, a, s, b, s1 in that order; "[", 2, "..", 5, "]" gives "[2..5]", and the
            // builder is returned so more can be appended.
            return StringBuilder(p).append(a).append(s).append(b).append(s1)
        }

        @JvmStatic
        fun newStringBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {
            return StringBuilder(a).append(b).append(c).append(d).append(e)
        }

        @JvmStatic
        fun throwError(msg: String): KotlinNothingValueException {
            // The new KotlinNothingValueException is returned only if Errors.fail returns
            // normally; callers can write throw throwError(msg) so the call type-checks either
            // way.
            Errors.fail(msg)
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun buildDescriptorFour(a: SdkFieldDescriptor, b: SdkFieldDescriptor, c: SdkFieldDescriptor, d: SdkFieldDescriptor, dec: Deserializer): FieldReader {
            // Fields are registered in argument order a to d, and the reader comes from the given
            // deserializer for the built object descriptor.
            val builder = SdkObjectDescriptor.Builder()
            builder.field(a)
            builder.field(b)
            builder.field(c)
            builder.field(d)
            val desc = builder.build()
            return dec.fieldReader(desc)
        }

        @JvmStatic
        fun buildDescriptorOne(a: SdkFieldDescriptor, dec: ObjectDeserializer): FieldReader {
            // Single-field variant built the same way, for an ObjectDeserializer.
            val builder = SdkObjectDescriptor.Builder()
            builder.field(a)
            val desc = builder.build()
            return dec.fieldReader(desc)
        }

        @JvmStatic
        fun appendFloatValue(v: Float, k: String, sb: StringBuilder) {
            // The cast to Any? selects the Object overload of append, so the formatted value is
            // added through its string form.
            sb.append(Dimens.format(v) as Any?).append(k)
        }

        @JvmStatic
        fun appendColorValue(v: Long, k: String, sb: StringBuilder) {
            // The cast to Any? selects the Object overload of append, so the value is added
            // through its string form, followed by k.
            sb.append(Color.L(v) as Any?).append(k)
        }

        @JvmStatic
        fun appendOffset(v: Counter, sb: StringBuilder, z: String, y: Int, x: Char) {
            // Appends the counter offset, z, y, then x, with no separator added between them.
            sb.append(Counter.offset(v)).append(z).append(y).append(x)
        }
    }
}
