/*
 * Edits a Playlist's items and timestamp by changing the message held in the inherited field b,
 * which starts from the default instance passed to the constructor. Reads go straight to that
 * message. Each mutator calls J5 first, then a static Playlist helper on b, and returns this so
 * that calls can be chained. Overloads that take an ItemSetBuilder call build() on it and pass on
 * the ItemSet it yields.
 */
package app.playlist;

import app.settings.ItemSet;
import app.settings.ItemSetBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Z_2;

import java.util.Collections;
import java.util.List;

public final class PlaylistBuilder extends Z_2 implements PlaylistViewOrBuilder {

    public PlaylistBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public List<ItemSet> getItemList() {
        // The list is wrapped read-only, so callers can change b's items only through the mutators
        // below.
        return Collections.unmodifiableList(((Playlist) this.b).getItemList());
    }

    @Override
    public ItemSet getItem(int i) {
        return ((Playlist) this.b).getItem(i);
    }

    @Override
    public long getTimestamp() {
        return ((Playlist) this.b).getTimestamp();
    }

    @Override
    public int getCount() {
        return ((Playlist) this.b).getCount();
    }

    public PlaylistBuilder addAllItems(Iterable<? extends ItemSet> iterable) {
        J5();
        Playlist.addAllItems((Playlist) this.b, iterable);
        return this;
    }

    public PlaylistBuilder setItem(int i, ItemSetBuilder builder) {
        J5();
        // The builder is built here, at call time, and the resulting ItemSet is what gets stored
        // at index i.
        Playlist.setItem((Playlist) this.b, i, (ItemSet) builder.build());
        return this;
    }

    public PlaylistBuilder setItem(int i, ItemSet itemSet) {
        J5();
        Playlist.setItem((Playlist) this.b, i, itemSet);
        return this;
    }

    public PlaylistBuilder addItem(ItemSetBuilder builder) {
        J5();
        Playlist.addItem((Playlist) this.b, (ItemSet) builder.build());
        return this;
    }

    public PlaylistBuilder addItem(ItemSet itemSet) {
        J5();
        Playlist.addItem((Playlist) this.b, itemSet);
        return this;
    }

    /**
     * Clears items only; the timestamp has its own clearTimestamp.
     */
    public PlaylistBuilder clearItems() {
        J5();
        Playlist.clearItems((Playlist) this.b);
        return this;
    }

    public PlaylistBuilder clearTimestamp() {
        J5();
        Playlist.clearTimestamp((Playlist) this.b);
        return this;
    }

    public PlaylistBuilder removeItem(int i) {
        J5();
        Playlist.removeItem((Playlist) this.b, i);
        return this;
    }

    public PlaylistBuilder setTimestamp(long j) {
        J5();
        Playlist.setTimestamp((Playlist) this.b, j);
        return this;
    }

    /**
     * setItem2 handles its arguments like setItem but calls Playlist.setItem2 instead.
     */
    public PlaylistBuilder setItem2(int i, ItemSetBuilder builder) {
        J5();
        Playlist.setItem2((Playlist) this.b, i, (ItemSet) builder.build());
        return this;
    }

    public PlaylistBuilder setItem2(int i, ItemSet itemSet) {
        J5();
        Playlist.setItem2((Playlist) this.b, i, itemSet);
        return this;
    }
}
