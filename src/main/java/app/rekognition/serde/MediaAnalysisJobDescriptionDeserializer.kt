/*
 * Reads a MediaAnalysisJobDescription using twelve field descriptors: two timestamps, three
 * strings, a status enum and six nested structures. Scalar fields are read from the field
 * iterator. Each nested structure is handed to its own deserializer object together with the outer
 * deserializer, not the iterator. Unmatched indices go to M(), and a null index ends the loop
 * before the builder is finished.
 */
package app.rekognition.serde

import K8.z_2
import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobDescription
import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import logging.DialogLogger
import math.ArithmeticHelper
import w8.A_2
import w8.B_2
import w8.C_2
import w8.f_2
import w8.u_2
import y8.l_2

internal object MediaAnalysisJobDescriptionDeserializer {
    fun deserialize(deserializer: f_2): MediaAnalysisJobDescription {
        val builder = MediaAnalysisJobDescription.Builder()
        val completionTimestampDescriptor = SdkFieldDescriptor(C_2, l_2("CompletionTimestamp"))
        val creationTimestampDescriptor = SdkFieldDescriptor(C_2, l_2("CreationTimestamp"))
        val failureDetailsDescriptor = SdkFieldDescriptor(B_2, l_2("FailureDetails"))
        val inputDescriptor = SdkFieldDescriptor(B_2, l_2("Input"))
        val jobIdDescriptor = SdkFieldDescriptor(A_2, l_2("JobId"))
        val jobNameDescriptor = SdkFieldDescriptor(A_2, l_2("JobName"))
        val kmsKeyIdDescriptor = SdkFieldDescriptor(A_2, l_2("KmsKeyId"))
        val manifestSummaryDescriptor = SdkFieldDescriptor(B_2, l_2("ManifestSummary"))
        val operationsConfigDescriptor = SdkFieldDescriptor(B_2, l_2("OperationsConfig"))
        val outputConfigDescriptor = SdkFieldDescriptor(B_2, l_2("OutputConfig"))
        val resultsDescriptor = SdkFieldDescriptor(B_2, l_2("Results"))
        val statusDescriptor = SdkFieldDescriptor(u_2, l_2("Status"))
        // The descriptors are registered in three steps: five through objectDescriptorBuilder,
        // four through ArithmeticHelper.addFields and three through b. Together these give all
        // twelve in the list handed to r0.
        val descriptorList = DialogLogger.objectDescriptorBuilder(completionTimestampDescriptor, creationTimestampDescriptor, failureDetailsDescriptor, inputDescriptor, jobIdDescriptor)
        ArithmeticHelper.addFields(descriptorList, jobNameDescriptor, kmsKeyIdDescriptor, manifestSummaryDescriptor, operationsConfigDescriptor)
        descriptorList.b(outputConfigDescriptor)
        descriptorList.b(resultsDescriptor)
        descriptorList.b(statusDescriptor)
        val fieldIterator = deserializer.r0(descriptorList.a())
        while(true) {
            val findNextFieldIndex = fieldIterator.H0()
            when (findNextFieldIndex) {
                // Both timestamps pass z_2.EPOCH_SECONDS to v(), so they share one format;
                // changing only one of them would make the two fields read differently.
                completionTimestampDescriptor.a() -> builder.u(fieldIterator.v(z_2.EPOCH_SECONDS))
                creationTimestampDescriptor.a() -> builder.v(fieldIterator.v(z_2.EPOCH_SECONDS))
                // Nested structures are read by calling their deserializers with the outer
                // deserializer. The loop asks H0() for the next index only after that call
                // returns.
                failureDetailsDescriptor.a() -> builder.w(MediaAnalysisJobFailureDetailsDeserializer.deserialize(deserializer))
                inputDescriptor.a() -> builder.x(VideoDeserializer.deserialize(deserializer))
                jobIdDescriptor.a() -> builder.y(fieldIterator.x())
                jobNameDescriptor.a() -> builder.z(fieldIterator.x())
                kmsKeyIdDescriptor.a() -> builder.A(fieldIterator.x())
                manifestSummaryDescriptor.a() -> builder.B(ManifestSummaryDeserializer.deserialize(deserializer))
                operationsConfigDescriptor.a() -> builder.C(OperationsConfigDeserializer.deserialize(deserializer))
                outputConfigDescriptor.a() -> builder.D(OutputConfigDeserializer.deserialize(deserializer))
                resultsDescriptor.a() -> builder.E(ResultsDeserializer.deserialize(deserializer))
                // Status is read as a string and turned into an enum through
                // MediaAnalysisJobStatus.fromValue, so any handling of unrecognized strings lies
                // in fromValue.
                statusDescriptor.a() -> builder.F(MediaAnalysisJobStatus.fromValue(fieldIterator.x()))
                // no more fields in the struct
                null -> break
                else -> fieldIterator.M()
            }
        }
        // b() runs once, after the loop and before build(), so it sees every field that was
        // applied.
        builder.b()
        return builder.build()
    }
}
