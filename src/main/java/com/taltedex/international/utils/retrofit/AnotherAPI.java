/*
 * Declares an empty interface with no endpoints defined yet.
 */
package com.taltedex.international.utils.retrofit;

public interface AnotherAPI {
}
