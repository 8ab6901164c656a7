/*
 * Reads a DominantColor from a field-by-field deserializer. Seven field descriptors are declared
 * and registered in one object descriptor, and a loop maps each reported field index to the
 * matching builder setter until the index is null. Blue, Green and Red share the kind w_2 and are
 * read with r(). CSSColor, HexCode and SimplifiedColor use A_2 and x(), and PixelPercent uses v_2
 * and A().
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DominantColor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import logging.DialogLogger
import w8.A_2
import w8.f_2
import w8.v_2
import w8.w_2
import y8.l_2

internal object DominantColorDeserializer {
    fun deserialize(deserializer: f_2): DominantColor {
        val builder = DominantColor.Builder()
        val blueDescriptor = SdkFieldDescriptor(w_2, l_2("Blue"))
        val cSSColorDescriptor = SdkFieldDescriptor(A_2, l_2("CSSColor"))
        val greenDescriptor = SdkFieldDescriptor(w_2, l_2("Green"))
        val hexCodeDescriptor = SdkFieldDescriptor(A_2, l_2("HexCode"))
        val pixelPercentDescriptor = SdkFieldDescriptor(v_2, l_2("PixelPercent"))
        val redDescriptor = SdkFieldDescriptor(w_2, l_2("Red"))
        val simplifiedColorDescriptor = SdkFieldDescriptor(A_2, l_2("SimplifiedColor"))
        // Only five descriptors go into this helper call, so Red and SimplifiedColor are added
        // through b afterwards; the list handed to r0 then covers every descriptor the loop
        // matches on.
        val descriptorList = DialogLogger.objectDescriptorBuilder(blueDescriptor, cSSColorDescriptor, greenDescriptor, hexCodeDescriptor, pixelPercentDescriptor)
        descriptorList.b(redDescriptor)
        descriptorList.b(simplifiedColorDescriptor)
        val fieldIterator = deserializer.r0(descriptorList.a())
        while(true) {
            val findNextFieldIndex = fieldIterator.H0()
            when (findNextFieldIndex) {
                // For input holding Red then Blue, H0() first yields redDescriptor.a(), so o() is
                // called before j(); the when matches by index, not by position in the input.
                blueDescriptor.a() -> builder.j(fieldIterator.r())
                cSSColorDescriptor.a() -> builder.k(fieldIterator.x())
                greenDescriptor.a() -> builder.l(fieldIterator.r())
                hexCodeDescriptor.a() -> builder.m(fieldIterator.x())
                pixelPercentDescriptor.a() -> builder.n(fieldIterator.A())
                redDescriptor.a() -> builder.o(fieldIterator.r())
                simplifiedColorDescriptor.a() -> builder.p(fieldIterator.x())
                // no more fields in the struct
                null -> break
                else -> fieldIterator.M()
            }
        }
        builder.b()
        return builder.build()
    }
}
