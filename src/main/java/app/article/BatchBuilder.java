/*
 * Builds a Batch through chained calls. Each setter, adder, remover and clearer first calls J5,
 * then hands the Batch held in the b field to the matching static Batch method, and returns this
 * so calls can be chained. Getters read that same Batch directly and do not call J5. All state
 * lives in the superclass; this class declares no fields.
 */
package app.article;

import java.util.Collections;
import java.util.List;

public final class BatchBuilder extends com.google.protobuf.Z_2
        implements BatchOrBuilder {

    /**
     * The default instance goes straight to the superclass constructor, which owns it from then
     * on.
     */
    public BatchBuilder(com.google.protobuf.a0_2 defaultInstance) {
        super(defaultInstance);
    }


    @Override
    public long getSizeBytes() {
        return ((Batch) this.b).getSizeBytes();
    }

    /**
     * The Iterable is passed through unchanged to Batch.addAllItems, which does the actual adding.
     */
    public BatchBuilder addAllItems(Iterable<? extends Item> values) {
        J5();
        Batch.addAllItems((Batch) this.b, values);
        return this;
    }

    @Override
    public List<Item> getItemsList() {
        // Wraps the Batch's list in an unmodifiable view, so any add or set on the returned list
        // throws UnsupportedOperationException; changes must go through this builder's methods.
        return Collections.unmodifiableList(((Batch) this.b).getItemsList());
    }

    /**
     * Calls build() on the given builder once, at call time, and casts the result to Item; only
     * that Item is passed on, and the builder itself is not kept.
     */
    public BatchBuilder setItems(int index, NamedItemBuilder builderForValue) {
        J5();
        Batch.setItems((Batch) this.b, index, (Item) builderForValue.build());
        return this;
    }

    public BatchBuilder setItems(int index, Item value) {
        J5();
        Batch.setItems((Batch) this.b, index, value);
        return this;
    }

    /**
     * Like the builder form of setItems, only the built Item reaches Batch.addItems.
     */
    public BatchBuilder addItems(NamedItemBuilder builderForValue) {
        J5();
        Batch.addItems((Batch) this.b, (Item) builderForValue.build());
        return this;
    }

    public BatchBuilder addItems(Item value) {
        J5();
        Batch.addItems((Batch) this.b, value);
        return this;
    }

    public BatchBuilder clearItems() {
        J5();
        Batch.clearItems((Batch) this.b);
        return this;
    }

    public BatchBuilder clearSizeBytes() {
        J5();
        Batch.clearSizeBytes((Batch) this.b);
        return this;
    }

    public BatchBuilder clearFlags() {
        J5();
        Batch.clearFlags((Batch) this.b);
        return this;
    }

    @Override
    public Item getItems(int index) {
        // Reads one element straight from the Batch; any index check is left to Batch.getItems.
        return ((Batch) this.b).getItems(index);
    }

    public BatchBuilder clearTimestamp() {
        J5();
        Batch.clearTimestamp((Batch) this.b);
        return this;
    }

    public BatchBuilder clearName() {
        J5();
        Batch.clearName((Batch) this.b);
        return this;
    }

    /**
     * The index goes unchanged to Batch.removeItems.
     */
    public BatchBuilder removeItems(int index) {
        J5();
        Batch.removeItems((Batch) this.b, index);
        return this;
    }

    public BatchBuilder setCount(int value) {
        J5();
        Batch.setCount((Batch) this.b, value);
        return this;
    }

    public BatchBuilder setName(String str) {
        J5();
        Batch.setName((Batch) this.b, str);
        return this;
    }

    /**
     * Takes the name as an s_2 value rather than a String; getName and getNameBytes both read back
     * from the same Batch.
     */
    public BatchBuilder setNameBytes(com.google.protobuf.s_2 value) {
        J5();
        Batch.setNameBytes((Batch) this.b, value);
        return this;
    }

    public BatchBuilder setTimestamp(long value) {
        J5();
        Batch.setTimestamp((Batch) this.b, value);
        return this;
    }

    public BatchBuilder setSizeBytes(long value) {
        J5();
        Batch.setSizeBytes((Batch) this.b, value);
        return this;
    }

    @Override
    public int getCount() {
        return ((Batch) this.b).getCount();
    }

    @Override
    public String getName() {
        return ((Batch) this.b).getName();
    }

    /**
     * Passes index on to the index-taking Batch.addItems, unlike the two overloads without an
     * index.
     */
    public BatchBuilder addItems(int index, NamedItemBuilder builderForValue) {
        J5();
        Batch.addItems((Batch) this.b, index, (Item) builderForValue.build());
        return this;
    }

    public BatchBuilder addItems(int index, Item value) {
        J5();
        Batch.addItems((Batch) this.b, index, value);
        return this;
    }

    @Override
    public long getTimestamp() {
        return ((Batch) this.b).getTimestamp();
    }

    @Override
    public int getFlags() {
        return ((Batch) this.b).getFlags();
    }

    @Override
    public com.google.protobuf.s_2 getNameBytes() {
        return ((Batch) this.b).getNameBytes();
    }
}
