/*
 * Builds an Item field by field. Getters read the wrapped instance directly. Each setter and clear
 * first calls copyOnWrite, then passes the instance and value to a static mutator on Item, and
 * returns this so calls can chain. It covers five fields: title and name as strings with
 * ByteString variants, plus score, rating and count as numbers.
 */
package app.article;

/**
 * Builder for {@link Item}; every setter copies the wrapped instance before writing to it.
 */
public final class NamedItemBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    NamedItemOrBuilder {
  /**
   * Hands the default instance to the protobuf base builder, which derives the wrapped instance
   * from it.
   */
  public NamedItemBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public String getTitle() {
    // Reads without copying, so calling a getter never triggers the copy step.
    return ((Item) instance).getTitle();
  }
  @Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return ((Item) instance).getTitleBytes();
  }
  public NamedItemBuilder setTitle(
      String value) {
    // copyOnWrite must run before the mutator; skipping it could let the change reach a message
    // already returned by build.
    copyOnWrite();
    Item.setTitle(
      (Item) instance, value);
    return this;
  }
  public NamedItemBuilder setTitleBytes(
      com.google.protobuf.ByteString value) {
    copyOnWrite();
    Item.setTitleBytes(
      (Item) instance, value);
    return this;
  }
  /**
   * Resetting also goes through Item, so the builder keeps no field state of its own.
   */
  public NamedItemBuilder clearTitle() {
    copyOnWrite();
    Item.clearTitle((Item) instance);
    return this;
  }

  @Override
  public String getName() {
    return ((Item) instance).getName();
  }
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return ((Item) instance).getNameBytes();
  }
  public NamedItemBuilder setName(
      String value) {
    copyOnWrite();
    Item.setName(
      (Item) instance, value);
    return this;
  }
  public NamedItemBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    copyOnWrite();
    Item.setNameBytes(
      (Item) instance, value);
    return this;
  }
  public NamedItemBuilder clearName() {
    copyOnWrite();
    Item.clearName((Item) instance);
    return this;
  }

  @Override
  public double getScore() {
    return ((Item) instance).getScore();
  }
  public NamedItemBuilder setScore(double value) {
    copyOnWrite();
    Item.setScore((Item) instance, value);
    return this;
  }
  public NamedItemBuilder clearScore() {
    copyOnWrite();
    Item.clearScore((Item) instance);
    return this;
  }

  @Override
  public float getRating() {
    return ((Item) instance).getRating();
  }
  public NamedItemBuilder setRating(float value) {
    copyOnWrite();
    Item.setRating((Item) instance, value);
    return this;
  }
  public NamedItemBuilder clearRating() {
    copyOnWrite();
    Item.clearRating((Item) instance);
    return this;
  }

  @Override
  public long getCount() {
    return ((Item) instance).getCount();
  }
  public NamedItemBuilder setCount(long value) {
    copyOnWrite();
    Item.setCount((Item) instance, value);
    return this;
  }
  public NamedItemBuilder clearCount() {
    copyOnWrite();
    Item.clearCount((Item) instance);
    return this;
  }
}
