/*
 * Defers building one of four values until invoke, where kind picks the branch and the other three
 * fields hold that branch's inputs. Kind 0 builds one element descriptor per index, named receiver
 * dot element name. Kind 2 resolves a key against an IndexedSource. Kind 1 loads saved arguments
 * through PrimaryLoader, and any other kind through SecondaryLoader.
 */
package app.serialization;

import android.os.Parcelable;

import app.descriptors.ElementKind;
import app.descriptors.SerialDescriptorFactory;
import app.internal.IndexedSource;
import app.internal.PrimaryLoader;
import app.internal.SavedArgs;
import app.internal.SecondaryLoader;
import app.internal.SourceKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final int number;
    public final Object receiver;
    public final Object argument;

    /**
     * Kind-0 constructor: receiver holds the name prefix, and argument the listener that names
     * each element.
     */
    public DescriptorFactory(int number, String name, DialogButtonClickListener descriptor) {
        this.kind = 0;
        this.number = number;
        this.receiver = name;
        this.argument = descriptor;
    }

    /**
     * Kind comes from the last argument; invoke casts the Parcelable to SavedArgs.Primary for kind
     * 1 and to SavedArgs.Secondary for kinds above 2.
     */
    public DescriptorFactory(Function1 function1, int i, Parcelable parcelable, int i2) {
        this.kind = i2;
        this.receiver = function1;
        this.number = i;
        this.argument = parcelable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // number sets the array length: 0 yields an empty array, and a negative value
                // throws NegativeArraySizeException.
                int i = this.number;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
                for (int i2 = 0; i2 < i; i2++) {
                    serialDescriptorArr[i2] = SerialDescriptorFactory.buildWithDefaults((String) this.receiver + "." + ((DialogButtonClickListener) this.argument).getElementName(i2), ElementKind.INSTANCE, new SerialDescriptor[0], null, 8, null);
                }
                return serialDescriptorArr;
            case 1:
                SavedArgs.Primary primary = (SavedArgs.Primary) this.argument;
                return PrimaryLoader.Factory.load((Function1) this.receiver, this.number, primary);
            case 2:
                SourceKey key = (SourceKey) this.argument;
                return IndexedSource.resolve((IndexedSource) this.receiver, key, this.number);
            default:
                SavedArgs.Secondary secondary = (SavedArgs.Secondary) this.argument;
                return SecondaryLoader.Factory.load((Function1) this.receiver, this.number, secondary);
        }
    }

    /**
     * Kind-2 constructor; number is passed to IndexedSource.resolve together with the key.
     */
    public DescriptorFactory(IndexedSource source, SourceKey key, int i) {
        this.kind = 2;
        this.receiver = source;
        this.argument = key;
        this.number = i;
    }
}
