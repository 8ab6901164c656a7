/*
 * Builds a Limits message through a fluent API. Read methods cast the inherited b to Limits and
 * delegate to its getters. Each mutator calls J5() before changing anything, then passes b to a
 * static Limits helper, and returns this so calls can chain. Lists and maps are handed out only as
 * unmodifiable wrappers, so every edit has to go through the builder's add, set, put, remove and
 * clear methods. Nested Field2 and Limits values can be passed directly or as builders, which are
 * built at the call.
 */
package app.config;

/**
 * Builder for {@link Limits} messages.
 */
public  final   class RecordBuilder extends
        com.google.protobuf.Z_2 implements
        RecordOrBuilder
{
    /**
     * The parent goes straight to the superclass constructor, and this class sets up no state of
     * its own.
     */
    public  RecordBuilder(com.google.protobuf.a0_2 parent) {
        super(parent);
    }

    @Override
    public int getStringMapCount() {
        // This counts the distinct keys in the map, so putting a key that is already present
        // replaces its value and leaves the count unchanged.
        return ((Limits) b).getStringMap().size();
    }

    @java.lang.Override   public int getRecordsCount() {
        return ((Limits) b).getRecordsCount();
    }

    @Override
    public boolean containsLong(String key) {
        // key.getClass() throws NullPointerException for a null key before the lookup, and an
        // absent key gives false.
        key.getClass();
        return ((Limits) b).getLongMap().containsKey(key);
    }

    @java.lang.Override
    public String getStringOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
                ((Limits) b).getStringMap();
        // The key is checked first, so for example a map holding only "a" returns defaultValue for
        // "b" and the stored value for "a".
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public boolean hasName() {
        return ((Limits) b).hasName();
    }

    @Override
    public long getLongOrDefault(
            String key,
            long defaultValue) {
        key.getClass();
        java.util.Map<String, Long> map =
                ((Limits) b).getLongMap();
        // The stored Long is unboxed on return, and an absent key returns the caller's primitive
        // default unchanged.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @java.lang.Override   public boolean hasDescription() {
        return ((Limits) b).hasDescription();
    }

    @java.lang.Override   public boolean isDeleted() {
        return ((Limits) b).isDeleted();
    }

    @java.lang.Override
    public Field2 getField(int index) {
        return ((Limits) b).getField(index);
    }

    @java.lang.Override
    public int getFieldsCount() {
        return ((Limits) b).getFieldsCount();
    }

    public RecordBuilder addAllFields(
            Iterable<? extends Field2> values) {
        // The change is made on the same b that the read methods cast, so a later getFieldsCount
        // or getFieldsList reflects it.
        J5();
        Limits.addAllFields(
                (Limits) b, values);
        return this;
    }

    public RecordBuilder addAllRecords(
            Iterable<? extends Limits> values) {
        J5();
        Limits.addAllRecords(
                (Limits) b, values);
        return this;
    }

    public RecordBuilder setField(
            int index, ItemListBuilder builderForValue) {
        J5();
        // The builder is built at this call, and the resulting Field2 takes the place of the
        // element at index.
        Limits.setField(
                (Limits) b, index, (Field2) builderForValue.build());
        return this;
    }

    public RecordBuilder setField(
            int index, Field2 value) {
        J5();
        Limits.setField(
                (Limits) b, index, value);
        return this;
    }

    public RecordBuilder addField(
            ItemListBuilder builderForValue) {
        J5();
        // The built Field2 is passed to addField with no index, unlike the overload that calls
        // addFieldAt.
        Limits.addField(
                (Limits) b, (Field2) builderForValue.build());
        return this;
    }

    public RecordBuilder addField(
            Field2 value) {
        J5();
        Limits.addField(
                (Limits) b, value);
        return this;
    }

    @java.lang.Override   public int getLongMapCount() {
        return ((Limits) b).getLongMap().size();
    }

    public RecordBuilder setRecord(
            int index, RecordBuilder builderForValue) {
        J5();
        Limits.setRecord(
                (Limits) b, index, (Limits) builderForValue.build());
        return this;
    }

    public RecordBuilder setRecord(
            int index, Limits value) {
        J5();
        Limits.setRecord(
                (Limits) b, index, value);
        return this;
    }

    public RecordBuilder addRecord(
            RecordBuilder builderForValue) {
        J5();
        Limits.addRecord(
                (Limits) b, (Limits) builderForValue.build());
        return this;
    }

    public RecordBuilder addRecord(
            Limits value) {
        J5();
        Limits.addRecord(
                (Limits) b, value);
        return this;
    }

    public RecordBuilder clearRecords() {
        J5();
        Limits.clearRecords(
                (Limits) b);
        return this;
    }

    public RecordBuilder clearLongMap() {
        J5();
        // Clearing has to go through getMutableLongMap, because getLongMap on this builder returns
        // an unmodifiable view that would reject clear().
        Limits.getMutableLongMap((Limits) b).clear();
        return this;
    }

    @java.lang.Override
    public long getLong(
            String key) {
        key.getClass();
        java.util.Map<String, Long> map =
                ((Limits) b).getLongMap();
        // An absent key throws IllegalArgumentException instead of returning a default. Callers
        // that are unsure should use containsLong or getLongOrDefault.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        // The value was just confirmed present, so the Long unboxes to its stored number.
        return map.get(key);
    }

    public RecordBuilder clearStringMap() {
        J5();
        Limits.getMutableStringMap((Limits) b).clear();
        return this;
    }

    public RecordBuilder clearTags() {
        J5();
        Limits.clearTags(
                (Limits) b);
        return this;
    }

    public RecordBuilder clearCount() {
        J5();
        Limits.clearCount(
                (Limits) b);
        return this;
    }

    public RecordBuilder clearFlag() {
        J5();
        Limits.clearFlag(
                (Limits) b);
        return this;
    }

    @java.lang.Override
    public String getName() {
        return ((Limits) b).getName();
    }

    /**
     * Use {@link #getStringMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, String> getStrings() {
        // This is a deprecated alias, and it returns the same unmodifiable view as getStringMap.
        return getStringMap();
    }

    @java.lang.Override
    public java.util.List<Limits> getRecordsList() {
        // The wrapper makes list edits through this view throw, so changes must go through the
        // builder's add, set and clear methods.
        return java.util.Collections.unmodifiableList(
                ((Limits) b).getRecordsList());
    }

    public RecordBuilder clearTitle() {
        J5();
        Limits.clearTitle(
                (Limits) b);
        return this;
    }

    @java.lang.Override
    public java.util.List<Field2> getFieldsList() {
        return java.util.Collections.unmodifiableList(
                ((Limits) b).getFieldsList());
    }

    @java.lang.Override   public boolean hasSize() {
        return ((Limits) b).hasSize();
    }

    @java.lang.Override
    public java.util.Map<String, Long> getLongMap() {
        return java.util.Collections.unmodifiableMap(
                ((Limits) b).getLongMap());
    }

    public RecordBuilder clearFields() {
        J5();
        Limits.clearFields(
                (Limits) b);
        return this;
    }

    public RecordBuilder putAllLongs(
            java.util.Map<String, Long> values) {
        J5();
        // putAll overwrites the values of keys already present. Unlike putLong, it does not
        // null-check each key here.
        Limits.getMutableLongMap((Limits) b)
        .putAll(values);
        return this;
    }

    public RecordBuilder putAllStrings(
            java.util.Map<String, String> values) {
        J5();
        Limits.getMutableStringMap((Limits) b)
        .putAll(values);
        return this;
    }

    @java.lang.Override
    public Limits getRecords(int index) {
        return ((Limits) b).getRecords(index);
    }

    public RecordBuilder putLong(String key, long value) {
        // The key is checked before J5(), so a null key throws before any other step runs.
        key.getClass();
        J5();
        Limits.getMutableLongMap((Limits) b)
        .put(key, value);
        return this;
    }

    public RecordBuilder putString(String key, String value) {
        // Both arguments are null-checked because the map's values are objects, while putLong's
        // primitive value cannot be null.
        key.getClass(); value.getClass();
        J5();
        Limits.getMutableStringMap((Limits) b)
        .put(key, value);
        return this;
    }

    /**
     * Use {@link #getLongMap()} instead.
     */
    @Override
    @java.lang.Deprecated
    public java.util.Map<String, Long> getLongs() {
        return getLongMap();
    }

    public RecordBuilder removeLong(String key) {
        key.getClass();
        J5();
        Limits.getMutableLongMap((Limits) b)
        .remove(key);
        return this;
    }

    @java.lang.Override
    public java.util.Map<String, String> getStringMap() {
        return java.util.Collections.unmodifiableMap(
                ((Limits) b).getStringMap());
    }

    @Override
    public String getString(
            String key) {
        key.getClass();
        java.util.Map<String, String> map =
                ((Limits) b).getStringMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public RecordBuilder removeString(String key) {
        key.getClass();
        J5();
        Limits.getMutableStringMap((Limits) b)
        .remove(key);
        return this;
    }

    public RecordBuilder removeRecords(int key) {
        J5();
        // The int passed here is a position, and it comes before the message, the reverse of the
        // argument order in the other Limits helpers.
        Limits.removeRecord(key, (Limits) b);
        return this;
    }

    @java.lang.Override   public long getLimit() {
        return ((Limits) b).getLimit();
    }

    public RecordBuilder removeFields(int key) {
        J5();
        Limits.removeField(key, (Limits) b);
        return this;
    }

    @java.lang.Override   public long getTimestamp() {
        return ((Limits) b).getTimestamp();
    }

    public RecordBuilder setTimestamp(long value) {
        J5();
        Limits.setTimestamp(
                (Limits) b, value);
        return this;
    }

    @java.lang.Override
    public boolean containsString(String key) {
        key.getClass();
        // This matches containsLong, with a NullPointerException for a null key and false for an
        // absent one.
        return ((Limits) b).getStringMap().containsKey(key);
    }

    public RecordBuilder setValue(long value) {
        J5();
        Limits.setValue(
                (Limits) b, value);
        return this;
    }

    public RecordBuilder setFlag(boolean value) {
        J5();
        Limits.setFlag(
                (Limits) b, value);
        return this;
    }

    public RecordBuilder setName(
            String value) {
        J5();
        Limits.setName(
                (Limits) b, value);
        return this;
    }

    @java.lang.Override
    public com.google.protobuf.s_2 getNameBytes() {
        return ((Limits) b).getNameBytes();
    }

    @java.lang.Override   public boolean hasKind() {
        return ((Limits) b).hasKind();
    }

    public RecordBuilder setNameBytes(
            com.google.protobuf.s_2 value) {
        J5();
        Limits.setNameBytes(
                (Limits) b, value);
        return this;
    }

    public RecordBuilder addField(
            int index, ItemListBuilder builderForValue) {
        J5();
        // This calls addFieldAt rather than setField, so the built Field2 is added at index
        // instead of taking the place of the element there.
        Limits.addFieldAt(
                (Limits) b, index, (Field2) builderForValue.build());
        return this;
    }

    public RecordBuilder addRecord(
            int index, RecordBuilder builderForValue) {
        J5();
        // This is the positional counterpart of addRecord(RecordBuilder). The builder is built
        // first, then passed with the index to addRecordAt.
        Limits.addRecordAt(
                (Limits) b, index, (Limits) builderForValue.build());
        return this;
    }

    public RecordBuilder addRecord(
            int index, Limits value) {
        J5();
        Limits.addRecordAt(
                (Limits) b, index, value);
        return this;
    }

    public RecordBuilder addField(
            int index, Field2 value) {
        J5();
        // This matches addField(int, ItemListBuilder) but takes an already built Field2.
        Limits.addFieldAt(
                (Limits) b, index, value);
        return this;
    }
}
