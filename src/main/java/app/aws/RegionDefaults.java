/*
 * Holds one shared attribute key named for the AWS region, reachable as a static field or through
 * the singleton's getter.
 */
package app.aws;

import aws.smithy.kotlin.runtime.collections.AttributeKey;

import org.jetbrains.annotations.NotNull;

public final class RegionDefaults {

    @NotNull
    public static final RegionDefaults INSTANCE = new RegionDefaults();
    public static final AttributeKey awsRegion = new AttributeKey("aws.smithy.kotlin#AwsRegion");

    @NotNull
    public final AttributeKey getAwsRegion() {
        return awsRegion;
    }
}
