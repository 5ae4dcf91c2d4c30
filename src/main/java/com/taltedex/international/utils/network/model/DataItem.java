/*
 * Base for items keyed by a string id. Equality needs the same concrete class and equal ids, with
 * null equal to null, and ignores the mutable page.
 */
package com.taltedex.international.utils.network.model;

public abstract class DataItem {

  public final String id;
  public int page;

  public DataItem(String id) {
    this.id = id;
  }

  @Override public boolean equals(Object obj) {
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    String otherId = ((DataItem) obj).id;
    return id == null ? otherId == null : id.equals(otherId);
  }

  @Override public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }
}
