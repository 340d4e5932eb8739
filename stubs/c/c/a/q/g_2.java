// Stand-in for Glide's RequestOptions: the transformations a request applies.
package c.c.a.q;

import c.c.a.m.w.c.i_2;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final List<i_2> transformations = new ArrayList<>();

    /** Adds a transformation; the flag (required) changes nothing here. */
    public g_2 m(i_2 transformation, boolean required) {
        transformations.add(transformation);
        return this;
    }

    public List<i_2> getTransformations() {
        return transformations;
    }
}
