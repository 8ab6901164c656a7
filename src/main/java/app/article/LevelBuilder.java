/*
 * Builds an ItemList holding one int value. setValue and clearValue call copyOnWrite before
 * changing the instance, so edits land on the builder's own copy. getValue reads the instance
 * without copying.
 */
package app.article;

public final class LevelBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ItemListOrBuilder {

    public LevelBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public LevelBuilder clearValue() {
        copyOnWrite();
        ItemList.clearValue((ItemList) this.instance);
        return this;
    }

    public LevelBuilder setValue(int value) {
        copyOnWrite();
        ItemList.setValue((ItemList) this.instance, value);
        return this;
    }

    @Override
    public int getValue() {
        return ((ItemList) this.instance).getValue();
    }
}
