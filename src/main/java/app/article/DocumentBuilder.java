/*
 * Wraps a Metadata2 message held in the inherited field b. Every clear, merge and set method first
 * calls J5, then passes b, cast to Metadata2, and any argument to the static Metadata2 method of
 * the same kind. Each of these returns this, so calls can be chained. The read methods forward
 * straight to the same instance without calling J5, so they see whatever the earlier mutators left
 * there. Every method depends on b holding a Metadata2; any other object makes the cast throw
 * ClassCastException.
 */
package app.article;

public final class DocumentBuilder
        extends com.google.protobuf.Z_2
        implements
        QueryOrBuilder {
    /**
     * The parent goes unchanged to the superclass, and this class adds no fields, so everything it
     * reads or writes lives in the inherited b.
     */
    public DocumentBuilder(
            com.google.protobuf.a0_2 parent) {
        super(parent);
    }

    /**
     * J5 runs before the static Metadata2 call here and in every other mutator; a new mutator
     * should keep that order so the same step always precedes a change to b.
     */
    public DocumentBuilder clearHeader() {
        J5();
        Metadata2.clearHeader((Metadata2) this.b);
        return this;
    }
    public DocumentBuilder clearFooter() {
        J5();
        Metadata2.clearFooter((Metadata2) this.b);
        return this;
    }
    public DocumentBuilder clearCover() {
        J5();
        Metadata2.clearCover((Metadata2) this.b);
        return this;
    }
    public DocumentBuilder clearSummary() {
        J5();
        Metadata2.clearSummary((Metadata2) this.b);
        return this;
    }
    public DocumentBuilder clearSettings() {
        J5();
        Metadata2.clearSettings((Metadata2) this.b);
        return this;
    }

    /**
     * Merge methods hand the value to Metadata2.mergeX instead of replacing the field, so
     * Metadata2 decides how the existing and incoming values combine.
     */
    public DocumentBuilder mergeHeader(
            Filter value) {
        J5();
        Metadata2.mergeHeader((Metadata2) this.b, value);
        return this;
    }
    public DocumentBuilder mergeFooter(
            Article value) {
        J5();
        Metadata2.mergeFooter((Metadata2) this.b, value);
        return this;
    }
    public DocumentBuilder mergeCover(
            Cover value) {
        J5();
        Metadata2.mergeCover((Metadata2) this.b, value);
        return this;
    }
    public DocumentBuilder mergeSummary(
            Range2 value) {
        J5();
        Metadata2.mergeSummary((Metadata2) this.b, value);
        return this;
    }

    /**
     * The builder argument is built at call time, and the cast result goes through the same static
     * setter as setHeader; the footer, cover and summary builder overloads follow this pattern.
     */
    public DocumentBuilder setHeaderBuilder(CardBuilder value) {
        J5();
        Metadata2.setHeader((Metadata2) this.b,
                (Filter) value.build());
        return this;
    }
    public DocumentBuilder setHeader(
            Filter value) {
        J5();
        Metadata2.setHeader((Metadata2) this.b, value);
        return this;
    }
    public DocumentBuilder setFooterBuilder(ArticleBuilder value) {
        J5();
        Metadata2.setFooter((Metadata2) this.b,
                (Article) value.build());
        return this;
    }
    public DocumentBuilder setFooter(
            Article value) {
        J5();
        Metadata2.setFooter((Metadata2) this.b, value);
        return this;
    }
    public DocumentBuilder setCoverBuilder(ItemBuilder value) {
        J5();
        Metadata2.setCover((Metadata2) this.b,
                (Cover) value.build());
        return this;
    }
    public DocumentBuilder setCover(
            Cover value) {
        J5();
        Metadata2.setCover((Metadata2) this.b, value);
        return this;
    }
    public DocumentBuilder setSummaryBuilder(PageBuilder value) {
        J5();
        Metadata2.setSummary((Metadata2) this.b,
                (Range2) value.build());
        return this;
    }
    public DocumentBuilder setSummary(
            Range2 value) {
        J5();
        Metadata2.setSummary((Metadata2) this.b, value);
        return this;
    }

    /**
     * Getters and has-checks only cast b and forward the call; unlike the mutators, they do not
     * call J5 first.
     */
    @Override
    public Article getWindow() {
        return ((Metadata2) this.b).getWindow();
    }

    @Override
    public boolean hasWindow() {
        return ((Metadata2) this.b).hasWindow();
    }

    @Override
    public Cover getPaging() {
        return ((Metadata2) this.b).getPaging();
    }

    @Override
    public boolean hasPaging() {
        return ((Metadata2) this.b).hasPaging();
    }

    @Override
    public Settings2 getSort() {
        return ((Metadata2) this.b).getSort();
    }

    @Override
    public boolean hasSort() {
        return ((Metadata2) this.b).hasSort();
    }

    @Override
    public Filter getFilter() {
        return ((Metadata2) this.b).getFilter();
    }

    @Override
    public boolean hasFilter() {
        return ((Metadata2) this.b).hasFilter();
    }

    @Override
    public Range2 getRange() {
        return ((Metadata2) this.b).getRange();
    }
}
