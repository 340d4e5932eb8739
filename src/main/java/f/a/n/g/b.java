/*
 * Abstract base that is both an f.a.n.a.b and an e_2, extended by a.
 */
package f.a.n.g;

import f.a.n.a.e_2;

public abstract class b<T> extends f.a.n.a.b<T> implements e_2<T> {}
