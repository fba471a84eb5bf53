/*
 * Integer ids for data-binding variables; InnerBrLookup in DataBinderMapperImpl maps each id back
 * to its name.
 */
package com.dorrelix.adomararadio;

public class BR {
  public static final int _all = 0;

  public static final int listRadio = 1;

  public static final int myFavbinding = 2;

  public static final int mySingleListBinding = 3;

  public static final int mySuggestionBinding = 4;
}
