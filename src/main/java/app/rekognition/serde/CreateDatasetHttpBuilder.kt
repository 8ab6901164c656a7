/*
 * Builds the HTTP request for a CreateDatasetRequest: the POST value and the root path "/" are set
 * on a fresh b_2, and the body produced by CreateDatasetSerializer is attached through
 * BodyFactory.setBody.
 */
package app.rekognition.serde

import app.http.response.E_2
import app.http.response.r_2
import app.http.response.s_2
import app.http.response.BodyFactory
import aws.sdk.kotlin.services.rekognition.model.CreateDatasetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import j8.o_2
import k8.b_2

internal class CreateDatasetHttpBuilder : o_2<CreateDatasetRequest> {
    override fun b(context: ExecutionContext, input: CreateDatasetRequest): b_2 {
        val requestBuilder = b_2()
        requestBuilder.j(E_2.POST)
        requestBuilder.h().j().r("/")
        val body = CreateDatasetSerializer.serialize(context, input)
        // The JSON 1.1 Content-Type header is added only when setBody returns something other than
        // an s_2, so the body must be serialized and set before this check.
        if(BodyFactory.setBody(r_2, body, requestBuilder) !is s_2) {
            requestBuilder.e().v("Content-Type", "application/x-amz-json-1.1")
        }
        return requestBuilder
    }
}
