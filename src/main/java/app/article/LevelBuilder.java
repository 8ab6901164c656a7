package app.article;

public final class LevelBuilder extends com.google.protobuf.Z_2
        implements IntValueOrBuilder {

    public LevelBuilder(com.google.protobuf.a0_2 defaultInstance) {
        super(defaultInstance);
    }

    public LevelBuilder clearValue() {
        J5();
        IntValue.clearValue((IntValue) this.b);
        return this;
    }

    public LevelBuilder setValue(int value) {
        J5();
        IntValue.setValue((IntValue) this.b, value);
        return this;
    }

    @Override
    public int getValue() {
        return ((IntValue) this.b).getValue();
    }
}
