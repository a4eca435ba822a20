// Stand-in for Minecraft 1.14.4's net.minecraft.util.DefaultedList (intermediary class_2371), written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list that never holds null. One made by {@link #method_10213} has a fixed size and a default
 * element: clear() sets every element back to it instead of removing elements.
 */
public class class_2371<E> extends java.util.AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    protected class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    /** of: an empty list that grows, with no default element. */
    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(new ArrayList<E>(), null);
    }

    /**
     * ofSize: a fixed-size list with every element set to fill. A size-0 list may have a null
     * fill; any other size needs a non-null one.
     */
    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E fill) {
        if (fill == null && size > 0) {
            throw new NullPointerException("DefaultedList fill element is null");
        }
        Object[] elements = new Object[size];
        Arrays.fill(elements, fill);
        return new class_2371<>((List<E>) Arrays.asList(elements), fill);
    }

    /** copyOf: a fixed-size list holding the given elements, with fill as its default element. */
    @SafeVarargs
    public static <E> class_2371<E> method_10212(E fill, E... elements) {
        for (E element : elements) {
            if (element == null) {
                throw new NullPointerException("DefaultedList element is null");
            }
        }
        return new class_2371<>(Arrays.asList(elements.clone()), fill);
    }

    @Override
    public E get(int i) {
        return delegate.get(i);
    }

    @Override
    public E set(int i, E element) {
        if (element == null) {
            throw new NullPointerException("DefaultedList element is null");
        }
        return delegate.set(i, element);
    }

    @Override
    public void add(int i, E element) {
        if (element == null) {
            throw new NullPointerException("DefaultedList element is null");
        }
        delegate.add(i, element);
    }

    @Override
    public E remove(int i) {
        return delegate.remove(i);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** Sets every element back to the default one; a list without a default is emptied. */
    @Override
    public void clear() {
        if (initialElement == null) {
            delegate.clear();
        } else {
            for (int i = 0; i < delegate.size(); i++) {
                delegate.set(i, initialElement);
            }
        }
    }
}
