/*
 * Builds the HTTP request for a StartFaceSearchRequest in the same shape as
 * CreateDatasetHttpBuilder: the POST value and root path "/" are set, and the body comes from
 * StartFaceSearchSerializer.
 */
package app.rekognition.serde

import app.http.response.E_2
import app.http.response.r_2
import app.http.response.s_2
import app.http.response.BodyFactory
import aws.sdk.kotlin.services.rekognition.model.StartFaceSearchRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import j8.o_2
import k8.b_2

internal class StartFaceSearchHttpBuilder : o_2<StartFaceSearchRequest> {
    override fun b(context: ExecutionContext, input: StartFaceSearchRequest): b_2 {
        val requestBuilder = b_2()
        requestBuilder.j(E_2.POST)
        requestBuilder.h().j().r("/")
        val body = StartFaceSearchSerializer.serialize(context, input)
        // The JSON 1.1 Content-Type is added only when setBody's result is not an s_2, which is
        // why the body is serialized and set before this check.
        if(BodyFactory.setBody(r_2, body, requestBuilder) !is s_2) {
            requestBuilder.e().v("Content-Type", "application/x-amz-json-1.1")
        }
        return requestBuilder
    }
}
