/*
 * Presents one of several backing structures as a single Collection, choosing each method's
 * behavior by the integer kind set at construction. Each method switches on kind and casts
 * delegate to the type that kind expects. Several kinds answer contains through the delegate's
 * containsValue, kind 2 treats its elements as Map.Entry, and kind 4 is a permutations view whose
 * size is the factorial of the delegate's size. Kinds that a method does not list fall back to
 * AbstractCollection, whose defaults work through iterator() and size(). Nothing checks that kind
 * and delegate agree, so a mismatch surfaces as a ClassCastException on the first call.
 */
package mlkit.internal;

import app.tagmanager.AdapterIterator;
import base.Preconditions;
import base.Predicate;
import base.Predicates;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import math.IntMath;

public class CompositeCollectionView<E> extends AbstractCollection<E> {
    /**
     * The backing object. The switches cast it without checking, so its runtime type must match
     * kind.
     */
    public final Object delegate;
    // Selects which kind of backing object the delegate is.
    public final int kind;

    /**
     * Stores kind and delegate as given and ignores the boolean.
     */
    public CompositeCollectionView(int kind, boolean unused, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public CompositeCollectionView(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Fixes kind 8 and passes the map through Preconditions.checkNotNull.
     */
    public CompositeCollectionView(Map<?, E> collection) {
        this.kind = 8;
        this.delegate = (Map) Preconditions.checkNotNull(collection);
    }

    /**
     * Fixes kind 6 for this delegate type and passes it through Preconditions.checkNotNull.
     */
    public CompositeCollectionView(com.google.common.collect.b1_2 delegate) {
        this.kind = 6;
        this.delegate = (com.google.common.collect.b1_2) Preconditions.checkNotNull(delegate);
    }

    @Override
    public void clear() {
        // Kinds 0 to 3 and 5 to 8 clear the delegate directly. Kind 4 and unknown kinds use
        // AbstractCollection.clear, which removes elements one by one through the iterator.
        switch (this.kind) {
            case 0:
                ((CompactHashMap) this.delegate).clear();
                return;
            case 1:
                ((BackingMap) this.delegate).clear();
                return;
            case 2:
                ((com.google.common.collect.x_2) this.delegate).clear();
                return;
            case 3:
                ((com.google.common.collect.t_2) this.delegate).clear();
                return;
            case 5:
                ((com.google.common.collect.m0_2) this.delegate).clear();
                return;
            case 6:
                ((com.google.common.collect.b1_2) this.delegate).clear();
                return;
            case 7:
                ((com.google.common.collect.b4_2) this.delegate).clear();
                return;
            case 8:
                ((Map) this.delegate).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        boolean contains;
        // Kinds 0 and 5 have no case here, so they use AbstractCollection.contains, a linear scan
        // over iterator().
        switch (this.kind) {
            case 1:
                return ((BackingMap) this.delegate).containsValue(obj);
            case 2:
                // Only a Map.Entry can be a member; anything else, including null, answers false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    contains = ((com.google.common.collect.x_2) this.delegate).H(entry.getKey(), entry.getValue());
                } else {
                    contains = false;
                }
                return contains;
            case 3:
                return ((com.google.common.collect.t_2) this.delegate).containsValue(obj);
            case 4:
                // Only a List can be one of the permutations; any other object answers false.
                if (obj instanceof List) {
                    return com.google.common.collect.i0_2.a((com.google.common.collect.I1_2) this.delegate, (List) obj);
                }
                return false;
            case 6:
                // Here the b1_2 delegate is cast to x_2 to reach containsValue.
                return ((com.google.common.collect.x_2) ((com.google.common.collect.b1_2) this.delegate)).containsValue(obj);
            case 7:
                return ((com.google.common.collect.b4_2) this.delegate).containsValue(obj);
            case 8:
                return ((Map) this.delegate).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                return ((BackingMap) this.delegate).isEmpty();
            // A permutations view is never empty. Its size is the factorial of the delegate's
            // size, and 0! is 1, so even an empty delegate gives one permutation.
            case 4:
                break;
            case 7:
                return ((com.google.common.collect.b4_2) this.delegate).isEmpty();
            case 8:
                return ((Map) this.delegate).isEmpty();
            // Other kinds use AbstractCollection.isEmpty, which tests whether size() is 0.
            default:
                return super.isEmpty();
        }
        return false;
    }

    @Override
    public final Iterator<E> iterator() {
        switch (this.kind) {
            case 0:
                // If delegateOrNull returns a map, its value iterator is used; otherwise the
                // compact arrays are walked by a CompactHashMapIterator built with argument 2.
                CompactHashMap compactHashMap = (CompactHashMap) this.delegate;
                Map map = compactHashMap.delegateOrNull();
                return map != null ? map.values().iterator() : new CompactHashMapIterator(compactHashMap, 2);
            case 1:
                return new AdapterIterator(((BackingMap) this.delegate).entrySet().iterator());
            case 2:
                return ((com.google.common.collect.x_2) this.delegate).f();
            case 3:
                return new com.google.common.collect.e_2((com.google.common.collect.t_2) this.delegate, 0);
            case 4:
                return new com.google.common.collect.g0_2((com.google.common.collect.I1_2) this.delegate);
            case 5:
                com.google.common.collect.m0_2 m0_2Var = (com.google.common.collect.m0_2) this.delegate;
                Map g = m0_2Var.g();
                // Same split as kind 0: a non-null g() map supplies its values iterator; otherwise
                // a j0_2 is built over the delegate.
                return g != null ? g.values().iterator() : new com.google.common.collect.j0_2(m0_2Var, 2);
            case 6:
                return new com.google.common.collect.e4_2(((com.google.common.collect.b1_2) this.delegate).g().iterator(), 0);
            case 7:
                return new com.google.common.collect.D3_2((com.google.common.collect.b4_2) this.delegate, 2);
            // Kind 8 and every unlisted kind treat delegate as a plain Map and wrap its entry-set
            // iterator.
            default:
                return new com.google.common.collect.e4_2(((Map) this.delegate).entrySet().iterator(), 0);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                // First tries AbstractCollection.remove, which goes through the iterator. The
                // catch takes over when that iterator rejects removal.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    // Fallback: removes by key only the first entry whose value equals obj and
                    // returns at once, so the loop never continues over a map it has just changed.
                    BackingMap backingMap = (BackingMap) this.delegate;
                    Iterator it = backingMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (Equivalence.areEqual(obj, entry.getValue())) {
                            backingMap.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            case 2:
                // Only an entry can be removed; its key and value are both handed to the
                // delegate's two-argument remove.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry2 = (Map.Entry) obj;
                return ((com.google.common.collect.x_2) this.delegate).remove(entry2.getKey(), entry2.getValue());
            case 6:
                com.google.common.collect.b1_2 b1_2Var = (com.google.common.collect.b1_2) this.delegate;
                // Removes the first entry of d0().g() that passes the A0 filter and whose value
                // equals obj. The removal goes through the iterator itself, so the collection is
                // not changed behind the loop.
                Predicate filter = b1_2Var.A0();
                Iterator<Map.Entry<Object, Object>> it2 = b1_2Var.d0().g().iterator();
                while (it2.hasNext()) {
                    Map.Entry<Object, Object> next = it2.next();
                    if (filter.apply(next) && Objects.equals(next.getValue(), obj)) {
                        it2.remove();
                        return true;
                    }
                }
                return false;
            case 8:
                // Same fallback as kind 1, but values are compared with Objects.equals and the
                // map's own remove is used.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused2) {
                    Map map = (Map) this.delegate;
                    Iterator it3 = map.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it3.next();
                        if (Objects.equals(obj, entry3.getValue())) {
                            map.remove(entry3.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        switch (this.kind) {
            case 1:
                try {
                    // The explicit null check throws before any work, so the
                    // UnsupportedOperationException fallback never runs with a null collection.
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Collects the matching keys first and removes them afterwards, so the entry
                    // set is not changed while it is being iterated. Example: {a=1, b=2, c=1} with
                    // collection {1} collects keys {a, c}, which are then removed through
                    // backingMap.parent.keys().
                    HashSet keysToRemove = new HashSet<>();
                    BackingMap backingMap = (BackingMap) this.delegate;
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keysToRemove.add(entry.getKey());
                        }
                    }
                    return backingMap.parent.keys().removeAll(keysToRemove);
                }
            case 4:
            case 7:
            default:
                // Kinds 4 and 7 and unlisted kinds use AbstractCollection.removeAll, which removes
                // each contained element through the iterator.
                return super.removeAll(collection);
            case 6:
                com.google.common.collect.b1_2 b1_2Var = (com.google.common.collect.b1_2) this.delegate;
                // Builds a predicate that is true for entries passing A0 whose value, read via
                // k4_2.VALUE, is in collection, and passes it with d0().g() to U2_2.H.
                return com.google.common.collect.U2_2.H(b1_2Var.d0().g(), Predicates.and(b1_2Var.A0(), Predicates.compose(Predicates.in(collection), com.google.common.collect.k4_2.VALUE)));
            case 8:
                try {
                    // Same shape as kind 1, with Preconditions.checkNotNull as the null check and
                    // the map's keySet() as the removal target.
                    return super.removeAll((Collection) Preconditions.checkNotNull(collection));
                } catch (UnsupportedOperationException unused2) {
                    HashSet keysToRemove2 = new HashSet<>();
                    Map map = (Map) this.delegate;
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            keysToRemove2.add(entry2.getKey());
                        }
                    }
                    return map.keySet().removeAll(keysToRemove2);
                }
        }
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        switch (this.kind) {
            case 1:
                try {
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keeps the keys whose value is in collection, so retaining only those keys
                    // drops every other entry. Example: {a=1, b=2, c=1} with {1} keeps {a, c},
                    // removes b and returns true.
                    HashSet keysToKeep = new HashSet<>();
                    BackingMap backingMap = (BackingMap) this.delegate;
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keysToKeep.add(entry.getKey());
                        }
                    }
                    return backingMap.parent.keys().retainAll(keysToKeep);
                }
            case 4:
            case 7:
            default:
                return super.retainAll(collection);
            case 6:
                com.google.common.collect.b1_2 b1_2Var = (com.google.common.collect.b1_2) this.delegate;
                // The predicate is negated here: it marks the entries passing A0 whose value is
                // not in collection, which are the ones retainAll must drop.
                return com.google.common.collect.U2_2.H(b1_2Var.d0().g(), Predicates.and(b1_2Var.A0(), Predicates.compose(Predicates.not(Predicates.in(collection)), com.google.common.collect.k4_2.VALUE)));
            case 8:
                try {
                    return super.retainAll((Collection) Preconditions.checkNotNull(collection));
                } catch (UnsupportedOperationException unused2) {
                    // Mirrors the kind 1 fallback, but retains through the map's keySet().
                    HashSet keysToKeep2 = new HashSet<>();
                    Map map = (Map) this.delegate;
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            keysToKeep2.add(entry2.getKey());
                        }
                    }
                    return map.keySet().retainAll(keysToKeep2);
                }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((CompactHashMap) this.delegate).size();
            case 1:
                return ((BackingMap) this.delegate).size();
            case 2:
                return ((com.google.common.collect.x_2) this.delegate).size();
            case 3:
                return ((com.google.common.collect.t_2) this.delegate).size();
            case 4:
                // Factorial of the delegate's size: 3 elements give 3! = 6 permutations.
                return IntMath.factorial(((com.google.common.collect.I1_2) this.delegate).size());
            case 5:
                return ((com.google.common.collect.m0_2) this.delegate).size();
            case 6:
                return ((com.google.common.collect.b1_2) this.delegate).size();
            case 7:
                return ((com.google.common.collect.b4_2) this.delegate).size();
            default:
                // Kind 8 and unlisted kinds read the size of a plain Map.
                return ((Map) this.delegate).size();
        }
    }

    public String toString() {
        switch (this.kind) {
            case 4:
                // Only the permutations view has its own text, wrapping the delegate's string in
                // permutations(...); every other kind uses AbstractCollection.toString.
                return "permutations(" + ((com.google.common.collect.I1_2) this.delegate) + ")";
            default:
                return super.toString();
        }
    }
}
