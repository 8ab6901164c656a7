/*
 * Builds a Corners protobuf-lite message. Every mutator first calls copyOnWrite(), then passes the
 * change to a static Corners helper that acts on the builder's instance, and returns this so calls
 * can be chained. The getters read that same instance directly and never copy it. The integer list
 * is written through addIds, addAllIds, setIdAt and clearIds, and read back through getCount,
 * getSizeAt and getSizesList.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class CornersBuilder extends GeneratedMessageLite.Builder implements CornersOrBuilder {

    public CornersBuilder addAllIds(Iterable<? extends Integer> iterable) {
        // copyOnWrite() has to run before the helper, so that a Corners already returned by
        // build() is not changed under whoever holds it.
        copyOnWrite();
        Corners.addAllIds((Corners) this.instance, iterable);
        return this;
    }

    public CornersBuilder addIds(int i) {
        copyOnWrite();
        Corners.addIds((Corners) this.instance, i);
        return this;
    }

    public CornersBuilder clearIds() {
        copyOnWrite();
        Corners.clearIds((Corners) this.instance);
        return this;
    }

    @Override // app.widget.model.CornersOrBuilder
    public String getName() {
        return ((Corners) this.instance).getName();
    }

    public CornersBuilder clearName() {
        copyOnWrite();
        Corners.clearName((Corners) this.instance);
        return this;
    }

    @Override // app.widget.model.CornersOrBuilder
    public ByteString getIconBytes() {
        return ((Corners) this.instance).getIconBytes();
    }

    public CornersBuilder setIdAt(int i, int i2) {
        copyOnWrite();
        Corners.setIdAt((Corners) this.instance, i, i2);
        return this;
    }

    @Override // app.widget.model.CornersOrBuilder
    public int getCount() {
        return ((Corners) this.instance).getCount();
    }

    @Override // app.widget.model.CornersOrBuilder
    public int getSizeAt(int i) {
        return ((Corners) this.instance).getSizeAt(i);
    }

    public CornersBuilder setName(String str) {
        copyOnWrite();
        Corners.setName((Corners) this.instance, str);
        return this;
    }

    @Override // app.widget.model.CornersOrBuilder
    public List<Integer> getSizesList() {
        // The read-only view stops callers from editing the instance's list directly, which would
        // bypass copyOnWrite().
        return Collections.unmodifiableList(((Corners) this.instance).getSizesList());
    }

    public CornersBuilder setIconBytes(ByteString bytes) {
        copyOnWrite();
        Corners.setIconBytes((Corners) this.instance, bytes);
        return this;
    }

    /**
     * The caller supplies the default Corners instance, and the superclass constructor starts the
     * builder from it.
     */
    public CornersBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
